/*
 * A ConstraintLayout that only adds a public rootListener field of type BaseCard, which this class
 * never reads or sets itself.
 */
package fenvaro.lib.weather.ui_helper.cos_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import cards.BaseCard;

public class _HelperRootView extends ConstraintLayout {
    public BaseCard rootListener;

    public _HelperRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
