package launch;

/**
 * Stand-in (consent SDK not served): the error of a failed consent information request.
 */
public final class LaunchError {
    public final int code;
    public final String message;

    public LaunchError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
