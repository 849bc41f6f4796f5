/*
 * Maps each offset callback to a State and forwards both. onStateChanged runs on every offset
 * change, not only when the state differs, and onOffsetChanged is final, so subclasses only see
 * the mapped form.
 */
package appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Offset listener of an AppBarLayout that also tells whether the bar is fully expanded, fully
 * collapsed or in between.
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        onStateChanged(appBarLayout, state, verticalOffset);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}
