/*
 * Hosts a FragmentActivity whose only view is a FrameLayout with a fixed id, then checks two a_2
 * objects built on its fragment manager. After e with that id and then g, and once pending
 * operations run, the first page is added inside the container. The second page, given a tag, is
 * then the only one added and is found by that tag.
 */
package androidx.fragment.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;

@RunWith(WeatherTestRunner.class)
public class a_2Test {
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // The same id is passed to both e calls and used to find the container in the
            // assertion.
            container.setId(0x7f0a0001);
            setContentView(container);
        }
    }

    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(inflater.getContext());
        }
    }

    @Test
    public void committedOperationsShowTheFragmentInItsContainer() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FragmentManager manager = host.getSupportFragmentManager();
        Page first = new Page();
        a_2 transaction = new a_2(manager);
        transaction.f = FragmentTransaction.TRANSIT_FRAGMENT_FADE;
        transaction.e(0x7f0a0001, first, null);
        transaction.g(false);
        // Runs queued fragment operations at once so the checks below see their outcome.
        manager.executePendingTransactions();
        assertTrue(first.isAdded());
        assertSame(host.findViewById(0x7f0a0001), first.requireView().getParent());

        Page second = new Page();
        a_2 replace = new a_2(manager);
        replace.e(0x7f0a0001, second, "second");
        replace.g(true);
        manager.executePendingTransactions();
        assertTrue(second.isAdded() && !first.isAdded());
        assertSame(second, manager.findFragmentByTag("second"));
    }
}
