/*
 * Declares a single no-argument method that yields a CalendarResult.
 */
package calendar.request;

import datetime.CalendarResult;

/**
 * Provides a CalendarResult.
 *
 */
public interface ValueProvider<T> {

    CalendarResult provide();
}
