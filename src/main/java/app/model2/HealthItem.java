/*
 * Immutable record of one life index, tied to its city by cityId, with its text in content and an
 * icon resource id.
 */
package app.model2;

/**
 * One life index of a city (for example running or hiking conditions).
 */
public final class HealthItem {
    public final String name;
    public final String category;
    public final int cityId;
    public final int id;
    public final long updateTime;
    public final int iconRes;
    public final String content;
    public final long epochDate;

    /**
     * Takes all eight values in declaration order and stores them as given; epochDate and
     * updateTime are separate longs and are not checked against each other.
     */
    public HealthItem(String name, String category, int cityId, int id, long updateTime, int iconRes, String content, long epochDate) {
        this.name = name;
        this.category = category;
        this.cityId = cityId;
        this.id = id;
        this.updateTime = updateTime;
        this.iconRes = iconRes;
        this.content = content;
        this.epochDate = epochDate;
    }
}
