/*
 * Small view and text helpers: b inflates through the inflater of a view's context, e finishes a
 * StringBuilder with a number and a suffix, and g starts a new one.
 */
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflation and string building helpers of the app.
 */
public final class m_2 {

    /** Inflates layoutId with the context of contextView, laid out for root. */
    public static View b(View contextView, int layoutId, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // comes back unattached; with true, inflate returns root itself.
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** Appends the number and suffix to builder and returns the text. */
    public static String e(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** A builder that starts with text. */
    public static StringBuilder g(String text) {
        return new StringBuilder(text);
    }
}
