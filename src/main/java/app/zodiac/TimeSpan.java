/*
 * Stores a day-and-hour span whose minutes are fixed at 30 and tests whether a given day, hour and
 * minute fall inside it. A span whose start day is not below its end day is treated as wrapping.
 * equals compares the four stored fields, while hashCode and toString also include the two fixed
 * minute values.
 */
package app.zodiac;

public final class TimeSpan {

    public final int startDay;
    public final int startHourInDay;
    public final int endDay;
    public final int endHourInDay;

    public TimeSpan(int startDay, int startHourInDay, int endDay, int endHourInDay) {
        this.startDay = startDay;
        this.startHourInDay = startHourInDay;
        this.endDay = endDay;
        this.endHourInDay = endHourInDay;
    }

    // Compares times in seconds; both ends of a span lie at minute 30. A span may wrap past the last day.
    public boolean isWithinSpan(int d, int h, int m) {
        int s = 30;
        int startDay = this.startDay;
        int endDay = this.endDay;
        int startHourInDay = this.startHourInDay;
        int endHourInDay = this.endHourInDay;
        // Plain span: the start is inclusive and the end exclusive. For (2,17,5,4) the bounds are
        // 235800 and 448200 seconds; day 3 at 00:00 is 259200, so it is inside.
        if (startDay < endDay) {
            if (d >= startDay && d <= endDay) {
                int t = d * 86400 + h * 3600 + m * 60;
                int st = startDay * 86400 + startHourInDay * 3600 + s * 60;
                int et = endDay * 86400 + endHourInDay * 3600 + s * 60;
                if (st <= t && t < et) return true;
            }
        } else {
            // Wrapping span: any day strictly between endDay and startDay is rejected at once.
            // Equal start and end days also take this branch.
            if (d < startDay && endDay + 1 <= d) return false;
            int t = d * 86400 + h * 3600 + m * 60;
            // Here only one bound applies. For (29,18,2,17), day 2 at 17:29 is 235740, below the
            // end of 235800, so it is inside; at 17:30 it is not.
            if (d >= startDay) {
                int st = startDay * 86400 + startHourInDay * 3600 + s * 60;
                if (st <= t) return true;
            } else if (d <= endDay) {
                int et = endDay * 86400 + endHourInDay * 3600 + s * 60;
                return t < et;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimeSpan)) return false;
        final TimeSpan timeSpan = (TimeSpan) obj;
        if (startDay != timeSpan.startDay) return false;
        if (startHourInDay != timeSpan.startHourInDay) return false;
        if (endDay != timeSpan.endDay) return false;
        return endHourInDay == timeSpan.endHourInDay;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(startDay);
        result = 31 * result + Integer.hashCode(startHourInDay);
        result = 31 * result + Integer.hashCode(30);
        result = 31 * result + Integer.hashCode(endDay);
        result = 31 * result + Integer.hashCode(endHourInDay);
        result = 31 * result + Integer.hashCode(30);
        return result;
    }

    @Override
    public String toString() {
        return "TimeSpiltBean(startDay=" + startDay + ", startHourInDay=" + startHourInDay + ", startMinInHour=" + 30 + ", endDay=" + endDay + ", endHourInDay=" + endHourInDay + ", endMinInHour=" + 30 + ")";
    }
}
