package supply;

/**
 * Stand-in (library internal of the minified build): the default fetcher.
 */
public final class Fetchers {
    public static final Fetcher DEFAULT = new Fetcher() {
    };

    private Fetchers() {
    }
}
