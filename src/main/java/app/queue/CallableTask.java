/*
 * A Callable with a type parameter, adding no members of its own.
 */
package app.queue;

import java.util.concurrent.Callable;

public interface CallableTask<T> extends Callable<T> {
}
