/*
 * DailyReadTask subclass whose final clear() does nothing.
 */
package base;

import app.ads.DailyReadTask;

public abstract class ClearableBase extends DailyReadTask {

    @Override
    public final void clear() {
        // Do nothing.
    }

}
