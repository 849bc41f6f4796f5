package listeners;

import java.util.concurrent.CancellationException;

import futures.Completer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/**
 * Stand-in (a completion handler of the minified build): when the deferred completes, its
 * result, failure or cancellation goes to the completer. kind 1 is this deferred-to-future
 * handler, the only kind the app creates.
 */
public final class CompletionListener implements Function1<Throwable, Unit> {
    private final Completer<Object> completer;
    private final Deferred<?> deferred;

    @SuppressWarnings("unchecked")
    public CompletionListener(Completer<?> completer, int kind, Deferred<?> deferred) {
        this.completer = (Completer<Object>) completer;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
