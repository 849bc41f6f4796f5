package core;

/**
 * Marker for the function types of package functions (Function0 .. Function12); R is the result.
 */
public interface Function<R> {
}
