/*
 * Click listener whose onClick does nothing; setting it on a view makes that view clickable with
 * no action.
 */
package app.jma;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // no-op
    }
}
