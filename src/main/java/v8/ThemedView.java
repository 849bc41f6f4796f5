/*
 * Callers pass the new theme; each implementer decides what to re-read.
 */
package v8;

import android.content.res.Resources;

/**
 * A view that re-reads its theme-dependent colours when the theme changes.
 */
public interface ThemedView {
    void setTheme(Resources.Theme theme);
}
