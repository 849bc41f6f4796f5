/*
 * Static helpers for pixel sizes and screen facts, plus three window hooks. All the dp forms
 * funnel into dpToPx, which reads the system display metrics, so a density set on an activity by
 * applyDensity does not reach them. The sp conversion reads the given context's metrics instead.
 * register and addInsetsCallback attach listeners that report again each time layout or insets
 * change, for as long as their view lives. The two collection checks simply pass through to
 * ListUtils.isEmpty.
 */
package display;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.appcompat.widget.LogUtil;

import java.util.Collection;

import app.weather.ListUtils;
import keyboard.KeyboardHeightObserver;
import state.InsetsCallback;

/**
 * dp/sp to pixel conversion at the device density, and the screen size. The dp forms that
 * take no Context use the system display metrics.
 */
public final class DensityUtils {

    /**
     * The result is not rounded. For example, at density 2.75, 16 dp gives 44.0 px.
     */
    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * dp, dp2px, toPx and toPixels are plain aliases of dpToPx and give identical results.
     */
    public static float dp(float dp) {
        return dpToPx(dp);
    }

    public static float dp2px(float dp) {
        return dpToPx(dp);
    }

    public static float toPx(float dp) {
        return dpToPx(dp);
    }

    public static float toPixels(float dp) {
        return dpToPx(dp);
    }

    /**
     * Uses the context's scaledDensity, so the user's font scale applies. At density 3 with font
     * scale 1.15, 14 sp comes to about 48.3 px.
     */
    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** spToPx rounded to the nearest pixel. */
    public static int sp2px(Context context, float sp) {
        // Math.round rounds halves up, so 48.3 px becomes 48 and 48.5 px becomes 49.
        return Math.round(spToPx(context, sp));
    }

    public static int getScreenWidth(Context context) {
        // widthPixels follows the current orientation, so the value changes when the device
        // rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Both checks delegate to ListUtils.isEmpty, so their handling of null is exactly what that
     * method does.
     */
    public static boolean isEmpty(Collection<?> items) {
        return ListUtils.isEmpty(items);
    }

    public static boolean isNullOrEmpty(Collection<?> items) {
        return ListUtils.isEmpty(items);
    }

    /**
     * Reports the soft keyboard height of the activity's window to the observer each time it
     * changes: the part of the content view that the visible window frame no longer covers.
     */
    public static void register(Activity activity, KeyboardHeightObserver observer) {
        final View content = activity.findViewById(android.R.id.content);
        // Starts at -1, which no measured height can equal, so the first layout pass always
        // reports, even a height of 0. It is held in an array so the lambda can update it.
        final int[] lastHeight = {-1};
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            content.getWindowVisibleDisplayFrame(visible);
            // Root height minus the bottom of the visible frame. For example, root 2340 and
            // visible bottom 1500 give 840, reported as shown. Clamping at 0 keeps a frame that
            // reaches past the root from giving a negative height.
            int height = Math.max(0, content.getRootView().getHeight() - visible.bottom);
            // Only changes are reported, so repeated layouts at the same keyboard height stay
            // silent.
            if (height != lastHeight[0]) {
                lastHeight[0] = height;
                observer.onKeyboardHeightChanged(height, height > 0);
            }
        });
    }

    /**
     * Gives the activity's display metrics the application's density, with the text scale of the
     * activity's own font scale, so each screen sizes its views as the application does.
     */
    public static void applyDensity(Activity activity, LogUtil log) {
        // The application's metrics serve as the reference. Only the density fields of the
        // activity's own metrics object are overwritten, in place.
        DisplayMetrics app = activity.getApplication().getResources().getDisplayMetrics();
        Resources resources = activity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = app.density;
        metrics.densityDpi = app.densityDpi;
        // scaledDensity is rebuilt from the copied density and the activity's font scale. For
        // example, density 2.625 with font scale 1.3 gives 3.4125.
        metrics.scaledDensity = app.density * resources.getConfiguration().fontScale;
    }

    /**
     * Tells the callback the bottom navigation-bar inset of the activity's window each time insets
     * are dispatched, and whether it equals the navigation bar height the system declares (a bar
     * is shown, not a gesture strip). The window's own inset handling goes on unchanged.
     */
    public static void addInsetsCallback(Activity activity, InsetsCallback callback) {
        View decor = activity.getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decor, (v, insets) -> {
            // Bottom inset in pixels of the navigation bars, 0 when they take no bottom space.
            int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            Resources res = v.getResources();
            // The system dimen is looked up by name. An id of 0 means it does not exist, and
            // expected then stays 0.
            int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
            int expected = id != 0 ? res.getDimensionPixelSize(id) : 0;
            // The comparison is exact: a declared 126 against an inset of 126 reports true, while
            // a 48 px inset reports false. When expected is 0, an inset of 0 also counts as equal.
            callback.onBottomInset(bottom, bottom == expected);
            return ViewCompat.onApplyWindowInsets(v, insets);
        });
    }
}
