/*
 * Models a single forecast condition, identified by an int code and carrying two int values and a
 * text. Its priority and category are derived from the code when it is built. The daily and hourly
 * forecast classes use the static sortOrder, hasData and removeOverlaps to order conditions,
 * decide which ones are shown, and drop one member of two code pairs. Equality uses code and text
 * only.
 */
package app.model2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Objects;

public final class ForecastCondition {

    public final int code;
    public final int primaryValue;
    public final int secondaryValue;
    public final String text;
    public final int priority;
    public final int category;

    // maps a condition code to its category (many-to-one)
    private static int categoryFor(final int code) {
        // Unlisted codes fall into category 7, and several codes share a category, e.g. 24 and 34
        // both give 5. Codes 33 and 73 get 7 here even though the constructor ranks them at 700.
        switch (code) {
            case 10: case 39: case 40: case 11: case 12: case 51: case 52: case 53: case 54: return 1;
            case 13: case 17: return 3;
            case 22: return 2;
            case 21: case 24: case 26: case 28: case 30: return 5;
            case 23: return 12;
            case 18: case 14: return 11;
            case 27: case 25: case 29: case 31:  return 4;
            case 32: return 6;
            case 34: case 35: case 36: case 37: case 38: return 5;
            case 72: return 8;
            case 71:case 68: case 70: case 69: return 10;
            case 67: return 5;
            case 65:case 61:case 63: case 57: case 59: return 6;
            case 55:case 56: return 9;
            default: return 7;
        }
    }

    /**
     * Raw Comparator used with Collections.sort. Entries that pass hasData come first, ordered by
     * priority and then by code. Two entries without data compare equal and, because the sort is
     * stable, keep their input order. For example, codes 53 and 51, both priority 2, give 53 - 51
     * = 2, so 51 sorts first.
     */
    public static final Comparator sortOrder = (a, b) -> {
        if (hasData((ForecastCondition) a) && hasData((ForecastCondition) b))
            return ((ForecastCondition) a).priority == ((ForecastCondition) b).priority
                    ? ((ForecastCondition) a).code - ((ForecastCondition) b).code
                    : ((ForecastCondition) a).priority - ((ForecastCondition) b).priority;
        return hasData((ForecastCondition) a) ? -1 : (hasData((ForecastCondition) b) ? 1 : 0);
    };

    /**
     * Same three-part test that the forecast classes repeat inline; a code left at the default
     * priority of -1 never passes.
     */
    public static boolean hasData(final ForecastCondition entry) {
        return entry.primaryValue != 0 && entry.secondaryValue != 0 && entry.priority > 0;
    }

    /**
     * Runs two independent passes. If code 15 is present, the first code-16 entry is removed;
     * then, if code 19 is present, the first code-20 entry is removed. For example, [15, 16, 19,
     * 20] becomes [15, 19], while 16 without 15 stays.
     */
    public static void removeOverlaps(final ArrayList<ForecastCondition> entries) {
        for (int index = 0; index < entries.size(); ++index) {
            if (entries.get(index).code == 15) {
                for (int i = 0; i < entries.size(); ++i) {
                    if (entries.get(i).code == 16) {
                        entries.remove(i);
                        break;
                    }
                }

                break;
            }
        }

        for (int index = 0; index < entries.size(); ++index) {
            if (entries.get(index).code == 19) {
                for (int i = 0; i < entries.size(); ++i) {
                    if (entries.get(i).code == 20) {
                        entries.remove(i);
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Priority ranks codes for sortOrder, with lower values first. Codes not listed get -1, which
     * makes hasData false, so such conditions are indexed but never enter the display lists.
     */
    public ForecastCondition(final int code, final int primaryValue, final int secondaryValue, final String text) {
        super();
        this.code           = code;
        this.primaryValue   = primaryValue;
        this.secondaryValue = secondaryValue;
        this.text           = text;

        int priority;
        // For example, code 14 gets priority 200 and category 11, while code 99 gets -1 and
        // category 7.
        switch (code) {
            case 10: priority = 1; break;
            case 51: case 53: priority = 2; break;
            case 21: priority = 3; break;
            case 32: priority = 4; break;
            case 24: priority = 7; break;
            case 13: priority = 5; break;
            case 22: priority = 6; break;
            case 11: case 12: case 39: case 40: case 52: case 54: priority = 100; break;
            case 14: case 15: case 16: priority = 200; break;
            case 20: case 17: case 18: case 19:priority = 300; break;
            case 35: case 34: case 36: case 37: case 38: priority = 500; break;
            case 69: case 71: case 68: case 70: priority = 600; break;
            case 23: case 33: case 72: case 73: priority = 700; break;
            case 25: case 26: case 27: case 28: case 29: case 30: case 31: case 67: priority = 400; break;
            default: priority = -1; break;
        }
        this.priority = priority;
        this.category = categoryFor(code);
    }

    /**
     * primaryValue and secondaryValue are ignored, so the same code and text with different values
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ForecastCondition.class != o.getClass()) return false;
        final ForecastCondition that = (ForecastCondition) o;
        return this.code == that.code && Objects.equals(this.text, that.text);
    }

    @Override
    public int hashCode() { return Objects.hash(this.code, this.text);    }
}
