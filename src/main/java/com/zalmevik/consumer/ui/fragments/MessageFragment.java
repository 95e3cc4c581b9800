package com.zalmevik.consumer.ui.fragments;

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

/**
 * List of messages addressed to recipient type 4, with swipe-to-refresh and paged load-more.
 * PAGENUMBER is the next page to request and mCurrentCounter is how many rows are shown.
 */
public class MessageFragment extends BaseSwipeToLayoutNewFragment implements IMessageView{
    private static final String ARG_PARAM1 = "param1";
    
    private static final String tag = MessageFragment.class.getSimpleName();
    public MessagePresenter presenter;
    private int param1;
    // Views are bound by MessageFragment$$ViewBinder
    SwipeToLoadLayout swipeToLoadLayout;
    RecyclerView mRecyclerView;
    ImageView ivImagey;
    App app;
    User user;
    List<MessageLogDtoOut> mDatas;
    private MessageNAdapter messageNAdapter;
    /**
     * Replaced in every onCreate, so it always refreshes the most recently created instance.
     */
    public static RefreshRequest refreshRequest = null;
    private boolean isPrepared;
    private RefreshRequest mRefreshRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message1;
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || isVisible)
            return;
        refreshRequest();
    }

    public interface RefreshRequest {
        void refresh();
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment MessageFragment.
     */
    public static MessageFragment newIntance(int param1) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public MessageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getInt(ARG_PARAM1);
        }
        refreshRequest = mRefreshRequest = new RefreshRequest() {
            @Override
            public void refresh() {
                refreshRequest();
            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // user stays null when nobody is logged in.
        app=App.getInstance();
        if(app.isLogin()) {
            user = app.getLoginInfo();
        }
        // Must exist before initAdapter, which hands this list to the adapter.
        mDatas=new ArrayList<>();
        // The settings prompt image stays visible only while notifications are disabled. Tapping
        // it opens this app's system settings.
        if (NotifyUtil.isNotificationEnabled(getActivity())) {
            ivImagey.setVisibility(View.GONE);
        }
        presenter=new MessagePresenterImpl(this);
        initTarget(new LinearLayoutManager(getActivity()), true);
        initAdapter();
        ivImagey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSetApp();
            }
        });
    }

    private void goToSetApp() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The two branches cover every SDK level. The detail-settings action exists from level 9;
        // older levels open the settings app's details screen directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
        }
        startActivity(intent);
    }

    private void initAdapter() {
        messageNAdapter=new MessageNAdapter(mDatas);
        messageNAdapter.openLoadAnimation();
        messageNAdapter.setAutoLoadMoreSize(3);
        mRecyclerView.setAdapter(messageNAdapter);
        // Always 0 here, because mDatas was just created empty.
        mCurrentCounter = messageNAdapter.getData().size();
        messageNAdapter.setOnLoadMoreListener(this);
        messageNAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }
    
    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void refreshRequest() {
        // Load-more is disabled until page 0 arrives, so a load-more cannot append to a list that
        // is about to be cleared.
        messageNAdapter.setEmptyView(loadingView);
        messageNAdapter.setEnableLoadMore(false);
        // Page 0 is the signal for MessageList to clear the old rows instead of appending.
        PAGENUMBER=0;
        mCurrentCounter = 0;
        try {
            MessageLogDtoIn messageLogDtoIn=new MessageLogDtoIn();
            // Must match the value used in onLoadMoreRequested, or later pages would come from a
            // different list.
            messageLogDtoIn.recipientUserType = 4;
            messageLogDtoIn.setPageSize(PAGESIZE);
            messageLogDtoIn.setPageNumber(PAGENUMBER);
            presenter.getMessageList(messageLogDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            mError = true;
            ErrorHandling();
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops paging once every server row is shown. For example, with a page size of 10
                // and 25 total elements, the counter goes 10, 20, 25, and the fourth request never
                // happens.
                if (mCurrentCounter >= TOTALELEMENTS) {
					messageNAdapter.loadMoreEnd(true);//true is gone,false is visible
				} else {
					//先判断网络状态是否可用
					if (NetworkUtils.isNetAvailable(getActivity())) {
						try {
							MessageLogDtoIn messageLogDtoIn=new MessageLogDtoIn();
                            messageLogDtoIn.recipientUserType = 4;
                            messageLogDtoIn.setPageSize(PAGESIZE);
                            // PAGENUMBER was already advanced after the last successful page, so
                            // this fetches the next one.
                            messageLogDtoIn.setPageNumber(PAGENUMBER);
                            presenter.getMessageList(messageLogDtoIn);
						} catch (AppException e) {
							e.printStackTrace();
							messageNAdapter.loadMoreFail();
						}	
						
					} else {
						UIHelper.ToastMessage(getActivity(), R.string.network_not_connected);
						// No request is sent, so the footer must be switched to its failed state
						// here.
						messageNAdapter.loadMoreFail();
					}
					
				}
                
            }
        }, 1000);
    }

    @Override
    public void ErrorHandling() {
        // Each flag is cleared once it has been shown so it cannot trigger again. A network error
        // takes precedence over no data.
        if (mError) {
			messageNAdapter.setEmptyView(netErrorView);
			mError = false;
		} else if (mNoData) {
			messageNAdapter.setEmptyView(notDataView);
			mNoData = false;
		}
    }

    @Override
    public void MessageList(PageDtoOut<MessageLogDtoOut> pageDtoOut) {
        TOTALPAGES =pageDtoOut.getTotalPages();
        TOTALELEMENTS =pageDtoOut.getTotalElements();
        // An empty page, including an empty first page, shows the no-data view and leaves
        // PAGENUMBER unchanged.
        if (pageDtoOut != null && pageDtoOut.getContent().size()>0) {

			if (PAGENUMBER==0 && mDatas != null) {
                //描述：PAGENUMBER=0表明是第一次请求数据，或者是重新刷新操作
				mDatas.clear();
			}
            // If rows remain after the page-0 clear, this is a load-more page and is appended.
            // Otherwise it is the first page and replaces the adapter data.
            if(mDatas.size()>0) {
                messageNAdapter.addData(pageDtoOut.getContent());
                mCurrentCounter = messageNAdapter.getData().size();
                messageNAdapter.loadMoreComplete();
                // Advanced only after a page is received, so a failed request is retried with the
                // same page number.
                PAGENUMBER++;
            } else {
                mDatas = pageDtoOut.getContent();
                messageNAdapter.setNewData(mDatas);
                PAGENUMBER++;
                mCurrentCounter = messageNAdapter.getData().size();
                messageNAdapter.setEnableLoadMore(true);
                // The refresh spinner is stopped only in the first-page branch.
                swipeToLoadLayout.setRefreshing(false);
            }
		} else {
			mNoData = true;
			ErrorHandling();
		}

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter!=null) presenter.onDestroy();
        if (refreshRequest == mRefreshRequest) refreshRequest = null;
    }
}
