/*
 * Trims the text and upper-cases only its first character, using the device locale; blank text
 * comes back empty.
 */
package text;

import java.util.Locale;

/**
 * Tidies a weather description from a data source for display: trimmed, first letter upper case
 * ("light rain" becomes "Light rain"). Null stays null.
 */
public final class TextFormatter {

    public static String format(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return trimmed;
        }
        // Counts one code point, not one char, so a letter stored as a surrogate pair stays whole.
        int first = trimmed.offsetByCodePoints(0, 1);
        return trimmed.substring(0, first).toUpperCase(Locale.getDefault()) + trimmed.substring(first);
    }
}
