/*
 * Single-line text view that scrolls its text as an endlessly repeating marquee. It applies the
 * marquee settings on creation and again each time its window becomes visible. It always reports
 * itself as focused, so the marquee runs without real focus.
 */
package fenvaro.lib.weather.remote_view.ui.cos_view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class _MarqueeTextViewCopy extends AppCompatTextView {
    public _MarqueeTextViewCopy(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticPrivacy();
    }

    private void setStaticPrivacy(){
        // A repeat limit of -1 repeats the marquee without limit.
        super.setMarqueeRepeatLimit(-1);
        super.setSingleLine(true);
        super.setMaxLines(1);
        super.setHorizontalFadingEdgeEnabled(true);
        super.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if(visibility==View.VISIBLE){
            setStaticPrivacy();
        }
    }

    @Override
    public final boolean isFocused() {
        return true;
    }
}
