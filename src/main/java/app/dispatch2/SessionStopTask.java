/*
 * Ends an exposure session at the given timestamp with false as its second argument, clears the
 * manager's active session, then posts an EventTask of kind 1 through the app's event sender.
 */
package app.dispatch2;

public final class SessionStopTask implements Runnable {
    public final SessionManager owner;
    public final ExposureSession session;
    public final long timestamp;

    public SessionStopTask(SessionManager sessionManager, ExposureSession exposureSession, long timestamp) {
        this.owner = sessionManager;
        this.session = exposureSession;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        SessionManager owner = this.owner;
        owner.endSession(this.session, false, this.timestamp);
        owner.activeSession = null;
        EventSender eventSender = ((AppController) owner.app).getEventSender();
        eventSender.prepare();
        // Throws if the sender isn't initialized, after the session has already been ended and
        // cleared.
        eventSender.checkInitialized();
        eventSender.postEvent(new EventTask(eventSender, 1, null));
    }
}
