/*
 * Shows one article comment as a header above a paged list of its replies, and lets the user reply
 * to or praise the comment or a reply. The comment and article ID arrive through the Intent built
 * by actionStart. Paging state from the base class is reset in refreshRequest, advanced in
 * ChildrenCommentList and checked in onLoadMoreRequested. A praise tap records its target in
 * isOnePraise, pos and asout, and ArticleCommentPraies, called back by the praise presenter, uses
 * them to update that comment.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom3ArticleCommentPraisePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom3CommentDetailsListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3ArticleCommentPraisePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3CommentDetailsListPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom3ArticleCommentPraiseView;
import com.zalmevik.consumer.mvp.view.ICustom3CommentDetailsView;
import com.zalmevik.consumer.ui.adapter.Custom3CommentDetailsAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.CircularImage;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.ArticleSystemCommentAgreeDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentChildrenDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentChildrenDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.taobao.accs.ACCSManager;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * @Description: 评论详情页面
 * 
 */

public class Custom3CommentDetailsActivity extends BaseSwipeToLayoutNew implements ICustom3CommentDetailsView, ICustom3ArticleCommentPraiseView {

    private static final String tag = Custom3CommentDetailsActivity.class.getSimpleName();

    /**
     * 评论详情presenter
     */
    public Custom3CommentDetailsListPresenter presenter;

    /**
     * 点赞presenter
     */
    public Custom3ArticleCommentPraisePresenter praisePresenter;

    /**
     * 评论对象
     */
    private ArticleSystemCommentDtoOut articleSystemCommentDtoOut;

    /**
     * 文章ID
     */
    private String articleId;

    /**
     * swipeTarget
     */
    RecyclerView swipeTarget;

    /**
     * swipeToLoadLayout
     */
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * activity_custom3_comment_details
     */
    CoordinatorLayout activityCustom3CommentDetails;

    View commentDetailsHeadView;// 头部View

    /**
     * 用户头像
     */
    private CircularImage ivHead;

    /**
     * 姓名
     */
    private TextView tvName;

    /**
     * 评论日期
     */
    private TextView tvDate;

    /**
     * 用户等级图片
     */
    private ImageView ivLevel;

    /**
     * 点赞图片
     */
    private ImageView ivHand;

    /**
     * 点赞数量
     */
    private TextView tvHandNum;

    /**
     * 回复layout
     */
    private LinearLayout llReply;

    /**
     * 评论内容
     */
    private TextView tvContent;

    /**
     * 评论图片
     */

    private ImageView ivPic;

    List<ArticleSystemCommentChildrenDtoOut> mDatas;// 评论列表

    private Custom3CommentDetailsAdapter adapter;// 适配器

    LinearLayout llComment;// 评论布局

    private boolean isOnePraise = false;// 点击true为一级评论，false二级

    /**
     * Adapter data index of the reply whose praise request was last sent; ArticleCommentPraies
     * writes the updated reply back at this index.
     */
    private int pos;

    /**
     * 评论对象
     */
    private ArticleSystemCommentChildrenDtoOut asout;

    /**
     * 用户信息
     */
    User user;

    /**
     * 跳转到别的页面(如评论框)点击回来刷新数据
     */
    private boolean isThisPage = false;

    /**
     * The extra keys used here must match the ones initIntent reads. FLAG_ACTIVITY_NEW_TASK lets
     * the activity be started from a Context that is not an Activity.
     */
    public static void actionStart(Context context, ArticleSystemCommentDtoOut articleSystemCommentDtoOut, String articleId) {
        Intent intent = new Intent(context, Custom3CommentDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ArticleSystemCommentDtoOut", articleSystemCommentDtoOut);
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        setTitle("评论详情");
        // initIntent must run before initAdapter, because the header built inside initAdapter
        // reads articleSystemCommentDtoOut.
        initIntent();
        if (App.getInstance().isLogin()) {
            // user stays null when nobody is logged in.
            user = App.getInstance().getLoginInfo();
        }
        // mDatas must exist before initAdapter, which hands it to the adapter.
        mDatas = new ArrayList<>();
        presenter = new Custom3CommentDetailsListPresenterImpl(this);
        praisePresenter = new Custom3ArticleCommentPraisePresenterImpl(this);
        initTarget(new LinearLayoutManager(this), true);
        initAdapter();
        llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.getInstance().isLogin()) {
                    // Set before opening the comment dialog; the MSG_TYPE_ARTICLE_COMMENT_SUCCESS notice handler checks this
                    // flag.
                    isThisPage = true;
                    // 评论文章
                    ArticleCommentDialogActivity.actionStart(Custom3CommentDetailsActivity.this, articleId, String.valueOf(articleSystemCommentDtoOut.id), null, articleSystemCommentDtoOut.personName);
                } else {
                    // When nobody is logged in, a tap opens the login flow instead of the comment
                    // dialog.
                    LoginUtils.Login(getActivity());
                }
            }
        });

        // 刷新评论数据源
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // Only notices of type MSG_TYPE_ARTICLE_COMMENT_SUCCESS are handled. Their content is cast to
                        // ArticleSystemCommentDtoOut, copied field by field into a child comment,
                        // and inserted at data index 0 so the new reply shows at the top.
                        switch (notice.type) {
                            case ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_SUCCESS:
                                // The handler returns early only when there is no adapter and this
                                // page did not open the comment dialog. Otherwise it goes on to
                                // insert the new reply.
                                if (adapter == null) {
                                    if (!isThisPage) {
                                        return;
                                    }
                                }
                                ArticleSystemCommentDtoOut articleSystemCommentDtoOut = (ArticleSystemCommentDtoOut) notice.content;
                                ArticleSystemCommentChildrenDtoOut  articleSystemCommentChildrenDtoOut = new ArticleSystemCommentChildrenDtoOut();
                                articleSystemCommentChildrenDtoOut.id = articleSystemCommentDtoOut.id;
                                articleSystemCommentChildrenDtoOut.comment = articleSystemCommentDtoOut.comment;
                                articleSystemCommentChildrenDtoOut.commentCreateDate = articleSystemCommentDtoOut.commentCreateDate;
                                articleSystemCommentChildrenDtoOut.isPraise = articleSystemCommentDtoOut.isPraise;
                                articleSystemCommentChildrenDtoOut.personHeadConsumer = articleSystemCommentDtoOut.personHeadConsumer;
                                articleSystemCommentChildrenDtoOut.personId = articleSystemCommentDtoOut.personId;
                                articleSystemCommentChildrenDtoOut.personName = articleSystemCommentDtoOut.personName;
                                articleSystemCommentChildrenDtoOut.praiseNum = articleSystemCommentDtoOut.praiseNum;
                                articleSystemCommentChildrenDtoOut.isFirst = articleSystemCommentDtoOut.isFirst;
                                // Index 0 of the data list, not of the adapter rows, so the header
                                // stays above the new reply.
                                adapter.addData(0, articleSystemCommentChildrenDtoOut);
                                adapter.notifyDataSetChanged();
                                break;
                        }
                    }
                }));
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new Custom3CommentDetailsAdapter(mDatas);
        adapter.openLoadAnimation();
        // Passes 3 to the adapter's auto load-more setting; onLoadMoreRequested, registered just
        // below, is the listener that fetches the next page.
        adapter.setAutoLoadMoreSize(3);
        mRecyclerView.setAdapter(adapter);
        // mDatas is empty at this point, so the counter starts at 0.
        mCurrentCounter = adapter.getData().size();
        adapter.setOnLoadMoreListener(this);
        // The header is built here, which needs articleSystemCommentDtoOut to be set already.
        adapter.addHeaderView(commentDetailsHead());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position is taken as an index into the adapter's data list, so the clicked reply
                // is found without counting the header.
                asout = (ArticleSystemCommentChildrenDtoOut) baseQuickAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.ll_comment_reply) {
                    // 回复二级评论
                    if (App.getInstance().isLogin()) {
                        // Set before opening the dialog so the notice handler in onCreate accepts
                        // the reply that comes back.
                        isThisPage = true;
                        // Unlike the top-level reply, this passes the tapped reply's id as the
                        // fourth argument, so the new comment answers that reply.
                        ArticleCommentDialogActivity.actionStart(Custom3CommentDetailsActivity.this, articleId, String.valueOf(articleSystemCommentDtoOut.id), String.valueOf(asout.id), articleSystemCommentDtoOut.personName);
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                } else if (id == R.id.tv_comment_hand) {
                    // 二级评论点赞
                    pos = position;
                    isOnePraise = false;
                    // A request is sent only when isPraise is 0; taps on a reply that is already
                    // praised do nothing.
                    if (asout.isPraise == 0) {// 没点赞的
                        ArticleSystemCommentAgreeDtoIn articleSystemCommentAgreeDtoIn = new ArticleSystemCommentAgreeDtoIn();
                        articleSystemCommentAgreeDtoIn.articleSystemCommentId = asout.id;
                        if (App.getInstance().isLogin()) {
                            // personId is left unset for a guest.
                            articleSystemCommentAgreeDtoIn.personId = App.getInstance().getLoginInfo().uid;
                        }
                        try {
                            praisePresenter.setArticleDetailsCommentPraies(articleSystemCommentAgreeDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化Intent对象
     */
    private void initIntent() {
        Intent intent = getIntent();
        // With no Intent both fields stay null; the header and the list requests then fail when
        // they read the comment.
        if (intent == null) {
            return;
        }
        if (intent.getSerializableExtra("ArticleSystemCommentDtoOut") != null) {
            articleSystemCommentDtoOut = (ArticleSystemCommentDtoOut) intent.getSerializableExtra("ArticleSystemCommentDtoOut");
        }
        if (intent.getSerializableExtra("articleId") != null) {
            // A String extra is Serializable, so the null check through getSerializableExtra also
            // confirms that getStringExtra has a value to return.
            articleId = intent.getStringExtra("articleId");
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom3_comment_details;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void refreshRequest() {
        // Load-more is switched off while page 0 is fetched; ChildrenCommentList switches it back
        // on once the first page is shown.
        adapter.setEnableLoadMore(false);
        // Page 0 makes ChildrenCommentList clear the old list before filling it, so a refresh
        // replaces rows instead of adding to them.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        try {
            ArticleSystemCommentChildrenDtoIn articleSystemCommentChildrenDtoIn = new ArticleSystemCommentChildrenDtoIn();
            articleSystemCommentChildrenDtoIn.articleSystemCommentId = articleSystemCommentDtoOut.id;
            if (App.getInstance().isLogin()) {
                articleSystemCommentChildrenDtoIn.personId = App.getInstance().getLoginInfo().uid;
            }
            articleSystemCommentChildrenDtoIn.setPageSize(PAGESIZE);
            articleSystemCommentChildrenDtoIn.setPageNumber(PAGENUMBER);
            presenter.getCommentDetailsList(articleSystemCommentChildrenDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ErrorHandling() {
        // A network error wins over no data. Each flag is cleared once its empty view is set, so
        // the next call starts fresh.
        if (mError) {
            adapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            adapter.setEmptyView(notDataView);
            mNoData = false;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs after a 1000 ms delay on the RecyclerView's message queue.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // TOTALELEMENTS comes from the last page response. With 25 replies and pages of
                // 10, loading stops after the third page raises mCurrentCounter to 25.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);// 数据全部加载完毕
                } else {
                    if (NetworkUtils.isNetAvailable(Custom3CommentDetailsActivity.this)) {
                        try {
                            ArticleSystemCommentChildrenDtoIn articleSystemCommentChildrenDtoIn = new ArticleSystemCommentChildrenDtoIn();
                            articleSystemCommentChildrenDtoIn.articleSystemCommentId = articleSystemCommentDtoOut.id;
                            if (App.getInstance().isLogin()) {
                                articleSystemCommentChildrenDtoIn.personId = App.getInstance().getLoginInfo().uid;
                            }
                            articleSystemCommentChildrenDtoIn.setPageSize(PAGESIZE);
                            // PAGENUMBER was already raised when the previous page arrived, so
                            // this asks for the next page.
                            articleSystemCommentChildrenDtoIn.setPageNumber(PAGENUMBER);
                            presenter.getCommentDetailsList(articleSystemCommentChildrenDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        UIHelper.ToastMessage(Custom3CommentDetailsActivity.this, R.string.network_not_connected);
                        // Marks this load as failed so the adapter can offer another try.
                        adapter.loadMoreFail();
                    }
                }
            }
        }, 1000);
    }

    @Override
    public void ChildrenCommentList(PageDtoOut<ArticleSystemCommentChildrenDtoOut> dtoOut) {
        // 文章评论列表
        TOTALPAGES = dtoOut.getTotalPages();
        TOTALELEMENTS = dtoOut.getTotalElements();
        if (dtoOut != null && dtoOut.getContent().size() > 0) {
            // Page 0 means a refresh, so earlier rows are dropped. The branch below then sees an
            // empty list and replaces the data.
            if (PAGENUMBER == 0) {
                if (mDatas != null) {
                    mDatas.clear();
                }
            }
            // mDatas still holds rows only on pages after the first, so this branch appends. For
            // example, page 1 adds 10 rows to 10, and mCurrentCounter becomes 20.
            if (mDatas.size() > 0) {
                adapter.addData(dtoOut.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER++;
            } else {
                // The first page becomes the adapter's data. Load-more is turned back on and the
                // pull-to-refresh spinner is stopped.
                mDatas = dtoOut.getContent();
                adapter.setNewData(mDatas);
                PAGENUMBER++;
                mCurrentCounter = adapter.getData().size();
                adapter.setEnableLoadMore(true);
                mSwipeToLoadLayout.setRefreshing(false);
            }
        } else {
            // An empty or missing page is treated as no data, and ErrorHandling shows the no-data
            // view.
            mNoData = true;
            ErrorHandling();
        }
    }

    /**
     * 显示评论详情头部
     */
    private View commentDetailsHead() {
        // Inflated against the parent of the root layout without attaching, so the header gets
        // layout params from that parent and is added only through addHeaderView.
        commentDetailsHeadView = getActivity().getLayoutInflater().inflate(R.layout.comment_details_head, (ViewGroup) activityCustom3CommentDetails
                .getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) commentDetailsHeadView);
        ivHead = (CircularImage) commentDetailsHeadView.findViewById(R.id.iv_head);
        tvName = (TextView) commentDetailsHeadView.findViewById(R.id.tv_name);
        tvDate = (TextView) commentDetailsHeadView.findViewById(R.id.tv_date);
        ivLevel = (ImageView) commentDetailsHeadView.findViewById(R.id.iv_level);
        ivHand = (ImageView) commentDetailsHeadView.findViewById(R.id.iv_hand);
        tvHandNum = (TextView) commentDetailsHeadView.findViewById(R.id.tv_hand_num);
        llReply = (LinearLayout) commentDetailsHeadView.findViewById(R.id.ll_reply);
        tvContent = (TextView) commentDetailsHeadView.findViewById(R.id.tv_content);
        ivPic = (ImageView) commentDetailsHeadView.findViewById(R.id.iv_pic);
        // 赋值
        if (!TextUtils.isEmpty(articleSystemCommentDtoOut.personHeadConsumer)) {
            // The avatar and picture URLs get suffixes from AppConfig before Glide loads them.
            // With no avatar the default head image is shown.
            Glide.with(ACCSManager.mContext).load(articleSystemCommentDtoOut.personHeadConsumer + AppConfig.IMG_W400). into(ivHead);
        } else {
            ivHead.setImageResource(R.drawable.default_head_2);
        }
        tvName.setText(articleSystemCommentDtoOut.personName);
        tvDate.setText(articleSystemCommentDtoOut.commentCreateDate);
        tvHandNum.setText(String.valueOf(articleSystemCommentDtoOut.praiseNum));
        // The comment is rendered as HTML; empty or null text is not parsed and hides the view.
        tvContent.setText(TextUtils.isEmpty(articleSystemCommentDtoOut.comment) ? "" : Html.fromHtml(articleSystemCommentDtoOut.comment));
        if (!TextUtils.isEmpty(articleSystemCommentDtoOut.comment)) {
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(articleSystemCommentDtoOut.image)) {
            Glide.with(ACCSManager.mContext).load(articleSystemCommentDtoOut.image + AppConfig.IMG_SOURCE).into(ivPic);
        } else {
            // With no image the picture view is hidden, so it takes no space.
            ivPic.setVisibility(View.GONE);
        }
        if (articleSystemCommentDtoOut.isPraise == 0) {
            ivHand.setImageResource(R.drawable.hand_press);
        } else {
            ivHand.setImageResource(R.drawable.hand_normal);
        }
        // 点赞
        ivHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the header as the praise target, so ArticleCommentPraies updates the
                // header and not a reply.
                isOnePraise = true;
                if (articleSystemCommentDtoOut.isPraise == 0) {// 没点赞的
                    ArticleSystemCommentAgreeDtoIn articleSystemCommentAgreeDtoIn = new ArticleSystemCommentAgreeDtoIn();
                    articleSystemCommentAgreeDtoIn.articleSystemCommentId = articleSystemCommentDtoOut.id;
                    if (App.getInstance().isLogin()) {
                        articleSystemCommentAgreeDtoIn.personId = App.getInstance().getLoginInfo().uid;
                    }
                    try {
                        praisePresenter.setArticleDetailsCommentPraies(articleSystemCommentAgreeDtoIn);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // 回复
        llReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dialog as the llComment button, but isThisPage is not set here.
                if (App.getInstance().isLogin()) {
                    // 评论文章
                    ArticleCommentDialogActivity.actionStart(Custom3CommentDetailsActivity.this, articleId, String.valueOf(articleSystemCommentDtoOut.id), null, articleSystemCommentDtoOut.personName);
                } else {
                    LoginUtils.Login(getActivity());
                }
            }
        });
        // 动态添加用户等级图标
        String level = String.valueOf(articleSystemCommentDtoOut.level);
        if (!TextUtils.isEmpty(level)) {
            String iconName = level.replace(level, "icon_normal_level_" + level);
            int resId = getResources().getIdentifier(iconName, "mipmap", getPackageName());
            // getIdentifier returns 0 when no resource has that name, and the level 0 icon is
            // shown instead.
            if (resId != 0) {
                ivLevel.setImageResource(resId);
            } else {
                ivLevel.setImageResource(R.mipmap.icon_normal_level_0);
            }
        } else {
            ivLevel.setVisibility(View.GONE);
        }
        return commentDetailsHeadView;
    }

    /**
     * 文章评论点赞
     */
    @Override
    public void ArticleCommentPraies(BaseDtoOut baseDtoOut) {
        // Runs after a praise request succeeds. For the header comment it sets isPraise to 1,
        // raises praiseNum (4 becomes 5), redraws the icon and count, and sends notice MSG_TYPE_ARTICLE_COMMENT_PRAISE_SUCCESS
        // carrying the updated comment. For a child comment it updates the item at the pos saved
        // on click.
        if (isOnePraise) {
            articleSystemCommentDtoOut.isPraise = 1;
            articleSystemCommentDtoOut.praiseNum++;
            if (articleSystemCommentDtoOut.isPraise == 0) {
                ivHand.setImageResource(R.drawable.hand_press);
            } else {
                ivHand.setImageResource(R.drawable.hand_normal);
            }
            tvHandNum.setText(String.valueOf(articleSystemCommentDtoOut.praiseNum));
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_PRAISE_SUCCESS;
            notice.content = articleSystemCommentDtoOut;
            sendRx(notice);
        } else {
            asout.isPraise = 1;
            asout.praiseNum++;
            // Writes the updated reply back at the index saved on click, so the list redraws its
            // praise state and count.
            adapter.setData(pos, asout);
        }
    }
}
