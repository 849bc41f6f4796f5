/*
 * Immutable value of one dashboard cell. DashDetailClickListener opens a dialog only when value is
 * 0 or more, and passes type and value to it.
 */
package entity;

/**
 * One pollutant reading of the air dashboard: its name, its value (-1 when there is none) and its
 * index type (0 PM2.5, 1 PM10, 2 SO2, 3 NO2, 4 O3, 5 CO).
 */
public final class DashAirItem {
    public final String name;
    public final int value;
    public final int type;

    public DashAirItem(String name, int value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }
}
