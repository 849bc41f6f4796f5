package ads.remote;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the mobile ads SDK's request-parcel builder (play-services-ads is not served),
 * minified name: a() makes the request that a loader sends, the extras plus the app's package.
 */
public final class q3_2 {
    private q3_2() {
    }

    public static Bundle a(Context context, i2_2 params) {
        Bundle request = new Bundle(params.extras);
        request.putString("package", context.getPackageName());
        return request;
    }
}
