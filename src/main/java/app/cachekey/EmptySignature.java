/*
 * A CacheKey that adds nothing to a digest; EMPTY is one shared instance, and toString always
 * returns the same fixed text.
 */
package app.cachekey;

import app.cache.CacheKey;

import java.security.MessageDigest;

/**
 * A {@link CacheKey} with no fields.
 */
public final class EmptySignature implements CacheKey {
    public static final EmptySignature EMPTY = new EmptySignature();

    /**
     * Hashing with this key leaves the digest exactly as the other keys left it.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }
    
    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
