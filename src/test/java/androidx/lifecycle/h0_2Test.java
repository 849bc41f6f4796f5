/*
 * Checks that a value handed to k on a worker thread reaches the observer given to f once the main
 * looper runs, after which d returns it and c is 1.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(WeatherTestRunner.class)
public class h0_2Test {
    @Test
    public void aValuePostedFromAWorkerReachesObserversOnTheMainThread() throws InterruptedException {
        h0_2<Integer> status = new h0_2<>();
        List<Integer> seen = new ArrayList<>();
        status.f(seen::add);

        Thread worker = new Thread(() -> status.k(5));
        worker.start();
        // join makes sure k has returned before the main looper is idled.
        worker.join();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(5), seen);
        assertEquals(Integer.valueOf(5), status.d());
        assertEquals(1, status.c);
    }
}
