/*
 * Immutable value of ten int fields for one zodiac sign: a type, five fields named as resources,
 * and a start and end month and day. Equality, hashing and the text form all use every field in
 * declaration order, so instances with equal fields act as the same key in hash-based collections.
 */
package app.zodiac;

public final class ConstellationInfo {

    public final int type;
    public final int nameResId;
    public final int iconRes;
    public final int personalityRes;
    public final int workRes;
    public final int warnRes;
    /**
     * The month and day values are stored exactly as passed; no range or ordering check is made.
     */
    public final int startMonth;
    public final int startDayInMonth;
    public final int endMonth;
    public final int endDayInMonth;

    public ConstellationInfo(int type, int nameResId, int iconRes, int personalityRes, int workRes, int warnRes, int startMonth, int startDayInMonth, int endMonth, int endDayInMonth) {
        this.type = type;
        this.nameResId = nameResId;
        this.iconRes = iconRes;
        this.personalityRes = personalityRes;
        this.workRes = workRes;
        this.warnRes = warnRes;
        this.startMonth = startMonth;
        this.startDayInMonth = startDayInMonth;
        this.endMonth = endMonth;
        this.endDayInMonth = endDayInMonth;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also returns false for null and for other types.
        if (this == obj) return true;
        if (!(obj instanceof ConstellationInfo)) return false;
        final ConstellationInfo info = (ConstellationInfo) obj;
        // The first differing field ends the comparison.
        if (type != info.type) return false;
        if (nameResId != info.nameResId) return false;
        if (iconRes != info.iconRes) return false;
        if (personalityRes != info.personalityRes) return false;
        if (workRes != info.workRes) return false;
        if (warnRes != info.warnRes) return false;
        if (startMonth != info.startMonth) return false;
        if (startDayInMonth != info.startDayInMonth) return false;
        if (endMonth != info.endMonth) return false;
        return endDayInMonth == info.endDayInMonth;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order that equals compares them.
        // Integer.hashCode returns the int itself, so type 1 and nameResId 2 give 31*1+2 = 33
        // after two steps, and larger sums wrap on overflow.
        int result = Integer.hashCode(type);
        result = 31 * result + Integer.hashCode(nameResId);
        result = 31 * result + Integer.hashCode(iconRes);
        result = 31 * result + Integer.hashCode(personalityRes);
        result = 31 * result + Integer.hashCode(workRes);
        result = 31 * result + Integer.hashCode(warnRes);
        result = 31 * result + Integer.hashCode(startMonth);
        result = 31 * result + Integer.hashCode(startDayInMonth);
        result = 31 * result + Integer.hashCode(endMonth);
        result = 31 * result + Integer.hashCode(endDayInMonth);
        return result;
    }

    @Override
    public String toString() {
        return "ConstellationInfo(type=" + type + ", nameResId=" + nameResId + ", iconRes=" + iconRes + ", personalityRes=" + personalityRes + ", workRes=" + workRes + ", warnRes=" + warnRes + ", startMonth=" + startMonth + ", startDayInMonth=" + startDayInMonth + ", endMonth=" + endMonth + ", endDayInMonth=" + endDayInMonth + ")";
    }
}
