/*
 * Represents a constraint outcome as one of two nested subclasses: the stateless ConstraintsMet,
 * shared through INSTANCE, or ConstraintsNotMet, which carries an int reason. ConstraintsNotMet
 * equality and hashing use the reason alone, so two instances with the same reason are equal.
 */
package app.constraints;

public abstract class ConstraintState {

    public static final class ConstraintsMet extends ConstraintState {
        public static final ConstraintsMet INSTANCE = new ConstraintsMet();
    }

    public static final class ConstraintsNotMet extends ConstraintState {
        public final int reason;
        public ConstraintsNotMet(int reason) {
            this.reason = reason;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ConstraintsNotMet)) return false;
            ConstraintsNotMet that = (ConstraintsNotMet) other;
            return this.reason == that.reason;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.reason);
        }

        @Override
        public final String toString() {
            return "ConstraintsNotMet(reason=" + this.reason + ')';
        }
    }
}
