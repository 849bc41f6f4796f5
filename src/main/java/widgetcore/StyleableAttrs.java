/*
 * One-element arrays: the single id sits at index 0, and adding a second id after it would not
 * move it.
 */
package widgetcore;

import weather.radar.R;

/**
 * Attribute id arrays that the widget and notification views read their styled attributes with;
 * each view reads index 0 of its array.
 */
public final class StyleableAttrs {
    public static final int[] notificationRootAttrs = {R.attr.wrv_notificationStyle};
    public static final int[] remoteClockAttrs = {R.attr.wrv_clockLayout};
    public static final int[] roundImageAttrs = {R.attr.wrv_cornerRadius};
}
