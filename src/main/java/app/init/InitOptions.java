/*
 * Supplies defaults: initialisation is not manual and store() returns 0 unless an implementation
 * overrides them.
 */
package app.init;

public interface InitOptions {
    default boolean isManuallyInit() {
        return false;
    }

    default int store(){
        return 0;
    }
}
