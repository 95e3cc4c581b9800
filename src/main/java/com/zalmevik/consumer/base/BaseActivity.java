package com.zalmevik.consumer.base;

import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.base.basic.BasicNActivity;
import com.zalmevik.consumer.base.basicmvp.BasicModel;
import com.zalmevik.consumer.base.basicmvp.BasicPresenter;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;

import butterknife.ButterKnife;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * BasicNActivity for the screens: a screen without a layout of its own (getContentViewResId 0)
 * sets none, views are bound as soon as the content exists, and mImmersionBar, the event bus and
 * the analytics service are at hand.
 */
public abstract class BaseActivity<T extends BasicPresenter, E extends BasicModel> extends BasicNActivity {

    protected ImmersionBar mImmersionBar;
    protected CompositeSubscription _subscriptions = new CompositeSubscription();
    protected MANService manService = MANServiceProvider.getService();

    @Override
    public int getContentViewResId() {
        return 0;
    }

    @Override
    public void setContentView(int layoutResID) {
        if (layoutResID == 0) {
            return;
        }
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void initImmersion() {
        mImmersionBar = ImmersionBar.with(this);
    }

    public static Observable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }

    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        _subscriptions.unsubscribe();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
