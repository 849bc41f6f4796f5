package api.internal;

/**
 * Stand-in for an internal of Play services' API client (play-services-base does this work itself;
 * api/internal's decompiled copy stays out of the build): a pending call on a client connection;
 * execute runs it.
 */
public interface ClientConnection {
    void execute();
}
