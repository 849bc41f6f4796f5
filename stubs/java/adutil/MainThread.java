package adutil;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the mobile ads SDK's main-thread handler (play-services-ads is not served), as
 * ads.remote.NoOpSettingsManager posts to it.
 */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
