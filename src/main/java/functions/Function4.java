/*
 * Marker for a four-argument Kotlin function type; declares no invoke.
 */
package functions;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
}
