package com.zalmevik.consumer.ui.fragments;

import android.view.View;

import com.zalmevik.consumer.base.basic.BasicNFragment;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * BasicNFragment under the names these pages use: the layout comes from setContentView(),
 * initData runs once the views exist, startLoad when the page is first shown.
 */
public abstract class BaseFragment_ extends BasicNFragment {

    protected CompositeSubscription _subscriptions = new CompositeSubscription();

    @Override
    protected int getLayoutRes() {
        return setContentView();
    }

    @Override
    protected void initView(View rootView) {
        initData();
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        startLoad();
    }

    protected View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public Observable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }

    protected abstract int setContentView();

    protected abstract void initData();

    protected abstract void startLoad();
}
