/*
 * Stateless static helpers, each standing alone: null-safe emptiness, indexing from the end, an
 * internet check on the active network, hiding the keyboard, and opening the store page with a web
 * fallback.
 */
package app.weather;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Collection;
import java.util.List;

/**
 * Small list, network, keyboard and store-page helpers used across the screens.
 */
public final class ListUtils {

    /** True for null or no items. */
    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    /** The item fromEnd places from the end: 1 is the last one. */
    public static <T> T getFromEnd(int fromEnd, List<T> items) {
        // With five items, fromEnd 1 reads index 4; 0, a negative value or more than the size
        // throws IndexOutOfBoundsException.
        return items.get(items.size() - fromEnd);
    }

    /** True when the active network can reach the internet. */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        // With no active network getActiveNetwork gives null, the capabilities come back null and
        // the result is false. Only the internet capability is checked, not whether the network
        // was validated.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Hides the soft keyboard shown for the activity's focused view, if any. */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With no focused view the decor view's window token is used, which still identifies the
        // activity's window.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Opens the app's store page: the store app when there is one, else the web page. */
    public static void rate(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets a context that is not an activity start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
