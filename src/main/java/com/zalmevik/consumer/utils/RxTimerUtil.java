/*
 * Keeps a single app-wide interval subscription in a static field, so at most one timer runs at a
 * time.
 */
package com.zalmevik.consumer.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * One shared repeating timer; a new interval replaces the running one.
 */
public class RxTimerUtil {

    /**
     * Shared by every caller; whoever starts a timer stops any timer started elsewhere.
     */
    private static Subscription subscription;

    public interface IRxNext {
        void doNext(long number);
    }

    /**
     * Calls next on the main thread every milliseconds, with 0, 1, 2, ...
     */
    public static void interval(long milliseconds, final IRxNext next) {
        // Stops the previous timer first, so two intervals never run together.
        cancel();
        // The first tick comes after one full period, with the value 0. Observable.interval emits
        // on RxJava's computation scheduler, and observeOn moves each tick to the main thread.
        subscription = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long number) {
                        next.doNext(number);
                    }
                });
    }

    /**
     * Safe to call at any time, repeatedly or with no timer running; afterwards the field is
     * always null.
     */
    public static void cancel() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }
}
