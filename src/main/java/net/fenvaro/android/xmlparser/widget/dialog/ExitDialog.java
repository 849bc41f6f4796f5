/*
 * Builds and shows the exit dialog, adding the rate button only for a non-empty package name.
 * PromotionHelper.dialogVisible stays true while the dialog is up. Leaving is handed to the
 * listener: the dialog only reports the choice.
 */
package net.fenvaro.android.xmlparser.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import promotion.PromotionHelper;
import weather.radar.R;

/**
 * The app library's exit dialog: leave, rate the app (when a package to rate is given) or stay.
 */
public final class ExitDialog {
    private ExitDialog() {
    }

    public static void show(Activity activity, String ratePackageName, OnExitListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.exit_title)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit, (dialog, which) -> listener.onExit())
                .setNegativeButton(R.string.co_cancel, null);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the rate button.
        if (!TextUtils.isEmpty(ratePackageName)) {
            builder.setNeutralButton(R.string.rate_now, (dialog, which) -> openStore(activity, ratePackageName));
        }
        AlertDialog dialog = builder.create();
        // The dismiss listener clears the flag on every way out, by any button or by back. The
        // flag is raised just before show.
        dialog.setOnDismissListener(d -> PromotionHelper.dialogVisible = false);
        PromotionHelper.dialogVisible = true;
        dialog.show();
    }

    /** Opens the package's store page and remembers that the app was rated. */
    static void openStore(Activity activity, String packageName) {
        if (PromotionHelper.prefs != null) {
            // The rating is recorded before any page opens, so it counts even if neither page
            // opens.
            PromotionHelper.prefs.edit().putBoolean("APP_RATE", true).apply();
        }
        try {
            // The store app's scheme is tried first; when no app handles it, the same details page
            // opens on the web.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
