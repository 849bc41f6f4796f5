/*
 * Image view that clips its drawing to a rounded rectangle whose corner radius comes from an XML
 * dimension attribute. onLayout records the current size, and onDraw uses it to build the clip
 * path before the image is drawn. Until the first layout, both sizes are 0 and only a zero radius
 * passes the size check.
 */
package fenvaro.lib.weather.remote_view.ui.cos_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import widgetcore.StyleableAttrs;

public class _WidgetRoundImageView extends AppCompatImageView {
    public float viewWidth,viewHeight;
    /**
     * Measured in pixels, as returned by getDimensionPixelOffset, and 0 when the attribute is
     * unset.
     */
    public int cornerRadius=0;

    public _WidgetRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(attrs!=null){
            TypedArray ta=context.obtainStyledAttributes(attrs, StyleableAttrs.roundImageAttrs);
            cornerRadius=ta.getDimensionPixelOffset(0,0);
            ta.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Clipping applies only when the width is at least twice the radius and the height is
        // strictly greater than twice the radius. For example, radius 12 on a 24x24 view draws
        // unclipped, because a height of 24 is not greater than 24.
        if(viewWidth>=cornerRadius+ cornerRadius &&viewHeight>cornerRadius+cornerRadius){
            Path path=new Path();
            float curve=cornerRadius;
            path.moveTo(curve,0);
            path.lineTo(viewWidth-curve,0);//top line
            // Each corner is a quadratic curve that uses the true corner as its control point, so
            // the corners approximate a circular arc.
            path.quadTo(viewWidth,0,viewWidth,curve);//top right corner
            path.lineTo(viewWidth,viewHeight-curve);//right line
            path.quadTo(viewWidth,viewHeight,viewWidth-curve,viewHeight);//bottom right corner
            path.lineTo(curve,viewHeight);//bottom line
            path.quadTo(0,viewHeight,0,viewHeight-curve);//bottom left corner
            path.lineTo(0,curve);//left line
            path.quadTo(0,0,curve,0);//top left corner
            canvas.clipPath(path);
        }



        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth=getWidth();
        viewHeight=getHeight();
    }
}
