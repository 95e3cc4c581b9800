/*
 * Base for ViewPager pages that load their data lazily when the page becomes visible.
 * setUserVisibleHint records visibility and calls onVisible or onInvisible, and onVisible renews
 * the subscription composite and then calls lazyLoad. The view is inflated once, cached in self
 * and reused when the view is recreated, with ButterKnife bindings and a progress dialog set up in
 * the lifecycle methods. RxBus helpers post and observe Notice events.
 */
package com.zalmevik.consumer.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.RxUtils;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * <br>
 * 描述：VP+Fragment基类，每添加一个页面都要继承该类并实现方法
 */
public abstract class BaseFragmentNew extends Fragment {
    protected View self;
    /**
     * Holds the last visibility hint; it is true only after setUserVisibleHint(true).
     */
    protected boolean isVisible;//界面是否可见
    protected Activity mContext;
    public ProgressDialog waitdialog = null;
    protected CompositeSubscription _subscriptions = new CompositeSubscription();

    /**
     * 设置布局
     */
    protected abstract int getLayoutId();

    /**
     * 懒加载
     */
    protected abstract void lazyLoad();

    /**
     * ViewPager adapters can deliver this hint before onCreate or onCreateView, so lazyLoad may
     * run while there is no view yet. It also runs again every time the page becomes visible, and
     * implementations must handle both cases.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 可见时加载
     */
    protected void onVisible() {
        // The composite is renewed first because onDestroyView may have unsubscribed it, and
        // subscriptions added in lazyLoad would otherwise be dropped at once.
        this._subscriptions = RxUtils.getNewCompositeSubIfUnsubscribed(this._subscriptions);
        lazyLoad();
    }

    /**
     * 不可见时
     */
    protected void onInvisible() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        waitdialog = new ProgressDialog(this.getActivity());
        waitdialog.setTitle("提示");
        waitdialog.setMessage("加载中...");
        waitdialog.setIndeterminate(true);
        waitdialog.setCancelable(true);
        this._subscriptions = RxUtils.getNewCompositeSubIfUnsubscribed(this._subscriptions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The composite is renewed before inflating because the previous onDestroyView
        // unsubscribed it.
        this._subscriptions = RxUtils.getNewCompositeSubIfUnsubscribed(this._subscriptions);
        if (this.self==null){self = inflater.inflate(this.getLayoutId(), container, false);}

        // A reused view may still be attached to an earlier container, and adding a view that has
        // a parent throws, so it is detached first.
        if (self.getParent() != null)//判断是否有父控件
            ((ViewGroup) self.getParent()).removeView(self);//将View从父控件中释放

        App.scaleScreenHelper.loadView((ViewGroup) this.self);
        ButterKnife.bind(this, self);
        return self;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mContext = getActivity();
        this.self = view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (!_subscriptions.isUnsubscribed()) {
            _subscriptions.unsubscribe();
        }
    }

    public Observable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }

    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);
    }
}
