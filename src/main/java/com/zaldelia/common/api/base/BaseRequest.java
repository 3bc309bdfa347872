package com.zaldelia.common.api.base;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the request facades: runs each call on the io scheduler, delivers it on the main
 * thread and keeps it so removeDisposable can cancel whatever is still running.
 */
public abstract class BaseRequest<S> {

    private CompositeDisposable mCompositeDisposable;

    public abstract S getService();

    protected void addDisposable(Observable<String> observable, BaseMvpObserver<String> observer) {
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Cancels every pending call of this request object; later calls still work.
     */
    public void removeDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }
}
