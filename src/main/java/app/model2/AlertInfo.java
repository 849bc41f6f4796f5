/*
 * Immutable alert record tied to its city by cityId. It keeps start and end times both as epoch
 * milliseconds and as ready-made text.
 */
package app.model2;

/**
 * One weather alert of a city; times are epoch milliseconds.
 */
public final class AlertInfo {
    public final int cityId;
    public final long updateTime;
    public final String alertId;
    public final String description;
    public final String areaName;
    /**
     * The text forms are passed in separately and not derived from the longs here, so nothing in
     * this class keeps each pair in step.
     */
    public final long startTime;
    public final String startTimeText;
    public final long endTime;
    public final String endTimeText;
    public final int priority;
    public final int color;
    public final String source;
    public final String summary;
    public final String text;
    public final String lastAction;

    /**
     * Takes all fifteen values in declaration order and stores them unchecked, so null strings
     * pass through as given.
     */
    public AlertInfo(int cityId, long updateTime, String alertId, String description, String areaName, long startTime, String startTimeText, long endTime, String endTimeText, int priority, int color, String source, String summary, String text, String lastAction) {
        this.cityId = cityId;
        this.updateTime = updateTime;
        this.alertId = alertId;
        this.description = description;
        this.areaName = areaName;
        this.startTime = startTime;
        this.startTimeText = startTimeText;
        this.endTime = endTime;
        this.endTimeText = endTimeText;
        this.priority = priority;
        this.color = color;
        this.source = source;
        this.summary = summary;
        this.text = text;
        this.lastAction = lastAction;
    }
}
