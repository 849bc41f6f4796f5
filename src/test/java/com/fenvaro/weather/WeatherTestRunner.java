/*
 * Extends Robolectric's runner so that each test method starts like a new process. getSandbox
 * turns on the install of the manifest's content providers. beforeTest clears static singletons in
 * the sandbox's class loader before Robolectric creates the application. finallyAfterTest drains
 * WorkManager before Robolectric's own teardown. All access is reflective because the fields must
 * be those of the sandboxed classes, which the runner cannot reference directly.
 */
package com.fenvaro.weather;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host, doing what a device does at an app's start: a fresh process
 * (what Robolectric keeps from an earlier test is cleared: the startup, WorkManager, weather
 * data and statistics store singletons, Play services' package-manager wrapper, which holds the
 * first test's context, and the app's tap guard, which holds an earlier test's clock), and the
 * manifest's content providers (the androidx.startup initializers) installed before the
 * Application's onCreate. Robolectric leaves that install off by default.
 */
public class WeatherTestRunner extends RobolectricTestRunner {
    public WeatherTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected AndroidSandbox getSandbox(FrameworkMethod method) {
        // The setter is looked up by name on the environment object. If it is absent, every test
        // fails here instead of running without providers.
        AndroidSandbox sandbox = super.getSandbox(method);
        Object environment = sandbox.getTestEnvironment();
        try {
            Method install = environment.getClass().getMethod("setInstallContentProviders", boolean.class);
            install.invoke(environment, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Robolectric cannot install the manifest's providers", e);
        }
        return sandbox;
    }

    /**
     * beforeTest sets this and finallyAfterTest of the same test method reads it.
     */
    private ClassLoader loader;

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Only the classes loaded by this loader are the copies that the app code uses; clearing
        // the runner's own copies would change nothing the app sees.
        loader = sandbox.getRobolectricClassLoader();
        // clear sets a static field to null. A missing class or field throws
        // ReflectiveOperationException, which fails the test.
        clear(loader, "androidx.startup.AppInitializer", "sInstance");
        clear(loader, "androidx.work.impl.WorkManagerImpl", "sDefaultInstance");
        clear(loader, "androidx.work.impl.WorkManagerImpl", "sDelegatedInstance");
        // the weather data module, which the application sets up once a process
        clear(loader, "fenvaro.lib.weather.weather_data.WeatherDataSupport", "application");
        // the statistics store, opened on an earlier test's files
        clear(loader, "com.fenvaro.promotion.statistics.db.StatisticsDatabase", "instance");
        // Two levels are involved: the static field holds an object, and it is that object's field
        // that is set to null, not the static itself.
        Field wrappers = loader.loadClass("com.google.android.gms.common.wrappers.Wrappers").getDeclaredField("zza");
        wrappers.setAccessible(true);
        Field wrapper = wrappers.getType().getDeclaredField("zzb");
        wrapper.setAccessible(true);
        wrapper.set(wrappers.get(null), null);
        // The tap guard is reset to 0, so the first tap is compared against zero rather than
        // against a click time taken from an earlier test's clock.
        Field lastClick = loader.loadClass("config.AppConfig").getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        // The resets must come before super.beforeTest, which creates the application, so that the
        // start-up code sees the cleared fields.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * The process ends with the test: the work its WorkManager still runs finishes (up to 3 s),
     * with the main-looper callbacks of that work, before Robolectric resets the looper, so none of
     * them runs in the next test.
     */
    @Override
    protected void finallyAfterTest(FrameworkMethod method) {
        try {
            Class<?> workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl");
            Method idle = loader.loadClass("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper");
            // One 3-second budget is shared by both instances, so draining takes at most about 3 s
            // plus a final idle.
            long end = System.currentTimeMillis() + 3000;
            for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
                Field field = workManager.getDeclaredField(name);
                field.setAccessible(true);
                Object instance = field.get(null);
                // A WorkManager that this test never created is skipped.
                if (instance == null) continue;
                Object processor = workManager.getMethod("getProcessor").invoke(instance);
                Method hasWork = processor.getClass().getMethod("hasWork");
                // The main looper is idled between checks, so that callbacks posted by running
                // work can execute and let it finish; the 20 ms sleep gives the worker threads
                // real time.
                while ((Boolean) hasWork.invoke(processor) && System.currentTimeMillis() < end) {
                    idle.invoke(null);
                    Thread.sleep(20);
                }
            }
            // A last idle runs the callbacks posted by the work that finished last.
            idle.invoke(null);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException("the test's WorkManager did not settle", e);
        } finally {
            // Robolectric's teardown runs even when draining fails.
            super.finallyAfterTest(method);
        }
    }

    private static void clear(ClassLoader loader, String className, String fieldName) throws ReflectiveOperationException {
        Field field = loader.loadClass(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, null);
    }
}
