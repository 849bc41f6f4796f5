package functions;

import kotlin.Function;

/**
 * Function type that takes three arguments.
 */
public interface Function3<P1, P2, P3, R> extends Function<R> {

    /**
     * Invoke with three args.
     *
     * @return result of invocation
     */
    R invoke(P1 p1, P2 p2, P3 p3);
}
