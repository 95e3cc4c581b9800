/*
 * Base for fragments that inflate their layout once and reuse that view whenever the view is
 * recreated, binding ButterKnife fields to it. onCreate prepares a progress dialog and the
 * subscription composite. onCreateView inflates or detaches the cached view, binds it and renews
 * the composite, and onDestroyView unbinds and unsubscribes it. Subclasses supply only the layout
 * id, and they can post or listen for Notice events on the shared RxBus.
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

public abstract class BaseFragment extends Fragment {
    protected View self;
    protected boolean isFirst = true;
    protected Activity mContext;
    public ProgressDialog waitdialog = null;
    /**
     * Each onDestroyView unsubscribes this composite, and an unsubscribed CompositeSubscription
     * unsubscribes anything added to it later, so it is passed through RxUtils on create and on
     * every onCreateView.
     */
    protected CompositeSubscription _subscriptions = new CompositeSubscription();

    protected abstract int getLayoutId();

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
        if (this.self==null){self = inflater.inflate(this.getLayoutId(), container, false);}

        // The cached view may still sit in the container from an earlier view creation. Android
        // throws IllegalStateException when a view that already has a parent is added again, so
        // the view is detached first.
        if (self.getParent() != null)//判断是否有父控件
            ((ViewGroup) self.getParent()).removeView(self);//将View从父控件中释放

        App.scaleScreenHelper.loadView((ViewGroup) this.self);
        ButterKnife.bind(this, self);
        this._subscriptions = RxUtils.getNewCompositeSubIfUnsubscribed(this._subscriptions);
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
        this._subscriptions.unsubscribe();
    }

    /**
     * The cast is unchecked: the caller's declared type decides V, so a wrong type fails with
     * ClassCastException at the call site. It needs self, which is null before onCreateView.
     */
    protected <V extends View> V findView(int id) {
        return (V) self.findViewById(id);
    }

    /**
     * Every caller gets the same process-wide RxBus stream, filtered to Notice events.
     */
    public Observable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }

    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);
    }
}
