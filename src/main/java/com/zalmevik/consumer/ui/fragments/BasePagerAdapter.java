/*
 * Serves a fixed list of fragments to a ViewPager by position, with RxBus helpers for Notice
 * events. getItem returns the stored instance for each position, and getCount is the list size.
 * The list must not be null, and a position outside it throws IndexOutOfBoundsException.
 */
package com.zalmevik.consumer.ui.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;

import java.util.ArrayList;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * <br>
 * 描述：ViewPager适配器基类
 */
public class BasePagerAdapter extends FragmentPagerAdapter {
    protected CompositeSubscription _subscriptions = new CompositeSubscription();
    private App app;
    private ArrayList<Fragment> mList;
    private Context mContext;
    private FragmentManager fm;

    public BasePagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
        super(fm);
        mContext = context;
        mList = fragments;
        this.fm = fm;
        // The initial composite is wrapped in a new one, so unsubscribing the outer one also
        // unsubscribes the inner.
        _subscriptions = new CompositeSubscription(_subscriptions);
        app = App.getInstance();
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public Observable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }

    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);
    }
}
