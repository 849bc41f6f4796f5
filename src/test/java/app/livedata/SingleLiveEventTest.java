package app.livedata;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {
    @Test
    public void aPostedValueReachesTheObserverOnceAndNotAgainOnResubscribe() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> seen = new ArrayList<>();
        event.observe(owner, seen::add);

        event.k("first");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("first"), seen);
        assertEquals("first", event.d());

        List<String> later = new ArrayList<>();
        event.observe(owner, later::add);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), later);
        assertEquals(2, event.c);
    }
}
