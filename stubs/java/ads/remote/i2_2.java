package ads.remote;

import android.os.Bundle;

/**
 * Stand-in for the mobile ads SDK's ad request parameters (play-services-ads is not served),
 * under the minified name the app's code calls: the request's extras.
 */
public final class i2_2 {
    public final Bundle extras;

    public i2_2(Bundle extras) {
        this.extras = extras;
    }
}
