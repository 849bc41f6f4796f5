/*
 * An immutable value whose six fields are set once by the constructor and read by the theme list
 * and the background.
 */
package theme;

/**
 * A look of the weather background. mode 0 draws the animated scenes; any other mode shows
 * pictures, chosen per scene from the raw JSON rawResourceId (mode 2 without the header's
 * gradient). titleRes and iconRes show it in the theme list; a vip theme is for VIP users.
 */
public final class PicTheme {
    /**
     * The selected row is found by comparing this id, so ids must differ.
     */
    public final int id;
    public final int mode;
    public final int rawResourceId;
    public final int titleRes;
    public final int iconRes;
    public final boolean vip;

    public PicTheme(int id, int mode, int rawResourceId, int titleRes, int iconRes, boolean vip) {
        this.id = id;
        this.mode = mode;
        this.rawResourceId = rawResourceId;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.vip = vip;
    }
}
