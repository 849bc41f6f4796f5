/*
 * Hosts the moon-phase view and turns touch into changes of the shown moment and of the moon's
 * size. setMoonTime clamps a time and passes it to the backdrop view's calculator. It keeps the
 * stored lunar age from stepping against the direction of time, then either animates or redraws. A
 * one-finger drag scrubs time around the moment captured on ACTION_DOWN. A two-finger pinch scales
 * divMoon between 0.6 and 1.5, and baseScale carries the scale from one pinch into the next. Drag
 * speed also reaches the star view through the day-change listener.
 */
package com.fenvaro.jpweatherinfo.moon_phase.moon_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.protobuf.g_2;

import com.fenvaro.jpweatherinfo.databinding.CustomViewMoonPhaseBinding;
import com.google.android.gms.internal.play_billing.z_2;

import attrs.AttrIds;
import lunar.MoonBlackUpdateListener;
import moonphase.calendar.MoonPhaseListener;

import weather.radar.R;

public class MoonPhaseLayout extends ConstraintLayout {

    /**
     * Inflated with attachToParent true in the constructor, so its views are children of this
     * layout.
     */
    public final CustomViewMoonPhaseBinding binding;

    // 启用触摸//
    public boolean touchEnabled = false;


    // 基础缩放值 （拖动前的月球大小）//
    public float baseScale = 1f;
    // 当前缩放值 //
    public float moonScale = 1f;

    /**
     * X at ACTION_DOWN; the scrubbed time is measured from here, not from the last event.
     */
    public float touchStartX;
    /**
     * Moves only when a drag step is applied, so the 5 px threshold counts from the last applied
     * step.
     */
    public float lastTouchX;
    /**
     * Moon time at ACTION_DOWN. Zero turns one-finger dragging off until the next ACTION_DOWN.
     */
    public long touchStartTime;

    /**
     * Finger spacing when the second pointer went down. Zero makes the move handler skip scaling.
     */
    public double initialPinchDistance;
    public double currentPinchDistance;

    // 自动步进间隔2小时//
    private static final long AUTO_ADVANCE_INTERVAL = 2 * 60 * 60 * 1000L;
    public boolean isAutoAdvancing = false;
    /**
     * The no-argument Handler runs its tasks on the looper of the thread that builds the view.
     */
    public final Handler handler = new Handler();
    /**
     * Each run moves the shown time 2 hours past the backdrop's last time, with touch on and no
     * animation.
     */
    public final Runnable autoAdvanceTask = new Runnable() {
        @Override
        public void run() {
            long nextTime = getMoonLastTime() + AUTO_ADVANCE_INTERVAL;
            setMoonTime(nextTime, true, false);
        }
    };


    /**
     * onTouchEvent casts any non-null listener to MoonPhaseListener, so the listener set here must
     * be one.
     */
    public interface MoonDayChangeListener {

    }

    public MoonDayChangeListener moonDayChangeListener;

    public MoonPhaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 内联资源初始化
        binding=CustomViewMoonPhaseBinding.inflate(LayoutInflater.from(getContext()),this,true);

        if (attrs != null) {
            // Index 0 of AttrIds.resourceIds is read as a boolean that defaults to true. The array
            // is recycled after the read.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, AttrIds.resourceIds);
            boolean needBlurMask = ta.getBoolean(0, true);
            binding.viewMoonBlack.setNeedBlurMask(needBlurMask);
            ta.recycle();
        }

        binding.viewMoonBlack.setIRotateListener(new MoonRotateListener(this));
    }


    /**
     * Gives a bump that peaks at 15. With moonScale 1 the result is 1×0.1/15 ≈ 0.0067. At 15 both
     * branches give 0.1, and at 30 the result falls to 0.
     */
    private float getScaleOfMoon() {
        if (moonScale <= 15) {
            return (moonScale * 0.1f) / 15f;
        } else {
            return ((2f - (moonScale) / 15f) * 0.1f);
        }
    }

    public static float scaleOfMoon(MoonPhaseLayout layout) {
        return layout.getScaleOfMoon();
    }

    /**
     * Euclidean distance between pointers 0 and 1. It returns 0 for any count other than two, so
     * three fingers disable scaling through the zero check.
     */
    public static double getPinchDistance(MotionEvent event) {
        if (event.getPointerCount() == 2) {
            float dx = event.getX(0) - event.getX(1);
            float dy = event.getY(0) - event.getY(1);
            return Math.sqrt(dx * dx + dy * dy);
        }
        return 0;
    }

    public MoonBlackBackView getBlackBackgroundView() {
        return binding.viewMoonBlack;
    }

    public long getMoonLastTime() {
        return binding.viewMoonBlack.getLastTime();
    }

    public void setMoonDayChangeListener(MoonDayChangeListener moonDayChangeListener) {
        this.moonDayChangeListener = moonDayChangeListener;
    }

    /**
     * Clamps time into 0..cap. A time clamped to 0 leaves lastTime at 0, so the next call goes
     * through the first-call branch again.
     */
    public final void setMoonTime(long time, boolean enableTouch, boolean animate) {
        touchEnabled = enableTouch;
        // 时间上限 2048-12-31 UTC
        if (time > 2492985600000L) {
            if (isAutoAdvancing) {
                isAutoAdvancing = false;
            }
            time = 2492985600000L;
        } else if (time < 0L) {
            time = 0L;
        }
        MoonBlackBackView moonView = binding.viewMoonBlack;
        long lastTime = moonView.lastTime;
        z_2 calculator = moonView.scratchData;
        // The first call sets curDayOfMonth and startOffset to the same value: the value from l
        // plus hourFraction.
        if (lastTime == 0L) {
            float age = moonView.curDayOfMonth = calculator.l(time, null);
            moonView.startOffset = moonView.curDayOfMonth = moonView.hourFraction(time) + age;
        } else {
            // startOffset keeps the previous age, so the checks below can compare old against new.
            moonView.startOffset = moonView.curDayOfMonth;
            moonView.curDayOfMonth = calculator.l(time, null);
            float fraction = moonView.hourFraction(time);
            float age = moonView.curDayOfMonth + fraction;
            // 只接受与时间方向一致的月龄变化，或超过一天的跳变
            if (time > moonView.lastTime) {
                // With a previous age of 12.4 and time moving forward, a new 12.3 is refused and
                // 12.4 stays. A new 3.0 differs by 9.4, which is at least 1, so it is accepted.
                float previousAge = moonView.startOffset;
                if (!(age > previousAge) && !(Math.abs(age - previousAge) >= 1.0F)) {
                    moonView.curDayOfMonth = moonView.startOffset;
                } else {
                    moonView.curDayOfMonth = age;
                }
            } else {
                float previousAge = moonView.startOffset;
                if (!(age < previousAge) && !(Math.abs(age - previousAge) >= 1.0F)) {
                    moonView.curDayOfMonth = moonView.startOffset;
                } else {
                    moonView.curDayOfMonth = age;
                }
            }
            float currentAge = moonView.curDayOfMonth;
            float previousAge = moonView.startOffset;
            // waxing is set only when the kept age dropped while time went forward. waning is set
            // only when the age rose while time went back.
            if (currentAge < previousAge && time > moonView.lastTime) {
                moonView.waxing = true;
            } else {
                moonView.waxing = false;
            }
            if (currentAge > previousAge && time < moonView.lastTime) {
                moonView.waning = true;
            } else {
                moonView.waning = false;
            }
        }
        float cycleLength;
        // Looks 30 − l(time) days ahead and checks whether l returns 30 there, which picks 30.5
        // over 29.5.
        if (calculator.l((30 - calculator.l(time, null)) * 86400000L + time, null) == 30) {
            cycleLength = 30.5F;
        } else {
            cycleLength = 29.5F;
        }
        moonView.cycleLength = cycleLength;
        if (cycleLength == 30.0F) {
            moonView.phaseThreshold = 16.0F;
        } else {
            moonView.phaseThreshold = 16.0F;
        }
        // Stored last because every comparison above needs the previous time.
        moonView.lastTime = time;
        if (animate) {
            // Scale starts at 0, and the 1-second animator sends its updates to
            // MoonBlackUpdateListener.
            moonView.scale = 0.0F;
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.setDuration(1000L);
            animator.addUpdateListener(new MoonBlackUpdateListener(moonView));
            animator.start();
        } else {
            moonView.scale = 1.0F;
            moonView.invalidate();
        }
        if (!enableTouch) {
            // When touch is off, all four divMoon margins take the integer value of g_2.a(5.0F,
            // 1).
            int expandMargin = (int) g_2.a(5.0F, 1);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.divMoon.getLayoutParams();
            lp.setMargins(expandMargin, expandMargin, expandMargin, expandMargin);
        }
    }

    /**
     * Removes the task only while the flag is set.
     */
    public final void cancelAutoAdvance() {
        if (isAutoAdvancing) {
            isAutoAdvancing = false;
            handler.removeCallbacks(autoAdvanceTask);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // With touch off, events go straight to ConstraintLayout.
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }

        int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                cancelAutoAdvance();
                touchStartX = event.getX();
                lastTouchX = event.getX();
                touchStartTime = getMoonLastTime();
                // Returning true on DOWN keeps the following MOVE and UP events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // touchStartTime is set again only on ACTION_DOWN, so a finger left after a pinch
                // won't scrub time until a new gesture starts.
                if (event.getPointerCount() >= 2) {
                    //表明已经进入双指触摸，则需要禁用单指触摸事件，即认为动画时间不作改变。
                    initialPinchDistance = getPinchDistance(event);
                    // 这里恢复按下时间, 然后等待单指拖动事件恢复。
                    touchStartTime = 0;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                initialPinchDistance = 0;
                currentPinchDistance = 0;
                // Subtracts the bump that the move handler adds back, so the next pinch starts
                // from the present scaleX. For example, scaleX 1.2 minus 0.0067 gives baseScale
                // 1.1933, and the baseline returns to 1.2.
                baseScale = binding.divMoon.getScaleX() - getScaleOfMoon();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {    //双指缩放
                    currentPinchDistance = getPinchDistance(event);
                    // 距离变化不足 30 时不缩放
                    if ((Math.abs(currentPinchDistance - initialPinchDistance) < 30) || (initialPinchDistance == 0)) {
                        return super.onTouchEvent(event);
                    }
                    // The change is taken against the initial distance on every move, not added up
                    // between moves. Spreading from 200 to 300 gives 0.5 × 0.5 = 0.25, so the base
                    // of about 1.0067 becomes about 1.2567. Pinching from 200 to 100 gives −0.5 ×
                    // 1, which yields about 0.5067 and is clamped to 0.6.
                    double scaleFactor = (double) (currentPinchDistance - initialPinchDistance) / initialPinchDistance;
                    double scaleRange = 0.5f;
                    if (currentPinchDistance < initialPinchDistance) {
                        scaleRange = scaleRange * 2;
                    }
                    double deltaScale = scaleFactor * scaleRange;
                    double moonScale = baseScale + getScaleOfMoon();
                    moonScale += deltaScale;
                    if (moonScale > 1.5) {
                        moonScale = 1.5;
                    } else if (moonScale < 0.6) {
                        moonScale = 0.6;
                    }
                    binding.divMoon.setScaleX((float) moonScale);
                    binding.divMoon.setScaleY((float) moonScale);
                } else if (event.getPointerCount() == 1) {  //单指拖动
                    long moonTime = 0;
                    if (touchStartTime > 0) {
                        float touchCurrentX = event.getX();
                        float deltaX = lastTouchX - touchCurrentX;
                        // The width check guards the division below.
                        if (Math.abs(deltaX) > 5 && this.getWidth() > 0) {
                            float touchMovedPercent = (touchCurrentX - touchStartX) / this.getWidth();
                            // 整个宽度对应 15 天
                            moonTime = (long) (touchStartTime - touchMovedPercent * 15f * 86400000f);
                            setMoonTime(moonTime, true, false);
                            lastTouchX = touchCurrentX;
                            if (moonDayChangeListener != null) {
                                // deltaX is positive when the finger moves left. It is clamped to
                                // ±10 before going to the star view.
                                float expandSpeed = deltaX;
                                if (deltaX > 10) {
                                    expandSpeed = 10f;
                                } else if (deltaX < -10) {
                                    expandSpeed = -10f;
                                }
                                ((MoonPhaseListener) moonDayChangeListener).activity.binding.startsTwinkView.setExpandSpeed(expandSpeed);
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ends scrubbing and sets the star drift speed back to zero.
                touchStartTime = 0;
                if (moonDayChangeListener != null) {
                    ((MoonPhaseListener) moonDayChangeListener).activity.binding.startsTwinkView.setExpandSpeed(0f);
                }
                break;
        }
        // Events other than DOWN still return ConstraintLayout's result.
        return super.onTouchEvent(event);
    }




    /**
     * 设置是、否有外发光
     */
    public void setBackground(boolean isFull) {
        // Sets a boolean-driven background on ivMoon, not on this layout. It leaves View's
        // setBackground(Drawable) as it is.
        if (isFull) {
            binding.ivMoon.setBackgroundResource(R.drawable.ic_full_moon);
        } else {
            binding.ivMoon.setBackgroundResource(R.drawable.ic_full_moon_small);
        }
    }
}
