/*
 * Holds transcoder entries, each pairing a resource class and a target class with the transcoder
 * between them. getTranscodeClasses, synchronized on the registry, lists the target classes
 * reachable from a resource class for a requested type.
 */
package app.transcode;

import java.util.ArrayList;

public final class TranscoderRegistry {

    public final ArrayList transcoders = new ArrayList<>();

    public final synchronized ArrayList getTranscodeClasses(Class resourceClass, Class transcodeClass) {
        ArrayList result = new ArrayList();
        // A resource that already is the requested type returns just that class, so (ArrayList,
        // List) gives [List] without reading any entries.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            result.add(transcodeClass);
            return result;
        }
        for (Entry entry : (ArrayList<Entry>) transcoders) {
            // An entry matches when it accepts a supertype of the resource and yields a subtype of
            // the request. Repeats are dropped, which keeps registration order.
            boolean match = entry.resourceClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.transcodeClass);
            if (match && !result.contains(entry.transcodeClass)) {
                result.add(entry.transcodeClass);
            }
        }
        return result;
    }

    public static final class Entry<Z, R> {

        public final Class<Z> resourceClass;
        public final Class<R> transcodeClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(Class<Z> resourceClass, Class<R> transcodeClass, ResourceTranscoder<Z, R> transcoder) {
            this.resourceClass = resourceClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }
    }
}
