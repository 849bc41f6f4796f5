/*
 * Mutable pair of display strings, a title and a value, shown as one row by MoonInfoAdapter.
 */
package app.moon;

public final class MoonInfoItem {
    public String title;
    public String value;
}
