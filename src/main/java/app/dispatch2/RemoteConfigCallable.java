/*
 * Builds a callable result named "internal.remoteConfig" whose "getValue" entry is backed by a
 * ViewPagerInsetsListener bound to the given context and app id.
 */
package app.dispatch2;

import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o8_2;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final String appId;
    public final StringUtils context;
    public RemoteConfigCallable(final StringUtils context, final String str) {
        this.context = context;
        this.appId = str;

    }
    @Override
    public final Object call() {
        // A fresh listener is created on each call, so every returned object reads values for this
        // task's app id.
        ViewPagerInsetsListener arbitraryRemoteConfig = new ViewPagerInsetsListener(this.context, this.appId);
        i_2 remoteConfig = new n9_2("internal.remoteConfig");
        remoteConfig.b.put("getValue", new o8_2(arbitraryRemoteConfig));
        return remoteConfig;
    }
}
