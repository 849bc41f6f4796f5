/*
 * Base task that keeps its ServiceBridge as owner and passes the bridge's appController to
 * EventReporter.
 */
package app.dispatch2;

public class ServiceBoundTask extends EventReporter {
    public final ServiceBridge owner;

    public ServiceBoundTask(ServiceBridge serviceBridge) {
        super(serviceBridge.appController);
        this.owner = serviceBridge;
    }
}
