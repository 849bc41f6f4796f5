package functions;

import kotlin.Function;

/**
 * Function type that takes two arguments.
 */
public interface Function2<P1, P2, R> extends Function<R> {

    /**
     * Invoke with two args.
     *
     * @return result of invocation
     */
    R invoke(P1 p1, P2 p2);
}
