/*
 * A tap hands the stored view to the listener, not the text widget that was tapped.
 */
package on

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link inside a text: a tap runs the click listener on the text's view. The colour and the
 * underline are set by the spans laid over it.
 */
class ClickableLinkSpan(private val listener: View.OnClickListener, private val view: View) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(view)
    }

    /**
     * Not calling super keeps ClickableSpan's default link colour and underline off the text.
     */
    override fun updateDrawState(ds: TextPaint) {
    }
}
