package resolvers;

/**
 * Stand-in (a coroutine-to-future adapter of the minified build): its class is the tag a
 * future carries while its completion handler is being registered (app.common.CommonUtils).
 */
public final class DeferredResolver {
    private DeferredResolver() {
    }
}
