/*
 * Shows a paged, pull-to-refresh list of video-activity praise entries and lets the user praise,
 * open or share a row. The idkey argument picks the query: each switch label builds a
 * ConsumerVideoActivityPageDtoIn (flag 0 or 1, and optionally city and coordinates or a company
 * name) for the list presenter, which answers through getCustom4VideoPriseAll. Paging state lives
 * in inherited fields: refreshRequest resets PAGENUMBER to 0, each non-empty response advances it,
 * and onLoadMoreRequested asks for more until mCurrentCounter reaches TOTALELEMENTS. A praise tap
 * updates the row locally, sends it through the second presenter, and getVideoGoPriseView handles
 * the answer.
 */
package com.zalmevik.consumer.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.KeyboardUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom4VideoPriseAllCityPresenter;
import com.zalmevik.consumer.mvp.presenter.VideoGoPrisePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4VideoPriseAllPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.VideoGoPrisePresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4VIdeoPriseAllView;
import com.zalmevik.consumer.mvp.view.IVideoGoPriseView;
import com.zalmevik.consumer.ui.activity.VideoPraiseDetailsActivity;
import com.zalmevik.consumer.ui.adapter.ViewPraiseAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewActivity;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ConsumerVideoActivityPageDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityPageDtoOut;
import com.talvodor.pmall.dto.ConsumerVideoActivityPraiseDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements both presenter view interfaces, so this one instance receives list pages and praise
 * results; the two presenters are built with this in onCreate and released in onDestroy.
 */
public class ViewPraiseFragment extends BaseSwipeToLayoutNewFragmentArticle implements ICustom4VIdeoPriseAllView,IVideoGoPriseView{
    /**
     * Stored in onAttach and used in onActivityCreated to build the list's LinearLayoutManager.
     */
    public Activity activity;
    /**
     * Switch label from the arguments; it chooses the request built on refresh and load-more, is
     * handed to the adapter, and picks the empty-page text.
     */
    String idkey;
    ViewPraiseAdapter adapter;
    /**
     * Rows the click handlers index by adapter position; starts empty and is replaced by the first
     * page of each refresh.
     */
    private List<ConsumerVideoActivityPageDtoOut> mDatas = new ArrayList<>();

    private Custom4VideoPriseAllCityPresenter priseAllCityPresenter;
    private List<ConsumerVideoActivityPageDtoOut> praiseList;
    /**
     * From the videoId argument, 0 when absent; sent as activityVideoId in every list request.
     */
    private Long activityVideoId;
    private boolean firstEnter = true;
    private boolean isPrepared;
    private VideoGoPrisePresenter prisePresenter;
    int positionx;
    TextView tv;


    /**
     * Package-private rather than private because the generated ViewBinder in the same package
     * assigns them directly; they are null before onCreateView and again after onDestroyView.
     */
    ImageView ivArrow;
    ImageView ivSuccess;
    ImageView ivImage;
    ProgressBar progressbar;
    TextView tvRefresh;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    RelativeLayout from;
    LinearLayout llShowNoneData;
    EditText etText;
    ImageView ivSearch;
    RelativeLayout rlSearchshop;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_praise;
    }



    /**
     * Refreshes only once onCreate has set isPrepared and the inherited isVisible flag is true,
     * hiding the soft keyboard first.
     */
    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            KeyboardUtils.hideSoftInput(getActivity());
            refreshRequest();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priseAllCityPresenter = new Custom4VideoPriseAllPresenterImpl(this);
        prisePresenter = new VideoGoPrisePresenterImpl(this);
        ISREQUEST = false;
        Bundle b = getArguments();
        idkey = b.getString("idkey");
        activityVideoId = (b != null ? b.getLong("videoId", 0L) : 0L);
        // isPrepared must be true before this call, otherwise lazyLoad does nothing.
        isPrepared = true;
        lazyLoad();
        // Observed on the main thread because the callback changes the SwipeToLoadLayout.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                // Switches pull-to-refresh on ("1") or off
                if(notice.type==ConstanceValue.MSG_EXPAND){
                    if ("1".equals(notice.content)) {
                        swipeToLoadLayout.setRefreshEnabled(true);
                    } else {
                        swipeToLoadLayout.setRefreshEnabled(false);
                    }
                }

            }
        }));

    }



    /**
     * Fetches the page at the current PAGENUMBER for the given label; load-more and the search
     * button call it. The two ranking cases differ only in that the nearby one adds city, latitude
     * and longitude read from App properties; the flag 1 case asks for the user's own praises; the
     * search case also shows the search bar and sends the trimmed etText as companyName. A label
     * matching no case sends nothing.
     */
    public void nearbyShopGetNet(String name){
        switch (name) {
            case "全国排名":
                ConsumerVideoActivityPageDtoIn videoActivityPageDtoIn = new ConsumerVideoActivityPageDtoIn();
                videoActivityPageDtoIn.flag = 0;
                videoActivityPageDtoIn.activityVideoId = activityVideoId;
                videoActivityPageDtoIn.setPageNumber(PAGENUMBER);
                videoActivityPageDtoIn.setPageSize(PAGESIZE);
                try {
                    priseAllCityPresenter.getCustom4VideoPriseAll(videoActivityPageDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
                break;
            case "附近排名":
                videoActivityPageDtoIn = new ConsumerVideoActivityPageDtoIn();
                videoActivityPageDtoIn.flag = 0;
                videoActivityPageDtoIn.activityVideoId = activityVideoId;
                videoActivityPageDtoIn.city = App.getInstance().getProperty("perf_city");
                videoActivityPageDtoIn.latitude = App.getInstance().getProperty("perf_latitude");
                videoActivityPageDtoIn.longitude = App.getInstance().getProperty("perf_longitude");
                videoActivityPageDtoIn.setPageNumber(PAGENUMBER);
                videoActivityPageDtoIn.setPageSize(PAGESIZE);
                try {
                    priseAllCityPresenter.getCustom4VideoPriseAll(videoActivityPageDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }

                break;
            case "我的点赞":
                videoActivityPageDtoIn = new ConsumerVideoActivityPageDtoIn();
                videoActivityPageDtoIn.flag = 1;
                videoActivityPageDtoIn.activityVideoId = activityVideoId;
                videoActivityPageDtoIn.setPageNumber(PAGENUMBER);
                videoActivityPageDtoIn.setPageSize(PAGESIZE);
                try {
                    priseAllCityPresenter.getCustom4VideoPriseAll(videoActivityPageDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }

                break;
            case "店铺搜索":
                rlSearchshop.setVisibility(View.VISIBLE);
                videoActivityPageDtoIn = new ConsumerVideoActivityPageDtoIn();
                videoActivityPageDtoIn.flag = 0;
                videoActivityPageDtoIn.activityVideoId = activityVideoId;
                videoActivityPageDtoIn.companyName = etText.getText().toString().trim();
                videoActivityPageDtoIn.setPageNumber(PAGENUMBER);
                videoActivityPageDtoIn.setPageSize(PAGESIZE);
                try {
                    priseAllCityPresenter.getCustom4VideoPriseAll(videoActivityPageDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
                break;
        }


    }
    /**
     * Refresh counterpart of nearbyShopGetNet: each fetching case builds a new list presenter
     * before sending the same request, with PAGENUMBER already 0. The search case sends no request
     * here; it hides the from header and shows the search bar, and the list waits for the search
     * button.
     */
    public void nearbyShopGetRefreshNet(String name){
        switch (name) {
            case "全国排名":
                priseAllCityPresenter =  new Custom4VideoPriseAllPresenterImpl(this);
                ConsumerVideoActivityPageDtoIn videoActivityPageDtoIn  = new ConsumerVideoActivityPageDtoIn();
                videoActivityPageDtoIn.flag = 0;
                videoActivityPageDtoIn.activityVideoId = activityVideoId;
                videoActivityPageDtoIn.setPageNumber(PAGENUMBER);
                videoActivityPageDtoIn.setPageSize(PAGESIZE);
                try {
                    priseAllCityPresenter.getCustom4VideoPriseAll(videoActivityPageDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
                break;
            case "附近排名":
                priseAllCityPresenter =  new Custom4VideoPriseAllPresenterImpl(this);
                videoActivityPageDtoIn = new ConsumerVideoActivityPageDtoIn();
                videoActivityPageDtoIn.flag = 0;
                videoActivityPageDtoIn.activityVideoId = activityVideoId;
                videoActivityPageDtoIn.city = App.getInstance().getProperty("perf_city");
                videoActivityPageDtoIn.latitude = App.getInstance().getProperty("perf_latitude");
                videoActivityPageDtoIn.longitude = App.getInstance().getProperty("perf_longitude");
                videoActivityPageDtoIn.setPageNumber(PAGENUMBER);
                videoActivityPageDtoIn.setPageSize(PAGESIZE);
                try {
                    priseAllCityPresenter.getCustom4VideoPriseAll(videoActivityPageDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }

                break;
            case "我的点赞":
                priseAllCityPresenter =  new Custom4VideoPriseAllPresenterImpl(this);
                videoActivityPageDtoIn = new ConsumerVideoActivityPageDtoIn();
                videoActivityPageDtoIn.flag = 1;
                videoActivityPageDtoIn.activityVideoId = activityVideoId;
                videoActivityPageDtoIn.setPageNumber(PAGENUMBER);
                videoActivityPageDtoIn.setPageSize(PAGESIZE);
                try {
                    priseAllCityPresenter.getCustom4VideoPriseAll(videoActivityPageDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }

                break;
            case "店铺搜索":
                from.setVisibility(View.GONE);
                rlSearchshop.setVisibility(View.VISIBLE);
                break;
        }

    }



    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }
    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    /**
     * PAGENUMBER must be 0 before the request so getCustom4VideoPriseAll treats the answer as a
     * first page and replaces the rows instead of appending.
     */
    @Override
    public void refreshRequest() {
        PAGENUMBER = 0;
        nearbyShopGetRefreshNet(idkey);
    }

    @Override
    public void ErrorHandling() {
        if (mError) {
            adapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            // Inflated with the RecyclerView's parent for layout params but not attached, because
            // the adapter takes it as its empty view.
            View view = getActivity().getLayoutInflater().inflate(R.layout.default_empty_page, (ViewGroup) mRecyclerView.getParent(), false);
            ImageView iv_default = (ImageView) view.findViewById(R.id.iv_default);
            ImageView iv_nonedata = (ImageView) view.findViewById(R.id.iv_nonedata);
            ImageView iv_parse = (ImageView) view.findViewById(R.id.iv_parse);
            TextView tv_tip = (TextView) view.findViewById(R.id.tv_tip);
            if(idkey.equals("我的点赞")){
                iv_default.setVisibility(View.GONE);
                iv_parse.setVisibility(View.VISIBLE);
                iv_nonedata.setVisibility(View.GONE);
                tv_tip.setText("很抱歉~没有点赞的信息");
            }else{
                iv_default.setVisibility(View.GONE);
                iv_parse.setVisibility(View.GONE);
                iv_nonedata.setVisibility(View.VISIBLE);
                tv_tip.setText("很抱歉~附近无店铺参加此活动");
            }
            App.scaleScreenHelper.loadView((ViewGroup) view);
            adapter.setEmptyView(view);
            mNoData = false;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd();
                } else {
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        nearbyShopGetNet(idkey);
                    } else {
                        UIHelper.ToastMessage(getActivity(), R.string.network_not_connected);
                        adapter.loadMoreFail();
                    }
                }
            }
        }, 1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input only shows a toast. Otherwise the trimmed text is
                // sent as companyName with flag 0, from page 0.
                if(etText.getText().toString().trim().equals("")){
                    UIHelper.ToastMessage(getActivity(),"请输入您要请求的店铺");
                }else {
                    PAGENUMBER = 0;
                    nearbyShopGetNet("店铺搜索");
                }
            }
        });
        return view;

    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initTarget receives the layout manager first; initAdapter then sets the adapter on
        // mRecyclerView and registers this fragment for load-more.
        initTarget(new LinearLayoutManager(activity), true);
        initAdapter();
    }
    private void initAdapter() {
        adapter = new ViewPraiseAdapter(mDatas,idkey);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        mRecyclerView.setAdapter(adapter);
        // 0 here, since mDatas is still empty; it is reset after each page arrives.
        mCurrentCounter = adapter.getData().size();
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_parent:

                        // Opens the details screen for the tapped row, passing enrollId as a
                        // string.
                        VideoPraiseDetailsActivity.actionStart(getActivity(), String.valueOf(mDatas.get(position).enrollId));

                        break;
                    case R.id.iv_go_praise:
                        // Rows with activityFlag 0 ignore praise and share taps.
                        if(mDatas.get(position).activityFlag==0){
                            return;
                        }
                        // flag 0 means this user has not yet praised the row. Both counters go up
                        // and the row is marked locally before the request, so a second tap sends
                        // nothing. positionx keeps only the latest tapped row, for the response.
                        if(mDatas.get(position).flag==0){
                            mDatas.get(position).praiseNumber = mDatas.get(position).praiseNumber+1;
                            mDatas.get(position).myPraiseNumber = mDatas.get(position).myPraiseNumber+1;
                            mDatas.get(position).flag = 1;
                            positionx = position;
                            ConsumerVideoActivityPraiseDtoIn consumerVideoActivityPraiseDtoIn  = new ConsumerVideoActivityPraiseDtoIn();
                            // enrollId goes through String.valueOf and Long.valueOf to become the
                            // Long the request takes.
                            consumerVideoActivityPraiseDtoIn.enrollId = Long.valueOf(String.valueOf(mDatas.get(positionx).enrollId));
                            try {
                                prisePresenter.getVideGoPrise(consumerVideoActivityPraiseDtoIn);
                            } catch (AppException e) {
                                e.printStackTrace();
                                // The optimistic change is undone: praiseNumber 7 that became 8
                                // goes back to 7, myPraiseNumber likewise, and flag returns to 0
                                // so the row can be tapped again.
                                mDatas.get(position).praiseNumber = mDatas.get(position).praiseNumber-1;
                                mDatas.get(position).myPraiseNumber = mDatas.get(position).myPraiseNumber-1;
                                mDatas.get(position).flag = 0;
                            }
                        }



                        break;
                    case R.id.iv_share:
                        if(mDatas.get(position).activityFlag==0){
                            return;
                        }
                        // Passes the row's enrollId and the literal "4" to the share screen.
                        SharePanelNewActivity.actionStart(getActivity(),String.valueOf(mDatas.get(position).enrollId),"4");
                        break;

                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the twelve view fields through the generated binder, after super.onDestroyView.
        ButterKnife.unbind(this);
    }

    @Override
    public void getCustom4VideoPriseAll(PageDtoOut<ConsumerVideoActivityPageDtoOut> videoPage) {
        if((videoPage!=null)&&(videoPage.getContent().size() > 0)){
            praiseList = videoPage.getContent();
            from.setVisibility(View.VISIBLE);
        }
        TOTALPAGES= videoPage.getTotalPages();
        TOTALELEMENTS= videoPage.getTotalElements();
        if((videoPage!=null)&&(videoPage.getContent().size() > 0)){
            // On page 0 the old rows are cleared, so mDatas is empty and the replace branch below
            // runs; later pages find rows and are appended. Example: a first page of 10 sets
            // PAGENUMBER to 1 and the counter to 10; a second page of 10 makes them 2 and 20.
            if(PAGENUMBER==0){
                if(mDatas!=null){
                    mDatas.clear();
                }
            }
            if(mDatas.size()>0){
                adapter.addData(videoPage.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER+=1;
            }else {
                // mDatas now refers to the list given to setNewData, the same list the click
                // handlers read; this branch also stops the refresh spinner and re-enables
                // load-more.
                mDatas = videoPage.getContent();//填充数据
                adapter.setNewData(mDatas);
                PAGENUMBER+=1;
                mCurrentCounter = adapter.getData().size();
                adapter.setEnableLoadMore(true);
                mSwipeToLoadLayout.setRefreshing(false);
            }
        }else {
                // An empty page, whatever the page number, stops the refresh spinner and shows the
                // no-data view through ErrorHandling.
                mSwipeToLoadLayout.setRefreshing(false);
                mNoData=true;
                ErrorHandling();
        }
        // Hides the keyboard after every list response, including a search result.
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void getVideoGoPriseView(BaseDtoOut videoPage) {
        if(mDatas.get(positionx).isPrize==1){
            UIHelper.ToastMessage(getActivity(),"感谢您对本活动的支持！商家设置点赞有礼，请通过客户端与商家取得联系或拨打客服热线400-000-0000");
        }else {
            UIHelper.ToastMessage(getActivity(),"感谢您对本活动的支持！“示例品牌”致力打造最优质的服务、最优良的信誉将是您最完美的美容体验!");
        }

        mDatas.get(positionx).flag = 1;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(prisePresenter!=null){
            prisePresenter.onDestroy();
        }
        if(priseAllCityPresenter!=null){
            priseAllCityPresenter.onDestroy();
        }

    }
}
