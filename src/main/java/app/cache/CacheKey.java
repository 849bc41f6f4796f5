/*
 * Implementations feed the data that identifies them into the given MessageDigest. CHARSET fixes
 * UTF-8 as the one charset they all share.
 */
package app.cache;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A cache key that writes what identifies it into a digest (see app.cachekey).
 */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}
