/*
 * Gives components the shared Context, Logger, TaskExecutor, StorageHelper and the ib.a_2 instance
 * returned by getClock.
 */
package app.dispatch2;

import android.content.Context;

public interface ServiceLocator {
    Context getContext();

    Logger getLogger();

    ib.a_2 getClock();

    TaskExecutor getScheduler();

    StorageHelper getStorage();
}
