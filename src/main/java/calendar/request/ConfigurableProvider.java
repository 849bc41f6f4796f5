package calendar.request;

import config.ConfigRequest;
import datetime.CalendarResult;

/**
 * Supplies a CalendarResult for the given options.
 *
 */
public interface ConfigurableProvider<T> {

    /**
     * Returns a result built from the given options; T is not used.
     */
    CalendarResult configure(ConfigRequest.Options options);
}
