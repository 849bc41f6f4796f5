package cache;

import com.bumptech.glide.load.Key;
import com.google.android.gms.internal.ads.dy0;

import java.io.File;

/**
 * Stand-in (an internal interface of a library of the minified build; no registry serves it):
 * the disk-cache side that app.common.CommonUtils implements. Only the members it overrides.
 */
public interface DiskCache {
    void onResourceReady(Key loadId, dy0 data);

    File getCacheFile(Key key);
}
