/*
 * Wraps a ViewPager that shows banners from a BaseLoopAdapter sharing mLoopData. refreshData turns
 * the caller's maps into LoopData items and jumps to a page near the middle of the adapter's
 * range, so the user can swipe either way. While auto loop is on, a main-thread Handler re-posts
 * mLoopRunnable, which moves one page every interval. Detaching from the window removes the
 * pending runnable but leaves mAutoScroll unchanged.
 */
package com.zalmevik.consumer.ui.activity.loopview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.ui.activity.loopview.internal.LoopData;

import java.util.List;
import java.util.Map;

/**
 * Banner pager: shows the banners of refreshData and, while auto loop runs, turns to the next one
 * every few seconds.
 */
public class AdLoopView extends FrameLayout {

    /**
     * Milliseconds between automatic page turns, so 4 seconds.
     */
    private static final long INTERVAL = 4000;

    private final ViewPager mViewPager;
    private final LoopData mLoopData = new LoopData();
    private final BaseLoopAdapter mAdapter = new BaseLoopAdapter(mLoopData);
    /**
     * The main looper makes the runnable change the pager on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mAutoScroll;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            // With one or no banner the page is left alone, but the runnable still re-posts
            // itself, so turning resumes once more banners arrive.
            if (mAdapter.getRealCount() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            }
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public AdLoopView(Context context) {
        this(context, null);
    }

    public AdLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(mAdapter);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Before the view has a parent it has no layout params, so full-width ones are made here.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        lp.height = height;
        setLayoutParams(lp);
    }

    public void setloadingResource(int resId) {
        mAdapter.setLoadingResource(resId);
    }

    public void setOnClickListener(BaseLoopAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    /**
     * Shows these banners (maps with the keys of AdvTurapageUtils.DataConversion), from the first.
     */
    public void refreshData(List<Map<String, String>> data) {
        // The adapter reads this same LoopData, so refilling it and then calling
        // notifyDataSetChanged is what updates the pages.
        mLoopData.items.clear();
        if (data != null) {
            for (Map<String, String> map : data) {
                // ItemData is an inner class, so it is created through the mLoopData instance.
                LoopData.ItemData item = mLoopData.new ItemData();
                item.id = map.get("id");
                item.imgUrl = map.get("imageURL");
                item.link = map.get("link");
                item.type = map.get("type");
                item.descText = map.get("descText");
                item.relationId = map.get("relationId");
                item.wapCode = map.get("wapCode");
                item.name = map.get("name");
                item.intro = map.get("intro");
                item.flag = map.get("flag");
                item.fxUrl = map.get("fxUrl");
                item.showType = map.get("showType");
                item.code = map.get("code");
                mLoopData.items.add(item);
            }
        }
        mAdapter.notifyDataSetChanged();
        int size = mLoopData.items.size();
        // Example: 5 banners give a count of 5000; 5000 / 5 / 2 = 500, so the start page is 2500,
        // a multiple of 5, and banner 0 shows with 2500 pages on either side. Zero or one banner
        // gives page 0.
        mViewPager.setCurrentItem(size > 1 ? size * (mAdapter.getCount() / size / 2) : 0, false);
    }

    public LoopData getLoopData() {
        return mLoopData;
    }

    /**
     * Index in getLoopData().items of the banner shown, -1 when there is none.
     */
    public int getCurrentPosition() {
        int size = mAdapter.getRealCount();
        // Example: page 2503 with 5 banners is banner 3.
        return size == 0 ? -1 : mViewPager.getCurrentItem() % size;
    }

    public boolean isAutoScroll() {
        return mAutoScroll;
    }

    public void startAutoLoop() {
        // Removing first keeps repeated calls from queueing several runnables, which would turn
        // pages faster.
        mHandler.removeCallbacks(mLoopRunnable);
        mAutoScroll = true;
        mHandler.postDelayed(mLoopRunnable, INTERVAL);
    }

    public void stopAutoLoop() {
        mAutoScroll = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the pending runnable once the view leaves the window; this class does not restart
        // it on reattach.
        mHandler.removeCallbacks(mLoopRunnable);
        super.onDetachedFromWindow();
    }
}
