package app.transcode;

import app.resource.Resource;
import app.transform.Options;

/**
 * Converts a resource of type Z into a resource of type R.
 */
public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> input, Options options);
}
