/*
 * Handler b takes down a native ad overlay: it hides the ad's view, removes that view from the
 * window manager if it is attached, destroys the ad, and then unregisters the validator's scroll
 * listener from the frame layout's observer. The payload map is not read.
 */
package com.google.android.gms.internal.ads;

import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Map;

import adutil.Log2;

public final class oo0 implements nt {
    public final so0 a;
    public final WindowManager b;
    public final FrameLayout c;

    public oo0(WindowManager windowManager, FrameLayout frameLayout, so0 policyValidator) {
        this.a = policyValidator;
        this.b = windowManager;
        this.c = frameLayout;
    }

    @Override
    public final void b(Object view, Map payload) {
        x80 adView = (x80) view;
        so0 policyValidator = this.a;
        // Calling getClass throws NullPointerException if the validator is null, before any view
        // is touched.
        policyValidator.getClass();
        Log2.log("Hide native ad policy validator overlay.");
        // The value 8 is View.GONE.
        adView.g().setVisibility(8);
        // Only a view that is attached to a window has a window token, so the removal is skipped
        // for a detached view.
        if (adView.g().getWindowToken() != null) {
            this.b.removeView(adView.g());
        }
        adView.destroy();
        ViewTreeObserver viewTreeObserver = this.c.getViewTreeObserver();
        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = policyValidator.c;
        // Returns early when there is no listener, no observer, or an observer that is no longer
        // alive, since removing a listener from a dead observer throws IllegalStateException.
        if (onScrollChangedListener == null) return;
        if (viewTreeObserver == null) return;
        if (!viewTreeObserver.isAlive()) return;
        viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener);
    }
}
