/*
 * Shared helpers for the screen tests. chooseCity loads a Lisbon fixture into the data layer and
 * publishes it. open and started launch a screen from the intent a host recorded and record every
 * controller in opened. shows lays the window out at 1080×1920 and searches its visible text
 * views. await drives the main looper while polling. opened and the data layer are static, so
 * tests call closeAll after each run to keep screens from carrying into the next test.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Consumer;

import org.robolectric.Robolectric;

import app.data.CityFixtures;
import app.livedata2.WeatherLiveHolder;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

/** Opens the feature screens the way their callers do, and reads what they show. */
public final class Screens {
    /**
     * Every controller made by open and started, hosts included, in creation order. Only closeAll
     * empties it.
     */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    private Screens() {
    }

    /** Closes the screens opened so far, so that none keeps observing the app's shared data. */
    public static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> screen : opened) {
            try {
                // The lifecycle is taken down in full so that observers registered while the
                // screen was running are removed. A screen whose setup threw may not accept pause,
                // hence the bare destroy.
                screen.pause().stop().destroy();
            } catch (RuntimeException startFailed) {
                screen.destroy(); // a screen that failed on its way up
            }
        }
        opened.clear();
    }

    /** Lisbon with 48 hours (14°, "Sunny") and 10 days (12° to 22°), loaded and chosen as the main screen chooses a city. */
    public static WeatherDataManager chooseCity() {
        // Id 1, Europe/Lisbon, latitude 38.7223 and longitude -9.1393, the values that the detail
        // tests check.
        app.model2.CityData lisbon = new app.model2.CityData(1, 0, "Lisbon", false, new java.util.ArrayList<>(), "Lisbon",
                true, 0, "Europe/Lisbon", "", "", "", "", 38.7223, -9.1393, "key1", "", "", "", "", "", new java.util.HashMap<>());
        // The fixture supplies the 48 hours; the daily list is filled below.
        app.data.WidgetData data = CityFixtures.data(lisbon, 48, 0, 0, 0);
        long now = System.currentTimeMillis();
        for (int i = 0; i < 10; i++) { // clear days (icon code 1), clear nights (code 2)
            // Day i begins i days after now, with a low of 12 and a high of 22, so day 0 is today.
            data.dailyForecasts.add(new app.model2.DailyForecasts(1, now + i * 86400_000L, i, 0, 0, 0, 0, 0, 12, 22, true,
                    1, 0, 2, 0, "Clear", "", "", "", 10, 10, "", new java.util.ArrayList<>(), new java.util.ArrayList<>()));
        }
        WeatherDataManager city = CityFixtures.loadIntoDataLayer(data);
        // the list is loaded, as a renew of the data layer ends
        fenvaro.lib.weather.weather_data.WeatherDataManager2.updateState.j(new fenvaro.lib.weather.weather_data.WeatherDataManager2.UpdateEvent(1));
        WeatherLiveHolder.weatherData.k(city);
        return city;
    }

    /** The caller's start, from a host activity; then the screen it asked for, set up as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Consumer<Activity> start) throws ClassNotFoundException {
        // The host is recorded as well, so closeAll tears it down with the screen.
        org.robolectric.android.controller.ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        opened.add(controller);
        Activity host = controller.get();
        start.accept(host);
        // The screen is whatever the host started, so start must start exactly one activity.
        return (T) started(host);
    }

    /** The screen that the given activity started last, set up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails with a message when nothing was started, rather than with a null pointer on the
        // next line.
        assertNotNull("nothing was started", next);
        // The class comes from the intent's component, so T is only what the caller expects. A
        // mismatch surfaces as a ClassCastException at the call site.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, next);
        // Recorded before setup, so closeAll still reaches a screen whose setup throws.
        opened.add(controller);
        controller.setup();
        T activity = (T) controller.get();
        // Runs the work that the screen posted to the main looper while it was being created.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits (up to 20 s) for the condition, running the main looper and its clock meanwhile (screens post their loads delayed). */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // Each round moves the looper clock on by 100 ms and then sleeps 100 ms of real time
            // so other threads can progress. 200 rounds make the 20 s limit.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) return;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    /** Whether a shown text view of the screen contains the text. */
    public static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080×1920 measure and layout, so views that fill or show their content during
        // layout have done so.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, text);
    }

    private static boolean find(View view, String text) {
        // A hidden or gone view prunes its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return false;
        // The match is a substring test. An empty text matches any visible text view, which is why
        // tests call shows with "" just to lay a screen out.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
