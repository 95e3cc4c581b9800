package com.zalmevik.consumer.common;

import rx.subscriptions.CompositeSubscription;

public class RxUtils {

    /**
     * A CompositeSubscription that still takes subscriptions: the given one, or a new one when
     * it is null or already unsubscribed.
     */
    public static CompositeSubscription getNewCompositeSubIfUnsubscribed(CompositeSubscription subscription) {
        if (subscription == null || subscription.isUnsubscribed()) {
            return new CompositeSubscription();
        }
        return subscription;
    }
}
