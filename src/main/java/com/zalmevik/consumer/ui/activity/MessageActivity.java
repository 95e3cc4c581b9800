/*
 * Shows a paged, pull-to-refresh list of message log entries, plus a shortcut to the app's system
 * settings page while notifications are off. Refresh and load-more both build a MessageLogDtoIn
 * for page PAGENUMBER and hand it to the presenter, which answers through MessageList. MessageList
 * replaces or appends the adapter's data, advances PAGENUMBER and stores the totals that
 * onLoadMoreRequested checks. PAGENUMBER, mCurrentCounter and TOTALELEMENTS are inherited shared
 * state, so a refresh must reset them before the first page arrives.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.MessagePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.MessagePresenterImpl;
import com.zalmevik.consumer.mvp.view.IMessageView;
import com.zalmevik.consumer.ui.adapter.MessageNAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.NotifyUtil;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.MessageLogDtoIn;
import com.talvodor.pmall.dto.MessageLogDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseSwipeToLayoutNew implements IMessageView {

    private static final String tag = MessageActivity.class.getSimpleName();
    SwipeToLoadLayout swipeToLoadLayout;
    RecyclerView mRecyclerView;
    ImageView ivImagey;
    List<MessageLogDtoOut> mDatas;
    public MessagePresenter presenter;

    App app;
    User user;
    private MessageNAdapter messageNAdapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息");
        app = App.getInstance();
        if (app.isLogin()) {
            user = (app.getLoginInfo());
        }
        mDatas = new ArrayList<>();
        // The settings shortcut image stays visible only when notifications are disabled for this
        // app; this class does not show it again once it is hidden here.
        if (NotifyUtil.isNotificationEnabled(this)) {
            ivImagey.setVisibility(View.GONE);
        }
        presenter = new MessagePresenterImpl(this);
        initTarget(new LinearLayoutManager(this), true);
        initAdapter();
        ivImagey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSetApp();
            }
        });
    }

    /**
     * Opens the system page for this app. From API 9 it uses the application details action with a
     * package URI. On API 8 and lower it starts the settings app's InstalledAppDetails activity
     * and passes the package as an extra.
     */
    private void goToSetApp() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            //跳转到应用详情页面
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            //跳转到手机系统设置界面
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(intent);
    }

    /**
     * The adapter is created over the still-empty mDatas, so mCurrentCounter starts at 0, and this
     * activity becomes its load-more listener.
     */
    private void initAdapter() {
        messageNAdapter = new MessageNAdapter(mDatas);
        messageNAdapter.openLoadAnimation();
        messageNAdapter.setAutoLoadMoreSize(3);
        mRecyclerView.setAdapter(messageNAdapter);
        mCurrentCounter = messageNAdapter.getData().size();
        //设置加载更多触发
        messageNAdapter.setOnLoadMoreListener(this);
        messageNAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_message1;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    /**
     * Load-more stays off until MessageList re-enables it for the first page. Resetting PAGENUMBER
     * to 0 is what makes MessageList discard the old items instead of appending to them.
     */
    @Override
    public void refreshRequest() {
        messageNAdapter.setEmptyView(loadingView);
        messageNAdapter.setEnableLoadMore(false);
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        try {
            MessageLogDtoIn in = new MessageLogDtoIn();
            in.recipientUserType = 4;
            in.setPageSize(PAGESIZE);
            in.setPageNumber(PAGENUMBER);
            presenter.getMessageList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * The check runs 1000 ms later on the list's view. For example, with TOTALELEMENTS 25 and 20
     * items loaded, it requests page PAGENUMBER, which MessageList has already advanced past the
     * last page received. With 25 loaded, the adapter is told there is no more data.
     */
    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) {
                    messageNAdapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(MessageActivity.this)) {
                        try {
                            MessageLogDtoIn in = new MessageLogDtoIn();
                            in.recipientUserType = 4;
                            in.setPageSize(PAGESIZE);
                            in.setPageNumber(PAGENUMBER);
                            presenter.getMessageList(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Without a network the load-more footer is put in its failed state rather
                        // than left loading.
                        UIHelper.ToastMessage(MessageActivity.this, R.string.network_not_connected);
                        messageNAdapter.loadMoreFail();
                    }
                }
            }
        }, 1000);
    }

    /**
     * Shows at most one empty view per call and prefers the network error view. It clears the flag
     * it used, so the next call does not show that state again.
     */
    @Override
    public void ErrorHandling() {
        if (mError) {
            messageNAdapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            messageNAdapter.setEmptyView(notDataView);
            mNoData = false;
        }
    }

    @Override
    public void MessageList(PageDtoOut<MessageLogDtoOut> out) {
        // The totals are stored before the content check, so an empty page still updates what
        // onLoadMoreRequested compares against.
        TOTALPAGES = out.getTotalPages();
        TOTALELEMENTS = out.getTotalElements();
        if (out != null && out.getContent().size() > 0) {
            // On the first page the list is cleared, which sends control to the replace branch
            // below because mDatas is then empty.
            if (PAGENUMBER == 0) {
                if (mDatas != null) {
                    mDatas.clear();
                }
            }
            // A non-empty list means a later page, so the new items are appended. For example, 20
            // loaded items plus a 10-item page give mCurrentCounter 30, and PAGENUMBER goes up by
            // one.
            if (mDatas.size() > 0) {
                messageNAdapter.addData(out.getContent());
                mCurrentCounter = messageNAdapter.getData().size();
                messageNAdapter.loadMoreComplete();
                PAGENUMBER++;
            } else {
                // The response's own list becomes mDatas and the adapter's data. Load-more is then
                // enabled and the refresh spinner stopped.
                mDatas = out.getContent();
                messageNAdapter.setNewData(mDatas);
                PAGENUMBER++;
                mCurrentCounter = messageNAdapter.getData().size();
                messageNAdapter.setEnableLoadMore(true);
                mSwipeToLoadLayout.setRefreshing(false);
            }
        } else {
            // An empty first page swaps in a fresh empty list, while an empty later page keeps the
            // loaded items. Either way the no-data flag is set and ErrorHandling shows the
            // not-data view.
            if (PAGENUMBER == 0) {
                mDatas = new ArrayList<>();
                messageNAdapter.setNewData(mDatas);
                mCurrentCounter = 0;
                messageNAdapter.setEnableLoadMore(true);
                mSwipeToLoadLayout.setRefreshing(false);
            }
            mNoData = true;
            ErrorHandling();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

}
