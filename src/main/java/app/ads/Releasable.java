/*
 * Single clear() contract that each ad interface shown here inherits.
 */
package app.ads;

public interface Releasable {
	void clear();
}
