package dispatch;

import java.util.Comparator;

/**
 * Orders the "date==[...]" chunks of a horoscope response by their date key.
 */
public final class ConstellationComparator implements Comparator<Object> {
    public final int kind;

    public ConstellationComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return dateKey((String) first).compareTo(dateKey((String) second));
    }

    public static String dateKey(String chunk) {
        int end = chunk.indexOf("==");
        return (end < 0 ? chunk : chunk.substring(0, end)).replace("\"", "").trim();
    }
}
