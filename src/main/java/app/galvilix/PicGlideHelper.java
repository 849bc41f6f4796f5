/*
 * Keeps the background as a chain of Glide targets and paints them with a fade. onPicChanged makes
 * a new PicGlideTarget that links the old one as previous and loads the scene url, falling back to
 * the scene resource and then fallbackResId. drawPic paints the chain oldest first, scales bitmaps
 * to cover the bounds and overlays each target's processed oldDrawable by blend. Each target's
 * animator raises its alpha from 0 to 1 over durationMs, posts invalidateTask, and unlinks the
 * previous target at its end. Subclasses supply onInvalidate and onDrawableLoaded.
 */
package app.galvilix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.s0_2;
import androidx.fragment.app.k_2;

import app.ui.dispatch.BlurRunnable;
import app.util2.ThreadPools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 背景图片
 */
public abstract class PicGlideHelper extends PicUpdateHelper {
    /**
     * Scene id to the resource tried when the scene url fails; scenes without an entry use
     * fallbackResId.
     */
    public final SparseIntArray levels = new SparseIntArray();
    public static final int DEFAULT_INDEX = 0;
    /** 初始图片 */
    public final int fallbackResId;
    /** 淡入动画时长 */
    public final long durationMs;
    /** 渲染目标 */
    public PicGlideTarget current;

    public final Context appContext;
    /**
     * While false, onPicChanged does nothing.
     */
    public boolean active = false;
    /** 主线程 Handler */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PicGlideHelper(Context context, int fallbackResId, long durationMs, int rawResourceId) {
        super(context, rawResourceId);
        this.appContext = context.getApplicationContext();
        this.fallbackResId = fallbackResId;
        this.durationMs = durationMs;
    }

    @Override
    public final void onPicChanged(int scene, String keyword, String url) {
        if (!active)
            return;
        k_2.h(new StringBuilder("PicGlideHelper.onChangePic:").append(scene).append(",").append(keyword).append(","), url, "c");

        // The old target stays linked as previous, so its picture is drawn underneath until the
        // new target's fade ends.
        int resId = levels.get(scene, fallbackResId);
        PicGlideTarget old = current;
        current = new PicGlideTarget(PicGlideHelper.this, appContext, old);

        // Without a picture (or when it fails) the scene's own resource shows, else the fallback.
        RequestBuilder<Drawable> fallbackRequest = Glide.with(appContext).load(resId).error(fallbackResId);
        RequestBuilder<Drawable> request = Glide.with(appContext).load(url).error(fallbackRequest);
        request.into(current);
    }

    /** Glide 加载完成后的预处理（如模糊） */
    public abstract void onDrawableLoaded(Drawable drawable);
    /** drawable 引用一旦赋值，就可能有图片需要绘制 */
    public abstract void onInvalidate();

    /** activity 线程执行的任务*/
    public final Runnable invalidateTask = new Runnable() {
        @Override
        public void run() {
            onInvalidate();
        }
    };

    public float blend = 0f;

    /**
     * Recursion paints older pictures first; a target without a drawable yet paints only its
     * predecessors.
     */
    public final void drawPic(PicGlideTarget current, Canvas canvas, Rect bound) {
        if(current ==null||canvas==null||bound==null)
            return;
        if (current.previous != null) {
            // 渲染背景图
            drawPic(current.previous, canvas, bound);
        }
        //alpha 0~1
        float alpha = blend;
        if (current.drawable == null) {
            return;
        }
        // 处理缩放
        if (current.drawable instanceof BitmapDrawable) {
            // 容器尺寸
            int w = bound.width();
            int h = bound.height();

            int iw = current.drawable.getIntrinsicWidth();
            int ih = current.drawable.getIntrinsicHeight();

            // 图片比例和容器比例
            float ratioA = (float)w/(float)h;
            float ratioB = (float)iw/(float)ih;

            // Cover scaling centres the overflow: bounds 1080x600 with a 1000x1000 bitmap give
            // ratio 1.8 > 1, height 1080, top -240 and bottom 840.
            if (ratioA > ratioB) {
                // 按宽度铺满，上下居中
                float halfHeight = (float)w/iw*ih/2f;
                int bottom = (int)(h/2f + halfHeight);
                int top = (int)(h/2f - halfHeight);
                current.drawable.setBounds(0, top, w, bottom);
            } else {
                // Bounds 1080x1920 with a 1000x1000 bitmap scale the width to 1920, so left is
                // -420 and right 1500.
                float realWidth = (float)h/ih*iw;
                int right = (int)((w + realWidth)/2f);
                int left = (int)((w - realWidth)/2f);
                current.drawable.setBounds(left, 0, right, h);
            }

            // Both branches start processing whenever no overlay exists yet; inJob stops repeated
            // frames from queuing a second job.
            if (alpha > 0 && current.oldDrawable == null) {
                current.loadDrawable(current.drawable, bound);
            } else if (current.oldDrawable == null) {
                // 直接加载
                current.loadDrawable(current.drawable, bound);
            }
        } else {
            current.drawable.setBounds(bound);
            if (current.oldDrawable == null) {
                // 直接加载
                current.loadDrawable(current.drawable, bound);
            }
        }

        // 背景图
        current.drawable.setAlpha((int) (current.alpha * 255));
        current.drawable.draw(canvas);

        // 变换层
        if (alpha > 0f && current.oldDrawable != null) {
            // The overlay shares the picture's bounds and is scaled by fade and blend, e.g. alpha
            // 1 and blend 0.4 give 102; blend 0 hides it.
            current.oldDrawable.setBounds(current.drawable.getBounds());
            current.oldDrawable.setAlpha((int) (current.alpha * 255f * alpha));
            current.oldDrawable.draw(canvas);
        }
    }

    /**
     * One Glide target per picture change, holding the loaded drawable, its processed overlay, the
     * fade alpha and the target it replaces.
     */
    public static final class PicGlideTarget extends CustomTarget<Drawable> {
        public final Context context;
        public final PicGlideHelper owner;
        public static int clear = 0;
        /** 移除 */
        public PicGlideTarget previous;
        public final Handler handler = new Handler(Looper.getMainLooper());
        /** 转场绘制 */
        public final ValueAnimator animator;
        public static int INIT_COUNT = 0;

        /** 待显示 */
        public Drawable drawable;
        /** 模糊层 */
        public Drawable oldDrawable;
        /** 显示比例0:100% */
        public float alpha = 0f;
        /** 正在后台线程处理 */
        public boolean inJob = false;

        public PicGlideTarget(PicGlideHelper owner, Context context, PicGlideTarget previous) {
            this.owner = owner;
            INIT_COUNT++;
            this.context = context;
            this.previous = previous;
            // At the end of the fade the replaced target is cleared from Glide and unlinked, which
            // shortens the chain drawPic walks.
            animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(owner.durationMs);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    if (PicGlideTarget.this.previous != null) {
                        Glide.with(context).clear(PicGlideTarget.this.previous);
                        PicGlideTarget.this.previous = null;
                    }
                }
            });
            animator.addUpdateListener(anim -> {
                // Each frame stores the fraction as alpha and posts one coalesced invalidate on
                // the owner's handler.
                alpha = anim.getAnimatedFraction();
                PicGlideHelper h = PicGlideTarget.this.owner;
                // 标记需要重绘
                h.handler.removeCallbacks(h.invalidateTask);
                h.handler.post(h.invalidateTask);
            });
        }

        public final void loadDrawable(Drawable sourceDrawable, @NonNull final Rect bound) {
            try {
                // 渐变图无需模糊，直接使用
                if (sourceDrawable instanceof GradientDrawable) {
                    // A GradientDrawable becomes the overlay as it is, without a background job.
                    oldDrawable = sourceDrawable;
                    owner.onDrawableLoaded(oldDrawable);
                    inJob = false;
                    return;
                }
                // A BlurRunnable on the shared fixed executor does the work; while inJob is set,
                // more requests are ignored.
                if (inJob) {
                    return;
                }
                inJob = true;
                ThreadPools.getInstance().fixedExecutor.execute(new BlurRunnable(this, sourceDrawable, bound, 1));
            } catch (Throwable thr) {
                thr.printStackTrace();
            }
        }

        @Override
        public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            drawable = resource;
            animator.start();
        }

        @Override
        public final void onLoadFailed(@Nullable Drawable errorDrawable) {
            Log.d("c", "LocalGlideTarget.onLoadFailed: ");
            // errorDrawable may be null, and then this target paints nothing, but the fade still
            // runs and releases the previous target.
            drawable = errorDrawable;
            animator.start();
        }

        @Override
        public final void onLoadCleared(@Nullable Drawable placeholder) {
            // 图片已经被 Glide 回收，不要再保留引用了
            if (previous != null) {
                Glide.with(context).clear(previous);
                previous = null;
            }

            // Removing the listeners means this target no longer changes alpha, posts invalidates
            // or clears a previous target.
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            drawable = null;

            clear++;
            s0_2.k(new StringBuilder().append("LocalGlideTarget.onLoadCleared: INIT_COUNT=").append(INIT_COUNT).append(", CLEAR_COUNT="), clear, "c");
        }

    }
}
