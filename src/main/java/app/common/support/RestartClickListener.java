/*
 * Dialog button handler that runs the reinstall helper, closes the activity together with every
 * activity below it in its task, then ends the process.
 */
package app.common.support;

import android.content.DialogInterface;

import net.fenvaro.android.xmlparser.activity.ReInstallActivity;

import util.ReInstallHelper;

public final class RestartClickListener implements DialogInterface.OnClickListener {
    public final ReInstallActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReInstallHelper.handle(this.activity);
        this.activity.finishAffinity();
        // exit(0) must come last, because nothing after it runs.
        System.exit(0);
    }

    public RestartClickListener(ReInstallActivity activity) {
        super();
        this.activity = activity;
    }
}
