/*
 * Two fixed PicTheme constants, ids 0 and 1, that read the same raw resource. all returns them in
 * that order as a fixed-size list.
 */
package themes;

import java.util.Arrays;
import java.util.List;

import theme.PicTheme;
import weather.radar.R;

/**
 * The weather background themes the app has: the animated scenes for everyone, the weather
 * photos for VIP users.
 */
public final class PicThemes {
    public static final PicTheme DEFAULT = new PicTheme(0, 0, R.raw.galvilix_pics,
            R.string.theme_animated, R.drawable.main_weather_bg_sunny_day, false);
    public static final PicTheme PICTURES = new PicTheme(1, 1, R.raw.galvilix_pics,
            R.string.theme_pictures, R.drawable.main_weather_bg_clound_day, true);

    public static List<PicTheme> all() {
        return Arrays.asList(DEFAULT, PICTURES);
    }
}
