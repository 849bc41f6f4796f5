/*
 * Declares four option hooks; the toggle and confirm hooks return a boolean.
 */
package app.callback;

public interface OptionCallback {
    void onPrimary();

    boolean onToggle(boolean enabled);

    void onReset();

    boolean onConfirm(boolean confirmed);
}
