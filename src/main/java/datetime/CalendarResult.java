package datetime;

/**
 * The calendar a calendar.request provider hands back.
 */
public interface CalendarResult {
}
