package consent;

/**
 * Stand-in (consent SDK not served): an error of the consent form.
 */
public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
