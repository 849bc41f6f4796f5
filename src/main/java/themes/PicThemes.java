package themes;

import java.util.Collections;
import java.util.List;

import theme.PicTheme;
import weather.radar.R;

/**
 * The weather background themes the app has.
 */
public final class PicThemes {
    /** The animated scenes. */
    public static final PicTheme DEFAULT = new PicTheme(0, 0, R.raw.galvilix_pics);

    public static List<PicTheme> all() {
        return Collections.singletonList(DEFAULT);
    }
}
