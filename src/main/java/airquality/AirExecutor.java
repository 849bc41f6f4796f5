/*
 * Holds one single-thread executor, so the tasks submitted to it run one at a time, in submission
 * order.
 */
package airquality;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The background thread the air-quality cards build their lists on; created once, on first use.
 */
public final class AirExecutor {
    public static final Object lock = new Object();
    public static AirExecutor instance;

    public final Executor executor = Executors.newSingleThreadExecutor();
}
