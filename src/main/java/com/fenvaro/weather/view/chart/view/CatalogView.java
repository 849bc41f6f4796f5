/*
 * Draws two short text labels, centred horizontally in a narrow transparent strip, at vertical
 * positions supplied by the caller. setTexts stores the labels and their positions and requests a
 * redraw. onDraw then decides which label goes at which position, moving one of them when the two
 * positions are close or equal. onDraw writes these moves back into the shared position fields, so
 * later draws start from the adjusted values until setTexts is called again.
 */
package com.fenvaro.weather.view.chart.view;

import display.DensityUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class CatalogView extends View {

    public String topText= "";
    public String bottomText= "";
    public final Paint textPaint = new Paint();
    public int textColor = Color.WHITE;
    public float topTextY, bottomTextY;

    public CatalogView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        textPaint.setTextSize(DensityUtils.dpToPx(10));
        textPaint.setAntiAlias(true);

        setBackgroundColor(0x00000000);
    }


    public final void setTexts(String topText, String bottomText, float topY, float bottomY){

        setBackgroundColor(0x00000000);
        // Callers pass unshifted positions. Calling setTexts twice with the same y does not add
        // the 4 dp offset twice, unlike the adjustments that onDraw makes.
        this.topTextY = topY + DensityUtils.dpToPx(4);
        this.bottomTextY = bottomY + DensityUtils.dpToPx(4);

        this.topText = topText;
        this.bottomText = bottomText;

        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // The comparison truncates to whole pixels, so positions 100.2 and 100.9 count as
        // coinciding and take the else branch.
        if ((int) topTextY != (int) bottomTextY) {
            boolean hasDrawTop = false;
            // When topTextY is above bottomTextY or less than 4 px below it, topTextY moves to 14
            // dp above the bottom edge. Otherwise, within 20 px, bottomTextY is raised by 15 px.
            // Because the fields are rewritten, a later draw can shift again: a difference of 4
            // becomes 19 on the first draw and 34 on the next.
            if (topTextY - bottomTextY < 4) {
                topTextY = getHeight() - DensityUtils.dpToPx(14);
            } else if (topTextY - bottomTextY < 20) {
                bottomTextY = bottomTextY - 15;
            }
            // The labels are drawn crosswise: topText at bottomTextY and bottomText at topTextY.
            // Each is skipped when it equals the other.
            if (topText != null && !topText.equals(bottomText)) {
                hasDrawTop = true;
                canvas.drawText(topText + " ", getWidth() / 2f, bottomTextY, textPaint);
            }
            if (bottomText != null && !bottomText.equals(topText)) {
                hasDrawTop = true;
                canvas.drawText(bottomText + " ", getWidth() / 2f, topTextY, textPaint);
            }
            // hasDrawTop stays false when both labels are null, which this null check skips, or
            // when they are equal. In the equal case the shared text is drawn once at bottomTextY.
            if (!hasDrawTop && topText != null) {
                canvas.drawText(topText + " ", getWidth() / 2f, bottomTextY, textPaint);
            }
        } else if (topText != null) {
            //两个位置重合时，上方文字画在原位置，不同的下方文字画在底部
            canvas.drawText(topText + " ", getWidth() / 2f, topTextY, textPaint);
            if (!topText.equals(bottomText))
                canvas.drawText(bottomText + " ", getWidth() / 2f, getHeight() - DensityUtils.dpToPx(14), textPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w_mode = MeasureSpec.getMode(widthMeasureSpec);
        int w_size = MeasureSpec.getSize(widthMeasureSpec);

        int h_mode = MeasureSpec.getMode(heightMeasureSpec);
        int h_size = MeasureSpec.getSize(heightMeasureSpec);
        // 15 * 4 / 3 is integer arithmetic giving 20, so the fallback size is 20 dp wide and 200
        // dp tall unless the suggested minimum is larger.
        int width=(int) Math.max(DensityUtils.dpToPx(15 * 4 / 3),getSuggestedMinimumWidth());
        int height=(int) Math.max(DensityUtils.dpToPx(200),getSuggestedMinimumHeight());

        switch(w_mode){
            case MeasureSpec.AT_MOST:
                Log.e("test","w's AT_MOST");
                break;
            case MeasureSpec.EXACTLY:
                Log.e("test","w's EXACTLY");
                break;
            case MeasureSpec.UNSPECIFIED:
                Log.e("test","w's UNSPECIFIED");
                break;
        }

        switch(h_mode){
            case MeasureSpec.AT_MOST:
                Log.e("test","h's AT_MOST");
                break;
            case MeasureSpec.EXACTLY:
                Log.e("test","h's EXACTLY");
                break;
            case MeasureSpec.UNSPECIFIED:
                Log.e("test","h's UNSPECIFIED");
                break;
        }

        // An AT_MOST dimension takes the fallback size even if that exceeds the bound, and the
        // other dimension then uses its spec size whatever its mode. Pairs that no branch matches,
        // such as EXACTLY width with UNSPECIFIED height, keep the size set by super.onMeasure.
        if (w_mode == MeasureSpec.AT_MOST && h_mode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(width,height);
        } else if (w_mode == MeasureSpec.EXACTLY && h_mode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(w_size, h_size);
        } else if (w_mode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(width, h_size);
        } else if (h_mode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(w_size, height);
        }
    }

}
