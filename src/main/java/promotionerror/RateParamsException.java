/*
 * Unchecked, so callers need not declare it; the message is the only detail it carries.
 */
package promotionerror;

/** Thrown when the application gives no rating parameters (package, mail) for the rate dialog. */
public final class RateParamsException extends RuntimeException {
    public RateParamsException(String message) {
        super(message);
    }
}
