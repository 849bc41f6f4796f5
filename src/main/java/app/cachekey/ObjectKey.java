/*
 * Wraps one non-null object as a CacheKey. The digest comes from the bytes of the object's
 * toString, while equals and hashCode defer to the object's own equals and hashCode.
 */
package app.cachekey;

import app.cache.CacheKey;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * Key that wraps an object and digests its string form.
 */
public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object object) {
        // Rejecting null here means the later calls on object need no null checks.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Two objects with the same string form give the same digest even when their equals says
        // they differ.
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
