/*
 * Draws a two-option switch as a rounded background with a thumb that covers one half, and centres
 * a label in each half. The selected flag picks the half the thumb sits on. When reversed is set,
 * the animator's progress slides the thumb between the halves. The two label colours swap when the
 * selection changes. Colours, texts, radius and padding come from the layout attributes, and
 * applyColors or setState can change them later.
 */
package com.fenvaro.weather.view.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import app.switchbutton.AnimatedTextView;
import app.switchbutton.SwitchAnimEndListener;
import app.switchbutton.SwitchClickListener;

import app.resources.ids.StyleableIds;

import display.DensityUtils;

public class CustomTwoSelectSwitchButton extends AnimatedTextView {
    public final Paint bgPaint=new Paint();
    public final Paint textPaint=new Paint();
    public final Paint thumbPaint=new Paint();
    public float padding=10;

    public int startTextColor = Color.WHITE;
    public int endTextColor = Color.WHITE;

    public float radius = 10;

    public final RectF thumbRect=new RectF();
    /**
     * Created from the size at the first draw and reused on every later draw.
     */
    public RectF bounds=null;
    public String startText;
    public String endText;

    public boolean reversed;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(bounds==null)  {
            bounds=new RectF(0,0,getWidth(),getHeight());
        }
        canvas.drawRoundRect(bounds,radius,radius,bgPaint);

        // The thumb is half the width less two paddings on each side, so there is a padding gap at
        // the centre.
        float thumbWidth=getWidth()/2f-padding*2;
        float thumbHeight=getHeight()-padding*2;
        float thumbX=padding;
        float thumbY=padding;
        // Take a width of 200 and a padding of 2, so origall is 100. A selected, reversed switch
        // at progress 0.5 then puts the thumb at 100 + 2 - 50 = 52, which is midway between the
        // halves.
        float origall = getWidth()/ 2f;
        // When reversed, progress moves the thumb, so a selected thumb slides from the right half
        // toward the left and an unselected one slides right.
        if(selected){
            if (reversed)
                thumbX = origall + padding - origall * progress;
            else
                thumbX = origall + padding;
        } else if (reversed){
            thumbX = padding + origall * progress;
        }
        thumbRect.set(thumbX,thumbY,thumbX+thumbWidth,thumbY+thumbHeight);
        canvas.drawRoundRect(thumbRect,radius,radius,thumbPaint);
        float wTextWidth=getWidth()/2f-padding*2;
        float textX;
        float textY;
        if(startText!=null){
            int w=measureTextWidth(textPaint,startText);
            // Centres the label inside the left thumb area; the end label below does the same in
            // the right half.
            textX=padding+wTextWidth/2-w/2f;
            // When the switch is selected, each label takes the other label's colour.
            textPaint.setColor(selected?endTextColor:startTextColor);
            textY = (float) getHeight() / 2;
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Places the baseline so the text box is centred on the middle of the view. With an
            // ascent of -12 and a descent of 3, the baseline is h/2 + 4.5, so the text spans h/2 -
            // 7.5 to h/2 + 7.5.
            float mYc = textY + (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
            canvas.drawText(startText,textX, mYc, textPaint);
        }
        if(endText!=null){
            int w=measureTextWidth(textPaint,endText);
            textX=getWidth()/2f+padding+wTextWidth/2-w/2f;
            textPaint.setColor(selected?startTextColor:endTextColor);
            textY = (float) getHeight() / 2;
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float mYc = textY + (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
            canvas.drawText(endText,textX, mYc, textPaint);
        }
    }

    /**
     * Resets both label colours to white and stores the integer radius.
     */
    public final void applyColors(int r,int bgColor,int thumbColor){
        bgPaint.setColor(bgColor);
        startTextColor = Color.WHITE;
        endTextColor = Color.WHITE;
        radius = r;
        thumbPaint.setColor(thumbColor);

    }

    public void setIOnSwitchClickListener(OnSwitchClickListener listener){
        this.switchListener = listener;
    }
    public OnSwitchClickListener switchListener;
    public boolean selected = false;
    public void setSelect(boolean selected){
        this.selected = selected;
        invalidate();
    }
    /**
     * Does not redraw, so the caller must invalidate, as setState does after setting both texts.
     */
    public void setStartText(String startText){
        this.startText = startText;
    }
    public void setEndText(String endText){
        this.endText = endText;
    }
    public final void setState(String startText,String endText,boolean select){
        setSelect(select);
        setStartText(startText);
        setEndText(endText);
        invalidate();
    }
    public CustomTwoSelectSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setStrokeWidth(1);
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.BLACK);

        thumbPaint.setStrokeWidth(1);
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(Color.YELLOW);

        textPaint.setStrokeWidth(1);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DensityUtils.spToPx(getContext(),12));

        padding = DensityUtils.dpToPx(2);


        // With attributes present, a missing padding attribute falls back to 10 px and replaces
        // the 2 dp default, and the thumb's default colour becomes white instead of yellow.
        if(attrs!=null){
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.progressIds);
            startText = typedArray.getString(6);
            endText = typedArray.getString(0);
            bgPaint.setColor(typedArray.getColor(7, Color.BLACK));
            thumbPaint.setColor(typedArray.getColor(4, Color.WHITE));
            selected = typedArray.getBoolean(1,false);
            startTextColor = typedArray.getColor(5,Color.WHITE);
            endTextColor = typedArray.getColor(8,Color.WHITE);
            radius = typedArray.getDimension(3, 10);
            padding = typedArray.getDimension(2,10);

            typedArray.recycle();
        }
        getValueAnimator().addListener(new SwitchAnimEndListener(this));
        getValueAnimator().setDuration(200);
        getValueAnimator().setInterpolator(new LinearInterpolator());
        setOnClickListener(new SwitchClickListener(this));
    }

    public interface OnSwitchClickListener {
        void onSwitchClick(Boolean select);
    }
}
