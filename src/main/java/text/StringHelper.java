/*
 * Small StringBuilder helpers that build and return text.
 */
package text;

/**
 * String building helpers.
 */
public final class StringHelper {

    /** a then b appended to builder, as text. */
    public static String appendBoth(StringBuilder builder, String a, String b) {
        // The passed builder is changed too, so a and b stay appended in it.
        return builder.append(a).append(b).toString();
    }

    /** A builder that starts with text then separator, for more to be appended. */
    public static StringBuilder builderOf(String text, String separator) {
        // A null text throws from the StringBuilder constructor.
        return new StringBuilder(text).append(separator);
    }
}
