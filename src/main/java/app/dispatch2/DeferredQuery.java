/*
 * Packages a three-string query as a Callable so it can run later; call() makes the owner's
 * manager ready, checks its query store and returns that store's result.
 */
package app.dispatch2;

import java.util.concurrent.Callable;

public final class DeferredQuery implements Callable {
    public final ServiceConnectionHolder owner;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    public DeferredQuery(ServiceConnectionHolder owner, String first, String second, String third)
    {
        this.owner = owner;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
    }

    @Override
    public final Object call() throws Exception {
        owner.manager.ensureReady();
        QueryStore store = owner.manager.queryStore;
        ServiceBridge.checkComponent(store);
        return store.query(firstArg, secondArg, thirdArg);
    }
}
