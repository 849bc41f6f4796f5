package app.dispatch2;

import android.app.Service;

/**
 * Gives access to the controller's logger for a service.
 */
public final class ServiceLoggerHolder {

    public final Service service;

    public ServiceLoggerHolder(Service service){
        this.service = service;
    }

    /**
     * Looks up the shared controller with null extra arguments, then starts the logger before
     * returning it.
     */
    public final Logger getLogger(){
        Logger logger = AppController.getInstance(service, null, null).logger;
        AppController.ensureStarted(logger);
        return logger;
    }
}
