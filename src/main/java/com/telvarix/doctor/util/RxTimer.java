package com.telvarix.doctor.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A one-shot delay that runs its action on the main thread; cancel() drops the pending one.
 */
public class RxTimer {

    private Disposable mDisposable;

    /**
     * Runs the action once after the given milliseconds. A timer still pending from an earlier
     * call is dropped first.
     */
    public void timer(long milliSeconds, final RxAction action) {
        cancel();
        mDisposable = Observable.timer(milliSeconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (action != null) {
                        action.action(number);
                    }
                });
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    public interface RxAction {
        void action(long number);
    }
}
