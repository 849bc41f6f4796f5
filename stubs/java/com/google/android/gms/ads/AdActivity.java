package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the mobile ads SDK's full-screen ad activity (play-services-ads is not served). No
 * ad ever fills, so it has nothing to show and closes at once if started.
 */
public class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes at once, unlike the SDK's AdActivity, which shows the full-screen ad.
        finish();
    }
}
