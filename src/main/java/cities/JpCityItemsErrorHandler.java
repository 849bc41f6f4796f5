/*
 * Receives a load error and only logs it, with its stack trace, under the picker's tag.
 */
package cities;

import android.util.Log;

/**
 * A failed prefecture load leaves the picker empty; the error is logged.
 */
public final class JpCityItemsErrorHandler {
    public void accept(Throwable error) {
        Log.e("JpCityListSelectView", "loading the city tree failed", error);
    }
}
