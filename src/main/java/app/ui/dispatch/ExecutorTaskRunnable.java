/*
 * Runs one of two deferred jobs chosen by kind. Kind 0 passes an hourly list and a chart config to
 * the fragment's owAdapter, along with its date and time formats; TaskRunnable queues it this way
 * on the main executor. Any other kind runs a BackgroundCall and relays the outcome of the Task it
 * returns into a TaskCompletionSource.
 */
package app.ui.dispatch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.chart.CurveConfig;
import app.work.BackgroundCall;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ExecutorTaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final Object extra;

    public ExecutorTaskRunnable(Object owner, Object data, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment fragment = (com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment) this.owner;
                ((com.fenvaro.weather.base.ui.datasource.HourliesPreviewAdapter) fragment.owAdapter)
                        .setData(fragment.dateFormat, fragment.timeFormat, (ArrayList) this.data, (CurveConfig) this.extra);
                return;
            }
            default: {
                BackgroundCall task = (BackgroundCall) this.owner;
                Executor executor = (Executor) this.data;
                TaskCompletionSource callback = (TaskCompletionSource) this.extra;
                try {
                    Task response = (Task) task.call();
                    // The completion listener runs on the supplied executor; a successful result
                    // or a reported exception is forwarded to the source.
                    response.addOnCompleteListener(executor, done -> {
                        if (done.isSuccessful()) {
                            callback.setResult(done.getResult());
                        } else if (done.getException() != null) {
                            callback.setException(done.getException());
                        }
                    });
                } catch (Exception throwable) {
                    // A call that throws an Exception before returning a Task fails the source
                    // directly.
                    callback.setException(throwable);
                }
                return;
            }
        }
    }
}
