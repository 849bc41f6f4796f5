/*
 * Text view that forces single-line, endlessly repeating marquee scrolling, and re-applies those
 * settings whenever its window becomes visible.
 */
package fenvaro.lib.weather.ui_helper.cos_view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义跑马灯效果的文本view
 */
public class _MarqueeTextView extends AppCompatTextView {

    public _MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //强制开启跑马灯
        super.setMarqueeRepeatLimit(-1);
        super.setSingleLine(true);
        super.setMaxLines(1);
        super.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    @Override
    public final boolean isFocused() {
        return true;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            super.setMarqueeRepeatLimit(-1);
            super.setSingleLine(true);
            super.setMaxLines(1);
            super.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        }
    }
}
