/*
 * Value key that lets three Class references be compared and hashed as one unit, for example as a
 * map key; equals and hashCode both cover all three fields, while toString prints only the first
 * two.
 */
package app.model;

/**
 * A compound key made of three Class references; the third may be null.
 */
public final class MultiClassKey {
    public Class<?> firstClass;
    public Class<?> secondClass;
    public Class<?> thirdClass;

    public MultiClassKey() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        else {
            if (o != null) {
                Class<?> otherClass = o.getClass();
                Class<?> keyClass = MultiClassKey.class;
                // An exact class match rather than instanceof; since the class is final, the two
                // are equivalent here.
                if (keyClass == otherClass) {
                    MultiClassKey other = (MultiClassKey) o;
                    // First and second are dereferenced directly, so both must be set before the
                    // key is compared or hashed; only third may be null.
                    if (!this.firstClass.equals(other.firstClass) || !this.secondClass.equals(other.secondClass) || !Util.nullSafeEquals((Object) this.thirdClass, (Object) other.thirdClass))
                        return false;
                    else
                        return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example with class hashes 1 and 2 and a null third: (1*31+2)*31+0 = 1023.
        int hash = (this.firstClass.hashCode() * 31 + this.secondClass.hashCode()) * 31;
        Class<?> third = this.thirdClass;
        return hash + (third != null ? third.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MultiClassKey{first=");
        builder.append(this.firstClass);
        builder.append(", second=");
        builder.append(this.secondClass);
        builder.append("}");
        return builder.toString();
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.firstClass = first;
        this.secondClass = second;
        this.thirdClass = third;
    }
}
