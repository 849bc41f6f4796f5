/*
 * Both methods return plain string concatenation; a null argument becomes the text "null".
 */
package text;

/**
 * Joins text pieces.
 */
public final class StringFormatUtil {

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String append(String text, String more) {
        return text + more;
    }
}
