/*
 * Replaces whole strings found in a static lookup table and returns any other input unchanged,
 * with null giving null.
 */
package app.locale;

import java.util.HashMap;

public final class TextFormatter {

    public static final HashMap<String, String> replacements = new HashMap<>();

    static {
        replacements.put("近くで所により雨", "所により雨");
    }

    public static String translate(String text) {
        if (text == null) return null;
        String result = replacements.get(text);
        return result != null ? result : text;
    }
}
