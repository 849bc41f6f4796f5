/*
 * Queues actions until the fully drawn point, then runs them all under one lock and empties the
 * queue.
 */
package activity.support;

import androidx.activity.ComponentActivity;

import functions.a_2;
import core.p_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class FullyDrawnExecutor {

    public final Object lock;
    public boolean fullyDrawn;
    public final ArrayList pendingActions;

    public FullyDrawnExecutor(ComponentActivity.i_2 viewModelProviderCompatImpl, FullyDrawnInvoker fullyDrawnInvoker) {
        this.lock = new Object();
        this.pendingActions = new ArrayList<>();
    }

    public final void runPendingActions() {
        synchronized (this.lock) {
            // Set under the same lock as the queue, so anything that also holds lock sees the flag
            // and the emptied list together.
            this.fullyDrawn = true;
            ArrayList arrayList = this.pendingActions;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((a_2) it.next()).invoke();
            }
            // Cleared only after every action ran, so each runs once; if one throws, the loop
            // stops and the list keeps all its entries.
            arrayList.clear();
            p_2 unit = p_2.a;
        }
    }
}
