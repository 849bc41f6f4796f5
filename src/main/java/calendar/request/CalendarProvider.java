/*
 * Declares four ways to obtain a CalendarResult: for a time zone, for given date-time fields, for
 * now, or by default.
 */
package calendar.request;

import datetime.CalendarResult;

import java.util.TimeZone;

/**
 * Supplies CalendarResult instances for different calendar-related operations.
 */
public interface CalendarProvider<T> {

    CalendarResult provideIn(TimeZone timeZone);

    CalendarResult provideAt(int year, int month, int day, int hour, int minute, int second);

    CalendarResult provideNow();

    CalendarResult provideDefault();
}
