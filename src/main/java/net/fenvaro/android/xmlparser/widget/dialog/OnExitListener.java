/*
 * One no-argument callback; any state it needs lives in the implementing object.
 */
package net.fenvaro.android.xmlparser.widget.dialog;

/** Told when the user confirms leaving in the exit dialog. */
public interface OnExitListener {
    void onExit();
}
