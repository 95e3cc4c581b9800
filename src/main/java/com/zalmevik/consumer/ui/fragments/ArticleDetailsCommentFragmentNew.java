/*
 * Shows the comment tab of an article: its title, an author header that differs for editor and
 * other authors, a list of recommended comments and a paged list of all comments. The article id
 * from the arguments drives onRefresh, and the details callback ArticleDetails stores the article
 * and its author and then runs initView. initView builds both adapters, fills the header and, when
 * comments are open, requests page 0; ArticleDetailsComment splits that result into the two lists.
 * Later pages are requested by onLoadMoreRequested with PAGENUMBER and stop once mCurrentCounter
 * reaches TOTALELEMENTS. A tap on a comment records it in allout or hotOut, and the praise and
 * follow callbacks, plus RxBus notices from other pages, update those records and the follow state
 * kept in mBooleanMap.
 */
package com.zalmevik.consumer.ui.fragments;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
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
import com.zalmevik.consumer.ui.activity.ArticleCommentDialogActivity;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.Custom3CommentDetailsActivity;
import com.zalmevik.consumer.ui.activity.SkinTestDialogActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.adapter.ArticleDetailsHotCommentAdapter;
import com.zalmevik.consumer.ui.adapter.Custom3ArticleDetailsAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.BeautyIntroducePopupWindow;
import com.zalmevik.consumer.widget.CircularImage;
import com.zalmevik.consumer.widget.phoneview.sample.ImageShowActivity;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentAgreeDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentListDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoOut;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 综合详情 - 评价页
 */

public class ArticleDetailsCommentFragmentNew extends BaseFragmentNew implements ICustom3ArticleDetailsFragmentView, ICustom3FollowView, ICustom3ArticleCommentPraiseView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Assigned and cleared by the ViewBinder. They are package-private so that class can write
     * them, and they are null before binding and after onDestroyView.
     */
    ImageView ivImage;
    LinearLayout llLoadingview;
    RelativeLayout rlNeterror;
    TextView tvArticleTitle;
    TextView tvAuthortype1Name;
    TextView tvAuthortype1Date;
    TextView tvAuthortype1CommentNum;
    LinearLayout authorType1;
    CircularImage ivAuthortype2Head;
    TextView tvAuthortype2Name;
    TextView tvAuthortype2Role;
    ImageView ivAuthortype2SwitchArrow;
    LinearLayout llAuthortype2Switch;
    TextView tvAuthortype2Date;
    TextView tvAuthortype2CommentNum;
    Button btAuthortype2Follow;
    Button btAuthortype2Consult;
    TextView tvBefrom;
    TextView tvAuthortype2ShopName;
    RelativeLayout llAuthortype2ShopLayout;
    TextView tvSummaryKey;
    TextView tvAuthortype2Summary;
    ImageView ivAuthortype2SummaryArrow;
    RelativeLayout llAuthortype2Summary;
    TextView tvAuthortype2Fans;
    TextView tvAuthortype2Consultation;
    TextView tvAuthortype2Cure;
    TextView tvAuthortype2Case;
    LinearLayout llAuthortype2AuthorInfo;
    LinearLayout authorType2;
    LinearLayout llLayout;
    RecyclerView rvView;
    FrameLayout articleDetailsCommentRoot;
    RecyclerView rvViewHot;
    NestedScrollView nsv;
    /**
     * Argument key under which newInstance stores the article id as a string. onCreate reads the
     * same key.
     */
    private static final String ARG_PARAM1 = "flag";
    /**
     * Static, so it is shared by every instance. It is set true when a comment dialog is opened
     * from this page. The type MSG_TYPE_ARTICLE_COMMENT_SUCCESS handler reads it to decide between bumping a reply count and
     * inserting a new top comment.
     */
    public static boolean isThisPage;
    //是否是回复评论
    boolean isCommentReply = false;

    /**
     * Spare views built in onCreateView for the comment adapter's empty state: loadingView while
     * page 0 loads, notDataView when a page has no comments of either kind, and netErrorView when
     * mError is set.
     */
    public View loadingView;//loading样式
    /**
     * Only assigned by hotCommentView().
     */
    View hotCommentView;
    public View notDataView;//默认为空白
    public View netErrorView;//默认加载失败
    User user;
    private Long articleId;
    public int TOTALPAGES = 0;//总页数初始化
    public int    PAGESIZE      = 20;//每页成员数
    /**
     * Index of the next page to ask for. ArticleDetailsComment increments it after each page that
     * has top comments, and onLoadMoreRequested sends it.
     */
    public int    PAGENUMBER    = 0;//初始页面索引
    /**
     * Rows in the all-comments adapter after the last page. It is compared with TOTALELEMENTS to
     * decide when loading ends.
     */
    public int    mCurrentCounter;// 已加载条数
    /**
     * Null until the first comment page arrives. Load-more stays disabled from initView until that
     * page has been handled, so onLoadMoreRequested unboxes a value that is already set.
     */
    public Long TOTALELEMENTS;//总条数
    /**
     * Down position and time recorded by the rvView touch listener. touchSlop is the distance a
     * move must exceed on either axis to count as a drag.
     */
    private int mLastDownX, mLastDownY, touchSlop;
    private long mDownTime;
    private boolean isSingleTapUp = false;
    private boolean isLongPressUp = false;
    private boolean isMove        = false;
    /**
     * Read and reset by ErrorHandling, so each flag affects only one choice of empty view.
     */
    public boolean mError = false;//是否加载失败
    public boolean mNoData = false;//没有数据
    private String articleIdArg;
    private BaseQuickAdapter.OnItemClickListener mListener;
    private Custom3ArticleDetailsFragmentPresenter detailsPresenter;
    private Custom3AuthorFollowPresenter followPresenter;
    private Custom3ArticleCommentPraisePresenter praisePresenter;
    /**
     * Non-null once ArticleDetails has run. lazyLoad uses it to skip a second details request.
     */
    private ArticleSystemDtoOut articleOut;
    /**
     * The author of articleOut. The follow callback and RxBus notices change its followerFlag and
     * followerNum in place.
     */
    private ArticleSystemAuthorDtoOut authorOut;
    private ArticleDetailsHotCommentAdapter adhotAdapter;
    private Custom3ArticleDetailsAdapter adapter;
    private List<ArticleSystemCommentDtoOut> allCommentList;
    /**
     * The comment last tapped in the all list (allout) or the recommended list (hotOut). Each tap
     * handler sets one and nulls the other, so after any tap at most one is non-null, and
     * ArticleCommentPraies updates a single source list per response.
     */
    private ArticleSystemCommentDtoOut allout;
    private ArticleSystemCommentDtoOut hotOut;
    private List<ArticleSystemCommentDtoOut> hotCommentList;
    private BeautyIntroducePopupWindow popupWindow;
    public AnimationDrawable animation;
    /**
     * Adapter position of the comment whose praise request is in flight. ArticleCommentPraies
     * writes the updated comment back at this index.
     */
    private int pos;
    /**
     * Keyed by view id. Under bt_authortype2_follow, true means not followed (button shows 关注) and
     * false means followed. Under ll_authortype2_author_info, true means the author info is
     * expanded. A missing key reads as false.
     */
    private SparseBooleanArray mBooleanMap;


    /**
     * Builds the fragment with the article id as its only argument. articleId must parse as a long
     * or onCreate throws NumberFormatException.
     */
    public static ArticleDetailsCommentFragmentNew newInstance(String articleId) {
        ArticleDetailsCommentFragmentNew fragment = new ArticleDetailsCommentFragmentNew();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, articleId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set at the end of onCreate setup, so lazyLoad does nothing before the presenters and lists
     * exist.
     */
    private boolean isPrepared;

    /**
     * Requests the article only when prepared, visible and not yet loaded. Once articleOut is set,
     * repeat calls return early, so a later visibility change does not reload the page.
     */
    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {//加载数据
        } else {
            return;
        }
        if (articleOut != null) {
            return;
        } else {
            onRefresh();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scales the whole activity window through App.scaleScreenHelper, then caches the
        // logged-in user if there is one. For guests, user stays null.
        App.scaleScreenHelper.loadView(((ViewGroup) getActivity().getWindow().getDecorView()));
        if (App.getInstance().isLogin()) {
            user = App.getInstance().getLoginInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            articleIdArg = getArguments().getString(ARG_PARAM1);
            // A null or non-numeric string makes Long.valueOf throw NumberFormatException. Without
            // arguments, articleId stays null and later requests carry a null id.
            articleId = Long.valueOf(articleIdArg);
        }
        // The lists and presenters are created before lazyLoad, because onRefresh uses
        // detailsPresenter and the adapters built later wrap these lists.
        hotCommentList = new ArrayList<>();
        allCommentList = new ArrayList<>();
        detailsPresenter = new Custom3ArticleDetailsFragmentPresenterImpl(this);
        followPresenter = new Custom3AuthorFollowPresenterImpl(this);
        praisePresenter = new Custom3ArticleCommentPraisePresenterImpl(this);
        mBooleanMap = new SparseBooleanArray();
        // Marks setup as done and tries the first load at once. If isVisible is false at this
        // point, this call requests nothing.
        isPrepared = true;
        lazyLoad();
        //注册RxBus通信
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    // Runs on the main thread because of observeOn, so it may touch views. The
                    // subscription is made in onCreate and can outlive the bound views, which is
                    // why view fields are null-checked below.
                    @Override
                    public void call(Notice notice) {
                        //切换关注状态
                        if (notice.type == ConstanceValue.MSG_TYPE_AUTHOR_FOLLOW_SUCCESS) {
                            //本页关注通知关注成功
                            if (authorOut != null) {
                                // Another page reported a follow. A false map value and
                                // followerFlag "1" both mean followed.
                                mBooleanMap.put(R.id.bt_authortype2_follow, false);
                                authorOut.followerFlag = "1";
                                if (btAuthortype2Follow != null) {
                                    btAuthortype2Follow.setText("已关注");
                                }
                            }
                        } else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_PRAISE) {
                            ArticleSystemCommentDtoOut out = (ArticleSystemCommentDtoOut) notice.content;
                            if (adapter != null) {
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    // Ids are compared as strings, so a boxed id and a primitive
                                    // one match by value. Every row with the same id is replaced
                                    // by the notice's comment.
                                    if (String.valueOf(adapter.getData().get(i).id).equals(String.valueOf(out.id))) {
                                        adapter.setData(i, out);
                                    }
                                }
                            }
                        } else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_AUTHOR_FOLLOW1) {
                            //关注刷新
                            if (authorOut != null) {
                                // The content is a Boolean in the same sense as the map: true
                                // means not followed. The cast fails if a notice of this type
                                // carries anything else.
                                boolean flag = (Boolean) notice.content;
                                if (flag) {
                                    //设为未关注
                                    mBooleanMap.put(R.id.bt_authortype2_follow, true);
                                    authorOut.followerFlag = "0";
                                } else {
                                    //设为已关注
                                    mBooleanMap.put(R.id.bt_authortype2_follow, false);
                                    authorOut.followerFlag = "1";
                                }
                                if (btAuthortype2Follow != null) {
                                    btAuthortype2Follow.setText(mBooleanMap.get(R.id.bt_authortype2_follow) ? "关注" : "已关注");
                                }
                            }
                        } else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_SUCCESS) {
                            // Reply path: bump the reply count (secondNumber) of the comment that
                            // was replied to, found by id in the list it was tapped in. Insert
                            // path: the notice holds a new top-level comment. Example: with
                            // isCommentReply false and isThisPage true, as after a tap on the
                            // empty view, the comment is inserted at the top.
                            if (isCommentReply || !isThisPage) {
                                if (adapter != null && allout != null) {
                                    // allout and hotOut are never both set after a tap, so at most
                                    // one of these two loops can find its target.
                                    for (int i = 0; i < allCommentList.size(); i++) {
                                        //刷新评论列表
                                        if (String.valueOf(adapter.getData().get(i).id).equals(String.valueOf(allout.id))) {
                                            adapter.getData().get(i).secondNumber++;
                                            adapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                                if (adhotAdapter != null && hotOut != null) {
                                    //刷新推荐列表
                                    for (int i = 0; i < hotCommentList.size(); i++) {
                                        if (String.valueOf(adhotAdapter.getData().get(i).id).equals(String.valueOf(hotOut.id))) {
                                            adhotAdapter.getData().get(i).secondNumber++;
                                            adhotAdapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                            } else if (adapter != null) {
                                //只刷新本页评论列表
                                if (adapter.getData().size() > 0) {
                                    // The comment is inserted at position 0, and the row pushed
                                    // down to position 1 is redrawn.
                                    adapter.addData(0, (ArticleSystemCommentDtoOut) notice.content);
                                    adapter.notifyItemChanged(1);
                                } else {
                                    // With no rows, ArticleDetailsComment had set rvView to GONE,
                                    // so it is shown again before the first comment is added.
                                    rvView.setVisibility(View.VISIBLE);
                                    adapter.addData(0, (ArticleSystemCommentDtoOut) notice.content);
                                }
                            }
                        } else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_PRAISE_SUCCESS) {
                            // Unlike MSG_TYPE_ARTICLE_COMMENT_PRAISE, which touches only the
                            // all-comments list, this type replaces matching rows in both
                            // adapters.
                            ArticleSystemCommentDtoOut out = (ArticleSystemCommentDtoOut) notice.content;
                            if (adapter != null) {
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    if (String.valueOf(adapter.getData().get(i).id).equals(String.valueOf(out.id))) {
                                        adapter.setData(i, out);
                                    }
                                }
                            }
                            if (adhotAdapter != null) {
                                for (int i = 0; i < adhotAdapter.getData().size(); i++) {
                                    if (String.valueOf(adhotAdapter.getData().get(i).id).equals(String.valueOf(out.id))) {
                                        adhotAdapter.setData(i, out);
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) rootView);
        // Binds the layout from getLayoutId. Every later use of the view fields in this class
        // depends on this call.
        ButterKnife.bind(this, rootView);
        //loading页面
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.loading_view, container, false);
        App.scaleScreenHelper.loadView((ViewGroup) loadingView);
        // The loading layout's iv_image must hold an AnimationDrawable or the cast throws.
        // Starting the animation through post queues it on the view, so it runs on the UI thread
        // after the current pass.
        ImageView im_pro = (ImageView) loadingView.findViewById(R.id.iv_image);
        animation = (AnimationDrawable) im_pro.getDrawable();
        im_pro.post(new Runnable() {
            @Override
            public void run() {
                animation.start();
            }
        });
        //评论部分空白页面
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_details_comment_title, container, false);
        App.scaleScreenHelper.loadView((ViewGroup) notDataView);
        // This empty view doubles as the prompt to write the first comment. Guests are sent to
        // login instead.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the dialog from the empty view sets isThisPage on both pages, so the
                // resulting MSG_TYPE_ARTICLE_COMMENT_SUCCESS notice inserts a new top comment.
                if (App.getInstance().isLogin()) {
                    ArticleDetailsTextFragmentNew.isThisPage = true;
                    isThisPage = true;
                    ArticleCommentDialogActivity.actionStart(getActivity(),String.valueOf(articleId),null,null,null);
                } else {
                    LoginUtils.Login(getActivity());
                }
            }
        });

        netErrorView = getActivity().getLayoutInflater().inflate(R.layout.default_net_error_page, container, false);
        App.scaleScreenHelper.loadView((ViewGroup) netErrorView);
        // The error view retries the whole page through onRefresh, not just the comment list.
        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });

        // Lets the outer scroll container take over a drag only when the last comment row is fully
        // visible. Otherwise the list keeps the gesture.
        rvView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int x = (int) e.getX();
                int y = (int) e.getY();
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mLastDownX = x;
                        mLastDownY = y;
                        mDownTime = System.currentTimeMillis();
                        isMove = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A move counts as a drag once it passes touchSlop pixels on either axis
                        // from the down point. Example: with 10 rows,
                        // findLastCompletelyVisibleItemPosition 9 equals 10 - 1, so the parent may
                        // intercept; at 7 it may not.
                        if (Math.abs(x - mLastDownX) > touchSlop || Math.abs(y - mLastDownY) > touchSlop) {
                            isMove = true;
                            if (rv.getLayoutManager() instanceof LinearLayoutManager) {
                                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                                int totalItemCount = manager.getItemCount();
                                if (manager.findLastCompletelyVisibleItemPosition() == (totalItemCount - 1)) {
                                    //已滑到最后一条，允许父布局拦截事件
                                    rv.getParent().requestDisallowInterceptTouchEvent(false);
                                } else {
                                    //未到最后一条，禁止父布局拦截事件
                                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (isMove) {
                        }
                        break;
                }
                // Returning false never claims the event stream, so the RecyclerView still scrolls
                // and its children still get clicks.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article_details_comment_new;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The error layout gets a retry handler. When offline, the loading layout is swapped for the
        // error layout. When online, the spinner starts.
        //刷新页面
        rlNeterror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        if (!NetworkUtils.isNetAvailable(getActivity())) {
            llLoadingview.setVisibility(View.GONE);
            rlNeterror.setVisibility(View.VISIBLE);
        } else {
            //进度条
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
        super.onDestroyView();
        // Nulls every bound view field through the ViewBinder. Callbacks that arrive after this
        // must not use them without a check.
        ButterKnife.unbind(this);
    }

    /**
     * 加载进来的请求
     */

    public void onRefresh() {
        // Builds the details request from the article id, the user id when logged in and the two
        // stored city preferences, then hands it to detailsPresenter. An AppException is only
        // printed, and the loading or error layout stays as it is.
        try {
            ArticleSystemDtoIn in = new ArticleSystemDtoIn();
            in.id = articleId;
            if (App.getInstance().isLogin()) {
                //有登陆信息  绑定用户
                in.personId = App.getInstance().getLoginInfo().uid;
            }
            in.selectCity = App.getInstance().getProperty("perf_city");
            in.locationCity = App.getInstance().getProperty("perf_location_city");
            detailsPresenter.getArticleDetails(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after articleOut and authorOut are set, because the title and header read them. The
     * adapters are built first, because the comment request below sets adapter's empty view and
     * disables load-more.
     */
    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // View.setNestedScrollingEnabled exists only from API 21, hence the version check. The
            // RecyclerView calls use RecyclerView's own nested-scroll support.
            llLayout.setNestedScrollingEnabled(false);
        }
        rvViewHot.setNestedScrollingEnabled(false);
        /*
         * 推荐评论
         */
        hotAdapter();
        /*
         * 文章评论
         */
        initAdapter();
        /*
         * 文章标题
         */
        tvArticleTitle.setText(articleOut.title);
        /*
         * 文章头像和名称
         */
        topAuthorView();
        // isEvaluate 1 means comments are open. Any other value posts notice MSG_TYPE_ARTICLE_COMMENT_NOT and requests no
        // comments.
        if (articleOut.isEvaluate != 1) {
            //文章未开启评论
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_NOT;
            sendRx(notice);
        } else {
            // Comments are open. The loading view fills the list while page 0 (20 rows) is
            // fetched, and load-more stays off until ArticleDetailsComment handles that first
            // page.
            try {
                adapter.setEmptyView(loadingView);
                adapter.setEnableLoadMore(false);
                ArticleSystemCommentListDtoIn in = new ArticleSystemCommentListDtoIn();
                in.articleSystemId = articleId;
                if (App.getInstance().isLogin()) {
                    in.personId = App.getInstance().getLoginInfo().uid;
                }
                in.setPageSize(20);
                in.setPageNumber(0);
                detailsPresenter.getArticleDetailsCommentList(in);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 文章评论
     */
    private void initAdapter() {
        // Rebuilds the all-comments adapter over allCommentList each time an article arrives.
        // Auto-measure with nested scrolling off lets the list size itself to all its rows inside
        // the outer scroll view.
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvView.setLayoutManager(manager);
        rvView.setHasFixedSize(true);
        rvView.setNestedScrollingEnabled(false);
        adapter = new Custom3ArticleDetailsAdapter(allCommentList);
        adapter.openLoadAnimation();
        //预加载的个数
        adapter.setAutoLoadMoreSize(2);
        rvView.setAdapter(adapter);
        // Starts from whatever allCommentList already holds, which is 0 on the first load.
        mCurrentCounter = adapter.getData().size();
        // Load-more requests go to onLoadMoreRequested, and rvView is passed so the adapter can
        // follow its scroll position.
        adapter.setOnLoadMoreListener(ArticleDetailsCommentFragmentNew.this, rvView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped comment is stored before the switch, so a later MSG_TYPE_ARTICLE_COMMENT_SUCCESS notice or
                // praise response refers to it.
                allout = (ArticleSystemCommentDtoOut) adapter.getData().get(position);
                // Clearing hotOut ties the later praise response and reply notice to this list.
                hotOut = null;
                switch (view.getId()) {
                    case R.id.ll_comment_reply:
                        //判断是否登陆
                        if (App.getInstance().isLogin()) {
                            // isThisPage is left as it is here. isCommentReply alone sends the
                            // success notice down the reply-count path.
                            isCommentReply = true;
                            ArticleCommentDialogActivity.actionStart(getActivity(),String.valueOf(articleId),String.valueOf(allout.id),null,allout.personName);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                    case R.id.tv_comment_hand:
                        if (App.getInstance().isLogin()) {
                            // Only a comment not yet praised (isPraise 0) is sent, so taps on an
                            // already-praised comment do nothing. pos keeps the row for
                            // ArticleCommentPraies.
                            pos = position;
                            if (allout.isPraise == 0) {
                                ArticleSystemCommentAgreeDtoIn in = new ArticleSystemCommentAgreeDtoIn();
                                in.articleSystemCommentId = allout.id;
                                in.personId = App.getInstance().getLoginInfo().uid;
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
                    case R.id.iv_comment_pic:
                        ArrayList<String> pics = new ArrayList<>();
                        // Opens the full-size image as a one-item gallery, using the stored path
                        // plus the AppConfig.IMG_SOURCE suffix.
                        pics.add(allout.image + AppConfig.IMG_SOURCE);
                        ImageShowActivity.actionStart(getActivity(), pics);
                        break;
                    case R.id.ll_two_review:
                        Custom3CommentDetailsActivity.actionStart(getActivity(), allout,String.valueOf(articleId));
                        break;
                }
            }
        });
    }

    /*
     * 文章评论推荐
     */
    private void hotAdapter() {
        // Shows recommended comments in rvViewHot over hotCommentList. Its tap handler works like
        // the all-comments one, but it stores hotOut and clears allout.
        rvViewHot.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvViewHot.setHasFixedSize(true);
        adhotAdapter = new ArticleDetailsHotCommentAdapter(hotCommentList);
        adhotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                hotOut = adhotAdapter.getData().get(position);
                allout = null;
                switch (view.getId()) {
                    case R.id.ll_comment_reply:
                        //判断是否登陆
                        if (App.getInstance().isLogin()) {
                            isCommentReply = true;
                            // Unlike a reply in the all-comments list, this also sets isThisPage.
                            isThisPage = true;
                            ArticleCommentDialogActivity.actionStart(getActivity(),String.valueOf(articleId),String.valueOf(hotOut.id),null,hotOut.personName);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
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
                    case R.id.iv_comment_pic:
                        ArrayList<String> pics = new ArrayList<>();
                        pics.add(hotOut.image + AppConfig.IMG_SOURCE);
                        ImageShowActivity.actionStart(getActivity(), pics);
                        break;
                    case R.id.ll_two_review:
                        Custom3CommentDetailsActivity.actionStart(getActivity(), hotOut, String.valueOf(articleId));
                        break;
                }
            }
        });
        rvViewHot.setAdapter(adhotAdapter);
    }

    /**
     * Fills one of two header styles from articleOut.authorType. 0 shows the editor row; any other
     * value shows the author card, where 1 hides the shop row and 2 shows it. For non-zero types,
     * authorOut must be non-null.
     */
    public void topAuthorView() {
        // 编辑的样式类型
        if (articleOut.authorType == 0) {
            authorType1.setVisibility(View.VISIBLE);
            authorType2.setVisibility(View.GONE);
            tvAuthortype1Name.setText(getString(R.string.mfqy_editor));
            tvAuthortype1Date.setText(articleOut.createDate);//发布时间
            //判断文章是否开启评论
            if (articleOut.isEvaluate == 1) {
                //判断是否有评论
                if (articleOut.commentNum == 0) {
                    tvAuthortype1CommentNum.setVisibility(View.GONE);
                } else {
                    // Example: commentNum 12 shows "12评". A count of 0 hides it, and so does a
                    // closed comment section.
                    tvAuthortype1CommentNum.setText(articleOut.commentNum + "评");
                    tvAuthortype1CommentNum.setVisibility(View.VISIBLE);
                }
            } else {
                tvAuthortype1CommentNum.setVisibility(View.GONE);
            }
        } else {
            // 作者 美容 咨询师的样式
            authorType1.setVisibility(View.GONE);
            authorType2.setVisibility(View.VISIBLE);
            authorType2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty authorId passes null as the id; otherwise authorId must parse as a
                    // long.
                    Custom3BeautyConsultantActivity.actionStart(getActivity(), TextUtils.isEmpty(articleOut.articleSystemAuthor.authorId) ? null : Long.valueOf(articleOut.articleSystemAuthor.authorId), null, null, String.valueOf(2));
                }
            });
            // The avatar is requested with the IMG_W400 suffix, center-cropped, with 10 dp rounded
            // top corners. The default head shows while loading, on error, and when there is no
            // URL.
            if (!TextUtils.isEmpty(authorOut.headPortrait)) {
                Glide.with(getActivity())
                        .load(authorOut.headPortrait + AppConfig.IMG_W400)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(mContext, 10), 0, RoundedCornersTransformation.CornerType.TOP))))
                        .apply(new RequestOptions().placeholder(R.drawable.default_head_2).error(R.drawable.default_head_2))
                        .into(ivAuthortype2Head);
            } else {
                ivAuthortype2Head.setImageResource(R.drawable.default_head_2);
            }
            tvAuthortype2Name.setText(authorOut.name);
            if (articleOut.authorType == 1) {
                //隐藏门店
                llAuthortype2ShopLayout.setVisibility(View.GONE);
            } else if (articleOut.authorType == 2) {
                llAuthortype2ShopLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(authorOut.shopId)) {
                    // The shop name, with a leading space, is written only when a shopId exists,
                    // and the click opens the shop only in that case.
                    tvAuthortype2ShopName.setText(" " + authorOut.shopName);
                }
                llAuthortype2ShopLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(authorOut.shopId)) {
                            StoreDetailsActivity.actionStart(getActivity(), Long.valueOf(authorOut.shopId), null, null, null, "0x111");
                        }
                    }
                });
            }
            //设置美容师角色
            tvAuthortype2Role.setText(authorOut.appellation);
            tvAuthortype2Date.setText(articleOut.createDate);
            //判断文章是否开启评论
            if (articleOut.isEvaluate == 1) {
                //判断是否有评论
                if (articleOut.commentNum == 0) {
                    tvAuthortype2CommentNum.setVisibility(View.GONE);
                } else {
                    tvAuthortype2CommentNum.setText(articleOut.commentNum + "评");
                    tvAuthortype2CommentNum.setVisibility(View.VISIBLE);
                }
            } else {
                tvAuthortype2CommentNum.setVisibility(View.GONE);
            }
            //设置展开收起箭头
            ivAuthortype2SwitchArrow.setBackgroundResource(mBooleanMap.get(R.id.ll_authortype2_author_info) ? R.drawable.upward : R.drawable.downward);
            //点击切换
            llAuthortype2Switch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击切换
                    mBooleanMap.put(R.id.ll_authortype2_author_info, !mBooleanMap.get(R.id.ll_authortype2_author_info));
                    // After the flip, true means expanded: the info is visible and the arrow
                    // points up. The key starts out absent, which reads as false, so the first tap
                    // expands.
                    if (mBooleanMap.get(R.id.ll_authortype2_author_info)) {
                        llAuthortype2AuthorInfo.setVisibility(View.VISIBLE);
                        ivAuthortype2SwitchArrow.setBackgroundResource(mBooleanMap.get(R.id.ll_authortype2_author_info) ? R.drawable.upward : R.drawable.downward);
                    } else {
                        llAuthortype2AuthorInfo.setVisibility(View.GONE);
                        ivAuthortype2SwitchArrow.setBackgroundResource(mBooleanMap.get(R.id.ll_authortype2_author_info) ? R.drawable.upward : R.drawable.downward);
                    }
                }
            });
            //关注
            if (TextUtils.isEmpty(authorOut.followerFlag) || "0".equals(authorOut.followerFlag)) {
                // An empty or "0" followerFlag means not followed and is stored as true. Any other
                // value means followed.
                mBooleanMap.put(R.id.bt_authortype2_follow, true);
            } else {
                mBooleanMap.put(R.id.bt_authortype2_follow, false);
            }
            btAuthortype2Follow.setText(mBooleanMap.get(R.id.bt_authortype2_follow) ? "关注" : "已关注");
            btAuthortype2Follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关注
                    if (TextUtils.isEmpty(authorOut.followerFlag) || "0".equals(authorOut.followerFlag)) {
                        // Taps do nothing once the author is followed; this button offers no
                        // unfollow. The id comes from authorId, or from personId when authorId is
                        // empty, and either must parse as a long.
                        if (!NetworkUtils.isNetAvailable(getActivity())) {
                            Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                        } else if (App.getInstance().isLogin()) {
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
            });
            //咨询
            btAuthortype2Consult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetworkUtils.isNetAvailable(getActivity())) {
                        Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                    } else if (App.getInstance().isLogin()) {
                        // A shared static on ApiClient, set just before the consult dialog opens
                        // with this author.
                        ApiClient.ConsultSources = "0";
                        SkinTestDialogActivity.actionStart(getActivity(), authorOut);
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                }
            });
            //判断简介字段
            if (TextUtils.isEmpty(authorOut.introduce)) {
                // With no introduction, the arrow is hidden and the row gets no click handler, so
                // no popup can open.
                tvAuthortype2Summary.setText("暂无简介");
                ivAuthortype2SummaryArrow.setVisibility(View.GONE);
            } else {
                tvAuthortype2Summary.setText(authorOut.introduce);
                ivAuthortype2SummaryArrow.setVisibility(View.VISIBLE);
                llAuthortype2Summary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new popup is built on each tap, and itemsClick closes it on bt_close.
                        // It is placed at the top centre of the activity's
                        // article_details_comment_root view.
                        popupWindow = new BeautyIntroducePopupWindow(getActivity(), authorOut, itemsClick, "1");
                        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.article_details_comment_root), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                });
            }
            // followerNum is a string, which cutom3AuthorFollow parses and rewrites.
            tvAuthortype2Fans.setText(authorOut.followerNum);
            tvAuthortype2Consultation.setText(authorOut.consultNum);
            tvAuthortype2Cure.setText(authorOut.healingNum);
            tvAuthortype2Case.setText(authorOut.askingNum);
        }
    }


    /**
     * Builds a separate recommended-comments view with its own adapter over hotCommentList and
     * stores that adapter in adhotAdapter, replacing the one from hotAdapter. Whichever of the two
     * ran last is the adapter that praise updates reach. The layout is inflated against the parent
     * of articleDetailsCommentRoot without being attached.
     */
    private View hotCommentView() {
        hotCommentView = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_details_recommend_comment, (ViewGroup) articleDetailsCommentRoot.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) hotCommentView);
        RecyclerView recommendComment = (RecyclerView) hotCommentView.findViewById(R.id.rv_recommend_comment);
        LinearLayoutManager mangerTwo = new LinearLayoutManager(getActivity());
        mangerTwo.setSmoothScrollbarEnabled(true);
        mangerTwo.setAutoMeasureEnabled(true);
        recommendComment.setHasFixedSize(true);
        recommendComment.setLayoutManager(mangerTwo);
        recommendComment.setNestedScrollingEnabled(false);
        adhotAdapter = new ArticleDetailsHotCommentAdapter(hotCommentList);
        adhotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                hotOut = adhotAdapter.getData().get(position);
                allout = null;
                switch (view.getId()) {
                    case R.id.ll_comment_reply:
                        isCommentReply = true;
                        ArticleCommentDialogActivity.actionStart(getActivity(),String.valueOf(articleId),String.valueOf(hotOut.id),null,hotOut.personName);
                        break;
                    case R.id.tv_comment_hand:
                        if (App.getInstance().isLogin()) {
                            pos = position;
                            if (hotOut.isPraise == 0) {
                                ArticleSystemCommentAgreeDtoIn in = new ArticleSystemCommentAgreeDtoIn();
                                in.articleSystemCommentId = hotOut.id;
                                in.personId = App.getInstance().getLoginInfo().uid;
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
                    case R.id.iv_comment_pic:
                        ArrayList<String> pics = new ArrayList<>();
                        pics.add(hotOut.image + AppConfig.IMG_SOURCE);
                        ImageShowActivity.actionStart(getActivity(), pics);
                        break;
                    case R.id.ll_two_review:
                        Custom3CommentDetailsActivity.actionStart(getActivity(), hotOut, String.valueOf(articleId));
                        break;
                }
            }
        });
        recommendComment.setAdapter(adhotAdapter);
        return hotCommentView;
    }

    /*
         * 文章具体详情
         */
    @Override
    public void ArticleDetails(ArticleSystemDtoOut articleOut) {
        // A null article is ignored, and the loading layout stays shown. Otherwise both layouts
        // are hidden, the article and its author replace any earlier ones, and initView rebuilds
        // the page, so each call recreates the adapters.
        if (articleOut != null) {
            llLoadingview.setVisibility(View.GONE);
            rlNeterror.setVisibility(View.GONE);
            if (this.articleOut != null) {
                this.articleOut = null;
            }
            if (authorOut != null) {
                authorOut = null;
            }
            this.articleOut = articleOut;
            authorOut = this.articleOut.articleSystemAuthor;
            initView();
        }
    }


    /*
    * 文章关注
    */
    @Override
    public void cutom3AuthorFollow(BaseDtoOut out) {
        // Only a not-yet-followed author changes: the flag becomes "1", the follower count goes up
        // by one (e.g. "41" becomes "42"; a non-numeric count throws NumberFormatException) and
        // the map entry becomes false. The button and count are then redrawn in either case.
        if (authorOut != null) {
            if (TextUtils.isEmpty(authorOut.followerFlag) || "0".equals(authorOut.followerFlag)) {
                authorOut.followerFlag = "1";
                authorOut.followerNum = String.valueOf(Integer.parseInt(authorOut.followerNum) + 1);
                mBooleanMap.put(R.id.bt_authortype2_follow, false);
            }
            btAuthortype2Follow.setText(mBooleanMap.get(R.id.bt_authortype2_follow) ? "关注" : "已关注");
            tvAuthortype2Fans.setText(authorOut.followerNum);
            //刷新其他页面
            Notice notice = new Notice();
            // Informs other pages. Type MSG_TYPE_ARTICLE_AUTHOR_FOLLOW carries the new map value, where false means now
            // followed; type MSG_INTEGRAL_CHANGE goes through the default RxBus with no content.
            notice.type = ConstanceValue.MSG_TYPE_ARTICLE_AUTHOR_FOLLOW;
            notice.content = mBooleanMap.get(R.id.bt_authortype2_follow);
            sendRx(notice);
            Notice notice1 = new Notice();
            notice1.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
            RxBus.getDefault().sendRx(notice1);
        }
    }

    /**
     * 点赞评论(回复)
     *
     * @param out
     */
    @Override
    public void ArticleCommentPraies(BaseDtoOut out) {
        // Marks the praised comment and bumps its count. The same change is copied into any entry
        // of the other list with the same id, then type MSG_TYPE_ARTICLE_COMMENT_PRAISE_SUCCESS is broadcast with the comment.
        if (hotOut != null) {
            hotOut.isPraise = 1;
            hotOut.praiseNum++;
            // pos is the row tapped in this list, so it must still point at the same comment when
            // the response arrives.
            adhotAdapter.setData(pos, hotOut);
            for (ArticleSystemCommentDtoOut out1 : allCommentList) {
                if (out1.id == hotOut.id) {
                    out1.isPraise = 1;
                    out1.praiseNum++;
                    adapter.notifyDataSetChanged();
                }
            }
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_PRAISE_SUCCESS;
            notice.content = hotOut;
            sendRx(notice);
        }

        // At most one of hotOut and allout is non-null after a tap, so only one of these two
        // blocks runs for a response.
        if (allout != null) {
            allout.isPraise = 1;
            allout.praiseNum++;
            adapter.setData(pos, allout);
            for (ArticleSystemCommentDtoOut out1 : hotCommentList) {
                if (out1.id == allout.id) {
                    out1.isPraise = 1;
                    out1.praiseNum++;
                    adhotAdapter.notifyDataSetChanged();
                }
            }
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_PRAISE_SUCCESS;
            notice.content = allout;
            sendRx(notice);
        }
    }

    @Override
    public void ArticleDetailsPraies(BaseDtoOut out) {
    }

    @Override
    public void ArticleDetailsComment(PageDtoOut<ArticleSystemCommentDtoOut> out) {
        // Both totals are taken from every page, and onLoadMoreRequested compares against
        // TOTALELEMENTS. Example: 45 comments at 20 per page give pages 0, 1 and 2, after which
        // mCurrentCounter is 45 and load-more ends.
        TOTALPAGES = out.getTotalPages();
        TOTALELEMENTS = out.getTotalElements();
        // A page with neither top nor recommended comments marks no data and shows the empty view.
        if (out.getContent().size() > 0 || out.getOtherContent().size() > 0) {
/**
 * 推荐评论数据
 */
            if (adhotAdapter.getData().size() == 0) {
                // The recommended list is filled only while its adapter is empty, so later pages
                // leave it alone. A first page without recommended entries hides rvViewHot.
                if (out.getOtherContent().size() > 0) {
                    rvViewHot.setVisibility(View.VISIBLE);
                    if (PAGENUMBER == 0) {
                        if (hotCommentList != null) {
                            hotCommentList.clear();
                        }
                    }
                    // From here on, hotCommentList refers to the response's list, which the
                    // adapter also receives.
                    hotCommentList = out.getOtherContent();
                    adhotAdapter.setNewData(hotCommentList);
                } else {
                    rvViewHot.setVisibility(View.GONE);
                }
            }
/**
 * 评论数据
 */
            if (out.getContent().size() > 0) {
                rvView.setVisibility(View.VISIBLE);
                // On page 0 the old rows are cleared, so the branch below replaces the data
                // instead of appending to it.
                if (PAGENUMBER == 0) {
                    if (allCommentList != null) {
                        allCommentList.clear();
                    }
                }
                // With rows present (pages after the first), new rows are appended and the
                // load-more footer is completed. Otherwise the response list becomes
                // allCommentList and load-more is switched on. Both paths advance PAGENUMBER.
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
                // The adapter is given the article's commentNum, not TOTALELEMENTS.
                adapter.setTotalelements(articleOut.commentNum);
            } else {
                // A page with no top comments hides rvView. The insert path of the RxBus handler
                // shows it again.
                rvView.setVisibility(View.GONE);
            }
        } else {
            mNoData = true;
            ErrorHandling();
        }
    }

    /**
     * mError is checked before mNoData, and each flag is cleared after use. Example: an empty page
     * sets mNoData, so notDataView, which opens the comment dialog when tapped, becomes the empty
     * view.
     */
    public void ErrorHandling() {
        if (mError) {
            //如果网络异常 默认显示网络异常页面
            adapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            //如果没有数据 默认显示暂无数据页面
            adapter.setEmptyView(notDataView);
            mNoData = false;
        }
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Waits one second before checking. Offline, a toast is shown and the footer is put in its
        // failed state instead of sending a request.
        rvView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Unboxes TOTALELEMENTS. It is already set, because load-more is enabled only
                // after the first page response.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        try {
                            ArticleSystemCommentListDtoIn in = new ArticleSystemCommentListDtoIn();
                            in.articleSystemId = articleId;
                            if (App.getInstance().isLogin()) {
                                in.personId = App.getInstance().getLoginInfo().uid;
                            }
                            // Uses PAGESIZE (20, the same as the first request) and the next page
                            // index.
                            in.setPageSize(PAGESIZE);
                            in.setPageNumber(PAGENUMBER);
                            detailsPresenter.getArticleDetailsCommentList(in);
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

    /**
     * Passed to each BeautyIntroducePopupWindow. It reacts only to bt_close, dismissing the most
     * recent popup.
     */
    public View.OnClickListener itemsClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_close:
                    popupWindow.dismiss();
                    break;
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the details and follow presenters after the base class's onDestroy.
        if (detailsPresenter != null) {
            detailsPresenter.onDestroy();
        }
        if (followPresenter != null) {
            followPresenter.onDestroy();
        }
    }
}
