/*
 * Shows one channel's article feed in a pull-to-refresh list. For the channel whose idkey is 0, it
 * also shows a header with a banner carousel, a navigation row, an extra ad block and a flash-sale
 * countdown. onCreate reads the channel arguments and builds four presenters with the fragment as
 * their view; lazyLoad, once prepared and visible, subscribes to notices and calls refreshRequest.
 * refreshRequest asks for the first article page and, for idkey 0, the banner list. Results come
 * back through the view callbacks: getHomeMutileList fills or extends the adapter, and Ad_List
 * adds the header and then requests the navigation, ad and flash-sale data. Paging counters and
 * error flags are shared with the base class, and the adapter exists only from onActivityCreated
 * on.
 */
package com.zalmevik.consumer.ui.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.AdvNewPresener;
import com.zalmevik.consumer.mvp.presenter.Custom3HomeMutilePresenter;
import com.zalmevik.consumer.mvp.presenter.HomeMain1Presenter;
import com.zalmevik.consumer.mvp.presenter.SeckillHomePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.AdvNewPresenerImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3HomeMutileImpl;
import com.zalmevik.consumer.mvp.presenter.impl.HomeMain1PresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.SeckillHomePresenterImpl;
import com.zalmevik.consumer.mvp.view.AdvNewView;
import com.zalmevik.consumer.mvp.view.ICustom3HomeMutileView;
import com.zalmevik.consumer.mvp.view.IHomeMain1View;
import com.zalmevik.consumer.mvp.view.ISeckillHomeView;
import com.zalmevik.consumer.receiver.ActivityBox;
import com.zalmevik.consumer.ui.activity.Active2GiftTaskActivity;
import com.zalmevik.consumer.ui.activity.Active2MyGiftTicketActivity;
import com.zalmevik.consumer.ui.activity.BeautyHui2HomeActivity;
import com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonHome2IntegralGetGiftActivity;
import com.zalmevik.consumer.ui.activity.Custom4RelaseGetIconActivity;
import com.zalmevik.consumer.ui.activity.SeckillListNoPageActivity;
import com.zalmevik.consumer.ui.activity.SeckillListPageActivity;
import com.zalmevik.consumer.ui.activity.TurnTableActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyHomeListActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyHuiSkinEncyclopediaActivity;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.ui.adapter.Custom3HomeAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvTurapageUtils;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvViewUtils;
import com.zalmevik.consumer.widget.HeadListView;
import com.zalmevik.consumer.widget.LimitScrollerView;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.zalmevik.consumer.widget.seckill.utils.TimerUtils;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.ArticleSystemHomeListDtoOut;
import com.talvodor.pmall.dto.ArticleSystemPageDtoIn;
import com.talvodor.pmall.dto.CreditProductSecKillPurchaseRecordDtoOut;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The fragment is the view for four presenters and also the click listener of the banner carousel.
 * Each interface method is a callback that a presenter or the carousel invokes.
 */
public class NewsFragment extends BaseSwipeToLayoutNewFragmentArticle implements ICustom3HomeMutileView, BaseLoopAdapter.OnItemClickListener, IHomeMain1View, ISeckillHomeView, AdvNewView {
    TextView tvText;
    ImageView ivArrow;
    ImageView ivSuccess;
    ProgressBar progressbar;
    TextView tvRefresh;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    RelativeLayout from;
    HeadListView mListView;

    private String city;
    private static final String TAG = "NewsFragment";
    /**
     * Read from the "id" argument, and 0 when there are no arguments. The value -1 leaves labelId
     * unset in the page requests, so articles are not filtered by label.
     */
    Long channel_id;
    String channel_name;
    /**
     * Read from the "idkey" argument. The value 0 turns on the banner request, the isHome flag and
     * the flash-sale reload in onResume.
     */
    private int idkey;
    public LinearLayout topAddLay;
    /**
     * Set in onAttach and used to build the list's layout manager in onActivityCreated.
     */
    public Activity activity;

    AdLoopView adLoopView;
    View classShowView;
    List<MultiltemEntityModel> mDatas = new ArrayList<>();
    private Custom3HomeMutilePresenter presenter;
    private HomeMain1Presenter presenter1;
    private SeckillHomePresenter seckillHomePresenter;
    private Custom3HomeAdapter custom3HomeAdapter;
    private ArticleSystemHomeListDtoOut classInfo;
    private ListDtoOut<AdvertisementDtoOut> dtoOut;
    private boolean isPrepared;
    private Subscription noticeSubscription;
    private LinearLayout ls_layout;

    /**
     * Static, so it is shared by every instance. onResume reloads the flash sale once when this
     * flag is set and then clears it.
     */
    public static boolean isKillBack = false;
    public LinearLayout skillLay;
    private LinearLayout llSeckill;
    private TextView btSeckillMore;  //查看全部

    private HomeCreditProductSecKillDtoOut homeCreditProductSecKillDtoOut;

    private ImageView ivSeckillType;  //标题图标
    private ImageView ivSeckillActive;  //商品图标

    private TextView tvSeckillType;  //标题
    private TextView tvSeckill;  //距离开始/距离结束
    private LimitScrollerView limitScroll;
    private LimitScrollAdapter limitScrollAdapter;
    private AdvNewPresener advNewPresener;
    public LinearLayout advLayout;
    private LinearLayout parent;
    private App app;
    View inflate2;  // 秒杀
    /**
     * The header view that holds topAddLay, skillLay, advLayout and the carousel. It is inflated
     * in onCreate and again in lazyLoad while the adapter has no header, and it becomes the
     * adapter header in AdLoopViewHeader.
     */
    View inflate1;

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
            // The arguments must be read before the presenters are built, because refreshRequest,
            // reached through lazyLoad, uses channel_id and idkey.
            super.onCreate(savedInstanceState);
        ISREQUEST = false;
        Bundle extras = getArguments();
        channel_name = (extras != null) ? extras.getString("name") : "";
        channel_id = (extras != null) ? extras.getLong("id", 0L) : 0L;
        idkey = (extras != null) ? extras.getInt("idkey") : 0;
        presenter = new Custom3HomeMutileImpl(this);
        presenter1 = new HomeMain1PresenterImpl(this);
        seckillHomePresenter = new SeckillHomePresenterImpl(this);
        advNewPresener = new AdvNewPresenerImpl(this);
        // Set before the lazyLoad call below so that call is not rejected by the prepared check.
        isPrepared = true;
        // Publishes this instance in a static slot; onDestroy clears the slot only if it still
        // points here.
        ActivityBox.NewsFragment = this;

        inflate1 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_adloopview, null);
        topAddLay = (LinearLayout) inflate1.findViewById(R.id.addLayout);
        skillLay = (LinearLayout)inflate1.findViewById(R.id.skillLayout);
        advLayout = (LinearLayout) inflate1.findViewById(R.id.adv_layout);

        adLoopView = (AdLoopView) inflate1.findViewById(R.id.adloopview);
        // app is already set here because onAttach runs before onCreate.
        App.scaleScreenHelper.loadView(adLoopView);
        // The carousel is given a 16:9 height from the screen width using integer math. For
        // example, a width of 1080 gives 1080 * 9 / 16 = 9720 / 16 = 607.
        adLoopView.setHeight(app.getSCREEN_W() * 9 / 16);
        lazyLoad();
    }

    /**
     * 与Activity绑定，保存activity并读取当前城市
     */
    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        // city may be null. The ad requests then fall back to AppConfig.DefaultCity, while the
        // article requests read the same property again at send time.
        city = App.getInstance().getProperty("perf_city");
        app = App.getInstance();
        super.onAttach(activity);
    }

    @Override
    protected void lazyLoad() {
        // Work happens only once onCreate has run and the fragment is visible. The notice
        // subscription is added only while none is active.
        if (!isPrepared || !isVisible) {
            return;
        }else {
            //接收事件通知
            if (noticeSubscription == null || noticeSubscription.isUnsubscribed()) {
                // Notices are delivered on the main thread because the handler changes the adapter
                // and notifies it.
                noticeSubscription = toObservable().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Notice>() {
                        @Override
                        public void call(Notice msg) {
                            //对应文章的评论数加一
                            if (msg.type == ConstanceValue.MSG_TYPE_ARTICLE_LIST_COMMENT_NUM) {
                                if (custom3HomeAdapter!=null){
                                    MultiltemEntityModel data;
                                    // The loop does not stop at the first match, so every row with
                                    // that id has its count raised.
                                    for (int i = 0; i < custom3HomeAdapter.getData().size(); i++) {
                                        data = custom3HomeAdapter.getData().get(i);
                                        if (String.valueOf(data.id).equals(String.valueOf(msg.content))){
                                            // With a header in place, the adapter position is one
                                            // past the data index. For example, data index 2 is
                                            // refreshed at position 3; without a header it is
                                            // refreshed at position 2.
                                            if(custom3HomeAdapter.getHeaderLayoutCount () >0 ) {
                                                custom3HomeAdapter.getData().get (i).commentNum += 1;
                                                custom3HomeAdapter.notifyItemChanged (i+1);
                                            }else {
                                                custom3HomeAdapter.getData().get (i).commentNum += 1;
                                                custom3HomeAdapter.notifyItemChanged (i);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                // Added to the base class's subscription set; that set, not this field, is what
                // ends the subscription.
                _subscriptions.add(noticeSubscription);
            }


            // A fresh header is inflated here only while the adapter has no header yet, and the
            // header fields are repointed to it. Any header added to the adapter afterwards is this copy.
            if (custom3HomeAdapter == null || custom3HomeAdapter.getHeaderLayout() == null) {
                inflate1 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_adloopview, null);
                topAddLay = (LinearLayout) inflate1.findViewById(R.id.addLayout);
                skillLay = (LinearLayout)inflate1.findViewById(R.id.skillLayout);
                advLayout = (LinearLayout) inflate1.findViewById(R.id.adv_layout);

                adLoopView = (AdLoopView) inflate1.findViewById(R.id.adloopview);
                App.scaleScreenHelper.loadView(adLoopView);
                adLoopView.setHeight(app.getSCREEN_W() * 9 / 16);
            }
            // Runs on every pass that gets past the check above, so each time the fragment becomes
            // visible and prepared, the list is reloaded from page 0.
            refreshRequest();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the root, presumably from getLayoutId, and it must exist before
        // ButterKnife can fill the fields from it.
        View rootView = super.onCreateView (inflater, container, savedInstanceState);
        ButterKnife.bind (this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView ();
        // Unbinding after super nulls the bound views, so they are not used once the view is gone.
        ButterKnife.unbind (this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adLoopView != null) {
            // Pausing halts the carousel; refreshRequest and AdLoopViewHeader start it again.
            adLoopView.stopAutoLoop();
        }
    }
    @Override
    public void refreshRequest() {

        // Only the channel with idkey 0 requests the top banner space, and the Ad_List callback
        // for it drives the rest of the header.
        if(idkey==0){
            AdvertisementDtoIn advertisementDtoIn = new AdvertisementDtoIn();
            advertisementDtoIn.areaName = city==null?AppConfig.DefaultCity:city;
            advertisementDtoIn.code = "1M01";
            try {
                presenter1.getAdList(advertisementDtoIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }

        ArticleSystemPageDtoIn articleSystemPageDtoIn = new ArticleSystemPageDtoIn();
        // Resets paging so getHomeMutileList treats the response as a first page and replaces the
        // rows instead of appending.
        PAGENUMBER = 0;
        articleSystemPageDtoIn.setPageNumber(PAGENUMBER);
        articleSystemPageDtoIn.setPageSize(PAGESIZE);
        // The city property is read afresh here and may be null. Unlike the ad request above, this
        // one has no default city.
        articleSystemPageDtoIn.areaName = App.getInstance().getProperty("perf_city");
        if(channel_id.longValue() != -1L){
            articleSystemPageDtoIn.labelId = channel_id.longValue();
        }
        if(idkey==0)
        articleSystemPageDtoIn.isHome = 1;
         try {
            presenter.getHomeMutileList(articleSystemPageDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }

            if (adLoopView != null) {
                adLoopView.startAutoLoop();
            }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list and adapter are built here, after onCreate. The notice handler in lazyLoad
        // therefore checks custom3HomeAdapter for null.
        initTarget(new LinearLayoutManager(activity),true);
        initAdapter();
    }

    /**
     * 错误处理
     */
    @Override
    public void ErrorHandling(){
        // A network error wins over no-data. Each flag is cleared once its empty view is set, so
        // the same state is not shown twice.
        if(mError) {
            custom3HomeAdapter.setEmptyView(netErrorView);
            mError=false;
        }else if(mNoData) {
            custom3HomeAdapter.setEmptyView(notDataView);
            mNoData=false;
        }
    }

    @Override
    public void showError(final Throwable t) {

    }

    @Override
    public void onDestroy() {
        // Only presenter and presenter1 are told to stop here.
        super.onDestroy();
        if(presenter1!=null){
            presenter1.onDestroy();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        // The slot is cleared only if it still holds this instance, so a newer NewsFragment that
        // already registered itself keeps its slot.
        if (ActivityBox.NewsFragment == this) {
            ActivityBox.NewsFragment = null;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The adapter's load-more event is answered after a 1000 ms delay.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once the rows shown reach the server's total, the footer is ended instead of
                // requesting again. For example, 40 rows shown out of 40 total ends the list.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    custom3HomeAdapter.loadMoreEnd();
                } else {
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        ArticleSystemPageDtoIn articleSystemPageDtoIn22 = new ArticleSystemPageDtoIn();
                        // PAGENUMBER is the next page to fetch, because getHomeMutileList raises
                        // it after each non-empty page. After the first page it is 1, so this asks
                        // for page 1.
                        articleSystemPageDtoIn22.setPageNumber(PAGENUMBER);
                        articleSystemPageDtoIn22.setPageSize(PAGESIZE);
                        articleSystemPageDtoIn22.areaName = App.getInstance().getProperty("perf_city");
                        if(channel_id.longValue() != -1L){
                            articleSystemPageDtoIn22.labelId = channel_id.longValue();
                        }
                        if(idkey==0)
                            articleSystemPageDtoIn22.isHome = 1;
                        try {
                            presenter.getHomeMutileList(articleSystemPageDtoIn22);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                       UIHelper.ToastMessage(getActivity(),R.string.network_not_connected);
                        // Without a network, the footer is switched to its failed state.
                        custom3HomeAdapter.loadMoreFail();
                    }
                }
            }
        }, 1000);
    }

    private void initAdapter() {
        // The adapter starts with mDatas; the item click below reads rows from mDatas by position.
        custom3HomeAdapter = new Custom3HomeAdapter(mDatas);
        custom3HomeAdapter.openLoadAnimation();
        custom3HomeAdapter.setAutoLoadMoreSize(3);
        mRecyclerView.setAdapter(custom3HomeAdapter);
        // Starts the counter that onLoadMoreRequested compares with TOTALELEMENTS.
        mCurrentCounter = custom3HomeAdapter.getData().size();
        custom3HomeAdapter.setOnLoadMoreListener(this);
        custom3HomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into mDatas, and the row's id opens the
                // article details screen.
                Long ids =  mDatas.get(position).id;
                Custom3ArticleDetailsActivity.actionStart(getActivity(),ids);
            }
        });
    }

    @Override
    public void getHomeMutileList(PageDtoOut<MultiltemEntityModel> p) {
        if (p != null) {
            // The totals are taken from every non-null page, even an empty one.
            TOTALPAGES = p.getTotalPages();
            TOTALELEMENTS = p.getTotalElements();
        }
        if (p!=null && p.getContent().size() > 0 ){
            // On a first page the old rows are dropped. The size check below then sends the page
            // through the replace branch.
            if (PAGENUMBER == 0 && mDatas != null) {
                mDatas.clear();
            }
            // A non-empty mDatas means a later page, so the rows are appended and only the
            // load-more footer is completed.
            if(mDatas.size()>0){
                custom3HomeAdapter.addData(p.getContent());
                mCurrentCounter = custom3HomeAdapter.getData().size();
                custom3HomeAdapter.loadMoreComplete();
                PAGENUMBER ++;
            }else {
                // mDatas is repointed to the new page's list and handed to the adapter. Paging is
                // re-enabled and any pull-to-refresh spinner is stopped.
                mDatas = p.getContent();
                custom3HomeAdapter.setNewData(mDatas);
                PAGENUMBER ++;
                mCurrentCounter = custom3HomeAdapter.getData().size();
                custom3HomeAdapter.setEnableLoadMore(true);
                // The replace branch is the only one that turns off the refresh spinner when data
                // arrives.
                mSwipeToLoadLayout.setRefreshing(false);
            }
        }else {
            // An empty refresh drops the old rows; an empty page also ends the load-more footer.
            if (PAGENUMBER == 0) {
                mDatas.clear();
                custom3HomeAdapter.notifyDataSetChanged();
            }
            mSwipeToLoadLayout.setRefreshing(false);
            custom3HomeAdapter.loadMoreEnd();
            // Raising the no-data flag before ErrorHandling makes the adapter show notDataView,
            // unless mError is also set.
            mNoData=true;
            ErrorHandling();  //显示无数据默认界面
        }
    }

    private void AdLoopViewHeader(List<AdvertisementDtoOut> dtoOuts) {
        // The ads are converted by AdvTurapageUtils into the carousel's data before the loop
        // starts.
        adLoopView.refreshData(AdvTurapageUtils.DataConversion(dtoOuts));
        // 开始轮播
        adLoopView.startAutoLoop();
        // The fragment itself receives carousel clicks through onItemClick.
        adLoopView.setOnClickListener(this);
        custom3HomeAdapter.setHeaderAndEmpty(true);
        // inflate1 is added at header index 0 only when the adapter has no header yet, so repeated
        // ad results do not stack headers.
        if(custom3HomeAdapter.getHeaderLayout() == null)
        custom3HomeAdapter.addHeaderView(inflate1, 0);
    }

    @Override
    public void onItemClick(PagerAdapter adapter, View view, int realPosition, int index) {
        // The loop is paused while the ad's target is opened and restarted right after.
        adLoopView.stopAutoLoop();
        // realPosition indexes the carousel's current data, not the adapter.
        AdvTurapageUtils.advTurn(getActivity(), adLoopView.getLoopData().items.get(realPosition));
        adLoopView.startAutoLoop();
    }

    private void addClassShowView() {
        // A new container is built on each call and replaces whatever topAddLay held.
        classShowView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_mainfragment_class, null);
        LinearLayout addLayout = (LinearLayout) classShowView.findViewById(R.id.add_layout);
        // One tile is built per navigation entry; the home entries are not used here.
        for (int j = 0; j < classInfo.articleSystemNavigationDtoOuts.size(); j++) {
            View baseView = LayoutInflater.from(getActivity()).inflate(R.layout.item_maifragment_class,null);
            // Each tile is one fifth of the screen width. For example, a 1080 px screen gives 216
            // px tiles, five across.
            baseView.setLayoutParams(new LinearLayout.LayoutParams(App.getInstance().getSCREEN_W()/5, LinearLayout.LayoutParams.WRAP_CONTENT));
            ImageView imageView = (ImageView) baseView.findViewById(R.id.imageview);
            TextView textView = (TextView) baseView.findViewById(R.id.textview);
            textView.setText(classInfo.articleSystemNavigationDtoOuts.get(j).title);
            Glide.with(getActivity())
                    .load(classInfo.articleSystemNavigationDtoOuts.get(j).image+AppConfig.IMG_SOURCE)
                    .into(imageView);

            // The loop index is copied to a final local so the click listener can use it.
            final int index = j;
            baseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // classInfo is read when the tile is clicked, so the click uses the most
                    // recently stored result. Types 2, 3, 4 and 7 need a logged-in user and start
                    // login otherwise; any type outside 0 to 7 does nothing.
                    switch (classInfo.articleSystemNavigationDtoOuts.get(index).jumpType){
                        case 0:   // 美颜会
                            BeautyHomeListActivity.actionStart(getActivity());
                            break;
                        case 1:  // 有任务
                            Active2GiftTaskActivity.actionStart(getActivity());
                            break;
                        case 2:   // 积分商城
                            if(App.getInstance().isLogin())
                            Custom4BoonHome2IntegralGetGiftActivity.actionStart(getActivity());
                            else
                                LoginUtils.Login(getActivity());
                            break;
                        case 3:  // 去发帖
                            if(App.getInstance().isLogin())
                            Custom4RelaseGetIconActivity.actionStart(getActivity());
                            else
                                LoginUtils.Login(getActivity());
                            break;
                        case 4:    //  转盘
                            if(App.getInstance().isLogin())
                            TurnTableActivity.actionStart(getActivity());
                            else
                                LoginUtils.Login(getActivity());
                            break;
                        case 5:    //  美颜盒子
                            BeautyHui2HomeActivity.actionStart(getActivity());
                            break;
                        case 6:    //  肌肤
                            // The entry's functionId is passed as a string, together with "NEW".
                            BeautyHuiSkinEncyclopediaActivity.actionStart(getActivity(),classInfo.articleSystemNavigationDtoOuts.get(index).functionId+"","NEW");
                            break;
                        case 7:
                            if(app.isLogin())
                            Active2MyGiftTicketActivity.actionStart(getActivity());
                            else
                                LoginUtils.Login(getActivity());
                            break;
                        default:
                            break;
                    }
                }
            });

            addLayout.addView(baseView);
        }
        topAddLay.removeAllViews();
        topAddLay.addView(classShowView);
    }

    @Override
    public void Ad_List(AdvertisementSpaceDtoOut advertisementDtoOuts) {
        // The ad list result starts the header chain: carousel first, then the navigation, extra
        // ad and flash-sale requests.
        dtoOut = advertisementDtoOuts.listDtoOut;
        AdLoopViewHeader(dtoOut.getContent());
        postClassShow();
        postNewAdv();
        seckillPresenter();  //秒杀
    }

    @Override
    public void getClassShow(ArticleSystemHomeListDtoOut classInfo) {
        this.classInfo = classInfo;
        // The last built classShowView is passed to removeHeaderView before the new result is
        // shown.
        custom3HomeAdapter.removeHeaderView(classShowView);
        // When both lists are empty, addClassShowView is skipped and topAddLay keeps its previous
        // contents.
        if (classInfo.articleSystemHomeDtoOuts.size() == 0 && classInfo.articleSystemNavigationDtoOuts.size() == 0) {  //没有数据就不显示

        } else {
            addClassShowView();
        }
        // Each header callback scrolls the list back to the top once its part of the header has
        // been updated.
        swipeTarget.smoothScrollToPosition(0);
    }

    @Override
    public void UpdateVersion(DeviceTypeDtoOut deviceTypeDtoOut) {

    }

    @Override
    public void Check_SkinTest(SkinTestRecordDtoOut skinTestRecordDtoOut) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if(idkey==0){
            // This reload happens only for idkey 0 and only once per setting of the static flag.
            if (isKillBack) {
                seckillPresenter();
                isKillBack = false;
            }
        }
    }

    /**
     * 获取秒杀相关
     *
     * @param homeCreditProductSecKillDtoOut
     */
    @Override
    public void seckillHome(final HomeCreditProductSecKillDtoOut homeCreditProductSecKillDtoOut) {
        // A null result only scrolls to the top. A result without creditProductId leaves the
        // header unchanged.
        if (null != homeCreditProductSecKillDtoOut){
            this.homeCreditProductSecKillDtoOut = homeCreditProductSecKillDtoOut;
            if (homeCreditProductSecKillDtoOut.creditProductId == null) {
                //
            } else {
                custom3HomeAdapter.removeHeaderView(inflate2);
                //秒杀界面
                cataSeckill();
                llSeckill.setVisibility(View.VISIBLE);

                // openType 0 shows the not-started texts and 1 shows the in-progress texts; any
                // other value leaves both texts as they were.
                if (homeCreditProductSecKillDtoOut.openType == 0) {
                    tvSeckillType.setText(R.string.seckill_begin_a_minute);
                    tvSeckill.setText(R.string.seckill_distance_begining);
                } else if (homeCreditProductSecKillDtoOut.openType == 1
                        ) {
                    tvSeckillType.setText(R.string.seckill_spike);
                    tvSeckill.setText(R.string.seckill_distance_end);
                }
                if (!TextUtils.isEmpty(homeCreditProductSecKillDtoOut.image)) {
                    Glide.with(getActivity())
                            .load(homeCreditProductSecKillDtoOut.image + AppConfig.IMG_SOURCE)
                            .apply(new RequestOptions()
                            .placeholder(R.drawable.default_image)
                            .error(R.drawable.default_image))
                            .into(ivSeckillActive);
                } else {
                    ivSeckillActive.setImageResource(R.drawable.default_image);
                }

                // The gap between secKillTime and nowTime is treated as seconds and multiplied by
                // 1000 for the timer. For example, 1000 - 940 = 60 s, which gives 60000 ms.
                Long time = (long) homeCreditProductSecKillDtoOut.secKillTime - homeCreditProductSecKillDtoOut.nowTime;
                Long millisInFuture = time * 1000;
                TextView mDateTv = TimerUtils.getTimer(0, getActivity(), millisInFuture, "dd天HH：mm：ss", R.drawable.timer_shape2,
                        new RespCallback() {
                            @Override
                            public void onFinished(Object obj) {
                                // When the countdown ends, the flash-sale block is hidden.
                                llSeckill.setVisibility(View.GONE);
                            }
                        })
                        .setTimerPadding(getActivity(), 5, 5, 5, 5)
                        .setTimerTextColor(Color.WHITE)
                        .setTimerTextSize(DensityUtils.sp2px(getActivity(), 11))
                        .setTimerGapColor(Color.BLACK)
                        .getmDateTv();
                mDateTv.setTextSize(11f);
                // A new timer view is appended to parent on each call.
                parent.addView(mDateTv);

                //点击所有秒杀，进入全部秒杀列表
                llSeckill.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // moreType 0 and 1 both open the paged list with the current openType, 2
                        // opens the unpaged list, and other values do nothing.
                        if (homeCreditProductSecKillDtoOut.moreType == 0) {
                            SeckillListPageActivity.actionStart(getActivity(), homeCreditProductSecKillDtoOut.openType);
                        } else if (homeCreditProductSecKillDtoOut.moreType == 1) {
                            SeckillListPageActivity.actionStart(getActivity(), homeCreditProductSecKillDtoOut.openType);
                        } else if (homeCreditProductSecKillDtoOut.moreType == 2) {
                            SeckillListNoPageActivity.actionStart(getActivity());
                        }
                    }
                });
            }
        }
        swipeTarget.smoothScrollToPosition(0);
    }

    /**
     * 秒杀相关
     */
    private void seckillPresenter() {
        // The request object is sent with no fields set.
        HomeCreditProductSecKillDtoIn homeCreditProductSecKillDtoIn = new HomeCreditProductSecKillDtoIn();
        try {
            seckillHomePresenter.seckillHome(homeCreditProductSecKillDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }
    /**
     * 显示界面的分类列表
     */
    private void postClassShow() {
        try {
            seckillHomePresenter.getClassShow();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    class LimitScrollAdapter implements LimitScrollerView.LimitScrollAdapter
    {
        /**
         * May be null until setDatas is called; getCount then reports 0.
         */
        private List<CreditProductSecKillPurchaseRecordDtoOut> datas;

        public void setDatas(List<CreditProductSecKillPurchaseRecordDtoOut> datas)
        {
            this.datas = datas;
            // Setting data restarts the scroller straight away.
            limitScroll.startScroll();
        }

        @Override
        public int getCount()
        {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public View getView(int position)
        {
            // A fresh row is inflated on every call and tagged with its record.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.limit_scroller_item, null, false);
            TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
            CreditProductSecKillPurchaseRecordDtoOut purchaseRecordDtoOut = datas.get(position);
            view.setTag(purchaseRecordDtoOut);
            tv_info.setText(purchaseRecordDtoOut.record);
            return view;
        }
    }

    private void cataSeckill() {

    }

    @Override
    public void judgeIfOnlineView(ReservationOnLineFlagDtoOut reservationOnLineFlagDtoOut) {

    }

    private void postNewAdv() {
        AdvertisementDtoIn advertisementDtoIn = new AdvertisementDtoIn();
        advertisementDtoIn.areaName = city==null? AppConfig.DefaultCity:city;
        // Same city fallback as the banner request, but with the "1J01" ad space code.
        advertisementDtoIn.code = "1J01";
        try {
            advNewPresener.getAdv(advertisementDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAdvNew(AdvertisementSpaceDtoOut advertisementSpaceDtoOut) {
        // The block is cleared first so each result replaces the previous ad view; an empty list
        // hides the block.
        advLayout.removeAllViews();
        if (advertisementSpaceDtoOut.listDtoOut.getContent().size() == 0) {
            advLayout.setVisibility(View.GONE);
        } else {
            advLayout.setVisibility(View.VISIBLE);
            View v = AdvViewUtils.getAdvView(getActivity(), advertisementSpaceDtoOut);
            advLayout.addView(v);
        }
        swipeTarget.smoothScrollToPosition(0);
    }

    @Override
    public void Active2RecommendList(PageDtoOut<Activity2ConsumerPageDtoOut> pageDtoOut) {

    }

    @Override
    public void onStop() {
        super.onStop();
        if (limitScroll != null) {
            // onStop cancels the purchase-record scroller and onStart restarts it, so it only
            // scrolls while the fragment is started.
            limitScroll.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (limitScroll != null) {
            limitScroll.startScroll();
        }
    }


    @Override
    public RecyclerView getRecyclerView() {
        // These overrides give the base class the list and refresh layout that ButterKnife fills
        // in onCreateView.
        return swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }
}
