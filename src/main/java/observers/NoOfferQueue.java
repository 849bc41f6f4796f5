/*
 * Abstract SimpleQueue built on AtomicInteger whose offer always throws
 * UnsupportedOperationException; subclasses supply the other queue methods.
 */
package observers;

import java.util.concurrent.atomic.AtomicInteger;

import app.queue.SimpleQueue;

public abstract class NoOfferQueue<T> extends AtomicInteger implements SimpleQueue<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
