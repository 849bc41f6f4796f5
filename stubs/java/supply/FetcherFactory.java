package supply;

/**
 * Stand-in (library internal of the minified build): a factory that hands out one fetcher.
 */
public final class FetcherFactory {
    public final Fetcher fetcher;

    public FetcherFactory(Fetcher fetcher) {
        this.fetcher = fetcher;
    }
}
