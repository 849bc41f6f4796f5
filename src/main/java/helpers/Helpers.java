/*
 * Static helpers for classifying a code, scaling an integer and joining strings.
 */
package helpers;

public final class Helpers {
    /**
     * Codes 1 and 2 give false, 3 and 4 give true, and any other value throws a
     * NullPointerException through throw null.
     */
    public static boolean isFinalCode(int code) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        throw null;
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Multiplies before dividing with int truncation: value 7, numerator 3, denominator 2, offset
     * 1 gives 21/2 = 10, plus 1 = 11; a zero denominator throws ArithmeticException.
     */
    public static int computeScaled(int value, int numerator, int denominator, int offset) {
        return offset + ((value * numerator) / denominator);
    }

    public static String concatWithLong(long value, String prefix) {
        return new StringBuilder(prefix)
                .append(value)
                .toString();
    }

    public static String concat3(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }
}
