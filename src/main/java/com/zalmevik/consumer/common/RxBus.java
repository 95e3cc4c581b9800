/*
 * One process-wide event bus, built lazily. sendRx pushes any object into one subject, and
 * toObservable gives each subscriber a stream filtered by class.
 */
package com.zalmevik.consumer.common;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The app-wide event bus: what sendRx posts reaches every subscriber of toObservable for its class.
 */
public class RxBus {

    /**
     * volatile lets the double-checked lock below hand every thread a fully built instance.
     */
    private static volatile RxBus defaultInstance;

    /**
     * SerializedSubject orders onNext calls from several threads. PublishSubject passes on only
     * events sent after a subscription, with no replay.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void sendRx(Object o) {
        bus.onNext(o);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType keeps instances of the class and its subclasses, e.g. toObservable(Notice.class)
        // receives each Notice sent.
        return bus.ofType(eventType);
    }
}
