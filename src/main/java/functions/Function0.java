package functions;

import kotlin.Function;

/**
 * Function type that takes no arguments.
 */
public interface Function0<R> extends Function<R> {

    /**
     * Invoke with zero args.
     *
     * @return result of invocation
     */
    R invoke();
}
