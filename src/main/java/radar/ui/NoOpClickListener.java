/*
 * Ignores every click, so a view can be made clickable without any action.
 */
package radar.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
