package theme;

/**
 * A look of the weather background. mode 0 draws the animated scenes; any other mode shows
 * pictures, chosen per scene from the raw JSON rawResourceId (mode 2 without the header's
 * gradient).
 */
public final class PicTheme {
    public final int id;
    public final int mode;
    public final int rawResourceId;

    public PicTheme(int id, int mode, int rawResourceId) {
        this.id = id;
        this.mode = mode;
        this.rawResourceId = rawResourceId;
    }
}
