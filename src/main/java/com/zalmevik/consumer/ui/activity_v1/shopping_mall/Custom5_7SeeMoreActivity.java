/*
 * Lists the products of one category in a two-column grid with pull-to-refresh and paging.
 * onCreate builds the presenter and adapter, reads the category id and title from the intent, then
 * postList requests page 0 with 20 items. Each reply reaches getCustom5_7SeeMoreView, which
 * appends the rows, or replaces them on page 0, and turns paging off once all rows are loaded.
 * pageNumber is the shared state: refresh resets it, load more raises it before the request, and a
 * failed request lowers it again.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.Custom5_7SeeMorePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom5_7SeeMorePresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom5_7SeeMoreView;
import com.zalmevik.consumer.ui.activity.BaseNewActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.adapter.Custom5_7Content1Adapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.talvodor.pmall.dto.MfyxAllProductDtoIn;
import com.talvodor.pmall.dto.MfzxProductDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Custom5_7SeeMoreActivity extends BaseNewActivity implements ICustom5_7SeeMoreView {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    List<MfzxProductDtoOut> mDatas = new ArrayList<>();
    private Custom5_7Content1Adapter custom5_7ContentAdapter;
    /**
     * Zero-based page number that postList sends.
     */
    private int pageNumber = 0;
    /**
     * Overwritten by each response's total before it is compared with the row count.
     */
    private long allNumber = 1000000;
    private String fenleiid;
    private String title;
    Custom5_7SeeMorePresenter custom5_7SeeMorePresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        custom5_7SeeMorePresenter = new Custom5_7SeeMorePresenterImpl(this);
        // This runs before postList so the adapter and refresh listeners exist when the first
        // reply arrives.
        initAdapter();
        fenleiid = getIntent().getStringExtra("fenleiid");
        title = getIntent().getStringExtra("title");
        postList();
        setTitle(title);
    }

    private void postList() {
        MfyxAllProductDtoIn mfynProductDtoIn = new MfyxAllProductDtoIn();
        mfynProductDtoIn.setPageNumber(pageNumber);
        mfynProductDtoIn.setPageSize(20);
        mfynProductDtoIn.id = fenleiid;
        try {
            custom5_7SeeMorePresenter.getCustom5_7SeeMore(mfynProductDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Undoes the increment from load more so the same page is asked for next time. A
            // failed page 2 sets pageNumber back to 1, and the next load more asks for 2 again;
            // page 0 is never lowered.
            if (pageNumber > 0) {
                pageNumber--;
            }
        }

    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        //设置间距
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Even positions sit in the left column of the two-span grid and get extra left
                // space. Position 4 gives pixel offsets of 50 left, 30 top and 30 right; position
                // 5 gives 30 left and 30 top.
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.set(50, 30, 30, 0);
                } else {
                    outRect.set(30, 30, 0, 0);
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        custom5_7ContentAdapter = new Custom5_7Content1Adapter(mDatas);
        custom5_7ContentAdapter.openLoadAnimation();
        recyclerView.setAdapter(custom5_7ContentAdapter);

        custom5_7ContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on ll_ll1 act; they open the product detail for the id of the row at
                // that position.
                switch (view.getId()) {
                    case R.id.ll_ll1:
                        MfzxProductDtoOut mfzxProductDtoOut = custom5_7ContentAdapter.getData().get(position);
                        Custom4boonDetailsActivity.actionStart(Custom5_7SeeMoreActivity.this,mfzxProductDtoOut.id);
                        break;
                }
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNumber = 0;
                // Load more is switched back on because an earlier final page may have disabled
                // it.
                refreshlayout.setEnableLoadMore(true);
                postList();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageNumber++;
                postList();
            }
        });
    }

    @Override
    public void getCustom5_7SeeMoreView(PageDtoOut<MfzxProductDtoOut> out) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        allNumber = out.getTotalElements();
        // Page 0 means a first load or a refresh, so old rows are dropped before the new ones are
        // added.
        if (pageNumber == 0) {
            mDatas.clear();
        }
        mDatas.addAll(out.getContent());
        custom5_7ContentAdapter.notifyDataSetChanged();
        // With 45 items in total and pages of 20, the third reply brings the rows to 45, and
        // paging stops.
        if (mDatas.size() >= allNumber) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * The extras are read back in onCreate, and a null id goes into the request as is.
     * FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an Activity.
     */
    public static void actionStart(Context context,String fenleiid,String title) {
        Intent intent = new Intent(context, Custom5_7SeeMoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fenleiid",fenleiid);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.layout_custom5_7_seemore;
    }
}
