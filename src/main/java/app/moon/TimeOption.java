/*
 * Immutable option for the time picker: display text plus an int value, which TimeSelectAdapter
 * shows when text is null.
 */
package app.moon;

public final class TimeOption {
    public final String text;
    public final int value;

    public TimeOption(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
