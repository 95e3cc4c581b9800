/*
 * Shows one article in two swipeable pages, the body and its comments, with footers for
 * commenting, liking and sharing. onCreate reads the article id, initView builds both fragments
 * with that id as their "flag" argument, and initData attaches them to the pager and wires the
 * buttons. mBooleanMap holds shared state: R.id.bt_oc_switch is true while the body page shows and
 * styles the switch button, and R.id.iv_laud records a like. Notices received while resumed switch
 * footers, update the comment count and sync the heart icons, and a successful like is broadcast
 * as a notice.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom3ArticleDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3ArticleDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom3ArticleDetailsView;
import com.zalmevik.consumer.ui.fragments.ArticleDetailsCommentFragmentNew;
import com.zalmevik.consumer.ui.fragments.ArticleDetailsTextFragmentNew;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewActivity;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.CustomViewPager;
import com.talvodor.pmall.dto.ArticleSystemAgreeDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Description  : 资讯详情
 */
public class Custom3ArticleDetailsActivity extends BaseNewActivity implements ICustom3ArticleDetailsView, ViewPager.OnPageChangeListener {

    private String[] stringList = {"正文","评论"}; // 标题
    CustomViewPager viewpagerTab;
    LinearLayout llInput; //点击弹出评论窗口
    Button btOcSwitch;//原文评论切换
    ImageView ivHeartNormal1;//赞
    ImageView ivCommentShare1;//分享

    LinearLayout footer1;
    ImageView ivHeartNormal2;//赞
    ImageView ivCommentShare2;//分享
    RelativeLayout footer2;

    /**
     * Page index asked for or last selected: 0 is the body, 1 the comments.
     */
    private int currentNumber;
    /**
     * Flags keyed by view id; get returns false for a key never put, so iv_laud starts as not
     * liked.
     */
    private SparseBooleanArray mBooleanMap;
    private Long articleId;// 文章id
    /**
     * Comment count kept as text, starting at "0"; it is shown on the switch button while the body
     * page is active.
     */
    private String commentNum = "0";
    App app;
    User user;

    private List<Fragment> fragmentList;//依次放入相应的Fragment

    public Custom3ArticleDetailsPresenter presenter;

    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Carries the id as the "articleId" extra that initIntent reads back; FLAG_ACTIVITY_NEW_TASK
     * lets callers pass a non-Activity context.
     */
    public static void actionStart(Context context, Long id) {
        Intent intent = new Intent(context, Custom3ArticleDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleId", id);
        context.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes to notices on each resume, delivered on the main thread because every branch
        // touches views.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // Comments allowed: footer1 shows and footer2 hides; the count is taken
                        // only when the notice's article id matches this one, compared as strings
                        // so boxed ids match by value.
                        if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_YES) {
                            footer1.setVisibility(View.VISIBLE);
                            footer2.setVisibility(View.GONE);

                            // 刷新评论数
                            final ArticleSystemDtoOut  content1 = (ArticleSystemDtoOut) notice.content;
                            if (String.valueOf(articleId).equals(String.valueOf(content1.id))) {
                                commentNum = String.valueOf(content1.commentNum);
                                // The count appears only while the body page is active; on the
                                // comments page the button reads the label for returning to the
                                // body.
                                btOcSwitch.setText(mBooleanMap.get(R.id.bt_oc_switch) ? commentNum : "原文");
                            }

                        } else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_NOT) {
                            // Comments disabled: both footers hide and swiping between pages is
                            // turned on with setNoScroll(false).
                            footer1.setVisibility(View.GONE);
                            footer2.setVisibility(View.GONE);
                            viewpagerTab.setNoScroll(false);

                        } else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_PRAISE_SUCCESS) {
                            // A like reported elsewhere: record it so the heart handlers stop
                            // sending requests, and show the pressed heart in both footers.
                            mBooleanMap.put(R.id.iv_laud, true);
                            ivHeartNormal1.setImageDrawable(null);
                            ivHeartNormal2.setImageDrawable(null);
                            ivHeartNormal1.setImageResource(R.drawable.heart_press);
                            ivHeartNormal2.setImageResource(R.drawable.heart_press);
                        } else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_PRAISE_FAIL) {
                            // Like failed: clear the flag so a later tap retries, and restore the
                            // normal heart.
                            mBooleanMap.put(R.id.iv_laud, false);
                            ivHeartNormal1.setImageResource(R.drawable.heart_normal1);
                            ivHeartNormal2.setImageResource(R.drawable.heart_normal1);
                        } else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_YES_ADD) {
                            //当我回复的时候这里需要更新评论数
                            int stringToInt = Integer.valueOf(commentNum);
                            commentNum = String.valueOf(stringToInt + 1);
                            btOcSwitch.setText(mBooleanMap.get(R.id.bt_oc_switch) ? commentNum : "原文");
                        }
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id must be read before initView, which copies it into the fragment arguments.
        initIntent();
        app = App.getInstance();
        //获取缓存的对象
        if (app.isLogin())
            user = app.getLoginInfo();

        setRightButtonBgResId2(R.mipmap.bt_share, 13, 47);
        setRightButtonVisibility(View.VISIBLE);

        // The presenter and mBooleanMap must exist before initView and initData, whose handlers
        // use both.
        presenter = new Custom3ArticleDetailsPresenterImpl(this);
        mBooleanMap = new SparseBooleanArray();
        initView();
        initData();
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
        // The title-bar share button opens the same share panel as the footer share icons, with
        // type "1".
        SharePanelNewActivity.actionStart(Custom3ArticleDetailsActivity.this, String.valueOf(articleId), "1");
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) return;
        // -1 is the default when the extra is missing, so in that case, or when -1 itself was
        // passed, articleId stays null.
        if (intent.getLongExtra("articleId", -1) != -1) {
            articleId = intent.getLongExtra("articleId", -1);
        }
    }

    private void initView() {

        // Insertion order fixes pager positions: the body fragment is 0 and the comment fragment
        // 1, matching the titles in stringList.
        fragmentList = new ArrayList<Fragment>();
        mBooleanMap = new SparseBooleanArray();
        ArticleDetailsTextFragmentNew articleDetailsFragment = new ArticleDetailsTextFragmentNew();
        //携带数据
        Bundle arguments = new Bundle();
        // Both fragments receive the id as text under the key "flag".
        arguments.putString("flag", String.valueOf(articleId));
        articleDetailsFragment.setArguments(arguments);
        fragmentList.add(articleDetailsFragment);

        ArticleDetailsCommentFragmentNew articleDetailsCommentFragment = new ArticleDetailsCommentFragmentNew();
        Bundle arguments2 = new Bundle();
        arguments2.putString("flag", String.valueOf(articleId));
        articleDetailsCommentFragment.setArguments(arguments2);
        fragmentList.add(articleDetailsCommentFragment);
    }

    private void initData() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), stringList, fragmentList);
        viewpagerTab.setAdapter(viewPagerAdapter);
        // A limit of 5 exceeds the two pages, so neither fragment is destroyed while the other is
        // shown.
        viewpagerTab.setOffscreenPageLimit(5);
        viewpagerTab.addOnPageChangeListener(this);
        currentNumber = 0;
        // Start on the body page with the flag true; onPageSelected flips it on every later
        // selection.
        mBooleanMap.put(R.id.bt_oc_switch, true);
        viewpagerTab.setCurrentItem(currentNumber);


        // Flag true (body page) gives the normal background and pink text showing commentNum;
        // false gives the pressed background and gray text with the body label.
        btOcSwitch.setBackgroundResource(mBooleanMap.get(R.id.bt_oc_switch) ? R.drawable.oc_switch_bg_normal : R.drawable.oc_switch_bg_press);
        btOcSwitch.setText(mBooleanMap.get(R.id.bt_oc_switch) ? commentNum : "原文");//评论数,原文
        btOcSwitch.setTextColor(getResources().getColor(mBooleanMap.get(R.id.bt_oc_switch) ? R.color.pink : R.color.gray_666666));

        btOcSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Jump to the other page: from the body (flag true) to comments at 1, otherwise
                // back to 0; onPageSelected then restyles the button.
                if (mBooleanMap.get(R.id.bt_oc_switch)) {
                    currentNumber = 1;
                } else {
                    currentNumber = 0;
                }
                viewpagerTab.setCurrentItem(currentNumber);
            }
        });


        llInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-in users get the comment dialog for this article, after the static
                // isThisPage flag on both fragment classes is raised for those classes to read;
                // others are sent to login.
                if (app.isLogin()) {
                    ArticleDetailsTextFragmentNew.isThisPage = true;
                    ArticleDetailsCommentFragmentNew.isThisPage = true;
                    ArticleCommentDialogActivity.actionStart(Custom3ArticleDetailsActivity.this, String.valueOf(articleId), null, null, null);

                } else {
                    LoginUtils.Login(getActivity());
                }

            }
        });

        // 点赞
        ivHeartNormal1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (app.isLogin()) {
                    // An article already liked sends no second request.
                    boolean isPraise = mBooleanMap.get(R.id.iv_laud);
                    if (isPraise) return;
                    // 登录可能发生在页面打开之后
                    if (user == null)
                        user = app.getLoginInfo();
                    // The request carries the article id and the user's uid; the icons change only
                    // through the ArticleDetailsPraies callback or a praise notice.
                    ArticleSystemAgreeDtoIn praiseDtoIn = new ArticleSystemAgreeDtoIn();
                    praiseDtoIn.articleSystemId = articleId;
                    praiseDtoIn.personId = user.uid;

                    try {
                        // An AppException is only printed, leaving the flag and icons unchanged.
                        presenter.setArticleDetailsPraise(praiseDtoIn);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                } else {
                    LoginUtils.Login(getActivity());
                }
            }
        });

        // 点赞
        ivHeartNormal2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same logic as the footer1 heart handler, so liking from either footer behaves
                // the same.
                if (app.isLogin()) {
                    boolean isPraise = mBooleanMap.get(R.id.iv_laud);
                    if (isPraise) return;
                    // 登录可能发生在页面打开之后
                    if (user == null)
                        user = app.getLoginInfo();
                    ArticleSystemAgreeDtoIn praiseDtoIn = new ArticleSystemAgreeDtoIn();
                    praiseDtoIn.articleSystemId = articleId;
                    praiseDtoIn.personId = user.uid;

                    try {
                        presenter.setArticleDetailsPraise(praiseDtoIn);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                } else {
                    LoginUtils.Login(getActivity());
                }
            }
        });

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom3_article_details;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        currentNumber = position;
        // The flag is toggled rather than derived from position. This works only because there are
        // exactly two pages, so every selection flips between them.
        mBooleanMap.put(R.id.bt_oc_switch, !mBooleanMap.get(R.id.bt_oc_switch));
        // Restyle for the flipped flag: selecting comments (position 1) makes it false, giving the
        // pressed background, gray text and the body label.
        btOcSwitch.setBackgroundResource(mBooleanMap.get(R.id.bt_oc_switch) ? R.drawable.oc_switch_bg_normal : R.drawable.oc_switch_bg_press);
        btOcSwitch.setText(mBooleanMap.get(R.id.bt_oc_switch) ? commentNum : "原文");//评论数,原文
        btOcSwitch.setTextColor(getResources().getColor(mBooleanMap.get(R.id.bt_oc_switch) ? R.color.pink : R.color.gray_666666));
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View view) {
        // Reached through the binder's listeners on the two share icons; both open the share panel
        // for this article with type "1".
        switch (view.getId()) {
            //分享
            case R.id.iv_comment_share1:
                SharePanelNewActivity.actionStart(Custom3ArticleDetailsActivity.this, String.valueOf(articleId), "1");
                break;

            //分享
            case R.id.iv_comment_share2:
                SharePanelNewActivity.actionStart(Custom3ArticleDetailsActivity.this, String.valueOf(articleId), "1");
                break;
        }

    }

    /**
     * Callback after a like succeeds: sets the flag and both pressed hearts, then broadcasts
     * PRAISE_SUCCESS1 so other subscribers, such as the body page, can mark the like, and shows a
     * toast.
     */
    @Override
    public void ArticleDetailsPraies(BaseDtoOut dtoOut) {

        //更新界面状态，通知正文界面点赞
        mBooleanMap.put(R.id.iv_laud, true);
        ivHeartNormal1.setImageDrawable(null);
        ivHeartNormal2.setImageDrawable(null);
        ivHeartNormal1.setImageResource(R.drawable.heart_press);
        ivHeartNormal2.setImageResource(R.drawable.heart_press);

        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_TYPE_ARTICLE_PRAISE_SUCCESS1;
        sendRx(notice);
        UIHelper.ToastMessage(Custom3ArticleDetailsActivity.this, "点赞成功", 0);
    }

    /**
     * Lets LoginUtils and the view interface reach this activity as a context.
     */
    @Override
    public Activity getActivity() {
        return Custom3ArticleDetailsActivity.this;
    }


    /**
     * Serves the prebuilt fragments by position rather than creating new ones; the count comes
     * from fragmentList, so titleList needs at least as many entries, as the two titles here have.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private String[] titleList;
        private List<Fragment> fragmentList;

        public ViewPagerAdapter(FragmentManager fm, String[] titleList, List<Fragment> fragmentList) {
            super(fm);
            this.titleList = titleList;
            this.fragmentList = fragmentList;

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
