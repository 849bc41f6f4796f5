/*
 * Consumer contract: subscription handle, items, an error, and completion callbacks.
 */
package reactive;

import disposables.Disposable;

public interface Observer<T> {

    void onSubscribe(Disposable d);


    void onNext(T t);


    void onError(Throwable e);

    void onComplete();
}
