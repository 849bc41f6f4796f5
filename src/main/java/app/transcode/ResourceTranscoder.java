/*
 * Contract for converting a Glide resource of type Z into one of type R under the given load
 * Options.
 */
package app.transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> input, Options options);
}
