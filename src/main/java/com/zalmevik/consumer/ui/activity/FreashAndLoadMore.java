/*
 * Abstract base for list screens with pull-to-refresh and load-more. onCreate calls initAction
 * after the base setup, and initSwipToLoadLayout registers this object as both listeners on a
 * SwipeToLoadLayout. The paging fields decide whether another page exists. A refresh calls
 * onRefreshValue, while initLoadMore waits one second and then calls onLoadMoreValue while pages
 * remain or noHaveMoreValue once they run out. Subclasses supply the four hooks and keep
 * PAGENUMBER and TOTALPAGES current.
 */
package com.zalmevik.consumer.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.widget.DividerLine;
import com.zalmevik.consumer.widget.freshenview.OnLoadMoreListener;
import com.zalmevik.consumer.widget.freshenview.OnRefreshListener;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

/**
 * 下拉加载更多，和上拉刷新公共类
 */
public abstract class FreashAndLoadMore extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    /**
     * 公共加载更多
     */
    public final String LOADMORE = "1";
    /**
     * 公共上拉刷新
     */
    public final String PULLFREASH = "0";
    /**
     * 公共加载类型
     */
    public static String Loadorfreash;
    /**
     * 总页数
     */
    public int TOTALPAGES = 0;
    /**
     * 每页加载大小
     */
    public int PAGESIZE = 20;
    /**
     * 页码
     */
    public int PAGENUMBER = 0;
    /**
     * 总条数
     */
    public Long TOTALELEMENTS;
    /**
     * Neither read nor changed in this class; subclasses keep the running item count.
     */
    public int mCurrentCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initAction runs only after super.onCreate, so subclass setup comes after the base
        // activity's own.
        initAction();
    }

    // 设置刷新、加载更多监听及列表布局
    public void initSwipToLoadLayout(SwipeToLoadLayout swipeToLoadLayout, RecyclerView swipeTarget) {

        swipeToLoadLayout.setOnRefreshListener(this);

        swipeToLoadLayout.setOnLoadMoreListener(this);

        swipeTarget.setLayoutManager(new LinearLayoutManager(this));

        // Adds a DividerLine built with 1 between rows; each call adds another decoration, so this
        // should run once per list.
        swipeTarget.addItemDecoration(new DividerLine(this, 1));
    }


    /**
     * 控制频率1000MS
     *
     * @param swipeToLoadLayout
     */
    public void initLoadMore(SwipeToLoadLayout swipeToLoadLayout) {
        /**
         * 如果查询有更多信息，则处理逻辑，否则，处理没有更多数据的逻辑
         */
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                //说明还有页签数据未加载，所以继续加载
                if (PAGENUMBER < TOTALPAGES) {
                    onLoadMoreValue();
                } else {
                    noHaveMoreValue();
                }
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Refresh has no delay and goes straight to the subclass hook.
        onRefreshValue();
    }

    /**
     * 有更多加除的加载数据
     */
    public abstract void onLoadMoreValue();

    /**
     * 没有更多加除的加载数据
     */
    public abstract void noHaveMoreValue();

    /**
     * 下拉刷新
     */
    public abstract void onRefreshValue();

    /**
     * 自定义初始化
     */
    public abstract void initAction();
}
