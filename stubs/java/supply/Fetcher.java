package supply;

/**
 * Stand-in (an internal interface of a library of the minified build; no registry serves it):
 * a fetcher that a {@link FetcherFactory} hands out.
 */
public interface Fetcher {
}
