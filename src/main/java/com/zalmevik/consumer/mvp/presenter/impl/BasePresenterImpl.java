/*
 * Shares one CompositeSubscription with all subclasses and unsubscribes it in onDestroy.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.zalmevik.consumer.common.RxUtils;
import com.zalmevik.consumer.mvp.presenter.BasePresenter;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class BasePresenterImpl
        implements BasePresenter
{
    protected CompositeSubscription _subscriptions = new CompositeSubscription();

    @Override
    public void onCreate()
    {
        Timber.tag(BasePresenterImpl.class.getSimpleName());
        // An unsubscribed RxJava composite cancels anything added to it later, so onCreate swaps
        // in the value from RxUtils before new requests are added.
        _subscriptions = RxUtils.getNewCompositeSubIfUnsubscribed(_subscriptions);
    }

    @Override
    public void onDestroy()
    {
        _subscriptions.unsubscribe();
    }

    @Override
    public void onResume()
    {

    }

    @Override
    public void onPause()
    {

    }
}
