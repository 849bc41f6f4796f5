package delivery;

/**
 * Stand-in for the response delivery of a networking library (not in the build), whose listener
 * types one unused constructor of ads.Dispatcher names: Success hears a result, Failure an error.
 */
public interface Delivery {
    void deliver(Object result);

    interface Success {
        void onSuccess(Object result);
    }

    interface Failure {
        void onFailure(Throwable error);
    }
}
