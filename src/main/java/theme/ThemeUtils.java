/*
 * Reads textColorPrimary from the given theme and pushes it down a view tree, setting it on every
 * TextView reached by recursing through ViewGroups.
 */
package theme;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Gives recycled rows the text colours of the current theme.
 */
public final class ThemeUtils {

    /** Sets every text view under view to the theme's primary text colour. */
    public static void applyTheme(View view, Resources.Theme theme) {
        TypedArray values = theme.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        try {
            // If the theme does not define the attribute, no view is changed.
            if (values.hasValue(0)) {
                apply(view, values.getColorStateList(0));
            }
        } finally {
            // A TypedArray must be recycled after use; finally does this even if apply throws.
            values.recycle();
        }
    }

    private static void apply(View view, android.content.res.ColorStateList colors) {
        // Subclasses such as Button and EditText match here too; anything that is neither a
        // TextView nor a ViewGroup is left alone.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(colors);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), colors);
            }
        }
    }
}
