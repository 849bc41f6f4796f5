/*
 * Draws a fixed pair of labels, "5" and "0", in a narrow transparent strip at y positions given by
 * the caller. setPositions stores the positions together with the fixed texts and requests a
 * redraw. onDraw then places each label at its own position, without the overlap handling that
 * CatalogView applies. setTextColor and onDraw both apply textColor to the shared paint, and
 * onMeasure uses the same 20 dp by 200 dp fallback for AT_MOST specs.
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

public class ConstellationCatalogView extends View {

    public String topText= "";
    public String bottomText= "";
    public final Paint textPaint = new Paint();
    public int textColor = Color.WHITE;
    public float topTextY, bottomTextY;

    public ConstellationCatalogView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        textPaint.setTextSize(DensityUtils.dpToPx(10));
        textPaint.setAntiAlias(true);

        setBackgroundColor(0x00000000);
    }

    /**
     * This replaces whatever texts the public fields held with "5" and "0", and each y is moved 4
     * dp down as in CatalogView.
     */
    public final void setPositions(float topY, float bottomY){
        setBackgroundColor(0x00000000);
        this.topTextY = topY + DensityUtils.dpToPx(4);
        this.bottomTextY = bottomY + DensityUtils.dpToPx(4);

        this.topText = "5";
        this.bottomText = "0";

        invalidate();
    }




    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // No text alignment is set and Paint's default is LEFT, so each label starts at the
        // horizontal centre rather than being centred on it.
        textPaint.setColor(textColor);
        // The top label is skipped when it equals the bottom one, so identical texts appear once,
        // at bottomTextY.
        if (topText != null && !topText.equals(bottomText)) {
            canvas.drawText(topText + " ", getWidth() / 2f, topTextY, textPaint);
        }
        if (bottomText != null) {
            canvas.drawText(bottomText + " ", getWidth() / 2f, bottomTextY, textPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w_mode = MeasureSpec.getMode(widthMeasureSpec);
        int w_size = MeasureSpec.getSize(widthMeasureSpec);

        int h_mode = MeasureSpec.getMode(heightMeasureSpec);
        int h_size = MeasureSpec.getSize(heightMeasureSpec);

        // Integer 15 * 4 / 3 is 20, giving a 20 dp by 200 dp fallback. As in CatalogView, only
        // AT_MOST dimensions use it, and unmatched mode pairs keep the size from super.onMeasure.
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
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
    }
}
