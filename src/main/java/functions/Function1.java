package functions;

import kotlin.Function;

/**
 * Function type that takes one argument.
 */
public interface Function1<P1, R> extends Function<R> {

    /**
     * Invoke with one arg.
     *
     * @return result of invocation
     */
    R invoke(P1 p1);
}
