/*
 * Holds one CrashController, set at construction and never reassigned.
 */
package app.crashreport;

import core.CrashController;

public final class SettingsHolder {

    public final CrashController controller;

    public SettingsHolder(CrashController controller) {
        this.controller = controller;
    }
}
