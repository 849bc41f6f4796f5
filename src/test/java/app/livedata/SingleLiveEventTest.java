/*
 * Checks that a SingleLiveEvent value reaches the observer registered before it, and that an
 * observer added later receives neither an earlier value nor later ones. The lifecycle owner is
 * resumed from construction, so observers are active immediately and no looper idling is needed.
 */
package app.livedata;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;

@RunWith(WeatherTestRunner.class)
public class SingleLiveEventTest {

    @Test
    public void eachValueReachesOneObserverOnceAndNotALaterSubscriber() {
        // The registry is built with this owner and moved to RESUMED in the instance initializer,
        // before any observe call sees it.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();

        event.observe(owner, first::add);
        event.j("open");
        event.observe(owner, second::add);
        event.j("close");

        assertEquals(List.of("open", "close"), first);
        assertEquals(List.of(), second);
    }
}
