/*
 * Shows one article's detail screen. It requests the article through a presenter, then builds one
 * comment RecyclerView whose header views, stacked in order, hold the title, author block,
 * web-rendered body, like and tag row, optional map, author card and recommendations, with comment
 * pages loaded below them. Presenter callbacks fill and update these views. Notice events keep
 * likes, follows and new comments in step with other screens. lazyLoad must create the presenters
 * and the article id before onRefresh runs, and initView runs only after ArticleDetails has stored
 * the article and its author.
 */
package com.zalmevik.consumer.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.api.retrofit.NetworkUtil;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.StringUtils;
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
import com.zalmevik.consumer.ui.activity.Active2Home2Activity;
import com.zalmevik.consumer.ui.activity.ArticleCommentDialogActivity;
import com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.Custom3CommentDetailsActivity;
import com.zalmevik.consumer.ui.activity.SkinTestDialogActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.adapter.ArticleDetailsHotCommentAdapter;
import com.zalmevik.consumer.ui.adapter.ArticleDetailsRecommendAdapter;
import com.zalmevik.consumer.ui.adapter.ArticleDetailsTagAdapter;
import com.zalmevik.consumer.ui.adapter.Custom3ArticleDetailsAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.BeautyIntroducePopupWindow;
import com.zalmevik.consumer.widget.CircularImage;
import com.zalmevik.consumer.widget.phoneview.sample.ImageShowActivity;
import com.talvodor.pmall.dto.ArticleSystemAgreeDtoIn;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentAgreeDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentListDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoOut;
import com.talvodor.pmall.dto.ArticleSystemLabelDtoOut;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The three presenters created in lazyLoad call back into the view-interface methods below, and
 * the comment adapter calls onLoadMoreRequested when it needs the next page.
 */
public class Custom3ArticleDetailsTextFragment extends BaseFragmentNew implements ICustom3ArticleDetailsFragmentView,
        ICustom3FollowView, ICustom3ArticleCommentPraiseView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Bundle key under which newInstance stores the article id; lazyLoad parses that value with
     * Long.valueOf, so it must be a decimal number.
     */
    private static final String ARG_PARAM1 = "flag";
    /**
     * Root rows of the two author cards; tapping either opens the consultant screen for the
     * author.
     */
    private LinearLayout ArticleAauthorType2Rootview;
    private LinearLayout ArticleAauthorType3Rootview;

    private Custom3ArticleDetailsFragmentPresenter presenter;
    private Custom3AuthorFollowPresenter followPresenter;
    private Custom3ArticleCommentPraisePresenter praisePresenter;


    private String articleIdArg;

    private ArticleSystemDtoOut articleSystemDtoOut;

    /**
     * Set in onCreate; lazyLoad returns at once until this is true and the base class's isVisible
     * flag is also true.
     */
    private boolean isPrepared;
    /**
     * Hot comments shown in their own header list; ArticleDetailsComment points this at the
     * server's other-content list before hotCommentView wraps it in adhotAdapter.
     */
    private List<ArticleSystemCommentDtoOut> hotCommentList;
    /**
     * Backing list of the main comment adapter: cleared when page zero arrives and then replaced
     * by the first page's content, which is also handed to the adapter through setNewData.
     */
    private List<ArticleSystemCommentDtoOut> allCommentList;
    /**
     * Parsed article id shared by every request the fragment builds: details, comment pages,
     * article like, and the reply and comment-detail screens.
     */
    private Long articleSystemId;
    private Button btAuthorType2Follow;
    private Button btAuthorType3Follow;
    private Button btAuthorType2Consult;
    private Button btAuthorType3Consult;
    private TextView tvAuthorType2ShopName;
    private TextView tvAuthorType3ShopName;


    private LinearLayout ll_authortype2_shop;
    private LinearLayout ll_authortype3_shop;

    private ImageView ivLaud;

    /**
     * Author of the current article, taken from articleSystemAuthor in ArticleDetails; click
     * handlers read it at tap time, and cutom3AuthorFollow edits its followerFlag and followerNum
     * in place.
     */
    private ArticleSystemAuthorDtoOut authorOut;
    private ArticleDetailsHotCommentAdapter adhotAdapter;
    /**
     * Main comment adapter, recreated by initAdapter each time article details arrive; every
     * header view is added to it.
     */
    private Custom3ArticleDetailsAdapter adapter;

    private TextView tvArticleTitle;
    private LinearLayout llArticleDate;
    private TextView tvArticleDate;
    private TextView tvArticleCommentNum;

    private TextView tvAuthorType1Name;
    private TextView tvAuthorType1Date;
    private TextView tvAuthorType1CommentNum;

    private TextView tvAuthorType2Name;
    private TextView tvAuthorType2Role;
    private TextView tvAuthorType2Summary;
    private TextView tvAuthorType2Fans;
    private TextView tvAuthorType2Consultation;
    private TextView tvAuthorType2Cure;
    private TextView tvAuthortype2Case;
    private TextView tvLaudNumber;
    /**
     * Introduction popup most recently opened from either author card; itemsClick dismisses this
     * one.
     */
    private BeautyIntroducePopupWindow popupWindow;

    private LinearLayout llAuthorType2AuthorInfo;
    private LinearLayout llAuthorType2Switch;
    private ImageView ivAuthorType2SwitchArrow;

    private LinearLayout llAuthorType2Summary;
    private ImageView ivAuthorType2SummaryArrow;

    private TextView tvAuthorType3Name;
    private TextView tvAuthorType3Role;
    private LinearLayout llAuthorType3Summary;
    private ImageView ivAuthorType3SummaryArrow;
    private TextView tvAuthorType3Summary;
    private TextView tvAuthorType3Fans;
    private TextView tvAuthorType3Consultation;
    private TextView tvAuthorType3Cure;
    private TextView tvAuthortype3Case;
    /**
     * Toggle states keyed by view id, created in lazyLoad. iv_laud true means the article is
     * liked. The two follow-button ids true mean not yet following, so the button offers 关注.
     * ll_authortype2_author_info true means the author info is expanded. An unset key reads as
     * false.
     */
    private SparseBooleanArray mBooleanMap;
    private int lastOffset;
    private int lastPosition;
    private CircularImage ivAuthorType2Head;
    private CircularImage ivAuthorType3Head;
    public int TOTALPAGES = 0;
    public int PAGESIZE = 20;
    /**
     * Next comment page to request; ArticleDetailsComment clears the list when this is zero and
     * adds one after each page it handles.
     */
    public int PAGENUMBER = 0;
    /**
     * Count of comments held by the adapter, compared with TOTALELEMENTS to decide when load-more
     * stops.
     */
    public int mCurrentCounter = 0;
    /**
     * Total comment count from the latest page response; boxed, so it stays null until the first
     * page arrives.
     */
    public Long TOTALELEMENTS;
    /**
     * Logged-in user read in lazyLoad; every request reads user.uid only behind a login check.
     */
    User user;
    /**
     * Kept so the comment-title header can be removed once at least one comment exists.
     */
    View commentEmptyView;
    View hotCommentView;
    /**
     * Package-private so the ViewBinder in the same package can assign them; they stay null until
     * it has run.
     */
    FrameLayout frameLayoutCustom3ArticleDetails;
    LinearLayout llLoadingview;
    ImageView ivImage;
    RelativeLayout rlNeterror;
    /**
     * Frame animation of the loading image, started in onStart.
     */
    public AnimationDrawable animation;
    RecyclerView rvView;
    /**
     * Comment whose like request is pending. A like tap on a hot comment sets hotOut and clears
     * allout, a tap in the main list does the reverse, and pos holds the tapped row, so
     * ArticleCommentPraies knows which list and row to update.
     */
    private ArticleSystemCommentDtoOut hotOut;
    private ArticleSystemCommentDtoOut allout;
    private int pos;
    //标识上评论还是回复
    boolean isCommentReply = false;

    /**
     * Puts the article id into the arguments under ARG_PARAM1, where lazyLoad later reads and
     * parses it.
     */
    public static Custom3ArticleDetailsTextFragment newInstance(String articleId, String param2) {
        Custom3ArticleDetailsTextFragment fragment = new Custom3ArticleDetailsTextFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, articleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom3_article_details;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marking the fragment prepared before lazyLoad lets the first load start here when the
        // fragment is already visible; otherwise lazyLoad returns without loading.
        isPrepared = true;
        lazyLoad();
        // Observed on the main thread because every branch touches views. The branches use
        // mBooleanMap, ivLaud, tvLaudNumber and the follow buttons, which exist only after
        // lazyLoad and initView have run.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                // Another screen reported an article like. The heart is shown pressed and the
                // count shown as praiseNum plus one without changing praiseNum; for example,
                // praiseNum 5 shows 赞 6.
                if ((notice.type == ConstanceValue.MSG_TYPE_ARTICLE_PRAISE_SUCCESS1)) {
                    mBooleanMap.put(R.id.iv_laud, true);
                    ivLaud.setImageResource(R.drawable.heart_press);
                    tvLaudNumber.setText("赞 " + String.valueOf(articleSystemDtoOut.praiseNum + 1));
                } else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_AUTHOR_FOLLOW) {
                    if (authorOut != null) {
                        if ((boolean) notice.content) {
                            mBooleanMap.put(R.id.bt_authortype2_follow, true);
                            mBooleanMap.put(R.id.bt_authortype3_follow, true);
                            authorOut.followerFlag = "0";
                        } else {
                            mBooleanMap.put(R.id.bt_authortype2_follow, false);
                            mBooleanMap.put(R.id.bt_authortype3_follow, false);
                            authorOut.followerFlag = "1";
                        }
                        btAuthorType2Follow.setText(mBooleanMap.get(R.id.bt_authortype2_follow) ? "关注" : "已关注");
                        btAuthorType3Follow.setText(mBooleanMap.get(R.id.bt_authortype3_follow) ? "关注" : "已关注");
                    }
                } else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_SUCCESS) {
                    // A reply sent from this screen raises the same notice; the flag swallows it
                    // once, so the reply is not added as a new top-level comment.
                    if (isCommentReply) {
                        isCommentReply = false;
                        return;
                    }
                    //适配器为空就不添加
                    if (adapter == null) {
                        return;
                    }
                    // New comments go to the top of the list; when the list was empty, the
                    // comment-title header is removed first so it does not sit above the first
                    // comment.
                    if (adapter.getData().size() > 0) {
                        adapter.getData().add(0, (ArticleSystemCommentDtoOut) notice.content);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.removeHeaderView(commentEmptyView);
                        adapter.getData().add(0, (ArticleSystemCommentDtoOut) notice.content);
                        adapter.notifyDataSetChanged();
                    }
                } else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_DETAILS_PRAISE) {
                    // Replaces every row with the same id, in both the main and hot lists, with
                    // the updated comment; ids are compared by their string form.
                    ArticleSystemCommentDtoOut obj = (ArticleSystemCommentDtoOut) notice.content;
                    if (adapter != null) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (String.valueOf(adapter.getData().get(i).id).equals(String.valueOf(obj.id))) {
                                adapter.setData(i, obj);
                            }
                        }
                    }
                    if (adhotAdapter != null) {
                        for (int j = 0; j < adhotAdapter.getData().size(); j++) {
                            if (String.valueOf(adhotAdapter.getData().get(j).id).equals(String.valueOf(obj.id))) {
                                adhotAdapter.setData(j, obj);
                            }
                        }
                    }
                }
            }
        }));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without network the loading view is hidden and the error view shown, and this path
        // attaches no retry listener.
        if (!NetworkUtils.isNetAvailable(getActivity())) {
            llLoadingview.setVisibility(View.GONE);
            rlNeterror.setVisibility(View.VISIBLE);
            return;
        } else {
            // Tapping the error view reruns the details request through onRefresh.
            rlNeterror.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
            // The cast needs the loading image's drawable to be an AnimationDrawable. start is
            // posted to the view, so it runs from the message queue after onStart returns rather
            // than during it.
            animation = (AnimationDrawable) ivImage.getDrawable();
            ivImage.post(new Runnable() {
                @Override
                public void run() {
                    animation.start();
                }
            });
        }
    }

    /**
     * Builds the details request from articleSystemId and the two stored city properties, adding
     * the user id only when logged in; the presenter answers through ArticleDetails. presenter and
     * articleSystemId must already be set by lazyLoad.
     */
    public void onRefresh() {
        try {
            ArticleSystemDtoIn in = new ArticleSystemDtoIn();
            in.id = articleSystemId;
            if (App.getInstance().isLogin()) {
                in.personId = user.uid;
            }
            in.selectCity = App.getInstance().getProperty("perf_city");
            in.locationCity = App.getInstance().getProperty("perf_location_city");
            presenter.getArticleDetails(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // Setup runs only while no article is loaded, so becoming visible again after a successful
        // load does not fetch again.
        if (articleSystemDtoOut == null) {
            if (getArguments() != null) {
                articleIdArg = getArguments().getString(ARG_PARAM1);
            }
            //用户
            if (App.getInstance().isLogin()) {
                user = App.getInstance().getLoginInfo();
            }
            hotCommentList = new ArrayList<ArticleSystemCommentDtoOut>();
            allCommentList = new ArrayList<>();
            presenter = new Custom3ArticleDetailsFragmentPresenterImpl(this);
            followPresenter = new Custom3AuthorFollowPresenterImpl(this);
            praisePresenter = new Custom3ArticleCommentPraisePresenterImpl(this);
            mBooleanMap = new SparseBooleanArray();
            // Long.valueOf throws if the argument was missing or not a number.
            articleSystemId = Long.valueOf(articleIdArg);
            onRefresh();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the details presenter when lazyLoad has created it.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Rebuilds the screen from articleSystemDtoOut. Headers appear top to bottom in the order they
     * are added: title, author line, body, like and tags, optional map, author card,
     * recommendations, comment title, and then the comments.
     */
    private void initView() {
        // initAdapter must come first because each header goes onto the new adapter. titleView
        // must come before authorType1View, which reads llArticleDate set by titleView.
        initAdapter();
        adapter.addHeaderView(titleView());
        // authorType 0 gets the compact editor line; any other value gets the full author block
        // here and, further down, the second author card from authorView.
        if (articleSystemDtoOut.authorType == 0) {
            adapter.addHeaderView(authorType1View());
        } else {
            adapter.addHeaderView(authorType2View());
        }
        adapter.addHeaderView(detailsContentView());
        adapter.addHeaderView(detailsLaudTagView());
        // The map header is added only when showNearbyShop is non-zero.
        if (articleSystemDtoOut.showNearbyShop != 0) {
            adapter.addHeaderView(detailsSeeMapView());
        }
        if (articleSystemDtoOut.authorType != 0) {
            adapter.addHeaderView(authorView());
        }
        if (articleSystemDtoOut.articleSystemDtoOutList.size() > 0) {
            adapter.addHeaderView(detailsRecommendView());
        }
        // When isEvaluate is not 1, a not-commented notice is sent and no comments are loaded.
        // When it is 1, the comment count goes out in a notice, the comment-title header is added
        // and page zero is requested, answered in ArticleDetailsComment.
        if (articleSystemDtoOut.isEvaluate != 1) {//未评论显示导入
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_NOT;
            sendRx(notice);
        } else {//已评论调接口
            Notice notice = new Notice();
            notice.content = articleSystemDtoOut.commentNum;//评论的数量
            notice.type = ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_YES;
            sendRx(notice);
            adapter.addHeaderView(commentEmpty());
            try {
                ArticleSystemCommentListDtoIn in = new ArticleSystemCommentListDtoIn();
                in.articleSystemId = articleSystemId;
                if (App.getInstance().isLogin()) {
                    in.personId = user.uid;
                }
                in.setPageSize(PAGESIZE);
                // Always asks for page zero here, whatever PAGENUMBER holds.
                in.setPageNumber(0);
                presenter.getArticleDetailsCommentList(in);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates a new adapter over allCommentList on each call and sets it on rvView, so a new
     * details response starts with no headers left over from an earlier build.
     */
    private void initAdapter() {
        rvView.setHasFixedSize(true);
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Custom3ArticleDetailsAdapter(allCommentList);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        rvView.setAdapter(adapter);
        mCurrentCounter = adapter.getData().size();
        adapter.setOnLoadMoreListener(this);
        // One handler serves every child of a comment row; allout is set to the tapped comment
        // before the switch, whatever child was tapped.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                allout = (ArticleSystemCommentDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_comment_pic:
                        ArrayList<String> strs1 = new ArrayList<>();
                        // Opens the comment image full screen; its address is the image path with
                        // AppConfig.IMG_SOURCE appended.
                        strs1.add(allout.image + AppConfig.IMG_SOURCE);
                        ImageShowActivity.actionStart(getActivity(), strs1);
                        break;
                    case R.id.ll_comment_reply:
                        if (App.getInstance().isLogin()) {
                            // The flag is set before the reply dialog opens, so the
                            // comment-success notice that follows is ignored by onCreate's
                            // handler.
                            isCommentReply = true;
                            ArticleCommentDialogActivity.actionStart(getActivity(), String.valueOf(articleSystemId), String.valueOf(allout.id), null, allout.personName);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                    case R.id.ll_two_review:
                        Custom3CommentDetailsActivity.actionStart(getActivity(), allout, String.valueOf(articleSystemId));
                        break;
                    case R.id.tv_comment_hand:
                        if (App.getInstance().isLogin()) {
                            // pos and allout identify the row for ArticleCommentPraies, and
                            // clearing hotOut keeps that callback from updating the hot list
                            // instead. A request is sent only while isPraise is 0, so a liked
                            // comment is not liked again from here.
                            pos = position;
                            hotOut = null;
                            if (allout.isPraise == 0) {
                                ArticleSystemCommentAgreeDtoIn in = new ArticleSystemCommentAgreeDtoIn();
                                in.articleSystemCommentId = allout.id;
                                in.personId = user.uid;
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
     * Title header. Inflating against the frame layout's parent, without attaching, gives it
     * layout params, because the adapter adds the view itself.
     */
    private View titleView() {
        View headView = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_details_title,
                (ViewGroup) frameLayoutCustom3ArticleDetails.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) headView);
        tvArticleTitle = (TextView) headView.findViewById(R.id.tv_article_title);
        tvArticleTitle.setText(articleSystemDtoOut.title);
        //日期 评论数
        llArticleDate = (LinearLayout) headView.findViewById(R.id.ll_article_date);
        // For authorType 0 the date and count row is hidden, because authorType1View shows them in
        // its own line.
        if (articleSystemDtoOut.authorType == 0) {
            llArticleDate.setVisibility(View.GONE);
        } else {
            llArticleDate.setVisibility(View.VISIBLE);
            tvArticleDate = (TextView) headView.findViewById(R.id.tv_article_date);
            tvArticleDate.setText(articleSystemDtoOut.createDate);
            tvArticleCommentNum = (TextView) headView.findViewById(R.id.tv_article_comment_num);
            // The count is shown as the number followed by 评, for example 12评.
            tvArticleCommentNum.setText(articleSystemDtoOut.commentNum + "评");
        }
        return headView;
    }

    /**
     * Compact author line for authorType 0: a fixed editor name from resources, the creation date
     * and the comment count. It reuses llArticleDate, so titleView must have run first.
     */
    private View authorType1View() {
        View headView = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_author_type1,
                (ViewGroup) frameLayoutCustom3ArticleDetails.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) headView);
        tvAuthorType1Name = (TextView) headView.findViewById(R.id.tv_authortype1_name);
        tvAuthorType1Name.setText(R.string.mfqy_editor);
        tvAuthorType1Date = (TextView) headView.findViewById(R.id.tv_authortype1_date);
        tvAuthorType1Date.setText(articleSystemDtoOut.createDate);
        tvAuthorType1CommentNum = (TextView) headView.findViewById(R.id.tv_authortype1_comment_num);
        tvAuthorType1CommentNum.setText(articleSystemDtoOut.commentNum + "评");
        //日期 评论数
        if (articleSystemDtoOut.authorType == 0) {
            llArticleDate.setVisibility(View.GONE);
        } else {
            llArticleDate.setVisibility(View.VISIBLE);
            tvArticleDate = (TextView) headView.findViewById(R.id.tv_article_date);
            tvArticleDate.setText(articleSystemDtoOut.createDate);
            tvArticleCommentNum = (TextView) headView.findViewById(R.id.tv_article_comment_num);
            tvAuthorType1CommentNum.setText(articleSystemDtoOut.commentNum + "评");
        }
        return headView;
    }

    /**
     * Full author block for non-zero author types, bound to authorOut, which ArticleDetails sets
     * before initView.
     */
    private View authorType2View() {
        //适配2小标签
        View headView = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_author_type2,
                (ViewGroup) frameLayoutCustom3ArticleDetails.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) headView);
        ArticleAauthorType2Rootview = (LinearLayout) headView.findViewById(R.id.custom3_article_author_type2_rootview);
        ArticleAauthorType2Rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the root opens the consultant screen with the author id parsed as a
                // Long, or with null when authorId is empty.
                Custom3BeautyConsultantActivity.actionStart(getActivity(),
                        TextUtils.isEmpty(articleSystemDtoOut.articleSystemAuthor.authorId) ? null : Long.valueOf(articleSystemDtoOut.articleSystemAuthor.authorId), null, null,String.valueOf(2));
            }
        });
        ivAuthorType2Head = (CircularImage) headView.findViewById(R.id.iv_authortype2_head);
        if (!TextUtils.isEmpty(authorOut.headPortrait)) {
            // Loads the portrait at the IMG_W400 size, center-cropped with the top corners rounded
            // by 10 dp, using default_head_2 as placeholder and on error; an empty portrait shows
            // that default directly.
            Glide.with(getActivity()).load(authorOut.headPortrait + AppConfig.IMG_W400)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(mContext, 10), 0,RoundedCornersTransformation.CornerType.TOP)))).apply(new RequestOptions().placeholder(R.drawable.default_head_2).error(R.drawable.default_head_2)).into(ivAuthorType2Head);;
        } else {
            ivAuthorType2Head.setImageResource(R.drawable.default_head_2);
        }

        ll_authortype2_shop = (LinearLayout) headView.findViewById(R.id.ll_authortype2_shop);
        ll_authortype2_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shopId is parsed with Long.valueOf at tap time, which throws if it is null or
                // not numeric.
                StoreDetailsActivity.actionStart(getActivity(), Long.valueOf(authorOut.shopId), null, null, null, "0x111");
            }
        });
        tvAuthorType2ShopName = (TextView) headView.findViewById(R.id.tv_authortype2_shop_name);
        tvAuthorType2ShopName.setText(authorOut.shopName);
        tvAuthorType2ShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreDetailsActivity.actionStart(getActivity(), Long.valueOf(authorOut.shopId), null, null, null, "0x111");
            }
        });
        tvAuthorType2Name = (TextView) headView.findViewById(R.id.tv_authortype2_name);
        tvAuthorType2Name.setText(authorOut.name);
        llAuthorType2AuthorInfo = (LinearLayout) headView.findViewById(R.id.ll_authortype2_author_info);
        llAuthorType2Switch = (LinearLayout) headView.findViewById(R.id.ll_authortype2_switch);
        // Each tap flips the stored expanded state; because an unset key reads false, the first
        // tap expands. The arrow field is read at tap time, after it has been assigned further
        // down.
        llAuthorType2Switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBooleanMap.put(R.id.ll_authortype2_author_info, !mBooleanMap.get(R.id.ll_authortype2_author_info));
                if (mBooleanMap.get(R.id.ll_authortype2_author_info)) {//显示
                    llAuthorType2AuthorInfo.setVisibility(View.VISIBLE);
                    ivAuthorType2SwitchArrow.setBackgroundResource(mBooleanMap.get(R.id.ll_authortype2_author_info) ? R.drawable.upward : R.drawable.downward);
                } else {
                    llAuthorType2AuthorInfo.setVisibility(View.GONE);
                    ivAuthorType2SwitchArrow.setBackgroundResource(mBooleanMap.get(R.id.ll_authortype2_author_info) ? R.drawable.upward : R.drawable.downward);
                }
            }
        });
        tvAuthorType2Role = (TextView) headView.findViewById(R.id.tv_authortype2_role);
        // Type 1 is labelled 美容顾问 with the shop row hidden, and type 2 美容师 with it shown; any
        // other type keeps the layout's defaults.
        if (articleSystemDtoOut.authorType == 1) {
            tvAuthorType2Role.setText("美容顾问");
            ll_authortype2_shop.setVisibility(View.GONE);
        } else if (articleSystemDtoOut.authorType == 2) {
            tvAuthorType2Role.setText("美容师");
            ll_authortype2_shop.setVisibility(View.VISIBLE);
        }
        ivAuthorType2SwitchArrow = (ImageView) headView.findViewById(R.id.iv_authortype2_switch_arrow);
        // The initial arrow follows the stored state: downward while collapsed.
        ivAuthorType2SwitchArrow.setBackgroundResource(mBooleanMap.get(R.id.ll_authortype2_author_info) ? R.drawable.upward : R.drawable.downward);

        btAuthorType2Follow = (Button) headView.findViewById(R.id.bt_authortype2_follow);
        // An empty or 0 followerFlag means not following, stored as true so the button offers 关注.
        if (TextUtils.isEmpty(authorOut.followerFlag) || "0".equals(authorOut.followerFlag)) {
            mBooleanMap.put(R.id.bt_authortype2_follow, true);
        } else {
            mBooleanMap.put(R.id.bt_authortype2_follow, false);
        }
        btAuthorType2Follow.setText(mBooleanMap.get(R.id.bt_authortype2_follow) ? "关注" : "已关注");
        btAuthorType2Consult = (Button) headView.findViewById(R.id.bt_authortype2_consult);
        // A follow tap needs network and login. The target id is authorId, or personId when
        // authorId is empty. followFlag 1 asks to follow when not following, and 2 asks to
        // unfollow when the flag is 1; any other flag leaves followFlag unset. The result arrives
        // in cutom3AuthorFollow.
        btAuthorType2Follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetAvailable(getActivity())) {
                    if (App.getInstance().isLogin()) {
                        AuthorFollowDtoIn in = new AuthorFollowDtoIn();
                        if (!TextUtils.isEmpty(authorOut.authorId)) {
                            in.id = Long.valueOf(authorOut.authorId);
                        } else {
                            in.id = Long.valueOf(authorOut.personId);
                        }
                        if (TextUtils.isEmpty(authorOut.followerFlag) || "0".equals(authorOut.followerFlag)) {
                            in.followFlag = String.valueOf(1);
                        } else if ("1".equals(authorOut.followerFlag)) {
                            in.followFlag = String.valueOf(2);
                        }
                        try {
                            followPresenter.custom3AuthorFollow(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A consult tap opens the skin-test dialog for this author, behind the same network and
        // login checks as following.
        btAuthorType2Consult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetAvailable(getActivity())) {
                    if (App.getInstance().isLogin()) {
                        SkinTestDialogActivity.actionStart(getActivity(), authorOut);
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                }
            }
        });
        llAuthorType2Summary = (LinearLayout) headView.findViewById(R.id.ll_authortype2_summary);
        ivAuthorType2SummaryArrow = (ImageView) headView.findViewById(R.id.iv_authortype2_summary_arrow);
        tvAuthorType2Summary = (TextView) headView.findViewById(R.id.tv_authortype2_summary);
        // With no introduction, a placeholder is shown, the arrow is hidden and the row gets no
        // tap handler. Otherwise a tap opens the introduction popup at the top centre of the
        // article frame.
        if (TextUtils.isEmpty(authorOut.introduce)) {
            tvAuthorType2Summary.setText("暂无简介");
            ivAuthorType2SummaryArrow.setVisibility(View.GONE);
        } else {
            tvAuthorType2Summary.setText(authorOut.introduce);
            ivAuthorType2SummaryArrow.setVisibility(View.VISIBLE);
            llAuthorType2Summary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow = new BeautyIntroducePopupWindow(getActivity(), authorOut, itemsClick, "1");
                    popupWindow.showAtLocation((View) getActivity().findViewById(R.id.frameLayout_custom3_article_details), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            });
        }
        tvAuthorType2Fans = (TextView) headView.findViewById(R.id.tv_authortype2_fans);
        // The counts are shown as the strings the server sent; cutom3AuthorFollow later rewrites
        // followerNum and this text.
        tvAuthorType2Fans.setText(authorOut.followerNum);
        tvAuthorType2Consultation = (TextView) headView.findViewById(R.id.tv_authortype2_consultation);
        tvAuthorType2Consultation.setText(authorOut.consultNum);
        tvAuthorType2Cure = (TextView) headView.findViewById(R.id.tv_authortype2_cure);
        tvAuthorType2Cure.setText(authorOut.healingNum);
        tvAuthortype2Case = (TextView) headView.findViewById(R.id.tv_authortype2_case);
        tvAuthortype2Case.setText(authorOut.askingNum);
        return headView;
    }

    /**
     * Passed into every introduction popup; its close button dismisses whichever popup was opened
     * last.
     */
    public View.OnClickListener itemsClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_close:
                    popupWindow.dismiss();
                    break;
            }
        }
    };

    /**
     * Article body header: a WebView set up by initWebViewSetting loads the page formed by
     * appending articleSystemDtoOut.url to a fixed base address.
     */
    private View detailsContentView() {
        View headView = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_details_content,
                (ViewGroup) frameLayoutCustom3ArticleDetails.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) headView);
        WebView wbDetails = (WebView) headView.findViewById(R.id.wb_details);
        initWebViewSetting(wbDetails);
        wbDetails.loadUrl("https://articles.example/" + articleSystemDtoOut.url);
        return headView;
    }

    private View detailsLaudTagView() {
        View headView = getActivity()
                .getLayoutInflater()
                .inflate(R.layout.custom3_article_details_laud_tag,
                        (ViewGroup) frameLayoutCustom3ArticleDetails.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) headView);
        ivLaud = (ImageView) headView.findViewById(R.id.iv_laud);
        // Sets the initial liked state from isPraise and broadcasts a praise-fail or
        // praise-success notice, so other listeners show the same state.
        if (articleSystemDtoOut.isPraise == 0) {
            mBooleanMap.put(R.id.iv_laud, false);
            ivLaud.setImageResource(R.drawable.heart_normal);
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_TYPE_ARTICLE_PRAISE_FAIL;
            sendRx(notice);
        } else {
            mBooleanMap.put(R.id.iv_laud, true);
            ivLaud.setImageResource(R.drawable.heart_press);
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_TYPE_ARTICLE_PRAISE_SUCCESS;
            sendRx(notice);
        }
        ivLaud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.getInstance().isLogin()) {
                    // Only an unliked article sends a like request; there is no unlike path, and
                    // success arrives in ArticleDetailsPraies.
                    if (!mBooleanMap.get(R.id.iv_laud)) {//未赞 才赞
                        ArticleSystemAgreeDtoIn agreeDtoIn = new ArticleSystemAgreeDtoIn();
                        agreeDtoIn.articleSystemId = articleSystemId;
                        agreeDtoIn.personId = user.uid;
                        try {
                            presenter.setArticleDetailsPraies(agreeDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    LoginUtils.Login(getActivity());
                }
            }
        });
        tvLaudNumber = (TextView) headView.findViewById(R.id.tv_laud_number);
        // Shows the loaded praiseNum; later likes display this value plus one.
        tvLaudNumber.setText("赞 " + articleSystemDtoOut.praiseNum);
        RecyclerView rvTag = (RecyclerView) headView.findViewById(R.id.rv_tag);
        // Tags fill a five-column grid, and tapping one toasts its name; with no tags the grid is
        // hidden. The local adapter hides the comment adapter field inside this block.
        if (articleSystemDtoOut.articleSystemLabelDtoOutList.size() > 0) {
            rvTag.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            rvTag.setHasFixedSize(true);
            ArticleDetailsTagAdapter adapter = new ArticleDetailsTagAdapter(articleSystemDtoOut.articleSystemLabelDtoOutList);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ArticleSystemLabelDtoOut articleSystemLabelDtoOut = (ArticleSystemLabelDtoOut) adapter.getItem(position);
                    UIHelper.ToastMessage(getActivity(), articleSystemLabelDtoOut.labelName);
                }
            });
            rvTag.setAdapter(adapter);
        } else {
            rvTag.setVisibility(View.GONE);
        }
        return headView;
    }

    /**
     * Map header whose image opens Active2Home2Activity.
     */
    private View detailsSeeMapView() {
        View headView = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_details_see_map,
                (ViewGroup) frameLayoutCustom3ArticleDetails.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) headView);
        ImageView ivSeeMap = (ImageView) headView.findViewById(R.id.iv_see_map);
        ivSeeMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Active2Home2Activity.class);
                startActivity(intent);
            }
        });
        return headView;
    }

    /**
     * Second author card for non-zero author types. It is built like authorType2View but into the
     * type-3 views, so both cards exist together and a follow result must update both.
     */
    private View authorView() {
        View headView = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_author_type3,
                (ViewGroup) frameLayoutCustom3ArticleDetails.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) headView);
        ArticleAauthorType3Rootview = (LinearLayout) headView.findViewById(R.id.custom3_article_author_type3_rootview);
        ArticleAauthorType3Rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Custom3BeautyConsultantActivity.actionStart(getActivity(),
                        TextUtils.isEmpty(authorOut.authorId) ? null : Long.valueOf(authorOut.authorId), null, null,String.valueOf(2));
            }
        });

        ivAuthorType3Head = (CircularImage) headView.findViewById(R.id.iv_authortype3_head);
        if (!TextUtils.isEmpty(authorOut.headPortrait)) {
            Glide.with(getActivity()).load(authorOut.headPortrait + AppConfig.IMG_W400).apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(mContext, 10), 0,RoundedCornersTransformation.CornerType.TOP)))).apply(new RequestOptions().placeholder(R.drawable.default_head_2).error(R.drawable.default_head_2)).into(ivAuthorType3Head);
        } else {
            ivAuthorType3Head.setImageResource(R.drawable.default_head_2);
        }

        ll_authortype3_shop = (LinearLayout) headView.findViewById(R.id.ll_authortype3_shop);
        ll_authortype3_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreDetailsActivity.actionStart(getActivity(), Long.valueOf(authorOut.shopId), null, null, null, "0x111");
            }
        });
        tvAuthorType3ShopName = (TextView) headView.findViewById(R.id.tv_authortype3_shop_name);
        tvAuthorType3ShopName.setText(authorOut.shopName);
        tvAuthorType3ShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreDetailsActivity.actionStart(getActivity(), Long.valueOf(authorOut.shopId), null, null, null, "0x111");
            }
        });

        tvAuthorType3Name = (TextView) headView.findViewById(R.id.tv_authortype3_name);
        tvAuthorType3Name.setText(authorOut.name);
        tvAuthorType3Role = (TextView) headView.findViewById(R.id.tv_authortype3_role);
        if (articleSystemDtoOut.authorType == 1) {
            tvAuthorType3Role.setText("美容顾问");
            ll_authortype3_shop.setVisibility(View.GONE);
        } else if (articleSystemDtoOut.authorType == 2) {
            tvAuthorType3Role.setText("美容师");
            ll_authortype3_shop.setVisibility(View.VISIBLE);
        }

        // Same rule as the first card: an empty or 0 flag stores true and the button reads 关注.
        btAuthorType3Follow = (Button) headView.findViewById(R.id.bt_authortype3_follow);
        if (TextUtils.isEmpty(authorOut.followerFlag) || "0".equals(authorOut.followerFlag)) {
            mBooleanMap.put(R.id.bt_authortype3_follow, true);
        } else {
            mBooleanMap.put(R.id.bt_authortype3_follow, false);
        }
        btAuthorType3Follow.setText(mBooleanMap.get(R.id.bt_authortype3_follow) ? "关注" : "已关注");
        // Builds the same follow request as the first card's button, so either card toggles the
        // one shared authorOut state.
        btAuthorType3Follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetAvailable(getActivity())) {
                    if (App.getInstance().isLogin()) {
                        AuthorFollowDtoIn in = new AuthorFollowDtoIn();
                        if (!TextUtils.isEmpty(authorOut.authorId)) {
                            in.id = Long.valueOf(authorOut.authorId);
                        } else {
                            in.id = Long.valueOf(authorOut.personId);
                        }
                        if (TextUtils.isEmpty(authorOut.followerFlag) || "0".equals(authorOut.followerFlag)) {
                            in.followFlag = String.valueOf(1);
                        } else if ("1".equals(authorOut.followerFlag)) {
                            in.followFlag = String.valueOf(2);
                        }
                        try {
                            followPresenter.custom3AuthorFollow(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btAuthorType3Consult = (Button) headView.findViewById(R.id.bt_authortype3_consult);
        btAuthorType3Consult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetAvailable(getActivity())) {
                    if (App.getInstance().isLogin()) {
                        SkinTestDialogActivity.actionStart(getActivity(), authorOut);
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                }
            }
        });
        llAuthorType3Summary = (LinearLayout) headView.findViewById(R.id.ll_authortype3_summary);
        ivAuthorType3SummaryArrow = (ImageView) headView.findViewById(R.id.iv_authortype3_summary_arrow);
        tvAuthorType3Summary = (TextView) headView.findViewById(R.id.tv_authortype3_summary);
        // The same introduction rule as the first card: the placeholder, no arrow and no tap
        // handler when the text is empty.
        if (TextUtils.isEmpty(authorOut.introduce)) {
            tvAuthorType3Summary.setText("暂无简介");
            ivAuthorType3SummaryArrow.setVisibility(View.GONE);
        } else {
            tvAuthorType3Summary.setText(authorOut.introduce);
            ivAuthorType3SummaryArrow.setVisibility(View.VISIBLE);
            llAuthorType3Summary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow = new BeautyIntroducePopupWindow(getActivity(), authorOut, itemsClick, "1");
                    popupWindow.showAtLocation((View) getActivity().findViewById(R.id.frameLayout_custom3_article_details), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            });
        }
        tvAuthorType3Fans = (TextView) headView.findViewById(R.id.tv_authortype3_fans);
        tvAuthorType3Fans.setText(authorOut.followerNum);
        tvAuthorType3Consultation = (TextView) headView.findViewById(R.id.tv_authortype3_consultation);
        tvAuthorType3Consultation.setText(authorOut.consultNum);
        tvAuthorType3Cure = (TextView) headView.findViewById(R.id.tv_authortype3_cure);
        tvAuthorType3Cure.setText(authorOut.healingNum);
        tvAuthortype3Case = (TextView) headView.findViewById(R.id.tv_authortype3_case);
        tvAuthortype3Case.setText(authorOut.askingNum);

        return headView;
    }

    /**
     * Recommended articles; tapping one opens a new details activity for that article's id.
     */
    private View detailsRecommendView() {
        View headView = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_details_recommend,
                (ViewGroup) frameLayoutCustom3ArticleDetails.getParent(), false);
        RecyclerView rvRecommend = (RecyclerView) headView.findViewById(R.id.rv_recommend);
        rvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecommend.setHasFixedSize(true);
        ArticleDetailsRecommendAdapter adapter = new ArticleDetailsRecommendAdapter(articleSystemDtoOut.articleSystemDtoOutList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleSystemDtoOut item = (ArticleSystemDtoOut) adapter.getItem(position);
                Custom3ArticleDetailsActivity.actionStart(getActivity(), item.id);
            }
        });
        rvRecommend.setAdapter(adapter);
        return headView;
    }

    /**
     * Comment-title header, kept in commentEmptyView so it can be removed once comments exist; its
     * underline is sized to the measured width of the label text.
     */
    private View commentEmpty() {
        commentEmptyView = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_details_comment_title,
                (ViewGroup) frameLayoutCustom3ArticleDetails.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) commentEmptyView);
        TextView tvCommentTypeName = (TextView) commentEmptyView.findViewById(R.id.tv_comment_type_name);
        tvCommentTypeName.setText("评论");
        View view = commentEmptyView.findViewById(R.id.v_comment_line);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = StringUtils.getTextViewGetMeasuredWidth(tvCommentTypeName);
        view.setLayoutParams(layoutParams);
        return commentEmptyView;
    }

    /**
     * Hot-comment header over hotCommentList, which must already hold the server's hot list; it
     * also assigns adhotAdapter, which the praise callbacks and notice handler use.
     */
    private View hotCommentView() {
        hotCommentView = getActivity()
                .getLayoutInflater()
                .inflate(R.layout.custom3_article_details_recommend_comment,
                        (ViewGroup) frameLayoutCustom3ArticleDetails.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) hotCommentView);
        RecyclerView rvRecommendComment = (RecyclerView) hotCommentView.findViewById(R.id.rv_recommend_comment);
        rvRecommendComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecommendComment.setHasFixedSize(true);
        adhotAdapter = new ArticleDetailsHotCommentAdapter(hotCommentList);
        adhotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //需要取getData
                hotOut = adhotAdapter.getData().get(position);
                // Child taps mirror the main list's handler, but set hotOut instead of allout.
                switch (view.getId()) {
                    case R.id.iv_comment_pic:
                        ArrayList<String> strs = new ArrayList<>();
                        strs.add(hotOut.image + AppConfig.IMG_SOURCE);
                        ImageShowActivity.actionStart(getActivity(), strs);
                        break;
                    case R.id.ll_comment_reply:
                        if (App.getInstance().isLogin()) {
                            isCommentReply = true;
                            ArticleCommentDialogActivity.actionStart(getActivity(), String.valueOf(articleSystemId), String.valueOf(hotOut.id), null, hotOut.personName);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                    case R.id.ll_two_review:
                        Custom3CommentDetailsActivity.actionStart(getActivity(), hotOut, String.valueOf(articleSystemId));
                        break;
                    case R.id.tv_comment_hand:
                        if (App.getInstance().isLogin()) {
                            // A like tap records the row and clears allout, so
                            // ArticleCommentPraies updates this list's row.
                            pos = position;
                            allout = null;
                            if (hotOut.isPraise == 0) {
                                ArticleSystemCommentAgreeDtoIn in = new ArticleSystemCommentAgreeDtoIn();
                                in.articleSystemCommentId = hotOut.id;
                                in.personId = user.uid;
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
        rvRecommendComment.setAdapter(adhotAdapter);
        return hotCommentView;
    }

    @Override
    public void ArticleDetails(ArticleSystemDtoOut articleSystemDtoOut) {
        // A null response is ignored, leaving the loading view showing. Otherwise the loading and
        // error views are hidden, the article and its author are stored, and initView rebuilds
        // every header.
        if (null != articleSystemDtoOut) {
            llLoadingview.setVisibility(View.GONE);
            rlNeterror.setVisibility(View.GONE);
            if (this.articleSystemDtoOut != null) {
                this.articleSystemDtoOut = null;
            }
            if(authorOut!=null){
                authorOut=null;
            }
            this.articleSystemDtoOut = articleSystemDtoOut;
            authorOut = this.articleSystemDtoOut.articleSystemAuthor;
            initView();
        }
    }

    @Override
    public void ArticleDetailsComment(PageDtoOut<ArticleSystemCommentDtoOut> pageDtoOut) {
        // The totals are read first; TOTALELEMENTS then bounds load-more in onLoadMoreRequested.
        TOTALPAGES = pageDtoOut.getTotalPages();
        TOTALELEMENTS = pageDtoOut.getTotalElements();
        if (null != pageDtoOut) {
            // Any hot or regular comment removes the comment-title header.
            if (pageDtoOut.getOtherContent().size() > 0 || pageDtoOut.getContent().size() > 0) {
                adapter.removeHeaderView(commentEmptyView);
            }
            // A non-empty hot list replaces hotCommentList and adds the hot header after the
            // headers already present.
            if (pageDtoOut.getOtherContent().size() > 0) {
                hotCommentList = pageDtoOut.getOtherContent();
                adapter.addHeaderView(hotCommentView());
            }
            // Page zero clears the old comments, so a reload starts over.
            if (PAGENUMBER == 0) {
                if (allCommentList != null) {
                    allCommentList.clear();
                }
            }
            // A non-empty list means a later page: it is appended and load-more finished.
            // Otherwise the page becomes the new backing list and load-more is enabled. Both paths
            // advance PAGENUMBER; a first page of 20 leaves PAGENUMBER 1 and mCurrentCounter 20,
            // so the next load-more asks for page 1.
            if (allCommentList.size() > 0) {
                adapter.addData(pageDtoOut.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER = PAGENUMBER + 1;
            } else {
                allCommentList = pageDtoOut.getContent();
                adapter.setNewData(allCommentList);
                PAGENUMBER = PAGENUMBER + 1;
                mCurrentCounter = adapter.getData().size();
                adapter.setEnableLoadMore(true);
            }
            // Passes the article's comment count to the adapter.
            adapter.setTotalelements(articleSystemDtoOut.commentNum);
        }
    }

    @Override
    public void ArticleDetailsPraies(BaseDtoOut baseDtoOut) {
        // Marks the article liked and shows praiseNum plus one; praiseNum itself stays unchanged.
        // The success notice then reaches other listeners.
        mBooleanMap.put(R.id.iv_laud, true);
        ivLaud.setImageResource(R.drawable.heart_press);
        tvLaudNumber.setText("赞 " + String.valueOf(articleSystemDtoOut.praiseNum + 1));
        //给详情评论头
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_TYPE_ARTICLE_PRAISE_SUCCESS;
        sendRx(notice);
    }

    /**
     * 初始化WebView的设置
     */
    @SuppressWarnings("deprecation")
    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    private void initWebViewSetting(WebView webView) {
        // Routes navigation through MyWebViewClient, which keeps same-host links in this view.
        webView.setWebViewClient(new MyWebViewClient());// 改写webviewclient
        WebSettings settings = webView.getSettings();
        webView.getSettings().setDomStorageEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // This setting exists from Lollipop on; compatibility mode lets some non-secure
            // content load on secure pages.
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setBlockNetworkImage(false);
        //网页中使用的js可执行。
        webView.addJavascriptInterface(new AndroidForJs(getActivity()), "JavaScriptInterface");
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 默认不加载缓存
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true); //触摸放大缩小
        settings.setSupportZoom(true); //支持缩放
        settings.setJavaScriptEnabled(true); // 启用js
        // GBK is the decoding used for pages that declare no charset.
        settings.setDefaultTextEncodingName("GBK");
        // Hardware layer from KitKat up, software layer on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Keeps same-host navigation inside the WebView, tells each loaded page the platform, and
     * stops loads that hit certificate errors.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links to another host open in the browser, so their pages never get the bridge.
            if (UIHelper.openOtherHostInBrowser(getActivity(), view.getUrl(), url)) {
                return true;
            }
            // Same-host links load in this WebView; returning true tells the WebView the URL was
            // handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every page finishes and calls the page's publicMethod. Gson encodes
            // android as a quoted JSON string, so the call made is
            // publicMethod('operatingSystem','"android"').
            view.loadUrl("javascript:publicMethod('operatingSystem','" + new Gson().toJson("android") + "')");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Cancelling the handler stops the load on any certificate error.
            handler.cancel();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs one second after the adapter asks for more.
        rvView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Load-more ends once the loaded count reaches the total. Otherwise, if there is
                // network, page PAGENUMBER is requested, and if not, a toast is shown and the load
                // marked failed. With 45 comments and pages of 20, counts 20 and 40 request pages
                // 1 and 2, and 45 ends it.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    //数据全部加载完毕
                    adapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        try {
                            ArticleSystemCommentListDtoIn in = new ArticleSystemCommentListDtoIn();
                            in.articleSystemId = articleSystemId;
                            if (App.getInstance().isLogin()) {
                                in.personId = user.uid;
                            }
                            in.setPageSize(PAGESIZE);
                            in.setPageNumber(PAGENUMBER);
                            presenter.getArticleDetailsCommentList(in);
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

    @Override
    public void cutom3AuthorFollow(BaseDtoOut in) {
        // Follow success flips followerFlag and changes followerNum by one. Flag 0 with count 12
        // becomes flag 1 with 13, and both buttons read 已关注; unfollowing does the reverse.
        // Integer.parseInt throws if followerNum is not numeric.
        if (authorOut != null) {
            //0 没关注   关注
            if (TextUtils.isEmpty(authorOut.followerFlag) || "0".equals(authorOut.followerFlag)) {
                authorOut.followerFlag = "1";
                //总数
                String str = String.valueOf(Integer.parseInt(authorOut.followerNum) + 1);
                authorOut.followerNum = str;
                mBooleanMap.put(R.id.bt_authortype2_follow, false);
                mBooleanMap.put(R.id.bt_authortype3_follow, false);

            } else {
                //1 关注  已关注
                authorOut.followerFlag = "0";
                //总数
                String str = String.valueOf(Integer.parseInt(authorOut.followerNum) - 1);
                authorOut.followerNum = str;
                mBooleanMap.put(R.id.bt_authortype2_follow, true);
                mBooleanMap.put(R.id.bt_authortype3_follow, true);

            }
            // Both cards are updated, so both must have been built, which is the case for non-zero
            // author types.
            btAuthorType2Follow.setText(mBooleanMap.get(R.id.bt_authortype2_follow) ? "关注" : "已关注");
            tvAuthorType2Fans.setText(authorOut.followerNum);
            btAuthorType3Follow.setText(mBooleanMap.get(R.id.bt_authortype3_follow) ? "关注" : "已关注");
            tvAuthorType3Fans.setText(authorOut.followerNum);
            // Broadcasts the new button state, true meaning not following, then sends an
            // integral-change notice through the default RxBus.
            Notice notice1 = new Notice();
            notice1.type = ConstanceValue.MSG_TYPE_ARTICLE_AUTHOR_FOLLOW1;
            notice1.content = mBooleanMap.get(R.id.bt_authortype2_follow);
            sendRx(notice1);
            //改个人被关注
            Notice notice2 = new Notice();
            notice2.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
            RxBus.getDefault().sendRx(notice2);

        }
    }

    @Override
    public void ArticleCommentPraies(BaseDtoOut baseDtoOut) {
        // Only the side set by the last like tap is non-null. The tapped row at pos is marked
        // liked with one more praise, and any copy with the same id in the other list gets the
        // same change. A comment-praise notice then carries the updated comment.
        if (hotOut != null) {
            hotOut.isPraise = 1;
            hotOut.praiseNum++;
            adhotAdapter.setData(pos, hotOut);
            for (ArticleSystemCommentDtoOut out : allCommentList) {
                if (out.id == hotOut.id) {
                    out.isPraise = 1;
                    out.praiseNum++;
                    adapter.notifyDataSetChanged();
                }
            }
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_PRAISE;
            notice.content = hotOut;
            sendRx(notice);
        }
        // Same update for a like from the main list, this time mirrored into the hot list and its
        // adapter.
        if (allout != null) {
            allout.isPraise = 1;
            allout.praiseNum++;
            adapter.setData(pos, allout);
            for (ArticleSystemCommentDtoOut out : hotCommentList) {
                if (out.id == allout.id) {
                    out.isPraise = 1;
                    out.praiseNum++;
                    adhotAdapter.notifyDataSetChanged();
                }
            }
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_PRAISE;
            notice.content = allout;
            sendRx(notice);
        }
    }
}
