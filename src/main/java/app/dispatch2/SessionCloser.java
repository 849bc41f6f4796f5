package app.dispatch2;

public class SessionCloser extends EventReporter {
    @Override
    public final void flush() {
        ServiceComponent component = ((AppController)source).serviceComponent;
        AppController.requireInitialized(component);
        // Access is checked only after the component has been confirmed initialized.
        component.checkAccess();
    }

    public SessionCloser(AppController appController)
    {
        super(appController);
    }
}
