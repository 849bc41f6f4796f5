/*
 * Declares what a host must offer to show an app promotion dialog: a show call that reports
 * success as a boolean, a readiness check, and a display rule.
 */
package app.ads.flow;

import android.app.Activity;

import app.callback.OptionCallback;

import app.init.InitOptions;

import promote.PromoteDialogListener;

public interface AppPromoteHost extends InitOptions {
    boolean showAppPromoteDialog(Activity activity, PromoteDialogListener onDismiss);

    boolean isAppPromotePrepared();

    OptionCallback adsDisplayRule();
}
