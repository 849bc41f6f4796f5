/*
 * View pool that inflates layoutRes against parent without attaching it, and always seeds at least
 * one view; for example, an initialCount of 0 or -3 still preloads one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutInflatingViewPool extends ViewPool<View> {
    public final int layoutRes;
    public final LayoutInflater inflater;
    public final ViewGroup parent;

    public LayoutInflatingViewPool(int layoutRes, ViewGroup parent, int initialCount) {
        this.layoutRes = layoutRes;
        this.parent = parent;
        this.inflater = LayoutInflater.from(parent.getContext());
        if (initialCount < 1) {
            initialCount = 1;
        }
        preload(initialCount);
    }
}
