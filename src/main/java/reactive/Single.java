package reactive;

/**
 * A source that hands on one value of type T (see app.queue.Supplier).
 */
public abstract class Single<T> {
}
