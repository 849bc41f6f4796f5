package exceptions;

/**
 * Several errors thrown together: the first is the cause, every one is attached as suppressed.
 */
public final class CompositeException extends RuntimeException {
    public CompositeException(Iterable<? extends Throwable> errors) {
        super(count(errors) + " exceptions occurred.", first(errors));
        for (Throwable error : errors) {
            addSuppressed(error);
        }
    }

    private static int count(Iterable<? extends Throwable> errors) {
        int n = 0;
        for (Throwable ignored : errors) n++;
        return n;
    }

    private static Throwable first(Iterable<? extends Throwable> errors) {
        for (Throwable error : errors) return error;
        return null;
    }
}
