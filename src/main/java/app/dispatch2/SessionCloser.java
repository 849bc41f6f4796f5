/*
 * Event reporter whose checkAccess() requires the controller's service component to be
 * initialized, then delegates the check to it.
 */
package app.dispatch2;

public class SessionCloser extends EventReporter {
    public final void checkAccess() {
        ServiceComponent component = ((AppController)injector).serviceComponent;
        AppController.requireInitialized(component);
        component.checkAccess();
    }

    public SessionCloser(AppController appController)
    {
        super(appController);
    }
}
