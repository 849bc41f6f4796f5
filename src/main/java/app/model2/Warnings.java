/*
 * Holds a keyed list of warnings with an update time. The list passed in is stored as is, and each
 * Warning carries a headline, text and start time.
 */
package app.model2;

import java.util.ArrayList;

public final class Warnings implements Keyed {

    public final long key;
    public final long updateTime;
    public final ArrayList<Warning> warnings;

    public Warnings(final long key, final ArrayList<Warning> warnings, final long updateTime) {
        this.key         = key;
        this.warnings    = warnings;
        this.updateTime = updateTime;
    }

    @Override
    public long getKey() { return this.key; }

    public static final class Warning {

        public final String headline;
        public final String text;
        public final long startTime;

        public Warning(final String headline, final String text, final long startTime) {
            this.headline  = headline;
            this.text     = text;
            this.startTime = startTime;
        }
    }
}
