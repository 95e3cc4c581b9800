/*
 * Shows one article's detail page: an author header, the article body in an embedded web view,
 * recommended articles, and both hot and full comment lists. Loading runs as a chain: lazyLoad
 * calls onRefresh, and the details presenter answers through ArticleDetails, which stores
 * articleOut and authorOut and calls initView. initView builds the lists and header, posts
 * MSG_INIT_UI so init loads the page, and asks for comments; those come back in
 * ArticleDetailsComment. Follow, praise and new-comment results arrive either as presenter
 * callbacks or as Notice events on the subscription made in onCreate. Both paths edit the shared
 * articleOut, authorOut, comment lists and mBooleanMap. Row clicks record the clicked comment in
 * allout or hotOut, so a later result knows which list to update.
 */
package com.zalmevik.consumer.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.man.MANPageHitBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.ApiClient;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom3ArticleCommentPraisePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom3ArticleDetailsFragmentPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom3AuthorFollowPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3ArticleCommentPraisePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3ArticleDetailsFragmentPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3AuthorFollowPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom3ArticleCommentPraiseView;
import com.zalmevik.consumer.mvp.view.ICustom3ArticleDetailsFragmentView;
import com.zalmevik.consumer.mvp.view.ICustom3FollowView;
import com.zalmevik.consumer.ui.AndroidForJs;
import com.zalmevik.consumer.ui.activity.ArticleCommentDialogActivity;
import com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.Custom3CommentDetailsActivity;
import com.zalmevik.consumer.ui.activity.SkinTestDialogActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.adapter.ArticleDetailsHotCommentAdapter;
import com.zalmevik.consumer.ui.adapter.ArticleDetailsRecommendAdapter;
import com.zalmevik.consumer.ui.adapter.Custom3ArticleDetailsAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.BeautyIntroducePopupWindow;
import com.zalmevik.consumer.widget.CircularImage;
import com.zalmevik.consumer.widget.phoneview.sample.ImageShowActivity;
import com.zalmevik.consumer.x5.utils.MyX5WebView;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentAgreeDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentListDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoOut;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.utils.TbsLog;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 图文详情
 */
public class ArticleDetailsTextFragmentNew extends BaseFragmentNew implements ICustom3ArticleDetailsFragmentView,
        ICustom3FollowView, ICustom3ArticleCommentPraiseView,BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Bundle key under which newInstance stores the article id string and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "flag";

    /**
     * Raw id string from the arguments; articleId holds the same value parsed to a Long.
     */
    private String articleIdArg;

    /**
     * The author summary popup is anchored at the top centre of the view with this id.
     */
    FrameLayout articleDetailsNewRoot;

    TextView tvArticleTitle;
    TextView tvAuthortype1Name;
    TextView tvAuthortype1Date;
    TextView tvAuthortype1CommentNum;
    TextView tvAuthortype2Name;
    TextView tvAuthortype2Role;
    TextView tvAuthortype2Date;
    TextView tvAuthortype2CommentNum;
    TextView tvAuthortype2ShopName;

    TextView tvSummaryKey;
    TextView tvAuthortype2Summary;

    TextView tvAuthortype2Fans;
    TextView tvAuthortype2Consultation;
    TextView tvAuthortype2Cure;
    TextView tvAuthortype2Case;
    TextView tvBefrom;

    RelativeLayout articleDetailsContent;

    RecyclerView rvView;
    RecyclerView rvViewHot;
    MyX5WebView x5Webview;
    LinearLayout llLayout;
    /**
     * Static, so every instance shares it. It is set true when this page opens the comment dialog,
     * and the comment-success notice only inserts a new top-level comment when it is true.
     */
    public static boolean isThisPage = false;
    /**
     * What codes handled by mTestHandler: MSG_OPEN_TEST_URL runs the page script hooks, and
     * MSG_INIT_UI runs init to set up and load the web view.
     */
    public static final int MSG_OPEN_TEST_URL = 0;
    public static final int MSG_INIT_UI = 1;

    CircularImage ivAuthortype2Head;
    //	滚动的对象
    NestedScrollView nsv;
    /**
     * Flags keyed by view id, where missing keys read as false. bt_authortype2_follow true means
     * the author is not followed and the button shows 关注; false means followed and the button
     * shows 已关注. ll_authortype2_author_info true means the author info panel is expanded. iv_laud
     * is set after an article praise.
     */
    private SparseBooleanArray mBooleanMap;

    /**
     * Each presenter is built in onCreate with this fragment as its view and reports back through
     * a callback. Details requests end in ArticleDetails or ArticleDetailsComment, follow requests
     * in cutom3AuthorFollow, and comment praises in ArticleCommentPraies.
     */
    private Custom3ArticleDetailsFragmentPresenter detailsPresenter;

    /**
     * Set by ArticleDetails. Everything that runs from initView onwards reads it without a null
     * check.
     */
    private ArticleSystemDtoOut articleOut;
    private List<ArticleSystemCommentDtoOut> allCommentList;
    private List<ArticleSystemCommentDtoOut> hotCommentList;

    /**
     * The author record taken from articleOut.articleSystemAuthor. Its followerFlag and
     * followerNum are edited in place as follow results arrive.
     */
    private ArticleSystemAuthorDtoOut authorOut;

    private Custom3AuthorFollowPresenter followPresenter;

    private Custom3ArticleCommentPraisePresenter praisePresenter;

    /**
     * Parsed in onCreate; it stays null when the fragment has no arguments.
     */
    private Long articleId;

    /**
     * adapter drives the full comment list in rvView, and adhotAdapter drives the hot comment list
     * in rvViewHot. Both are created in initView before any comment request is sent.
     */
    private Custom3ArticleDetailsAdapter adapter;
    private ArticleDetailsHotCommentAdapter adhotAdapter;

    /**
     * Holds the most recent summary popup, so that itemsClick can dismiss it.
     */
    private BeautyIntroducePopupWindow popupWindow;

    /**
     * Set in onCreate; lazyLoad does nothing until it is true.
     */
    private boolean isPrepared;

    /**
     * Only assigned by hotCommentView().
     */
    View hotCommentView = null;

    Button btAuthortype2Follow;
    Button btAuthortype2Consult;

    LinearLayout llLoadingview;
    LinearLayout authorType1;
    LinearLayout authorType2;
    LinearLayout articleDetailsRecommend;
    RecyclerView rvRecommend;
    RelativeLayout rlNeterror;
    RelativeLayout llAuthortype2ShopLayout;
    RelativeLayout llAuthortype2Summary;
    LinearLayout llAuthortype2AuthorInfo;
    LinearLayout llAuthortype2Switch;
    /**
     * Set true when a reply to an existing comment is started from a row. It steers the
     * comment-success notice towards bumping that comment's reply count instead of inserting a new
     * comment.
     */
    boolean isCommentReply = false;

    //总页数
    public int TOTALPAGES = 0;
    //总条数
    public  Long TOTALELEMENTS;

    //每页条数
    public int PAGESIZE = 20;

    //当前页数
    public int PAGENUMBER = 0;

    /**
     * Built without a looper argument, so it runs on the thread that creates the fragment.
     * MSG_INIT_UI arrives from initView after 10 ms, and MSG_OPEN_TEST_URL arrives 2000 ms after
     * each page finishes loading.
     */
    private Handler mTestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_OPEN_TEST_URL:
                    //调用js中的 publicMethod 函数
                    String demo = "javascript:publicMethod('operatingSystem','" + new Gson().toJson("android") + "')";
                    // Passes the JSON string for the platform name to the page's publicMethod and
                    // then hooks image taps. Both need a loaded page, which is why this message is
                    // only posted from onPageFinished.
                    if (x5Webview != null) {
                        x5Webview.loadUrl(demo);
                    }
                    addImageClickListner();
                    break;

                case MSG_INIT_UI:
                    // init reads articleOut.url, so this message must only be sent after
                    // ArticleDetails has stored the article.
                    init();
                    break;
            }
            // Called after the switch, so codes other than these two still reach the default
            // handling.
            super.handleMessage(msg);
        }

    };
    /**
     * Inflated in onCreateView and set as the comment adapter's empty view while the first comment
     * request is in flight.
     */
    public View loadingView;
    public AnimationDrawable animation;
    ImageView ivImage;
    ImageView ivAuthortype2SummaryArrow;
    ImageView ivAuthortype2SwitchArrow;
    User user;
    /**
     * notDataView and netErrorView are the other two empty views; ErrorHandling chooses between
     * them.
     */
    public View notDataView;
    public View netErrorView;
    /**
     * 是否搜索到数据
     */
    public boolean mError = false;
    /**
     * One-shot flags read by ErrorHandling; each one is cleared once its empty view has been set.
     */
    public boolean mNoData = false;

    private BaseQuickAdapter.OnItemClickListener mListener;


    /**
     * The id travels as a string and is parsed with Long.valueOf in onCreate, so it must be
     * numeric; for example, "1024" becomes 1024L.
     */
    public static ArticleDetailsTextFragmentNew newInstance(String articleId) {
        ArticleDetailsTextFragmentNew fragment = new ArticleDetailsTextFragmentNew();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, articleId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads the article at most once per instance. It needs isPrepared from onCreate and isVisible
     * from the base class, and it returns early once ArticleDetails has set articleOut.
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        if (articleOut != null) {
            return;
        }
        onRefresh();
    }

    /**
     * Applies the app's screen-scale helper to the whole activity window and caches the logged-in
     * user. For a guest, user stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        App.scaleScreenHelper.loadView((ViewGroup) getActivity().getWindow().getDecorView());
        if (App.getInstance().isLogin()) {
            user = App.getInstance().getLoginInfo();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            articleIdArg = getArguments().getString(ARG_PARAM1);
            // Throws NumberFormatException when the argument is not a number.
            articleId= Long.valueOf(articleIdArg);
        }
        // Created here so that the adapters and the notice handlers below never see a null list.
        hotCommentList = new ArrayList<>();
        allCommentList = new ArrayList<>();
        detailsPresenter = new Custom3ArticleDetailsFragmentPresenterImpl(this);
        followPresenter = new Custom3AuthorFollowPresenterImpl(this);
        praisePresenter = new Custom3ArticleCommentPraisePresenterImpl(this);
        mBooleanMap=new SparseBooleanArray();
        // Marked prepared before lazyLoad, so the call can load at once if the base class already
        // reports the fragment as visible.
        isPrepared = true;
        lazyLoad();
        // Notices are observed on the main thread because every branch touches views or adapters.
        // The subscription is kept in the base class's _subscriptions.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // Marks the author as followed in all three places that track it: the map
                        // entry becomes false, followerFlag becomes "1", and the button text
                        // changes. It then calls the page's tinted() script.
                        if (notice.type == ConstanceValue.MSG_TYPE_AUTHOR_FOLLOW_SUCCESS) {//关注
                            if (authorOut != null) {
                                mBooleanMap.put(R.id.bt_authortype2_follow,false);
                                authorOut.followerFlag = "1";
                                if (btAuthortype2Follow != null) {
                                    btAuthortype2Follow.setText("已关注");
                                }
                                if (x5Webview != null) {
                                    x5Webview.loadUrl("javascript:tinted()");
                                }
                            }
                        } else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_AUTHOR_FOLLOW) {//关注跳转返回数据
                            // notice.content is a Boolean. true means not followed (map true, flag
                            // "0", follow label); false means followed (map false, flag "1").
                            if (authorOut != null) {
                                if ((Boolean) notice.content) {
                                    mBooleanMap.put(R.id.bt_authortype2_follow,true);
                                    authorOut.followerFlag = "0";
                                } else {
                                    mBooleanMap.put(R.id.bt_authortype2_follow,false);
                                    authorOut.followerFlag = "1";
                                }
                                if (btAuthortype2Follow != null) {
                                    btAuthortype2Follow.setText(mBooleanMap.get(R.id.bt_authortype2_follow)? "关注" : "已关注");
                                }

                                if (x5Webview != null) {
                                    x5Webview.loadUrl("javascript:tinted()");
                                }
                            }
                        }else if(notice.type==ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_SUCCESS){
                            // A new comment goes to position 0 only when it was started on this
                            // page and not as a reply. If the list already has items, the row at
                            // index 1 (the previous first comment) is refreshed; if it was empty,
                            // the hidden list is shown first.
                            if (!isCommentReply&&isThisPage) {
                                if (adapter != null) {
                                    if (adapter.getData().size() > 0) {
                                        adapter.addData(0, (ArticleSystemCommentDtoOut) notice.content);
                                        adapter.notifyItemChanged(1);
                                    } else {
                                        rvView.setVisibility(View.VISIBLE);
                                        adapter.addData(0, (ArticleSystemCommentDtoOut) notice.content);
                                    }
                                }
                            }else {
                                // Reply case: compares ids as strings to find the replied-to
                                // comment in whichever list the click came from (the click
                                // handlers null the other of allout and hotOut), then adds one to
                                // its secondNumber.
                                if (adapter != null&&allout!=null) {
                                    for (int i=0;i<allCommentList.size();i++){
                                        if (String.valueOf(adapter.getData().get(i).id).equals(String.valueOf(allout.id))){
                                            adapter.getData().get(i).secondNumber++;
                                            adapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                                if (adhotAdapter != null&&hotOut!=null) {
                                    for (int i=0;i<hotCommentList.size();i++){
                                        if (String.valueOf(adhotAdapter.getData().get(i).id).equals(String.valueOf(hotOut.id))){
                                            adhotAdapter.getData().get(i).secondNumber++;
                                            adhotAdapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                            }
                            // Every successful comment, new or reply, adds one to the article's
                            // count before it is handed to the adapter. For example, commentNum 5
                            // becomes 6, and row 0 is refreshed.
                            if (adapter != null && articleOut != null) {
                                adapter.setTotalelements(++articleOut.commentNum);
                                adapter.notifyItemChanged(0);
                            }
                        }else if(notice.type==ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_PRAISE_SUCCESS){
                            // A praised comment sent from elsewhere replaces any row in either
                            // list whose id, compared as a string, matches. This keeps praise
                            // counts in step across screens.
                            ArticleSystemCommentDtoOut out= (ArticleSystemCommentDtoOut) notice.content;
                            if (adapter != null) {
                                for(int i=0;i<adapter.getData().size();i++){
                                    if (String.valueOf(adapter.getData().get(i).id).equals(out.id+"")){
                                        adapter.setData(i,out);
                                    }
                                }
                            }
                            if (adhotAdapter!=null){
                                for(int j=0;j<adhotAdapter.getData().size();j++){
                                    if (String.valueOf(adhotAdapter.getData().get(j).id).equals(out.id+"")){
                                        adhotAdapter.setData(j,out);
                                    }
                                }
                            }
                        }
                    }
                })
        );

        //埋点统计
        MANPageHitBuilder pageHitBuilder = new MANPageHitBuilder(ArticleDetailsTextFragmentNew.class.getSimpleName());
        // Records an analytics page hit that uses this class name as both the page and the
        // referring page, with a duration of 100.
        pageHitBuilder.setReferPage(ArticleDetailsTextFragmentNew.class.getSimpleName());
        pageHitBuilder.setDurationOnPage(100);
        App.getInstance().manService.getMANAnalytics().getDefaultTracker().send(pageHitBuilder.build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // App.scaleScreenHelper scales the inflated layout the same way onAttach scales the
        // activity window.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) view);
        // Fills the bound view fields through the view binder. Every method that touches those
        // fields relies on this having run, and onDestroyView undoes it.
        ButterKnife.bind(this, view);

        // Each helper view is inflated against container without being attached and is scaled like
        // the main layout. Each one is later handed to the comment adapter as its empty view.
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.loading_view, container, false);
        App.scaleScreenHelper.loadView((ViewGroup) loadingView);
        // This local ivImage is the spinner inside loadingView, not the bound field of the same
        // name. Posting the start defers it until the view is attached and its drawable can
        // animate.
        ImageView ivImage = (ImageView) loadingView.findViewById(R.id.iv_image);

        animation = (AnimationDrawable) ivImage.getDrawable();
        ivImage.post(new Runnable() {
            @Override
            public void run() {
                animation.start();
            }
        });
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_details_comment_title, container, false);
        App.scaleScreenHelper.loadView((ViewGroup) notDataView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The no-comments view opens the comment dialog with no reply target. It sets
                // isThisPage on both this page and ArticleDetailsCommentFragmentNew so the success
                // notice inserts the comment; a guest is sent to login instead.
                if (App.getInstance().isLogin()) {
                    isThisPage=true;
                    ArticleDetailsCommentFragmentNew.isThisPage=true;
                    ArticleCommentDialogActivity.actionStart(getActivity(),articleId+"",null,null,null);
                } else {
                    LoginUtils.Login(getActivity());
                }
            }
        });

        netErrorView = getActivity().getLayoutInflater().inflate(R.layout.default_net_error_page, container, false);
        App.scaleScreenHelper.loadView((ViewGroup) netErrorView);
        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the error view retries the whole details request, not just the comments.
                onRefresh();
            }
        });
        /**
         * 解决webView 和recycleview   滑动冲突
         */
        rvView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // On ACTION_DOWN it records the start point and time. On a move beyond touchSlop,
                // it lets the parent intercept only when the last item is fully visible, and
                // otherwise asks the parent not to intercept. For example, with 10 items and
                // position 9 fully visible, the parent may take over. Returning false keeps the
                // RecyclerView's own touch handling.
                int X = (int) e.getX();
                int Y = (int) e.getY();
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mLastDownX = X;
                        mLastDownY = Y;
                        mDownTime = System.currentTimeMillis();
                        isMove =false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(X - mLastDownX) > touchSlop || Math.abs(Y - mLastDownY) > touchSlop) {
                            isMove =true;
                            if (rv.getLayoutManager() instanceof LinearLayoutManager) {
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
                                int childCount = linearLayoutManager.getItemCount();
                                // 已滑到列表底部时交还父布局处理滑动
                                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == childCount - 1) {
                                    rv.getParent().requestDisallowInterceptTouchEvent(false);
                                } else {
                                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a network, the loading panel is swapped for the error panel and no spinner
        // starts. With a network, tapping the error panel retries through onRefresh.
        if (! NetworkUtils.isNetAvailable(getActivity())) {
            llLoadingview.setVisibility(View.GONE);
            rlNeterror.setVisibility(View.VISIBLE);
        } else {
            rlNeterror.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
            // Restarts the spinner on the bound loading image each time the fragment starts with a
            // network connection, and replaces the animation reference set in onCreateView.
            animation = (AnimationDrawable) ivImage.getDrawable();
            ivImage.post(new Runnable() {
                @Override
                public void run() {
                    animation.start();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Drops any pending MSG_INIT_UI and MSG_OPEN_TEST_URL; without this they could touch the
        // web view after it is destroyed below.
        if (mTestHandler != null) {
            mTestHandler.removeCallbacksAndMessages(null);
        }

        if (x5Webview != null) {
            x5Webview.destroy();
        }

        super.onDestroyView();
        // Unbinding nulls every bound field, which is why notice handlers and onDestroy check
        // fields such as x5Webview for null.
        ButterKnife.unbind(this);
    }

    public void onRefresh() {
        try {
            // Builds the details request from articleId, the user's uid when logged in, and the
            // stored selected and located cities. The answer arrives in ArticleDetails.
            ArticleSystemDtoIn in = new ArticleSystemDtoIn();
            in.id = articleId;
            if (App.getInstance().isLogin()) {
                in.personId = App.getInstance().getLoginInfo().uid;
            }
            in.selectCity = App.getInstance().getProperty("perf_city");
            in.locationCity = App.getInstance().getProperty("perf_location_city");
            detailsPresenter.getArticleDetails(in);
        } catch (AppException e) {
            // If the request cannot be sent, the loading panel gives way to the network-error
            // panel, but only while views are bound.
            e.printStackTrace();
            if (llLoadingview != null && rlNeterror != null) {
                llLoadingview.setVisibility(View.GONE);
                rlNeterror.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initView() {
        // Runs once for each details response, after articleOut and authorOut are set. Nested
        // scrolling is turned off on the inner views so the outer NestedScrollView scrolls the
        // page as one piece.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            x5Webview.setNestedScrollingEnabled(false);
            llLayout.setNestedScrollingEnabled(false);
            llLayout.setNestedScrollingEnabled(false);
        }
        rvViewHot.setNestedScrollingEnabled(false);
        rvRecommend.setNestedScrollingEnabled(false);
        // Both comment adapters must exist before the comment request at the end of this method,
        // because its answer goes straight into them.
        hotAdapter();
        initAdapter();
        tvArticleTitle.setText(articleOut.title);
        topAuthorView();
        topAuthorView();
        // The 10 ms post runs init on a later pass of the main loop, after the header and lists
        // have been laid out.
        mTestHandler.sendEmptyMessageDelayed(MSG_INIT_UI, 10);
        recommendView();
        // isEvaluate 1 turns comments on. In that case other screens receive the article in a
        // COMMENT_YES notice, and every comment is requested as page 0 with a page size of 100000
        // while load more is off. Any other value sends COMMENT_NOT, and no comments are loaded.
        if (articleOut.isEvaluate != 1) {
            //发送部分界面数据
            Notice notice=new Notice();
            notice.type=ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_NOT;
            sendRx(notice);
        } else {
            Notice notice=new Notice();
            notice.content=articleOut;
            notice.type=ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_YES;
            sendRx(notice);
            //评论列表
            try {
                // loadingView stays as the empty view until ArticleDetailsComment fills or hides
                // the list.
                adapter.setEmptyView(loadingView);
                adapter.setEnableLoadMore(false);
                ArticleSystemCommentListDtoIn dtoIn = new ArticleSystemCommentListDtoIn();
                dtoIn.articleSystemId = articleId;
                if (App.getInstance().isLogin()) {
                    dtoIn.personId = App.getInstance().getLoginInfo().uid;
                }
                dtoIn.setPageSize(100000);
                dtoIn.setPageNumber(0);
                detailsPresenter.getArticleDetailsCommentList(dtoIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sets up the full comment list. Any click on a row's child records that row in allout and
     * clears hotOut, so later praise and reply results are applied to this list.
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvView.setLayoutManager(manager);
        rvView.setHasFixedSize(true);
        rvView.setNestedScrollingEnabled(false);
        adapter = new Custom3ArticleDetailsAdapter(allCommentList);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(2);
        rvView.setAdapter(adapter);
        // mCurrentCounter counts the loaded comments; onLoadMoreRequested compares it with
        // TOTALELEMENTS.
        mCurrentCounter = adapter.getData().size();
        adapter.setOnLoadMoreListener(this, rvView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                allout = (ArticleSystemCommentDtoOut) adapter.getData().get(position);
                hotOut = null;
                switch (view.getId()) {
                    case R.id.iv_comment_pic:
                        //跳转至大图界面
                        ArrayList<String> list = new ArrayList<>();
                        // Opens the comment's image full size, with the app's source-size suffix
                        // appended to the stored image address.
                        list.add(allout.image + AppConfig.IMG_SOURCE);
                        ImageShowActivity.actionStart(getActivity(), list);
                        break;
                    case R.id.ll_comment_reply:
                        // Replies need a login. The dialog gets the article id, the target comment
                        // id and its author's name, and isCommentReply makes the later success
                        // notice bump this comment's reply count.
                        if (App.getInstance().isLogin()) {
                            isCommentReply=true;
                            isThisPage=true;
                            //跳转至评论列表discuss
                            ArticleCommentDialogActivity.actionStart(getActivity(),articleId+"",allout.id+"",null,allout.personName);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                    case R.id.ll_two_review:
                        // Opens the comment's own detail screen with the comment object and the
                        // article id as a string.
                        Custom3CommentDetailsActivity.actionStart(getActivity(), allout, String.valueOf(articleId));
                        break;
                    case R.id.tv_comment_hand:
                        if (App.getInstance().isLogin()) {
                            // pos remembers the row so ArticleCommentPraies can replace it. A
                            // praise is only sent while isPraise is 0, so tapping an already
                            // praised comment does nothing.
                            pos = position;
                            if (allout.isPraise == 0) {
                                ArticleSystemCommentAgreeDtoIn in = new ArticleSystemCommentAgreeDtoIn();
                                in.articleSystemCommentId = allout.id;
                                if (App.getInstance().isLogin()) {
                                    in.personId = App.getInstance().getLoginInfo().uid;
                                }
                                try {
                                    praisePresenter.setArticleDetailsCommentPraies(in);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sets up the hot list with the same child-click handling as initAdapter, except that the row
     * goes to hotOut and allout is cleared.
     */
    private void hotAdapter() {
        rvViewHot.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvViewHot.setHasFixedSize(true);
        adhotAdapter = new ArticleDetailsHotCommentAdapter(hotCommentList);
        adhotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                hotOut = adhotAdapter.getData().get(position);
                allout = null;
                switch (view.getId()) {
                    case R.id.iv_comment_pic:
                        //跳转至大图界面
                        ArrayList<String> list = new ArrayList<>();
                        list.add(hotOut.image + AppConfig.IMG_SOURCE);
                        ImageShowActivity.actionStart(getActivity(), list);
                        break;
                    case R.id.ll_comment_reply:
                        if (App.getInstance().isLogin()) {
                            isCommentReply=true;
                            isThisPage=true;
                            //跳转至评论列表discuss
                            ArticleCommentDialogActivity.actionStart(getActivity(),articleId+"",hotOut.id+"",null,hotOut.personName);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                    case R.id.ll_two_review:
                        Custom3CommentDetailsActivity.actionStart(getActivity(), hotOut, String.valueOf(articleId));
                        break;
                    case R.id.tv_comment_hand:
                        if (App.getInstance().isLogin()) {
                            pos = position;
                            if (hotOut.isPraise == 0) {
                                ArticleSystemCommentAgreeDtoIn in = new ArticleSystemCommentAgreeDtoIn();
                                in.articleSystemCommentId = hotOut.id;
                                if (App.getInstance().isLogin()) {
                                    in.personId = App.getInstance().getLoginInfo().uid;
                                }
                                try {
                                    praisePresenter.setArticleDetailsCommentPraies(in);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                }
            }
        });
        rvViewHot.setAdapter(adhotAdapter);
    }

    /**
     * 处理作者类型
     */
    public void topAuthorView() {
        // authorType 0 uses the plain header: a fixed editor name, the date, and the count
        // followed by 评, shown only when comments are on and the count is not zero. Any other
        // authorType uses the full author header built from authorOut.
        if (articleOut.authorType == 0) {
            authorType1.setVisibility(View.VISIBLE);
            authorType2.setVisibility(View.GONE);
            tvAuthortype1Name.setText(getString(R.string.mfqy_editor));
            tvAuthortype1Date.setText(articleOut.createDate);
            if (articleOut.isEvaluate != 1) {
                tvAuthortype1CommentNum.setVisibility(View.GONE);
            } else {
                if (articleOut.commentNum == 0l) {
                    tvAuthortype1CommentNum.setVisibility(View.GONE);
                } else {
                    tvAuthortype1CommentNum.setText(articleOut.commentNum + "评");
                    tvAuthortype1CommentNum.setVisibility(View.VISIBLE);
                }
            }
        } else {
            authorType1.setVisibility(View.GONE);
            authorType2.setVisibility(View.VISIBLE);
            authorType2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the author's consultant screen with authorId parsed to a Long, or null
                    // when it is empty, and "2" as the last argument.
                    Custom3BeautyConsultantActivity.actionStart(getActivity(), TextUtils.isEmpty(articleOut.articleSystemAuthor.authorId)?null:Long.valueOf(articleOut.articleSystemAuthor.authorId),null,null ,String.valueOf(2));
                }
            });
            // Loads the head image with the W400 size suffix, centre-cropped with 10 dp rounded
            // top corners, and shows the default head while loading or on error. An empty address
            // uses the default head directly.
            if (!TextUtils.isEmpty(authorOut.headPortrait)) {
                Glide.with(getActivity()).load(authorOut.headPortrait + AppConfig.IMG_W400).
                        apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCornersTransformation(DensityUtils.dp2px(mContext, 10), 0,
                                        RoundedCornersTransformation.CornerType.TOP))))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_head_2)
                                .error(R.drawable.default_head_2)).into(ivAuthortype2Head);
            } else {
                ivAuthortype2Head.setImageResource(R.drawable.default_head_2);
            }
            tvAuthortype2Name.setText(authorOut.name);
            // authorType 1 hides the shop row and 2 shows it; tapping the row opens the store only
            // when shopId is set. Other values leave the row as the layout had it.
            if (articleOut.authorType == 1) {
                llAuthortype2ShopLayout.setVisibility(View.GONE);
            } else if (articleOut.authorType == 2) {
                llAuthortype2ShopLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(authorOut.shopId)) {
                    tvAuthortype2ShopName.setText(" " + authorOut.shopName);
                }
                llAuthortype2ShopLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(authorOut.shopId)) {
                            StoreDetailsActivity.actionStart(getActivity(), Long.valueOf(authorOut.shopId), null, null, null, "0x111");
                        }
                    }
                });
            }
            // roleType "2" sets a fixed role label and "3" sets none. Only when roleType is empty
            // does authorOut.authorType "1" or "2" show the appellation.
            if (!TextUtils.isEmpty(authorOut.roleType)) {
                if ("2".equals(authorOut.roleType)) {
                    tvAuthortype2Role.setText("店长");
                } else if ("3".equals(authorOut.roleType)) {

                }
            } else {
                if (!TextUtils.isEmpty(authorOut.authorType)) {
                    if ("1".equals(authorOut.authorType)) {
                        tvAuthortype2Role.setText(authorOut.appellation);
                    } else if ("2".equals(authorOut.authorType)) {
                        tvAuthortype2Role.setText(authorOut.appellation);
                    }
                }
            }
            tvAuthortype2Date.setText(articleOut.createDate);
            if (articleOut.isEvaluate != 1) {
                tvAuthortype2CommentNum.setVisibility(View.GONE);
            } else {
                if (articleOut.commentNum == 0l) {
                    tvAuthortype2CommentNum.setVisibility(View.GONE);
                } else {
                    tvAuthortype2CommentNum.setText(articleOut.commentNum + "评");
                    tvAuthortype2CommentNum.setVisibility(View.VISIBLE);
                }
            }
            // The info panel starts collapsed because the map has no entry for it yet. Each tap
            // flips the entry, shows or hides the panel, and swaps the arrow between upward and
            // downward.
            ivAuthortype2SwitchArrow.setBackgroundResource(mBooleanMap.get(R.id.ll_authortype2_author_info)? R.drawable.upward:R.drawable.downward);
            llAuthortype2Switch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBooleanMap.put(R.id.ll_authortype2_author_info,!mBooleanMap.get(R.id.ll_authortype2_author_info));
                    if (mBooleanMap.get(R.id.ll_authortype2_author_info)) {
                        llAuthortype2AuthorInfo.setVisibility(View.VISIBLE);
                        ivAuthortype2SwitchArrow.setBackgroundResource(mBooleanMap.get(R.id.ll_authortype2_author_info)?R.drawable.upward:R.drawable.downward);
                    } else {
                        llAuthortype2AuthorInfo.setVisibility(View.GONE);
                        ivAuthortype2SwitchArrow.setBackgroundResource(mBooleanMap.get(R.id.ll_authortype2_author_info)? R.drawable.upward:R.drawable.downward);
                    }
                }
            });
            // followerFlag empty or "0" means not followed, giving map true and the 关注 label. Any
            // other value means followed.
            if (!TextUtils.isEmpty(authorOut.followerFlag) && !"0".equals(authorOut.followerFlag)) {
                mBooleanMap.put(R.id.bt_authortype2_follow,false);
            } else {
                mBooleanMap.put(R.id.bt_authortype2_follow,true);
            }
            btAuthortype2Follow.setText(mBooleanMap.get(R.id.bt_authortype2_follow)? "关注" : "已关注");
            btAuthortype2Follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only acts while the author is not followed, so no unfollow request is
                    // sent from here. The request needs a network and a login. It targets
                    // authorId, or personId when authorId is empty, sends followFlag "1", and is
                    // answered in cutom3AuthorFollow.
                    if (TextUtils.isEmpty(authorOut.followerFlag) || "0".equals(authorOut.followerFlag)) {
                        if (! NetworkUtils.isNetAvailable(getActivity())) {
                            Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                        } else {
                            if (App.getInstance().isLogin()) {
                                AuthorFollowDtoIn in = new AuthorFollowDtoIn();
                                if (!TextUtils.isEmpty(authorOut.authorId)) {
                                    in.id = Long.valueOf(authorOut.authorId);
                                } else {
                                    in.id = Long.valueOf(authorOut.personId);
                                }
                                if (TextUtils.isEmpty(authorOut.followerFlag) || "0".equals(authorOut.followerFlag)) {
                                    in.followFlag = String.valueOf(1);
                                }
                                try {
                                    followPresenter.custom3AuthorFollow(in);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                LoginUtils.Login(getActivity());
                            }
                        }
                    }
                }
            });
            btAuthortype2Consult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs a network and a login. It sets the shared ApiClient.ConsultSources to
                    // "0" before opening the consult dialog for this author.
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        if (App.getInstance().isLogin()) {
                            ApiClient.ConsultSources = "0";
                            SkinTestDialogActivity.actionStart(getActivity(), authorOut);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    } else {
                        Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // With no introduction, a placeholder is shown, the arrow is hidden and no click
            // listener is attached, so the popup cannot open.
            if (TextUtils.isEmpty(authorOut.introduce)) {
                tvAuthortype2Summary.setText(" 暂无简介");
                ivAuthortype2SummaryArrow.setVisibility(View.GONE);
            } else {
                tvAuthortype2Summary.setText(" " + authorOut.introduce);
                ivAuthortype2SummaryArrow.setVisibility(View.VISIBLE);
                llAuthortype2Summary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup's close button is wired to itemsClick, which dismisses the
                        // popup stored in this field.
                        popupWindow = new BeautyIntroducePopupWindow(getActivity(), authorOut, itemsClick, "1");
                        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.article_details_new_root), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                });
            }
            // These counts are strings from the author record and are shown exactly as received.
            tvAuthortype2Fans.setText(authorOut.followerNum);
            tvAuthortype2Consultation.setText(authorOut.consultNum);
            tvAuthortype2Cure.setText(authorOut.healingNum);
            tvAuthortype2Case.setText(authorOut.askingNum);
        }
    }

    private void recommendView() {
        // The related section is shown only when the list is non-empty. Tapping an item opens the
        // details activity for that article's id. The local adapter here is separate from the
        // comment adapter field.
        if (articleOut.articleSystemDtoOutList.size() > 0) {
            articleDetailsRecommend.setVisibility(View.VISIBLE);
        } else {
            articleDetailsRecommend.setVisibility(View.GONE);
        }
        rvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecommend.setHasFixedSize(true);
        ArticleDetailsRecommendAdapter adapter = new ArticleDetailsRecommendAdapter(articleOut.articleSystemDtoOutList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleSystemDtoOut out = (ArticleSystemDtoOut) adapter.getItem(position);
                Custom3ArticleDetailsActivity.actionStart(getActivity(), out.id);
            }
        });
        rvRecommend.setAdapter(adapter);
    }

    /**
     * 构建热门评论列表视图
     *
     * @return
     */
    private View hotCommentView() {
        // Builds a standalone hot-comment view with a new adapter over hotCommentList and the same
        // click handling as hotAdapter. It reassigns the adhotAdapter field, so after a call,
        // notices and praise updates go to this adapter rather than the one on rvViewHot.
        hotCommentView = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_details_recommend_comment, (ViewGroup) articleDetailsNewRoot.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) hotCommentView);
        RecyclerView hotRecyclerview=(RecyclerView) hotCommentView.findViewById(R.id.rv_recommend_comment);
        hotRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        hotRecyclerview.setHasFixedSize(true);
        adhotAdapter = new ArticleDetailsHotCommentAdapter(hotCommentList);
        adhotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                hotOut = adhotAdapter.getData().get(position);
                allout = null;
                switch (view.getId()) {
                    case R.id.iv_comment_pic:
                        //跳转至大图界面
                        ArrayList<String> list = new ArrayList<>();
                        list.add(hotOut.image + AppConfig.IMG_SOURCE);
                        ImageShowActivity.actionStart(getActivity(), list);
                        break;
                    case R.id.ll_comment_reply:
                        if (App.getInstance().isLogin()) {
                            isCommentReply=true;
                            isThisPage=true;
                            //跳转至评论列表discuss
                            ArticleCommentDialogActivity.actionStart(getActivity(),articleId+"",hotOut.id+"",null,hotOut.personName);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                    case R.id.ll_two_review:
                        Custom3CommentDetailsActivity.actionStart(getActivity(), hotOut, String.valueOf(articleId));
                        break;
                    case R.id.tv_comment_hand:
                        if (App.getInstance().isLogin()) {
                            pos = position;
                            if (hotOut.isPraise == 0) {
                                ArticleSystemCommentAgreeDtoIn in = new ArticleSystemCommentAgreeDtoIn();
                                in.articleSystemCommentId = hotOut.id;
                                if (App.getInstance().isLogin()) {
                                    in.personId = App.getInstance().getLoginInfo().uid;
                                }
                                try {
                                    praisePresenter.setArticleDetailsCommentPraies(in);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                }
            }
        });
        hotRecyclerview.setAdapter(adhotAdapter);
        return hotCommentView;
    }


    @Override
    public void ArticleDetails(ArticleSystemDtoOut out) {
        // A null response is ignored and the loading panel stays. Otherwise the panels are hidden,
        // the article and its author are stored, the article's web address is published in
        // ApiClient.ConsultArticleUrl for other screens, and initView builds the page.
        if (out != null) {
            llLoadingview.setVisibility(View.GONE);
            rlNeterror.setVisibility(View.GONE);
            if (articleOut != null) {
                articleOut = null;
            }
            if (authorOut != null) {
                authorOut = null;
            }
            articleOut = out;
            authorOut = articleOut.articleSystemAuthor;
            ApiClient.ConsultArticleUrl = "http://articles.example/" + articleOut.url;
            initView();
        }
    }

    @Override
    public void cutom3AuthorFollow(BaseDtoOut out) {
        // Flips the follow state held in authorOut and mBooleanMap and moves the follower count by
        // one. For example, flag "0" with followerNum "12" becomes flag "1" and "13". An empty
        // count is left as it is, while a non-numeric one makes parseInt throw.
        if (authorOut != null) {
            if (!TextUtils.isEmpty(authorOut.followerFlag) && !"0".equals(authorOut.followerFlag)) {
                authorOut.followerFlag = "0";
                authorOut.followerNum = TextUtils.isEmpty(authorOut.followerNum) ? authorOut.followerNum : String.valueOf(Integer.parseInt(authorOut.followerNum) - 1);
                mBooleanMap.put(R.id.bt_authortype2_follow,true);
            } else {
                authorOut.followerFlag = "1";
                authorOut.followerNum = TextUtils.isEmpty(authorOut.followerNum) ? authorOut.followerNum : String.valueOf(Integer.parseInt(authorOut.followerNum) + 1);
                mBooleanMap.put(R.id.bt_authortype2_follow,false);
            }
            btAuthortype2Follow.setText(mBooleanMap.get(R.id.bt_authortype2_follow)? "关注" : "已关注");
            tvAuthortype2Fans.setText(authorOut.followerNum);
            if (x5Webview != null) {
                x5Webview.loadUrl("javascript:tinted()");
            }
            // Other screens learn the result through an AUTHOR_FOLLOW1 notice carrying the new map
            // value, and through an integral-change notice on the global bus.
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_TYPE_ARTICLE_AUTHOR_FOLLOW1;
            notice.content = mBooleanMap.get(R.id.bt_authortype2_follow);
            sendRx(notice);
            Notice commentNotice1 = new Notice();
            commentNotice1.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
            RxBus.getDefault().sendRx(commentNotice1);
        }
    }

    @Override
    public void ArticleCommentPraies(BaseDtoOut out) {
        // Applies the praise to whichever of hotOut and allout the last row click set; if both are
        // null, nothing changes. The row at pos is replaced, the same comment in the other list
        // (equal id) gets isPraise 1 and one more praise, and a PRAISE_SUCCESS notice carries it
        // to other screens.
        if (hotOut !=null) {
            hotOut.isPraise = 1;
            hotOut.praiseNum += 1;
            adhotAdapter.setData(pos,hotOut);
            for(ArticleSystemCommentDtoOut out1:allCommentList){
                if (out1.id == hotOut.id){
                    out1.isPraise=1;
                    out1.praiseNum+=1;
                    adapter.notifyDataSetChanged();
                }
            }
            Notice dteNotice = new Notice();
            dteNotice.type = ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_PRAISE_SUCCESS;
            dteNotice.content = hotOut;
            sendRx(dteNotice);
        }
        if (allout !=null) {
            allout.isPraise = 1;
            allout.praiseNum += 1;
            adapter.setData(pos,allout);
            for(ArticleSystemCommentDtoOut out1:hotCommentList){
                if (out1.id == allout.id){
                    out1.isPraise=1;
                    out1.praiseNum+=1;
                    adhotAdapter.notifyDataSetChanged();
                }
            }
            Notice dteNotice = new Notice();
            dteNotice.type = ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_PRAISE_SUCCESS;
            dteNotice.content = allout;
            sendRx(dteNotice);
        }
    }

    @Override
    public void ArticleDetailsComment(PageDtoOut<ArticleSystemCommentDtoOut> out) {
        // The totals are stored first, because onLoadMoreRequested compares mCurrentCounter with
        // TOTALELEMENTS. Hot comments come from otherContent and the full list from content; each
        // list is hidden when its part is empty.
        TOTALPAGES = out.getTotalPages();
        TOTALELEMENTS = out.getTotalElements();
        if (out.getContent().size() > 0 || out.getOtherContent().size() > 0) {
            if (out.getOtherContent().size() > 0) {
                rvViewHot.setVisibility(View.VISIBLE);
                // On page 0 the old hot items are cleared, so a repeat first request replaces the
                // list instead of duplicating it.
                if (PAGENUMBER == 0) {
                    if (hotCommentList != null) {
                        hotCommentList.clear();
                    }
                }
                adhotAdapter.addData(out.getOtherContent());
            } else {
                rvViewHot.setVisibility(View.GONE);
            }
            if (out.getContent().size() > 0) {
                rvView.setVisibility(View.VISIBLE);
                if (PAGENUMBER == 0) {
                    if (allCommentList != null) {
                        allCommentList.clear();
                    }
                }
                // After the clear above, a non-empty list means a later page: items are appended
                // and the load-more spinner is closed. An empty list means a first page: the
                // response becomes allCommentList and the adapter's data, and load more is
                // switched on. For example, a first page of 3 items moves PAGENUMBER from 0 to 1
                // and sets mCurrentCounter to 3.
                if (allCommentList.size() > 0) {
                    adapter.addData(out.getContent());
                    mCurrentCounter = adapter.getData().size();
                    adapter.loadMoreComplete();
                    PAGENUMBER++;
                } else {
                    allCommentList = out.getContent();
                    adapter.setNewData(allCommentList);
                    PAGENUMBER++;
                    mCurrentCounter = adapter.getData().size();
                    adapter.setEnableLoadMore(true);
                }
                // The header total comes from the article record, not from TOTALELEMENTS.
                adapter.setTotalelements(articleOut.commentNum);
            } else {
                rvView.setVisibility(View.GONE);
            }
        }  else {
            // With no comments of either kind, notDataView becomes the empty view and its click
            // invites a first comment.
            mNoData = true;
            ErrorHandling();
        }
    }

    public void ErrorHandling() {
        // mError wins over mNoData. Each flag is cleared once used, so the next call needs it set
        // again.
        if (mError) {
            adapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            adapter.setEmptyView(notDataView);
            mNoData = false;
        }
    }


    @Override
    public void ArticleDetailsPraies(BaseDtoOut out) {
        // Records the article praise under iv_laud and tells other screens through a
        // PRAISE_SUCCESS notice for the article.
        mBooleanMap.put(R.id.iv_laud,true);
        Notice dteNotice = new Notice();
        dteNotice.type = ConstanceValue.MSG_TYPE_ARTICLE_PRAISE_SUCCESS;
        sendRx(dteNotice);
    }

    /**
     * Click handler given to the summary popup; only its close button is handled.
     */
    public View.OnClickListener itemsClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_close:
                    popupWindow.dismiss();
                    break;
            }
        }
    };

    /**
     * Row index of the last praise tap, in whichever list was tapped.
     */
    private int pos;

    @Override
    public void onLoadMoreRequested() {
        // Waits 1000 ms, then ends loading for good once mCurrentCounter reaches TOTALELEMENTS,
        // for example 20 of 20. Otherwise it requests page PAGENUMBER with PAGESIZE 20. Without a
        // network it shows a toast and marks the load as failed so it can be retried.
        rvView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        try {
                            ArticleSystemCommentListDtoIn dtoIn = new ArticleSystemCommentListDtoIn();
                            dtoIn.articleSystemId = articleId;
                            if (App.getInstance().isLogin()) {
                                dtoIn.personId = App.getInstance().getLoginInfo().uid;
                            }
                            dtoIn.setPageSize(PAGESIZE);
                            dtoIn.setPageNumber(PAGENUMBER);
                            detailsPresenter.getArticleDetailsCommentList(dtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        UIHelper.ToastMessage(getActivity(), R.string.network_not_connected);
                        adapter.loadMoreFail();
                    }
                }
            }
        }, 1000);
    }

    public int mCurrentCounter = 0;
    /**
     * Last row clicked in the full list; it is null when the last click was in the hot list.
     */
    private ArticleSystemCommentDtoOut allout;
    /**
     * Last row clicked in the hot list; it is null when the last click was in the full list.
     */
    private ArticleSystemCommentDtoOut hotOut;
    //	最短移动距离，用于判断移动还是点击
    private int touchSlop;
    //用于判断是否移动的标志位
    private boolean isMove = false;
    private boolean isSingleTapUp = false;
    private boolean isLongPressUp = false;
    /**
     * Start point and time of the current touch on rvView, set on ACTION_DOWN by the item touch
     * listener.
     */
    private int mLastDownX;
    private int mLastDownY;
    private long mDownTime;

    /**
     * java调用js添加js监听函数
     */
    private void addImageClickListner() {
        //循环遍历将图片绑定点击事件
        x5Webview.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");var imgurl=''; for(var i=0;i<objs.length;i++)  {if(objs[i].alt == 'no_search') continue;imgurl+=objs[i].src+',';    objs[i].onclick=function()      {         window.JavaScriptInterface.openImage(imgurl);      }  }})()");
    }

    /**
     * 初始化
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // Only called through MSG_INIT_UI, after articleOut is set. After each page load the
        // client reports the body height through the page's App.resize, re-measures the view with
        // unbounded specs so it can grow to its content, and schedules the script hooks 2000 ms
        // later.
        x5Webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Links to another host open in the browser, so their pages never get the bridge.
                return UIHelper.openOtherHostInBrowser(getActivity(), webView.getUrl(), url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                webView.getSettings().setJavaScriptEnabled(true);
                x5Webview.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(webView, url);
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                x5Webview.measure(w, h);
                mTestHandler.sendEmptyMessageDelayed(MSG_OPEN_TEST_URL, 2000);
            }
        });
        // Registers the bridge as JavaScriptInterface, which the image-tap script calls with every
        // image address except those with alt no_search, joined by commas. For example, images
        // a.jpg and b.jpg give "a.jpg,b.jpg,".
        x5Webview.addJavascriptInterface(new AndroidForJs(getActivity()), "JavaScriptInterface");
        WebSettings webSetting = x5Webview.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        // The app cache has no size limit, and cache, database and geolocation data go to the
        // app's private directories.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setAppCachePath(x5Webview.getContext().getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSetting.setDatabasePath(x5Webview.getContext().getDir("databases", Context.MODE_PRIVATE).getPath());
        webSetting.setGeolocationDatabasePath(x5Webview.getContext().getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // The logged cost covers only the loadUrl call, not the page load.
        long time = System.currentTimeMillis();
        // No page is loaded when the article has no url.
        if (articleOut.url != null) {
            x5Webview.loadUrl("https://articles.example/" + articleOut.url);
        }
        TbsLog.d("time-cost", "cost time: " + (System.currentTimeMillis() - time));
        // Cookies are synced after the page load has started.
        CookieSyncManager.createInstance(x5Webview.getContext());
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only the superclass handling has an effect; both orientation branches are empty and any
        // exception is printed.
        try {
            super.onConfigurationChanged(newConfig);
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            } else
                //如果竖屏
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

                }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the details and follow presenters, then the web view if its field is still
        // bound.
        if (detailsPresenter != null) {
            detailsPresenter.onDestroy();
        }

        if (followPresenter != null) {
            followPresenter.onDestroy();
        }

        if (x5Webview != null) {
            x5Webview.destroy();
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout that holds every view the binder looks up.
        return R.layout.fragment_article_details_text_new;
    }
}
