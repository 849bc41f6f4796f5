/*
 * Holds one reference fixed at construction. It is typed Object, so readers must cast it to the
 * screen they expect.
 */
package app.common.support;

/**
 * Keeps the screen that the moon calendar's date picker acts for (moonphase.calendar.MoonDatePicker
 * .configStore): a tap on a day cell moves that screen's moon view to the day.
 */
public final class AdInflaterStore {
    public final Object target;

    public AdInflaterStore(Object target) {
        this.target = target;
    }
}
