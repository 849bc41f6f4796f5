/*
 * Sets up default record source and logger implementations, then registers a WeatherUiCallbacks
 * bound to this object on the event source, which must be a SourceProvider.
 */
package app.crashreport;

import defaults.DefaultLogger;

import app.dispatch.WeatherUiCallbacks;

import app.events.EventSource;

import java.util.ArrayList;

import loggers.RecordLogger;

import payload.Payload;

import provider.SourceProvider;

import sources.DefaultRecordSource;
import sources.RecordSource;

public final class CrashlyticsInitializer {

    /**
     * Volatile so a replacement stored from another thread is seen by readers without locking.
     */
    public volatile RecordSource recordSource;

    public volatile RecordLogger recordLogger;

    public final ArrayList entries;

    public CrashlyticsInitializer(EventSource<Payload> eventSource) {
        DefaultRecordSource defaultSource = new DefaultRecordSource();
        DefaultLogger defaultLogger = new DefaultLogger();
        this.recordSource = defaultSource;
        this.recordLogger = defaultLogger;
        this.entries = new ArrayList<>();
        ((SourceProvider) eventSource).addCallback(new WeatherUiCallbacks(this));
    }
}
