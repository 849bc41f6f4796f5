/*
 * Wraps a ComponentActivity as an a_2 callback whose invoke() calls reportFullyDrawn on it and
 * returns null.
 */
package activity.support;

import androidx.activity.ComponentActivity;

import functions.a_2;

public final class FullyDrawnInvoker implements a_2 {

    public final ComponentActivity activity;

    public FullyDrawnInvoker(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = ComponentActivity.v;
        activity.reportFullyDrawn();
        return null;
    }
}
