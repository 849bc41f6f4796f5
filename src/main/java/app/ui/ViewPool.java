package app.ui;

import android.os.Looper;
import android.view.View;

import com.fenvaro.weather.base.ApplicationWeatherBase;

import config.AppConfig;

import java.util.ArrayList;

/**
 * Pool of views inflated in the background, with the list used both as lock and as monitor.
 */
public abstract class ViewPool<T> {
    public final ArrayList<T> pool = new ArrayList<>();

    // Blocks until a pre-inflated item is available and refills the pool once it runs dry.
    public final T acquire() {
        ApplicationWeatherBase application = AppConfig.application;
        synchronized (this.pool) {
            // Waits until the pool holds an item; an interrupt while waiting is remembered and
            // restored once an item has been taken.
            boolean interrupted = false;
            while (this.pool.isEmpty()) {
                try {
                    this.pool.wait();
                } catch (InterruptedException ignored) {
                    interrupted = true;
                }
            }
            ArrayList<T> arrayList = this.pool;
            T remove = arrayList.remove(arrayList.size() - 1);
            // Taking the last item starts one new background inflation so the next acquire is less
            // likely to block.
            if (this.pool.isEmpty()) {
                preload(1);
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return remove;
        }
    }

    // Inflation is moved off the main thread.
    public final void preload(int count) {
        ApplicationWeatherBase application = AppConfig.application;
        // On the main thread the same call is sent to the shared executor and returns at once, so
        // the views are not there yet when this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AppConfig.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    ViewPool.this.preload(count);
                }
            });
            return;
        }
        for (int i = 0; i < count; i++) {
            // Only works for LayoutInflatingViewPool; any other subclass fails this cast.
            LayoutInflatingViewPool layoutInflatingViewPool = (LayoutInflatingViewPool) this;
            View inflate = layoutInflatingViewPool.inflater.inflate(layoutInflatingViewPool.layoutRes, layoutInflatingViewPool.parent, false);
            // The lock is held only while adding each view, not during inflation, and one waiter
            // is woken per view.
            synchronized (this.pool) {
                this.pool.add((T) inflate);
                this.pool.notify();
            }
        }
    }
}
