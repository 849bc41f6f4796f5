package com.fenvaro.weather;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host, doing what a device does at an app's start: a fresh process
 * (the startup, WorkManager and weather data singletons that Robolectric keeps from an earlier test
 * are cleared, and Play services' package-manager wrapper, which holds the first test's context, and
 * the app's tap guard, which holds an earlier test's clock), and the manifest's content providers (the androidx.startup initializers) installed
 * before the Application's onCreate. Robolectric leaves that install off by default.
 */
public class WeatherTestRunner extends RobolectricTestRunner {
    public WeatherTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected AndroidSandbox getSandbox(FrameworkMethod method) {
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

    private ClassLoader loader;

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        loader = sandbox.getRobolectricClassLoader();
        clear(loader, "androidx.startup.AppInitializer", "sInstance");
        clear(loader, "androidx.work.impl.WorkManagerImpl", "sDefaultInstance");
        clear(loader, "androidx.work.impl.WorkManagerImpl", "sDelegatedInstance");
        // the weather data module, which the application sets up once a process
        clear(loader, "fenvaro.lib.weather.weather_data.WeatherDataSupport", "application");
        Field wrappers = loader.loadClass("com.google.android.gms.common.wrappers.Wrappers").getDeclaredField("zza");
        wrappers.setAccessible(true);
        Field wrapper = wrappers.getType().getDeclaredField("zzb");
        wrapper.setAccessible(true);
        wrapper.set(wrappers.get(null), null);
        Field lastClick = loader.loadClass("config.AppConfig").getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * The process ends with the test: its WorkManager's threads stop, so no work of this test
     * finishes on the main looper of the next one.
     */
    @Override
    protected void finallyAfterTest(FrameworkMethod method) {
        try {
            Class<?> workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl");
            for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
                Field field = workManager.getDeclaredField(name);
                field.setAccessible(true);
                Object instance = field.get(null);
                if (instance == null) continue;
                Object configuration = workManager.getMethod("getConfiguration").invoke(instance);
                for (String executor : new String[] {"getExecutor", "getTaskExecutor"}) {
                    Object service = configuration.getClass().getMethod(executor).invoke(configuration);
                    if (service instanceof ExecutorService) {
                        ((ExecutorService) service).shutdownNow();
                        ((ExecutorService) service).awaitTermination(2, TimeUnit.SECONDS);
                    }
                }
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException("the test's WorkManager did not stop", e);
        } finally {
            super.finallyAfterTest(method);
        }
    }

    private static void clear(ClassLoader loader, String className, String fieldName) throws ReflectiveOperationException {
        Field field = loader.loadClass(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, null);
    }
}
