/*
 * Shows a campaign page: a collapsing banner header over a tabbed pager of ViewPraiseFragment
 * pages, or an empty-state message when the campaign is not open. onCreate reads the campaign id
 * from the launch intent, wires the app bar listener and asks the presenter for banner data. The
 * presenter answers through getVideoPriseImage, which picks the tab titles, rebuilds the pager in
 * setThisAdapter and links it to the tab strip in initIndicator. stringList and fragmentList are
 * shared by these steps and are cleared and refilled on each answer. On later resumes, onResume
 * asks again, but only for a logged-in user.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.KeyboardUtils;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.mvp.presenter.Custom4VideoPriseImagePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4VideoPriseImagePresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4VideoPriseImageView;
import com.zalmevik.consumer.ui.adapter.NewsFragmentPagerAdapter;
import com.zalmevik.consumer.ui.fragments.ViewPraiseFragment;
import com.zalmevik.consumer.widget.AppBarStateChangeListener;
import com.zalmevik.consumer.widget.CustomViewPager;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.MagicIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.talvodor.pmall.dto.ConsumerVideoActivityBannerDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityBannerDtoOut;

import java.util.ArrayList;
import java.util.List;

public class VideoPraiseActivity extends BaseNewActivity implements ICustom4VideoPriseImageView {
    CollapsingToolbarLayout collapsingToolbar;
    MagicIndicator tabs;
    AppBarLayout appbar;
    CustomViewPager viewpager;
    CoordinatorLayout videoPraiseActivity;
    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlTitle;
    ImageView ivBanner;
    Toolbar toolbar;
    /**
     * Filled from the "activityVideoId" intent extra in getThisIntent and parsed as a long for
     * every request and every page's arguments, so it must hold a decimal number.
     */
    public String activityVideoId;
    /**
     * Tab titles from the latest presenter answer; the tab strip adapter reads its size and
     * entries live, so the pages and the tab labels come from this one list.
     */
    private List<String> stringList = new ArrayList<>();
    LinearLayout llEmptyView;
    private Custom4VideoPriseImagePresenter priseImagePresenter;
    public static String EXPANDED = "0";
    private ConsumerVideoActivityBannerDtoOut bannerDtoOut;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the whole window decor view to App.scaleScreenHelper, so the call reaches every
        // view in the layout.
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        // Must run before the request below, which reads activityVideoId.
        getThisIntent();
        setBaseTitleGone();
        collapsingToolbar.setEnabled(false);
        // The presenter gets this activity as its view, so its answer comes back through
        // getVideoPriseImage.
        priseImagePresenter = new Custom4VideoPriseImagePresenterImpl(this);
        // Expanding the bar broadcasts notice MSG_EXPAND with "1" and hides the keyboard. Collapsed and
        // intermediate states broadcast "0" with the same type.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // A new notice is built on every state change, so each transition sends its own
                // message.
                Notice notice = new Notice();
                // The expanded and intermediate states hide tvTitle and use the yellow back image.
                // Only the collapsed state shows tvTitle and rlTitle and uses the other back
                // image.
                if (state == State.EXPANDED) {
                    tvTitle.setVisibility(View.GONE);
                    ivBack.setBackgroundResource(R.mipmap.imageback_yellow);
                    //展开状态
                    notice.type = ConstanceValue.MSG_EXPAND;
                    notice.content = "1";
                    RxBus.getDefault().sendRx(notice);
                    KeyboardUtils.hideSoftInput(VideoPraiseActivity.this);

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    tvTitle.setVisibility(View.VISIBLE);
                    ivBack.setBackgroundResource(R.mipmap.video_backbutton);
                    rlTitle.setVisibility(View.VISIBLE);
                    notice.type = ConstanceValue.MSG_EXPAND;
                    notice.content = "0";
                    RxBus.getDefault().sendRx(notice);
                } else {
                    notice.type = ConstanceValue.MSG_EXPAND;
                    notice.content = "0";
                    RxBus.getDefault().sendRx(notice);
                    tvTitle.setVisibility(View.GONE);
                    ivBack.setBackgroundResource(R.mipmap.imageback_yellow);
                }
            }
        });
        try {
            ConsumerVideoActivityBannerDtoIn videoParams = new ConsumerVideoActivityBannerDtoIn();
            // Long.valueOf throws NumberFormatException for a null or non-numeric id, and only
            // AppException is caught below.
            videoParams.activityVideoId = Long.valueOf(activityVideoId);
            // This is the activity's first request. onResume skips its own first run so that this
            // request is not sent twice.
            priseImagePresenter.gerCustom4VideoPriseImage(videoParams);
        } catch (AppException e) {
            e.printStackTrace();
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getThisIntent() {
        // With no intent, activityVideoId stays null.
        if (getIntent() == null) {
            return;
        }
        activityVideoId = getIntent().getStringExtra("activityVideoId");
    }

    @Override
    protected int getLayoutView() {
        return R.layout.layout_view_praise_fragment;
    }

    /**
     * Launch helper; the extra key here must match the one read in getThisIntent.
     */
    public static void actionStart(Context context, String activityVideoId) {
        Intent intent = new Intent(context, VideoPraiseActivity.class);
        intent.putExtra("activityVideoId", activityVideoId);
        // NEW_TASK lets a context that is not an Activity, such as the application, start this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * False until the first onResume, so the request made in onCreate is not repeated on the
     * resume that follows it.
     */
    private boolean firstEnter = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Example: a launch runs onCreate, which sends the request, then onResume with firstEnter
        // false, which sends nothing and sets the flag. Coming back from another screen runs
        // onResume again, which requests only if App reports a login.
        if (firstEnter) {
            try {
                ConsumerVideoActivityBannerDtoIn videoParams = new ConsumerVideoActivityBannerDtoIn();
                videoParams.activityVideoId = Long.valueOf(activityVideoId);
                boolean login = App.getInstance().isLogin();
                if (login) {
                    priseImagePresenter.gerCustom4VideoPriseImage(videoParams);
                }
            } catch (AppException e) {
                e.printStackTrace();
            }
        }
        firstEnter = true;
    }

    @Override
    public void getVideoPriseImage(ConsumerVideoActivityBannerDtoOut consumerVideoActivityBannerDtoOut) {
        // Cleared first, so a repeated answer replaces the titles instead of appending to them.
        stringList.clear();
        // openType 0 and 5 hide the header and pager and put a new copy of default_empty_page into
        // llEmptyView with a tip saying the event has not started yet or has ended. removeAllViews
        // keeps repeated answers from stacking copies.
        if (consumerVideoActivityBannerDtoOut.openType == 0) {
            appbar.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);
            View inflate = View.inflate(getActivity(), R.layout.default_empty_page, null);
            TextView tvTip = (TextView) inflate.findViewById(R.id.tv_tip);
            tvTip.setText("活动暂未开始,请耐心等待");
            setBaseTitleVisible();
            llEmptyView.removeAllViews();
            llEmptyView.addView(inflate);
        } else if (consumerVideoActivityBannerDtoOut.openType == 5) {
            appbar.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);
            View inflate = View.inflate(getActivity(), R.layout.default_empty_page, null);
            TextView tvTip = (TextView) inflate.findViewById(R.id.tv_tip);
            tvTip.setText("活动已结束");
            setBaseTitleVisible();
            llEmptyView.removeAllViews();
            llEmptyView.addView(inflate);
        }
        // The tab list is filled whatever openType is. A value of 4 gives three titles starting at
        // the national ranking, and any other value gives four starting at the nearby ranking, so
        // page 0 differs between the two cases.
        if (consumerVideoActivityBannerDtoOut.openType == 4) {
            stringList.add("全国排名");
            stringList.add("店铺搜索");
            stringList.add("我的点赞");
        } else {
            stringList.add("附近排名");
            stringList.add("全国排名");
            stringList.add("店铺搜索");
            stringList.add("我的点赞");
        }
        // Pages are rebuilt from the stringList just filled, before the banner loads.
        setThisAdapter();
        bannerDtoOut = consumerVideoActivityBannerDtoOut;
        // The image address is the banner value with AppConfig.IMG_SOURCE appended; Glide loads it
        // into ivBanner, tied to this activity's lifecycle.
        Glide.with(this).load(consumerVideoActivityBannerDtoOut.banner + AppConfig.IMG_SOURCE).into(ivBanner);
    }

    /**
     * Holds one page per title and is refilled by setThisAdapter.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    private void setThisAdapter() {
        // rebuilt on every reload, so the pages match the current titles
        fragmentList.clear();
        for (int i = 0; i < stringList.size(); i++) {
            ViewPraiseFragment videoPraiseFragment = new ViewPraiseFragment();
            Bundle bundle = new Bundle();
            // Each page learns which tab it is from its title text under "idkey", and gets the
            // campaign id under "videoId".
            bundle.putString("idkey", stringList.get(i));
            // The id is parsed again for each page, so a non-numeric id throws here as well.
            bundle.putLong("videoId", Long.parseLong(activityVideoId));
            videoPraiseFragment.setArguments(bundle);
            fragmentList.add(videoPraiseFragment);
        }
        // A new adapter is set on each answer and replaces the previous pages.
        NewsFragmentPagerAdapter videoPriseImaPagerAdapter = new NewsFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(videoPriseImaPagerAdapter);
        // There are at most four pages, so a limit of 5 keeps every page alive once it is created,
        // and switching tabs does not recreate any of them.
        viewpager.setOffscreenPageLimit(5);
        initIndicator();
    }

    private void initIndicator() {
        // A new navigator is built for each answer, so the tab strip matches the current titles.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read live from stringList, so the count follows the latest answer.
                return stringList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black_222222));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.pink));
                simplePagerTitleView.setTextSize(16);

                simplePagerTitleView.setText(stringList.get(index));
                final int finalIndex = index;
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that page, and the strip follows
                        // through the binding set up below.
                        viewpager.setCurrentItem(finalIndex);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.pink));
                return indicator;
            }
        });
        tabs.setNavigator(commonNavigator);
        // Forwards pager scroll and page-select events to the tab strip, so swiping the pager
        // moves the highlighted title.
        ViewPagerHelper.bind(tabs, viewpager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (priseImagePresenter != null) {
            priseImagePresenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        // Returns this activity; getVideoPriseImage uses it as the context for inflating the empty
        // page.
        return this;
    }

}
