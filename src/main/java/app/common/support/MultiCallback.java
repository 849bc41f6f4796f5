/*
 * Adapter that implements five unrelated callback interfaces around one stored target object. Each
 * method casts target to the type it expects: an image view for onBitmapLoaded, a DayNightMarker
 * for onBitmapReady, a QualifiedKey for create and a DataStore for execute, while then ignores
 * target entirely. Passing a target of the wrong type still compiles, but it throws
 * ClassCastException when that method runs.
 */
package app.common.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import components.AdHolder;
import components.QualifiedKey;
import components.SubsProductsContinuation;

import core.AppInstance;

import info.InfoPublisher;

import java.io.File;
import java.util.concurrent.Executor;

import loaders.ChartStyles;
import loaders.ResolveVipContinuation;

import logging.ReportLogger;

import reports.ActivityDelayedTask;

import state.StateConsumer;
import state.VipStateProducer;

import store.DataStore;

import sync.SyncGuard;

import tasks.AdResponse;
import tasks.TaskContinuation;

import views.WeatherIcons;

// Shared callback; the type of the target depends on which interface method is called.
public final class MultiCallback implements ChartStyles.BitmapCallback,
											ResolveVipContinuation.BitmapListener,
											SubsProductsContinuation,
											SyncGuard.CriticalSection,
											TaskContinuation {
    public final Object target;

    public MultiCallback(Object target) {
        super();
        this.target = target;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Null bitmaps are dropped, so the view keeps its current image.
        if (bitmap != null) {
            ((AppCompatImageView) this.target).setImageBitmap(bitmap);
        }
    }
    
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap != null) {
            ((WeatherIcons.DayNightMarker) this.target).iconView.setImageBitmap(bitmap);
        }
    }
    
    @Override
    public Object create(AdHolder it) {
        // Builds the producer from dependencies looked up in the holder; target serves as the
        // qualifier that selects which Executor instance is injected.
        return new VipStateProducer(it.get(Context.class), it.get(AppInstance.class).getKey(),
                it.setOf(QualifiedKey.of(StateConsumer.class)), it.getProvider(InfoPublisher.class),
                (Executor) it.getQualified((QualifiedKey) this.target));
    }
    
    @Override
    public Object then(AdResponse it) {
        boolean var8;
        if (it.isSuccessful()) {
            ActivityDelayedTask report = (ActivityDelayedTask) it.getResult();
            ReportLogger var3 = ReportLogger.DEFAULT;
            var3.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File file = report.getReportFile();
            // A failed delete only logs a warning; the result still counts as success because the
            // report was enqueued.
            if (file.delete()) {
                var3.debug("Deleted report file: " + file.getPath());
            } else {
                var3.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }

            var8 = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", it.getException());
            var8 = false;
        }

        // The boolean is autoboxed to Boolean, since then must return Object.
        return var8;
    }
    
    @Override
    public Object execute() {
        return ((DataStore) this.target).load();
    }
}
