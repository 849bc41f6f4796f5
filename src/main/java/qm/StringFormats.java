/*
 * String.replace matches the placeholder literally, not as a pattern: Rain in {c}, with {c} and
 * Oslo, gives Rain in Oslo.
 */
package qm;

/**
 * Text helpers of the smart tips.
 */
public final class StringFormats {

    /** text with every placeholder replaced by value. */
    public static String replace(String text, String placeholder, String value) {
        return text.replace(placeholder, value);
    }
}
