/*
 * Transcoder that returns the input resource object itself. It holds no state, so the single raw
 * INSTANCE can serve any type.
 */
package app.transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<Object>();

    @Override
    public final Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        return toTranscode;
    }
}
