/*
 * An Option that also reports whether it is enabled.
 */
package helpers;

import options.Option;

public interface Checkable extends Option {
    boolean isEnabled();
}
