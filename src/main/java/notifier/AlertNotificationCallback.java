/*
 * One hook with no arguments and no result; the implementer decides from its own state whether a
 * dialog is shown.
 */
package notifier;

/**
 * Implemented by the application: called after a severe-alert notification was posted, to raise
 * the alert dialog as well when the user chose that kind of alert push.
 */
public interface AlertNotificationCallback {
    void sendAlertNotificationDialog();
}
