/*
 * Immutable boolean wrapper with two shared instances, On.INSTANCE (true) and Off.INSTANCE
 * (false), built once in static initializers, plus PlainFlag for arbitrary values.
 */
package collections;

public abstract class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class Off extends BooleanFlag {
        public static final Off INSTANCE;

        /**
         * The constructor is public and accepts any value, so the enabled field, not the subclass,
         * is what holds the flag's value.
         */
        public Off(boolean enabled) {
            super(enabled);
        }

        static {
            Off flag = new Off(false);
            INSTANCE = flag;
        }
    }

    public static final class On extends BooleanFlag {
        public static final On INSTANCE;

        public On(boolean enabled) {
            super(enabled);
        }

        static {
            On flag = new On(true);
            INSTANCE = flag;
        }
    }

    public static final class PlainFlag extends BooleanFlag {
        public PlainFlag(boolean enabled) {
            super(enabled);
        }
    }
}
