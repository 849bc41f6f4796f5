/*
 * A screen that composes a feedback mail and finishes at once. intentToFeedback passes the
 * feedback type. onCreate builds the subject and body from the app label, the version and the
 * device, then offers a chooser of mail apps.
 */
package net.fenvaro.android.xmlparser.feedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * Feedback: opens the user's mail app with a message addressed to nobody yet, its subject naming
 * the app and the body the app version, the device and the feedback type.
 */
public class FeedbackActivity extends Activity {
    public static final String EXTRA_TYPE = "feedback_type";

    public static void intentToFeedback(Context context, int type) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        // Stays empty when the package lookup fails, so the body then shows the app name with no
        // version.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // ACTION_SENDTO with a bare mailto: offers only apps that handle mail.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        mail.putExtra(Intent.EXTRA_SUBJECT, appName + " feedback");
        // The body starts with two empty lines for the user's text. The last line reads "type 2"
        // for type 2, or "type -1" when no type extra was passed.
        mail.putExtra(Intent.EXTRA_TEXT, "\n\n" + appName + " " + version + "\n" + Build.MANUFACTURER + " "
                + Build.MODEL + ", Android " + Build.VERSION.RELEASE + "\ntype " + getIntent().getIntExtra(EXTRA_TYPE, -1));
        try {
            startActivity(Intent.createChooser(mail, appName));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // Always finishes, whether or not a mail app opened, so this screen does not stay behind
        // the chooser.
        finish();
    }
}
