package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in (play-services-ads not served): the size of a banner in dp.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored adaptive banner for the width in dp: height about a seventh of it, 50..90 dp. */
    public static AdSize a(Context context, int width) {
        // Ignores the context: width 360 gives height 51; the SDK uses the screen.
        return new AdSize(width, Math.max(50, Math.min(90, width / 7)));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
