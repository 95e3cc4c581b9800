/*
 * Shows a user's profile page: a header with avatar, name, level, label, bio and follow and fan
 * counts, a collapsing toolbar, and a tabbed pager of that user's content. onCreate reads the
 * optional personId extra, creates the presenter, sets up the status bar and the toolbar
 * listeners, and asks the presenter for user info. The presenter answers through UserInfo, which
 * fills the header, keeps the result in beautifulTellFindUserInfoDtoOut and picks a three- or
 * four-tab pager by isDiary. The click handlers read that stored result and do nothing while it is
 * still null. A follow request goes out through presenter.followUser and comes back in followUser,
 * which updates the icons and the fan count and posts a Notice on RxBus.
 */
package com.zalmevik.consumer.ui.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.KeyboardUtils;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.BeautifullSaidUserPagePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulSaidUserPagePresenterImpl;
import com.zalmevik.consumer.mvp.view.IUserPageView;
import com.zalmevik.consumer.ui.activity.BaseActivity;
import com.zalmevik.consumer.ui.activity.FansListActivity;
import com.zalmevik.consumer.ui.activity.FollowListActivtiy;
import com.zalmevik.consumer.ui.activity.PersonalInformationActivity;
import com.zalmevik.consumer.ui.activity.SkinTestDialogActivity;
import com.zalmevik.consumer.ui.adapter.user.UserPagePagerAdapter1;
import com.zalmevik.consumer.ui.adapter.user.UserPagePagerAdapter2;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.AppBarStateChangeListener;
import com.zalmevik.consumer.widget.CustomViewPager;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.MagicIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.UIUtil;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoIn;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoOut;
import com.talvodor.pmall.dto.BeautifulTellFindUserInfoDtoIn;
import com.talvodor.pmall.dto.BeautifulTellFindUserInfoDtoOut;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

public class UserPageActivity extends BaseActivity implements IUserPageView {
    private static final String tag = UserPageActivity.class.getSimpleName();
    /**
     * These view fields are filled by UserPageActivity$$ViewBinder and are null until it has bound
     * them. They are package-private so that binder can assign them. onCreate calls methods on
     * several of them, so binding has to happen before that code runs.
     */
    TextView tvName;
    ImageView ivLevel;
    ImageView ivUserLabel;
    TextView tvAutograph;
    TextView follow;
    TextView tvFollowNum;
    RelativeLayout rlFollow;
    TextView fans;
    TextView tvFansNum;
    RelativeLayout rlFans;
    ImageView ivUserEdit;
    ImageView ivUserSx;
    ImageView ivUserGz;
    LinearLayout llSyGzLayout;
    CircleImageView ivUserHead;
    ImageView ivSex;
    RelativeLayout rlUserHead;
    ImageView toolbarLeftIcon;
    CircleImageView ivToolbarIcon;
    ImageView ivToolbarSx;
    ImageView ivToolbarGz;
    LinearLayout llToolbarMenu;
    ImageView ivToolbarEdit;
    RelativeLayout llToolbar;
    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbar;
    MagicIndicator tabs;
    AppBarLayout appbar;
    CustomViewPager viewpager;
    View v1;
    /**
     * Tab titles for the pager. The first array, with three entries, is used when isDiary is not
     * 1. The second has the same entries plus one more in front, and is used when isDiary is 1.
     * UserInfo wraps the chosen array with Arrays.asList and passes it to the matching adapter.
     */
    private static final String[] tabTitles = {"帖子", "问答", "资料"};
    private static final String[] tabTitles1 = {"日记","帖子", "问答", "资料"};

    /**
     * Both lists stay null until UserInfo sets one of them. The indicator adapters treat null as
     * zero tabs.
     */
    private List<String> tabList;
    private List<String> tabList1;
    private BeautifullSaidUserPagePresenter presenter;
    /**
     * Id of the profile to show, as text from the intent. null means the logged-in user's own
     * page.
     */
    private String personId;

    private ImmersionBar mImmersionBar;

    /**
     * A null or empty personId is left off the intent, so the page opens for the logged-in user.
     * FLAG_ACTIVITY_NEW_TASK allows starting from a Context that is not an activity.
     */
    public static void actionStart(Context context, String personId) {
        Intent intent = new Intent(context, UserPageActivity.class);
        if (!TextUtils.isEmpty(personId))
            intent.putExtra("personId", personId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Opens the logged-in user's own page by passing no personId.
     */
    public static void actionStart(Context context) {
        actionStart(context, null);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar = ImmersionBar.with(this);
        // Without the extra, personId stays null. Both the request below and UserInfo then fall
        // back to the login uid.
        if (getIntent().getStringExtra("personId") != null) personId = getIntent().getStringExtra("personId");
        // The presenter receives this activity as its IUserPageView, so its results come back
        // through UserInfo and followUser.
        presenter = new BeautifulSaidUserPagePresenterImpl(this);
        // This must run after mImmersionBar is created. ImmersionBar's titleBar pads the toolbar
        // by the status bar height, so the toolbar is drawn below the status bar.
        initImmersionBar();
        // The toolbar follows the header's collapse state. Expanded hides the toolbar avatar, the
        // menu, the edit icon and the divider v1. Collapsed shows the avatar and, once user info
        // has loaded, the edit icon (isOneSelfClick 1) or the menu (2). Every change posts a
        // Notice of type MSG_USER_EXPAND on RxBus, with content "1" only when expanded, so subscribers can
        // track the header state. The status bar font is dark only while collapsed.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    mImmersionBar.statusBarDarkFont(false).init();
                    ivToolbarIcon.setVisibility(View.GONE);
                    llToolbarMenu.setVisibility(View.GONE);
                    ivToolbarEdit.setVisibility(View.GONE);
                    v1.setVisibility(View.GONE);
                    //通知头部的展开/收起状态
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.MSG_USER_EXPAND;
                    notice.content = "1";
                    RxBus.getDefault().sendRx(notice);
                    // Expanding the header also hides the soft keyboard.
                    KeyboardUtils.hideSoftInput(UserPageActivity.this);
                } else if (state == State.COLLAPSED) {
                    mImmersionBar.statusBarDarkFont(true).init();
                    //更改状态栏图标为深色
                    ivToolbarIcon.setVisibility(View.VISIBLE);
                    // Until user info has arrived, neither the edit icon nor the menu is changed
                    // here. They keep the visibility the expanded state gave them.
                    if (beautifulTellFindUserInfoDtoOut != null)
                        if (beautifulTellFindUserInfoDtoOut.isOneSelfClick == 1) {
                            ivToolbarEdit.setVisibility(View.VISIBLE);
                            llToolbarMenu.setVisibility(View.GONE);
                        } else if (beautifulTellFindUserInfoDtoOut.isOneSelfClick == 2) {
                            ivToolbarEdit.setVisibility(View.GONE);
                            llToolbarMenu.setVisibility(View.VISIBLE);
                        }
                    v1.setVisibility(View.VISIBLE);
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.MSG_USER_EXPAND;
                    notice.content = "0";
                    RxBus.getDefault().sendRx(notice);
                } else {
                    mImmersionBar.statusBarDarkFont(false).init();
                    //更改状态栏图标为浅色
                    ivToolbarIcon.setVisibility(View.GONE);
                    llToolbarMenu.setVisibility(View.GONE);
                    ivToolbarEdit.setVisibility(View.GONE);
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.MSG_USER_EXPAND;
                    notice.content = "0";
                    RxBus.getDefault().sendRx(notice);
                }
            }
        });

        // The back arrow only finishes this screen, without checking login or loaded data.
        toolbarLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The toolbar edit icon opens the same profile-editing screen as the header's edit icon in
        // onViewClicked.
        ivToolbarEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalInformationActivity.actionStart(getActivity());

            }
        });
        // Mirrors the iv_user_sx case of onViewClicked. A logged-out viewer is sent to login. A
        // logged-in viewer gets the skin-test dialog only once user info has loaded and its label
        // is 1; otherwise the tap does nothing.
        ivToolbarSx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.getInstance().isLogin()) {
                    if (beautifulTellFindUserInfoDtoOut == null) return;
                    if (App.getInstance().isLogin()) {
                        // label goes through String.valueOf, so label 1 gives "1" and opens the
                        // dialog, while null gives "null" and does not.
                        if ("1".equals(String.valueOf(beautifulTellFindUserInfoDtoOut.label))) {
                            ArticleSystemAuthorDtoOut articleSystemAuthorDtoOut = new ArticleSystemAuthorDtoOut();
                            articleSystemAuthorDtoOut.personId = String.valueOf(beautifulTellFindUserInfoDtoOut.personId);
                            articleSystemAuthorDtoOut.name = beautifulTellFindUserInfoDtoOut.nickname;
                            articleSystemAuthorDtoOut.appPach = beautifulTellFindUserInfoDtoOut.headConsumer;
                            // followerFlag carries isAttention as text, and the text is "null"
                            // when isAttention is unset.
                            articleSystemAuthorDtoOut.followerFlag = String.valueOf(beautifulTellFindUserInfoDtoOut.isAttention);
                            SkinTestDialogActivity.actionStart(getActivity(), articleSystemAuthorDtoOut);
                        }
                    } else {
                        LoginUtils.Login(getActivity());
                    }

                } else {
                    LoginUtils.Login(getActivity());
                }
            }
        });
        // A follow request is sent only when isAttention is null or 0. Once followUser has set
        // isAttention to 1, further taps do nothing, and no unfollow request is sent from here.
        ivToolbarGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.getInstance().isLogin()) {
                    if (beautifulTellFindUserInfoDtoOut == null) return;
                    if (beautifulTellFindUserInfoDtoOut.isAttention == null || beautifulTellFindUserInfoDtoOut.isAttention == 0) {
                        BeautifulTellAttentionUserDtoIn in = new BeautifulTellAttentionUserDtoIn();
                        // The follower is the login uid and the followed user is personId, parsed
                        // with Long.valueOf. The reply arrives in followUser.
                        in.personId = App.get(getActivity()).getLoginInfo().uid;
                        in.attentionPersonId = Long.valueOf(personId);
                        try {
                            presenter.followUser(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    LoginUtils.Login(getActivity());
                }
            }
        });
        // Builds the lookup request, where personId is the viewer and otherPersonId is the profile
        // owner when that is someone else. Logged in as 7 and viewing "12": personId is 7 and
        // otherPersonId is 12. Logged in as 7 and viewing "7": only personId 7 is set. Logged out
        // and viewing "12": only otherPersonId 12 is set. No personId: only the login uid is set.
        try {
            BeautifulTellFindUserInfoDtoIn in = new BeautifulTellFindUserInfoDtoIn();
            if (!TextUtils.isEmpty(personId)) {
                if (App.getInstance().isLogin()) {
                    if (App.getInstance().getLoginUid() != Long.valueOf(personId).longValue())
                        in.otherPersonId = Long.valueOf(personId);
                    in.personId = App.getInstance().getLoginUid();
                } else {
                    in.otherPersonId = Long.valueOf(personId);
                }
            } else in.personId = App.getInstance().getLoginUid();

            // The presenter's reply arrives in UserInfo.
            presenter.UserPageInfo(in);
        } catch (AppException e) {
            e.printStackTrace();
        }


    }

    /**
     * Starts with a light status bar font, matching the expanded header. The appbar listener
     * switches the font as the header collapses.
     */
    private void initImmersionBar() {
        mImmersionBar.titleBar(toolbar)
                .statusBarDarkFont(false).init();
    }


    /**
     * Builds the tab strip for tabList. Adjust mode spreads the titles across the strip's width,
     * and tapping a title moves the pager to that index. ViewPagerHelper.bind keeps the strip in
     * step with swipes on the pager. Call this only after tabList and the pager adapter are set,
     * because getCount and getTitleView read tabList.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // The title blends from the normal colour to the selected colour as the pager
                // scrolls toward its page.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#ff3874"));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setText(tabList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE makes the underline span its whole title view. Its height is
                // 2dp, converted to pixels for the current display.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#ff3874"));
                return indicator;
            }
        });

        tabs.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabs, viewpager);
    }
    /**
     * Same strip as initIndicator but driven by tabList1. UserInfo calls one of the two per reply,
     * and setNavigator replaces any strip set up before.
     */
    private void initIndicator1() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList1 == null ? 0 : tabList1.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#ff3874"));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setText(tabList1.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#ff3874"));
                return indicator;
            }
        });
        tabs.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabs, viewpager);
    }


    /**
     * Last non-null user info from the presenter, null until UserInfo first receives one. The
     * collapse listener and the click handlers read it, and followUser writes isAttention into it.
     */
    BeautifulTellFindUserInfoDtoOut beautifulTellFindUserInfoDtoOut;

    @Override
    public void UserInfo(BeautifulTellFindUserInfoDtoOut beautifulTellFindUserInfoDtoOut) {

        if (beautifulTellFindUserInfoDtoOut != null) {
            this.beautifulTellFindUserInfoDtoOut = beautifulTellFindUserInfoDtoOut;
            // Both avatars get the same image: headConsumer with AppConfig.IMG_W450 appended, or
            // the default head drawable when headConsumer is empty.
            if (!TextUtils.isEmpty(beautifulTellFindUserInfoDtoOut.headConsumer)) {
                Glide.with(this)
                        .load(beautifulTellFindUserInfoDtoOut.headConsumer + AppConfig.IMG_W450)
                        .into(ivToolbarIcon);//ToolBar头像
                Glide.with(this)
                        .load(beautifulTellFindUserInfoDtoOut.headConsumer + AppConfig.IMG_W450)
                        .into(ivUserHead);//用户头像
            } else {
                Glide.with(this)
                        .load(R.drawable.default_head_2)
                        .into(ivToolbarIcon);//ToolBar头像
                Glide.with(this)
                        .load(R.drawable.default_head_2)
                        .into(ivUserHead);//用户头像
            }
            // A null sex hides the icon, and 0 or 1 picks one of two icons. Any other value leaves
            // the icon as the layout set it.
            if (beautifulTellFindUserInfoDtoOut.sex == null)
                ivSex.setVisibility(View.GONE);
            else if (beautifulTellFindUserInfoDtoOut.sex == 0) {//女
                ivSex.setImageResource(R.mipmap.user_female);
            } else if (beautifulTellFindUserInfoDtoOut.sex == 1) {//男
                ivSex.setImageResource(R.mipmap.user_male);

            }

            tvName.setText(beautifulTellFindUserInfoDtoOut.nickname);

            ivLevel.setVisibility(beautifulTellFindUserInfoDtoOut.level == null ? View.GONE : View.VISIBLE);
            // The level icon is found by resource name. For level 3 the name becomes
            // icon_beauty_level_3, and getIdentifier looks it up among this package's mipmaps. If
            // no resource has that name, getIdentifier returns 0 and the level-0 icon is shown
            // instead.
            String str = String.valueOf(beautifulTellFindUserInfoDtoOut.level);
            if (!TextUtils.isEmpty(str)) {
                str = str.replace(str, "icon_beauty_level_" + str);
                int resId = getResources().getIdentifier(str, "mipmap", getActivity().getPackageName());
                if (0 != resId) {
                    ivLevel.setImageResource(resId);
                } else {
                    ivLevel.setImageResource(R.mipmap.icon_beauty_level_0);
                }
            } else ivLevel.setVisibility(View.GONE);

            // A label of null or 0 hides the label icon, and 1 or 2 selects one of two icons.
            // Other values leave it as laid out.
            if (beautifulTellFindUserInfoDtoOut.label == null || beautifulTellFindUserInfoDtoOut.label == 0) {
                ivUserLabel.setVisibility(View.GONE);
            } else if (beautifulTellFindUserInfoDtoOut.label == 1) {
                ivUserLabel.setImageResource(R.mipmap.user_gf);
            } else if (beautifulTellFindUserInfoDtoOut.label == 2) {
                ivUserLabel.setImageResource(R.mipmap.have_server);
            }

            tvAutograph.setVisibility(TextUtils.isEmpty(beautifulTellFindUserInfoDtoOut.intro) ? View.GONE : View.VISIBLE);
            tvAutograph.setText(beautifulTellFindUserInfoDtoOut.intro);
            // A missing fan or follow count is shown as "0".
            tvFansNum.setText(beautifulTellFindUserInfoDtoOut.fans == null ? "0" : String.valueOf(beautifulTellFindUserInfoDtoOut.fans));
            tvFollowNum.setText(beautifulTellFindUserInfoDtoOut.attention == null ? "0" : String.valueOf(beautifulTellFindUserInfoDtoOut.attention));
            // isOneSelfClick 1 shows the edit icon and hides the follow row. 2 does the reverse,
            // and picks both follow icons by isAttention, where null or 0 means not yet followed.
            // Any other value changes neither.
            if (beautifulTellFindUserInfoDtoOut.isOneSelfClick == 1) {// 等于1 查看自己 不等于1 查看别人
                ivUserEdit.setVisibility(View.VISIBLE);
                llSyGzLayout.setVisibility(View.GONE);
            } else if (beautifulTellFindUserInfoDtoOut.isOneSelfClick == 2) {
                ivUserEdit.setVisibility(View.GONE);
                llSyGzLayout.setVisibility(View.VISIBLE);
                if (beautifulTellFindUserInfoDtoOut.isAttention != null) {
                    ivUserGz.setImageResource(beautifulTellFindUserInfoDtoOut.isAttention == 0 ? R.mipmap.user_gz : R.mipmap.user_ygz);
                    ivToolbarGz.setImageResource(beautifulTellFindUserInfoDtoOut.isAttention == 0 ? R.mipmap.toolbar_gz : R.mipmap.toolbar_ygz);
                } else {
                    ivUserGz.setImageResource(R.mipmap.user_gz);
                    ivToolbarGz.setImageResource(R.mipmap.toolbar_gz);
                }
            }

            // The pager adapters get the profile owner's id, which is the login uid when no
            // personId was passed.
            String mPersonId;
            if (TextUtils.isEmpty(personId)) {
                mPersonId = String.valueOf(App.getInstance().getLoginInfo().uid);
            }else {
                mPersonId = personId;
            }
            // isDiary 1 selects the four-tab adapter and strip; any other value selects the
            // three-tab ones. Each reply builds a new adapter, which replaces the one on the
            // pager.
            if (beautifulTellFindUserInfoDtoOut.isDiary==1){
                tabList1 = Arrays.asList(tabTitles1);
                adapter2 = new UserPagePagerAdapter2(getSupportFragmentManager(), this, tabList1, mPersonId);
                viewpager.setAdapter(adapter2);
                initIndicator1();
            }else {
                tabList = Arrays.asList(tabTitles);
                adapter1 = new UserPagePagerAdapter1(getSupportFragmentManager(), this, tabList, mPersonId);
                viewpager.setAdapter(adapter1);
                initIndicator();
            }



        }
    }


    @Override
    public void followUser(BeautifulTellAttentionUserDtoOut beautifulTellAttentionUserDtoOut) {
        // The followed icons are set only when attentionStatus is non-null. The stored info is
        // marked as followed and the shown fan count goes up by one either way. For example, fans
        // 41 shows "42", and null fans shows "1". The count is computed from the stored fans
        // value, which itself is not updated.
        if (beautifulTellAttentionUserDtoOut.attentionStatus != null) {
            ivUserGz.setImageResource(R.mipmap.user_ygz);
            ivToolbarGz.setImageResource(R.mipmap.toolbar_ygz);
        }
        beautifulTellFindUserInfoDtoOut.isAttention = 1;
        tvFansNum.setText(beautifulTellFindUserInfoDtoOut.fans == null ? "1" : String.valueOf(beautifulTellFindUserInfoDtoOut.fans + 1));
        UIHelper.ToastMessage(getActivity(), "关注成功");
        // Posts a Notice of type MSG_INTEGRAL_CHANGE, with no content, for RxBus subscribers.
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        RxBus.getDefault().sendRx(notice);
    }


    //点击事件由 UserPageActivity$$ViewBinder 绑定
    public void onViewClicked(View view) {
        // The follow and fan rows open their lists only on one's own page (isOneSelfClick 1). On
        // someone else's page, taps on them are ignored.
        switch (view.getId()) {

            case R.id.iv_user_edit:
                PersonalInformationActivity.actionStart(this);
                break;
            case R.id.rl_follow://关注列表
                if (beautifulTellFindUserInfoDtoOut == null) return;
                if (beautifulTellFindUserInfoDtoOut.isOneSelfClick == 1) {
                    FollowListActivtiy.actionStart(getActivity());
                }
                break;
            case R.id.rl_fans://粉丝列表
                if (beautifulTellFindUserInfoDtoOut == null) return;
                if (beautifulTellFindUserInfoDtoOut.isOneSelfClick == 1)
                    FansListActivity.actionStart(getActivity());
                break;
            // Same outcome as the toolbar icon's listener in onCreate, except that loaded info is
            // checked before login: with no data yet, a logged-out tap does not lead to login.
            case R.id.iv_user_sx://肤质测试
                if (beautifulTellFindUserInfoDtoOut == null) return;
                if (App.getInstance().isLogin()) {
                    if ("1".equals(String.valueOf(beautifulTellFindUserInfoDtoOut.label))) {
                        ArticleSystemAuthorDtoOut articleSystemAuthorDtoOut = new ArticleSystemAuthorDtoOut();
                        articleSystemAuthorDtoOut.personId = String.valueOf(beautifulTellFindUserInfoDtoOut.personId);
                        articleSystemAuthorDtoOut.name = beautifulTellFindUserInfoDtoOut.nickname;
                        articleSystemAuthorDtoOut.appPach = beautifulTellFindUserInfoDtoOut.headConsumer;
                        articleSystemAuthorDtoOut.followerFlag = String.valueOf(beautifulTellFindUserInfoDtoOut.isAttention);
                        SkinTestDialogActivity.actionStart(getActivity(), articleSystemAuthorDtoOut);
                    }
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            // Same request as the toolbar follow icon, sent only when isAttention is null or 0.
            // The reply updates both icons through followUser.
            case R.id.iv_user_gz:
                if (beautifulTellFindUserInfoDtoOut == null) return;
                if (App.getInstance().isLogin()) {
                    if (beautifulTellFindUserInfoDtoOut.isAttention == null || beautifulTellFindUserInfoDtoOut.isAttention == 0) {
                        BeautifulTellAttentionUserDtoIn in = new BeautifulTellAttentionUserDtoIn();
                        in.personId = App.get(getActivity()).getLoginInfo().uid;
                        in.attentionPersonId = Long.valueOf(personId);
                        try {
                            presenter.followUser(in);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks let teardown run even if onCreate never got as far as creating these
        // objects.
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_user_page;
    }
    /**
     * Holds the pager adapter most recently created by UserInfo; only the one matching isDiary is
     * set.
     */
    private UserPagePagerAdapter1 adapter1;
    private UserPagePagerAdapter2 adapter2;

}
