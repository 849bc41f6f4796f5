/*
 * Implements two unrelated callbacks, chosen by constructor. With a ViewPager, f fills a reused
 * Rect from the dispatched value and returns it narrowed to the per-side minimum over the pager's
 * children. With an object and a name, c passes the name and the given value to e on the target,
 * cast to x3_2, and returns that target. target and data change meaning between the two modes, so
 * the casts in the other mode's method do not hold.
 */
package app.dispatch2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Serves two roles depending on the constructor used: an insets listener for a ViewPager,
 * or a callback that binds a named value into a measurement scope.
 */
public final class ViewPagerInsetsListener implements com.google.android.gms.internal.measurement.e0_2, r0.u_2 {
    public final Object target;

    public final Object data;

    public ViewPagerInsetsListener(ViewPager viewPager) {
        this.target = viewPager;
        this.data = new Rect();
    }

    @Override // r0.u_2
    public r0.b1_2 f(View view, r0.b1_2 windowInsets) {
        r0.b1_2 insets = r0.m0.i(view, windowInsets);
        // When insets.a.m() is true the value is returned untouched and the children are not
        // visited.
        if (insets.a.m()) {
            return insets;
        }
        // The same Rect is overwritten on each call, seeded from b(), d(), c() and a() of the
        // dispatched value as left, top, right and bottom.
        Rect rect = (Rect) this.data;
        rect.left = insets.b();
        rect.top = insets.d();
        rect.right = insets.c();
        rect.bottom = insets.a();
        ViewGroup viewPager = (ViewPager) this.target;
        int childCount = viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child receives the same value through r0.m0.b, and each side keeps the smallest
            // number seen. Example: a parent left of 24 with children returning 0 and 24 gives a
            // left of 0.
            r0.b1_2 childInsets = r0.m0.b(viewPager.getChildAt(i), insets);
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }
        // insets.f builds the returned value from the four minima.
        return insets.f(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override // com.google.android.gms.internal.measurement.e0_2
    public com.google.android.gms.internal.measurement.x3_2 c(com.google.android.gms.internal.measurement.o_2 value) {
        com.google.android.gms.internal.measurement.x3_2 scope = (com.google.android.gms.internal.measurement.x3_2) this.target;
        scope.e((String) this.data, value);
        return scope;
    }

    public ViewPagerInsetsListener(Object obj, String name) {
        this.target = obj;
        this.data = name;
    }
}
