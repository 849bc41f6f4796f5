/*
 * Holds a progress value and two flags read from XML attributes. When b is positive, setting
 * progress stores the value, then resolves each id in a through the parent ConstraintLayout's a
 * lookup, writes the views into g, and makes progressViews point to that same array. Otherwise it
 * steps through the parent's children. h reads the flags after the parent class has done its own
 * attribute handling.
 */
package app.util;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.Styleables;

/**
 * Helper that keeps a progress value and collects the views it references.
 */
public final class ProgressHelperLayout extends androidx.constraintlayout.widget.b_2
    implements ProgressLayout.ProgressListener {

    protected ProgressHelperLayout() {
        super(null);
    }

    public boolean reverseDirection;
    public boolean autoStart;
    public float progress;
    public View[] progressViews;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        
        // While b is positive, the parent has to be a ConstraintLayout, or the cast throws
        // ClassCastException.
        if (b > 0) {
            ConstraintLayout container = (ConstraintLayout)getParent();
            // g is reallocated only when it is missing or has the wrong length, so repeated calls
            // reuse one array.
            if (g == null || g.length != b) {
                g = new View[b];
            }
            for (int i = 0; i < b; i++) {
                int currentId = a[i];
                // Each slot takes the view the parent's lookup returns for a[i].
                g[i] = container.a.get(currentId);
            }
            // After this, progressViews and g refer to the same array.
            progressViews = g;
            
            for (int i = 0; i < b; i++) {
                View currentView = progressViews[i];
            }
            return;
        }

        ViewGroup parent = (ViewGroup)getParent();
        for (int i = 0, num = parent.getChildCount(); i < num; i++) {
            View view = parent.getChildAt(i);
            boolean isProgressView = view instanceof ProgressHelperLayout;
        }
    }

    @Override
    public final void h(AttributeSet attrs) {
        super.h(attrs);
        // Without attributes both flags keep their field defaults, which are false.
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleables.PROGRESS_HELPER);
        final int indices = ta.getIndexCount();
        for (int i = 0; i < indices; i++) {
            int index = ta.getIndex(i);
            // Attribute index 1 sets reverseDirection and index 0 sets autoStart. Each uses its
            // current value as the default, and any other index is ignored.
            if (index == 1) {
                reverseDirection = ta.getBoolean(index,
                    reverseDirection);
            } else if (index == 0) {
                autoStart = ta.getBoolean(index, autoStart);
            }
        }
        // recycle hands the TypedArray back to the framework, so it must not be read after this.
        ta.recycle();
    }
}
