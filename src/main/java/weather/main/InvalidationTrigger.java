/*
 * Process-wide refresh signal: each incrementRefresh bumps a counter and posts it to a LiveData
 * that fragments observe. The counter starts at 1, so the first posted value is 2; postValue may
 * be called off the main thread and delivers on it.
 */
package weather.main;

import androidx.lifecycle.MutableLiveData;

public final class InvalidationTrigger
{
    public static Integer refreshCounter;
    public static final MutableLiveData<Integer> refreshLiveData;
    
    static {
        InvalidationTrigger.refreshCounter = 1;
        refreshLiveData = new MutableLiveData<>();
    }
    
    public static void incrementRefresh() {
        final Integer refreshCounter = InvalidationTrigger.refreshCounter = InvalidationTrigger.refreshCounter + 1;
        InvalidationTrigger.refreshLiveData.postValue(refreshCounter);
    }
}
