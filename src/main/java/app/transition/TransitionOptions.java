/*
 * Wraps ActivityOptions.makeSceneTransitionAnimation. Each Pair2 becomes an android.util.Pair with
 * its first cast to View and its second to String, so any other type throws ClassCastException.
 */
package app.transition;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;

import app.pool.Pair2;

/**
 * Scene-transition start options: each pair names a shared view and its transition name.
 */
public final class TransitionOptions {
    public final ActivityOptions options;

    public TransitionOptions(ActivityOptions options) {
        this.options = options;
    }

    @SuppressWarnings("unchecked")
    public static TransitionOptions makeSceneTransition(Activity activity, Pair2... pairs) {
        // Java cannot create a generic array directly, so a raw Pair array is made and the
        // unchecked warning is suppressed.
        Pair<View, String>[] sharedElements = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            sharedElements[i] = Pair.create((View) pairs[i].first, (String) pairs[i].second);
        }
        return new TransitionOptions(ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements));
    }
}
