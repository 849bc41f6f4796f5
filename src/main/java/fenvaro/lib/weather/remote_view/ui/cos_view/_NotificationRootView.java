/*
 * Constraint layout that reads one style resource id from its XML attributes at inflation and
 * keeps it in styleResId. The value stays 0 when the attribute is absent or no attributes are
 * given.
 */
package fenvaro.lib.weather.remote_view.ui.cos_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import widgetcore.StyleableAttrs;

public class _NotificationRootView extends ConstraintLayout {
    public int styleResId;
    public _NotificationRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(attrs!=null){
            TypedArray ta=getContext().obtainStyledAttributes(attrs,StyleableAttrs.notificationRootAttrs);
            styleResId=ta.getResourceId(0,0);
            ta.recycle();
        }
    }

}
