/*
 * One callback that receives the whole list at once, as a mutable ArrayList.
 */
package promotion;

import java.util.ArrayList;

/** Told on the main thread once the cross-promotion list has been loaded. */
public interface AppInfoCallback {
    boolean onAppInfoLoaded(ArrayList<AppInfo> packageAppInfoList);
}
