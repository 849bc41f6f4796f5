package locating;

/**
 * Told when the location screen has finished locating (successfully or not) and did not go on to
 * the next screen itself.
 */
public interface LocatingCallback {
}
