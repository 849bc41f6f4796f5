/*
 * Callable that starts a settings load only for a debuggable app, by posting a ControllerTask to
 * the controller's own executor. The call returns null at once and does not wait for the load to
 * finish.
 */
package app.crashreport;

import core.ControllerTask;
import core.CrashController;
import core.ExecutorHolder;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.ui.dispatch.ExecutorTaskRunnable;

import settings.SettingsProvider;

import tasks.AdRequestCallback;

public final class SettingsLoadTask implements Callable {
    public final boolean appDebuggable;
    public final CrashController controller;
    public final SettingsProvider settingsProvider;

    public SettingsLoadTask(boolean appDebuggable, CrashController controller, SettingsProvider settingsProvider) {
        this.appDebuggable = appDebuggable;
        this.controller = controller;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object call() throws Exception {
        // When appDebuggable is false nothing is scheduled and call just returns null.
        if (!this.appDebuggable) {
            return null;
        }
        CrashController controller = this.controller;
        SettingsProvider settingsProvider = this.settingsProvider;
        ControllerTask task = new ControllerTask(controller, settingsProvider);
        ExecutorService service = ExecutorHolder.service;
        AdRequestCallback completion = new AdRequestCallback<>();
        Executor executor = controller.executor;
        // Hands the task, the same executor and a fresh completion object to ExecutorTaskRunnable,
        // which then runs on that executor.
        executor.execute(new ExecutorTaskRunnable(task, executor, completion, 1));
        return null;
    }
}
