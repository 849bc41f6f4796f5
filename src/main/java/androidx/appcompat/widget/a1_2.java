/*
 * A Runnable dispatched on kind. Only kind 1 does any work: it casts target to WebViewCallback and
 * shows the owner's location button.
 */
package androidx.appcompat.widget;

import android.view.View;

import radar.ui.WebViewCallback;

/**
 * A delayed step of a screen; kind picks it and target must be the type it casts to (1: the radar
 * dialog's location button comes back once the page has loaded).
 */
public final class a1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // kind is checked before the cast, so any other kind never touches target.
        if (kind == 1) {
            ((WebViewCallback) target).owner.binding.btnLocationMy.setVisibility(View.VISIBLE);
        }
    }
}
