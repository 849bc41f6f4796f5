/*
 * Observer that passes each item to a cities-loaded listener and logs errors, and also acts as the
 * Disposable for its own subscription. The upstream Disposable is stored once in this
 * AtomicReference. onError and onComplete replace it with the DISPOSED marker, so later onNext and
 * onComplete signals are ignored and later errors go to Plugins.onError.
 */
package observers;

import reactive.Observer;

import android.util.Log;

import app.common.CommonUtils;

import disposable.Disposable;

import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;

import fenvaro.lib.weather.weather_data.PathNode;

import exceptions.CompositeException;

import functions.Functions;

import internal.DisposableHelper;

import jpcities.CitiesErrorCallback;
import jpcities.CitiesLoadedCallback;

import plugins.Plugins;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable>
        implements Observer<T>, Disposable {

    private static final long serialVersionUID = -7251123623727029452L;

    /**
     * Holds the listener whose onLoaded runs for each item.
     */
    public final CitiesLoadedCallback onNextAction;

    /**
     * The callback used when this observer receives an onError signal.
     */
    public final CitiesErrorCallback onErrorAction;

    /**
     * The action used when this observer receives an onComplete signal.
     */
    public final Functions.EmptyAction onCompleteAction;

    /**
     * The consumer used when this observer is subscribed to.
     */
    public final Functions.Consumer onSubscribeAction;

    /**
     * Constructs a CallbackObserver with the given callbacks.
     * @param onNext the callback used when a value arrives
     * @param onError the callback used when an error arrives
     */
    public CallbackObserver(
            CitiesLoadedCallback onNext,
            CitiesErrorCallback onError
            ) {
        super();
        // Completion and subscription use the shared defaults from Functions; only the next and
        // error callbacks come from the caller.
        this.onCompleteAction = Functions.EMPTY_ACTION;
        this.onSubscribeAction = Functions.ON_SUBSCRIBE;
        this.onNextAction = onNext;
        this.onErrorAction = onError;

    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce accepts only the first upstream, and the subscription hook runs only in that
        // case.
        if (DisposableHelper.setOnce(this, d)) {
            try {
                // getClass() here only dereferences the action, so a null action throws; the
                // upstream is then disposed and the error goes through onError.
                onSubscribeAction.getClass();
            } catch (Throwable e) {
                CommonUtils.rethrowFatal(e);
                d.dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (get() != DisposableHelper.DISPOSED) {
            try {
                CitiesLoadedCallback callback = onNextAction;
                callback.getClass();
                // Each item must be a PathNode; any other type throws ClassCastException, which
                // the catch turns into disposal and onError.
                PathNode item = (PathNode) t;
                int selectedIndex = JpCityListSelectView.selectedIndex;
                // The listener is notified once for each item that arrives before termination.
                callback.listener.onLoaded();
            }  catch (Throwable e) {
                // Fatal errors are rethrown; any other error disposes the upstream and ends the
                // sequence through onError.
                CommonUtils.rethrowFatal(e);
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (get() != DisposableHelper.DISPOSED) {
            // Marking the reference DISPOSED first makes this error terminal, so later signals are
            // dropped.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorAction.getClass();
                // The error is only logged, under the JpCityListSelectView tag.
                Log.e("JpCityListSelectView", "err="+t);
            } catch (Throwable ex) {
                CommonUtils.rethrowFatal(ex);
                // If handling the error fails, the original error and the new one reach the global
                // handler together.
                Plugins.onError(new CompositeException(Arrays.asList(t, ex)));
            }
        } else {
            // An error after termination cannot reach the callback, so it goes to the global
            // handler.
            Plugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (get() != DisposableHelper.DISPOSED) {
            // Completion is terminal too; any onNext after it is ignored.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.getClass();
            } catch (Throwable ex) {
                CommonUtils.rethrowFatal(ex);
                Plugins.onError(ex);
            }
        }
    }

    @Override
    public void dispose() {
        // Delegates to DisposableHelper, which works on the upstream stored in this reference.
        DisposableHelper.dispose(this);
    }

}
