/*
 * Marker for a five-argument Kotlin function type; declares no invoke.
 */
package functions;

import kotlin.Function;

public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {
}
