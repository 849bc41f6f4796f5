/*
 * Runs a city search that combines a remote keyword search with a match against the local top-city
 * list, and hands the merged list to the main thread. Both tasks are submitted to the shared
 * executor together. The local results are awaited first and placed at the front; remote entries
 * are then appended unless a city with the same name and admin name is already present. The
 * listener is held through a weak reference and receives the keyword and the list only if it is
 * still reachable when the posted Runnable runs.
 */
package fenvaro.lib.weather.weather_data;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.model2.CityInfo2;
import concurrent.ExecutorHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CitySearchRunnable implements Runnable {
    public final String keyword;
    /**
     * Held weakly so a pending search does not keep the listener alive; on delivery the referent
     * is cast to SearchCallback.
     */
    public final WeakReference listenerRef;

    public CitySearchRunnable(String keyword, WeakReference listenerRef) {
        this.keyword = keyword;
        this.listenerRef = listenerRef;
    }

    @Override
    public void run() {
        ExecutorHolder holder = WeatherDataSupport.executor;
        Future<ArrayList<CityInfo2>> httpResults, localResults;

        final String keyword = this.keyword;
        httpResults = holder.executorService.submit(new CitySearchByKeywordTask(keyword));
        localResults = holder.executorService.submit(new LocalCityNameMatchTask(keyword));

        final ArrayList<CityInfo2> results = new ArrayList<>();
        try {
            // get blocks until the local match finishes. An interrupt is only logged and leaves
            // the list as it is, while a failure inside the task is rethrown here as
            // IllegalStateException.
            ArrayList<CityInfo2> array = localResults.get();
            if (array != null) {
                results.addAll(array);
            }
        } catch (InterruptedException e) {
            Log.e("WeatherDataModule", "searchCityByKeyword.topResults.get: ", e);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e);
        }

        try {
            ArrayList<CityInfo2> array = httpResults.get();
            // Append remote results that are not already among the local ones
            if (array != null) for (int i = 0; i < array.size(); i++) {
                final CityInfo2 httpResult = array.get(i);
                boolean exists = false;
                for (int j = 0; j < results.size(); j++) {
                    final CityInfo2 local = results.get(j);
                    // Duplicates are found by exact, case-sensitive equality of both name and
                    // adminName; for example, a remote entry whose name and adminName match a
                    // local entry exactly is dropped, while one that differs only in letter case
                    // is kept.
                    if (httpResult.name.equals(local.name) && httpResult.adminName.equals(local.adminName)) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    results.add(httpResult);
                }
            }
        } catch (InterruptedException e) {
            Log.e("WeatherDataModule", "searchCityByKeyword.httpResults.get: ", e);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e);
        }

        // The posted Runnable captures the final results list, so the list is still delivered
        // after run has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                WeatherDataManager2.CityLookup.SearchCallback callback = (WeatherDataManager2.CityLookup.SearchCallback) listenerRef.get();
                if (callback != null) {
                    callback.onResult(CitySearchRunnable.this.keyword, results);
                }
            }
        });
    }
}
