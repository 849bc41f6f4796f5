/*
 * Combines an int with another CacheKey. The digest takes the inner key's bytes first, then the
 * int, and equality needs both the int and the key to match.
 */
package app.cachekey;

import app.cache.CacheKey;
import app.model.HashUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Key that combines an int value with another key.
 */
public final class PairKey implements CacheKey {
    public final int value;
    public final CacheKey key;

    /**
     * key is not checked here, but updateDigest and equals call methods on it, so it has to be
     * non-null.
     */
    public PairKey(final int value, final CacheKey key) {
        this.value = value;
        this.key = key;
    }
    
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        key.updateDigest(messageDigest);
        // ByteBuffer writes big-endian by default, so value 1 appends the bytes 00 00 00 01 after
        // the inner key's bytes.
        messageDigest.update(ByteBuffer.allocate(4)
                .putInt(value).array());
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o instanceof PairKey) {
            PairKey other = (PairKey) o;
            if (value == other.value
                    && key.equals(other.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtils
                .combineHash(value, key);
    }
}
