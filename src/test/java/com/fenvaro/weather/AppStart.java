/*
 * Drives the app the way a device and a user would, and prints what it sees instead of asserting
 * anything. It starts the two stub servers and writes their addresses into the app's host
 * preferences and system properties. It then launches the launcher activity and follows every
 * activity started, keeping the live screens in a stack of Robolectric controllers. For each
 * screen, settle advances the main looper until an activity start appears or a minute of app time
 * passes, print dumps the visible texts, and tap optionally clicks views named in the tap
 * property. A covered screen is paused and stopped, a finished one is destroyed, and when a screen
 * finishes the one below it comes back.
 */
package com.fenvaro.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import horoscopestub.HoroscopeStubServer;
import weatherstub.WeatherStubServer;

/**
 * The README's start command (not a test: its name does not end in Test, so the suite skips it):
 * <pre>mvn -B -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false</pre>
 * It does the host's part: starts the stub servers, points the app's host settings at them,
 * launches the manifest's launcher activity, runs the main looper, follows each activity started
 * and prints every screen reached with the texts it shows. It stops on a screen that starts no
 * other within a minute of app time. The screen is a phone's (411x891 dp), so that the lists show
 * the rows a user sees and taps.
 */
@RunWith(WeatherTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The data directories are classpath resources; if one is missing, getResource returns
        // null and toURI throws before any server starts.
        WeatherStubServer weather = WeatherStubServer.start(new File(AppStart.class.getResource("/weatherstub").toURI()), 0);
        HoroscopeStubServer horoscope = HoroscopeStubServer.start(new File(AppStart.class.getResource("/horoscope-data").toURI()), 0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The hosts must be written before the first activity is built, so that the app's
            // first requests already go to the stubs.
            pointHostsAt(app, weather.baseUrl(), horoscope.baseUrl());
            // The device is online (Robolectric's network has no capabilities until given some).
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
            // Only the internet capability is added, and this object becomes the active network's
            // capabilities.
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);

            // The list is a mutable copy because tap removes each name once it has been used:
            // -Dtap=a,b gives [a, b], and after a is tapped only [b] is left.
            List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("tap", "").split(",")));
            // The manifest's launcher activity is treated like any activity that a screen starts.
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The live screens, with the top one first: a start pushes a screen and a finish pops
            // one, like a back stack.
            Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
            // At most 12 starts or returns are handled, which bounds the walk even when screens
            // keep starting each other.
            for (int steps = 0; steps < 12; steps++) {
                if (next != null) {
                    // The screen being covered leaves before the new one is built, matching the
                    // order of the platform's lifecycle calls.
                    if (!screens.isEmpty()) leave(screens.peek());
                    // setup runs the new activity through create, start and resume. The class is
                    // loaded from the intent's component, so only explicit intents can be
                    // followed; an intent without a component throws NullPointerException here.
                    screens.push(Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
                } else {
                    // The screen closed without starting another: the one below it comes back.
                    leave(screens.pop());
                    while (!screens.isEmpty() && screens.peek().get().isFinishing()) leave(screens.pop());
                    // When every screen has finished, the app has closed and the walk ends.
                    if (screens.isEmpty()) break;
                    System.out.println("  back to the screen below");
                    // Restart followed by resume takes the uncovered screen through onRestart,
                    // onStart and onResume, as after going back.
                    screens.peek().restart().resume();
                }
                // After either branch, the top of the stack is the screen to watch.
                Activity activity = screens.peek().get();
                next = settle(activity);
                print(activity);
                // A tap is tried only while the screen stays put: it started nothing, it is not
                // finishing, and a named view shows. Every tap is followed by another settle and
                // print.
                while (next == null && !activity.isFinishing() && tap(activity, taps)) {
                    next = settle(activity);
                    print(activity);
                }
                // There are three outcomes: a start loops round to push the new screen, a finished
                // screen loops round to pop it, and a live screen that starts nothing ends the
                // walk.
                if (next != null) {
                    System.out.println("  starts " + next.getComponent().getClassName());
                } else if (!activity.isFinishing()) {
                    break; // waits for the user
                }
            }
            // The weather stub's requests are printed once, after the last screen.
            System.out.println("weather stub server requests: " + weather.requests);
        } finally {
            // The finally stops both servers even when a screen throws.
            weather.stop();
            horoscope.stop();
        }
    }

    /** The host stops a screen that another covers, and destroys a finished one. */
    private static void leave(ActivityController<? extends Activity> screen) {
        // A covered screen is only stopped, so that it can be restarted later; a finished one is
        // also destroyed, because it never comes back.
        if (screen.get().isFinishing()) {
            screen.pause().stop().destroy();
        } else {
            screen.pause().stop();
        }
    }

    /** Runs the app for up to a minute of its time; the activity that the screen starts, if any. */
    private static Intent settle(Activity activity) throws InterruptedException {
        // 600 steps of 100 ms make the minute of app time. In wall time, a screen that starts
        // nothing costs about 600 × 5 ms = 3 s plus the looper's work.
        for (int ms = 0; ms < 60_000; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Idling the looper runs only main-thread work, but the app's worker threads and the
            // servers' replies need real time before their results are posted.
            Thread.sleep(5); // lets the app's worker threads and the servers answer
            // getNextStartedActivity consumes the intent, so each start is seen only once, and the
            // first one found ends the wait.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    /**
     * The user's part, only when asked for (-Dtap=name,...): taps the first named view that shows,
     * named by its id or by the text it shows.
     */
    private static boolean tap(Activity activity, List<String> taps) {
        for (String name : taps) {
            // getIdentifier returns 0 when no id resource has this name; the name is then looked
            // for as shown text. For example, "start_button" resolves to an id, while "Tokyo"
            // matches a TextView that shows exactly Tokyo.
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            View view = id == 0 ? findText(activity.getWindow().getDecorView(), name) : activity.findViewById(id);
            // A text inside a list row is often not clickable itself; climbing to its first
            // clickable ancestor taps the row. The climb stops at the root, whose parent is not a
            // View.
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            // If no ancestor is clickable, the topmost view reached is clicked instead. A view
            // that does not show is skipped, and the next name is tried.
            if (view != null && view.isShown()) {
                System.out.println("  (taps " + name + ")");
                // remove drops the first occurrence, so each name listed is tapped at most once.
                taps.remove(name);
                // Only one tap is made per call, so the caller can settle and print between taps.
                view.performClick();
                return true;
            }
        }
        return false;
    }

    private static View findText(View view, String text) {
        // The search is depth-first and the first match in child order wins. The text must match
        // exactly, case included, and only shown views count.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The host settings of the app (see README, "Stand-ins"). */
    private static void pointHostsAt(Application app, String weather, String horoscope) {
        // Mode 0 is MODE_PRIVATE. commit writes synchronously, so the values are in place before
        // the launcher activity reads them. ProxyUpdateUrl gets a path on the weather stub; every
        // other key gets the bare base URL.
        app.getSharedPreferences("_WeatherDataApiSettings2021", 0).edit()
                .putString("ProxyUpdateUrl", weather + "/weather/url").putString("ProxyUpdateHost", weather)
                .putString("ResWeatherHost", weather).putString("WaqiHost", weather).putString("UsgsHost", weather)
                .commit();
        app.getSharedPreferences("WeatherRemoteApi", 0).edit().putString("ThemeCdnHost", weather).commit();
        app.getSharedPreferences("WeatherUiHelperApi", 0).edit()
                .putString("JmaHost", weather).putString("JmaDataHost", weather).putString("MsnHost", weather)
                .putString("WindyHost", weather).putString("GoWeatherRadarHost", weather).commit();
        // PromotionHost is kept in the default preferences file rather than in one of the named
        // ones.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PromotionHost", weather).commit();
        // The horoscope addresses are given as system properties, not preferences, so they hold
        // for the whole JVM.
        System.setProperty("horoscope.url", horoscope);
        System.setProperty("horoscope.backup.url", horoscope);
        System.setProperty("horoscope.free.url", horoscope + "api/horoscope/free/");
    }

    private static void print(Activity activity) {
        // "(finished)" marks a screen that finished while settling, such as a splash that hands
        // off.
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped together with all its children. Because the
        // walk starts at the decor view, the check covers the ancestors too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped, and newlines are flattened so that each text prints on one
            // line.
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
