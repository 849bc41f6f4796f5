/*
 * Immutable row of the wind-level list; iconRes holds a resource id, and the fields are set once
 * in the constructor.
 */
package app.model;

/**
 * One Beaufort wind level as the wind-level list shows it: its number, picture and name.
 */
public final class WindLevel {
    public final int level;
    public final int iconRes;
    public final String name;

    public WindLevel(int level, int iconRes, String name) {
        this.level = level;
        this.iconRes = iconRes;
        this.name = name;
    }
}
