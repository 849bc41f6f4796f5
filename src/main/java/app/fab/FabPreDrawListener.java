/*
 * ViewTreeObserver pre-draw listener whose constructor accepts a b_2 but keeps no reference to it.
 */
package app.fab;

import android.view.ViewTreeObserver;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public FabPreDrawListener(com.google.android.material.floatingactionbutton.b_2 fabBehaviorImpl) {
    }

    @Override
    public final boolean onPreDraw() {
        throw null;
    }
}
