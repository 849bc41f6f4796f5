/*
 * Base for push sources whose subscribe delegates to the subclass and surfaces every failure as a
 * NullPointerException.
 */
package reactive;

import app.common.CommonUtils;

import plugins.ErrorHandler;

public abstract class Observable<T> {

    public final void subscribe(Observer<? super T> observer) {
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable throwable) {
            CommonUtils.rethrowFatal(throwable);
            ErrorHandler.onError(throwable);

            // After rethrowFatal and the error handler run, other failures surface as an NPE with
            // the original as cause.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(throwable);
            throw npe;
        }
    }

    public abstract void subscribeActual(Observer<? super T> observer);
}
