/*
 * Shows a screen with a collapsible app bar, an auto-scrolling ad banner and a tabbed pager of
 * list pages. onCreate fires two presenter requests. The first asks for the current user's title
 * list, and its answer builds one BeautyHomeListFragment per title plus a matching tab strip. The
 * second asks for the ad list of the preferred city, and only its first answer builds the banner.
 * App bar state changes are broadcast on RxBus as MSG_BEAUTY_EXPAND notices, and the banner's loop
 * is paused and resumed with the activity lifecycle.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.KeyboardUtils;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.mvp.presenter.BeautifulTellTitlePresenter;
import com.zalmevik.consumer.mvp.presenter.HomeMain1Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellTitlePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.HomeMain1PresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautifulTellTitleView;
import com.zalmevik.consumer.mvp.view.IHomeMain1View;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.ui.adapter.NewsFragmentPagerAdapter;
import com.zalmevik.consumer.ui.fragments.BeautyHomeListFragment;
import com.zalmevik.consumer.ui.mfallshare.SharePanelFourActivity;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvTurapageUtils;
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
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoIn;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoOut;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseNewActivity implements IBeautifulTellTitleView, IHomeMain1View, BaseLoopAdapter.OnItemClickListener {

    /**
     * These view fields are filled by TestActivity$$ViewBinder and nulled again by its unbind.
     */
    LinearLayout llInsertIt;
    CollapsingToolbarLayout collapsingToolbar;
    MagicIndicator tabs;
    AppBarLayout appbar;

    LinearLayout llTag;
    LinearLayout llItit;
    /**
     * Not set by the ViewBinder; stays null until the first non-empty ad list arrives, which is
     * why onPause and onResume check it.
     */
    AdLoopView adLoopView;

    /**
     * Holds one page per title and is rebuilt from scratch on every title response.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();
    CustomViewPager viewPager;
    private BeautifulTellTitlePresenter beautifulTellTitlePresenter;
    CoordinatorLayout mainRootview;
    /**
     * Found again from R.id.view_pager in initFragment; tab clicks and the indicator binding use
     * this reference, not viewPager.
     */
    private CustomViewPager mViewPager;
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseTitleGone();
        // Results come back through the view callbacks this activity implements:
        // getBeautifulTellTitle for titles and Ad_List for ads.
        beautifulTellTitlePresenter = new BeautifulTellTitlePresenterImpl(this);
        BeautifulTellTitleDtoIn beautifulTellTitleDtoIn = new BeautifulTellTitleDtoIn();
        beautifulTellTitleDtoIn.personId = App.getInstance().getLoginUid();
        // An AppException here is only printed, leaving the screen without tabs, and the ad
        // request below still runs.
        try {
            beautifulTellTitlePresenter.getBeautifulTellTitle(beautifulTellTitleDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
        presenter1 = new HomeMain1PresenterImpl(this);
        AdvertisementDtoIn advertisementDtoIn = new AdvertisementDtoIn();
        advertisementDtoIn.areaName = App.getInstance().getProperty("perf_city");
        // Asks for the ads of the city stored under the perf_city property, in the ad space named
        // by this code.
        advertisementDtoIn.code = "1T01";

        try {
            presenter1.getAdList(advertisementDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }

        // Relies on appbar being bound by the time super.onCreate returns.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only a fully expanded bar sends content "1" and hides the soft keyboard.
                // Collapsed and every in-between state send "0", so listeners see only expanded
                // versus not expanded.
                if (state == State.EXPANDED) {
                    Notice d = new Notice();
                    d.type = ConstanceValue.MSG_BEAUTY_EXPAND;
                    d.content = "1";
                    RxBus.getDefault().sendRx(d);
                    KeyboardUtils.hideSoftInput(TestActivity.this);

                } else if (state == State.COLLAPSED) {
                    Notice d = new Notice();
                    d.type = ConstanceValue.MSG_BEAUTY_EXPAND;
                    d.content = "0";
                    RxBus.getDefault().sendRx(d);
                } else {
                    Notice d = new Notice();
                    d.type = ConstanceValue.MSG_BEAUTY_EXPAND;
                    d.content = "0";
                    RxBus.getDefault().sendRx(d);

                }
            }
        });
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
        SharePanelFourActivity.actionStart(TestActivity.this,"100000","5");
    }

    @Override
    public void getBeautifulTellTitle(List<BeautifulTellTitleDtoOut> list) {
        initFragment(list);
    }

    /**
     * Example: three titles give three fragments with idkey 0, 1 and 2 and three tabs, and tapping
     * tab 1 moves the pager to page 1.
     */
    private void initFragment(List<BeautifulTellTitleDtoOut> list) {
        mViewPager = (CustomViewPager) findViewById(R.id.view_pager);
        // Clearing first keeps a repeated title response from appending duplicate pages.
        fragments.clear();
        int size = list.size();
        for(int i=0;i<size;i++){
            Bundle data = new Bundle();//数据
            // When a title has no id, the id extra is left out entirely, so the fragment sees no
            // id key at all.
            if (list.get(i).id!=null){
                data.putLong("id", list.get(i).id);
            }
            data.putString("name",list.get(i).labelName);
            data.putInt("idkey", i);
            data.putInt("type", list.get(i).type);
            BeautyHomeListFragment instance =new BeautyHomeListFragment();
            instance.setArguments(data);
            fragments.add(instance);
        }
        NewsFragmentPagerAdapter adapter = new NewsFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // Runs after mViewPager is assigned, which the tab click handlers and ViewPagerHelper.bind
        // depend on.
        initMagicIndicator1(list);
    }

    @Override
    public void judgeIfOnlineView(ReservationOnLineFlagDtoOut reservationOnLineFlagDtoOut) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initMagicIndicator1(List<BeautifulTellTitleDtoOut> list) {
        final MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator1);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields no tabs; otherwise the tab count equals the number of
                // fragments built in initFragment.
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black_444444));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.pink));
                // Tab text comes from labelName, the same value passed to the matching fragment as
                // name.
                simplePagerTitleView.setText(list.get(index).labelName);
                App.scaleScreenHelper.loadViewSize(simplePagerTitleView, 30);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each listener keeps its own tab's position.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the line indicator to the title content rather than the
                // full tab width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                //设置指示器颜色
                indicator.setColors(0xffff0000);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator and pager so swipes move the indicator, while tab clicks drive the
        // pager through setCurrentItem.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    public static void actionStart(Context context) {
        Intent intent =new Intent(context, TestActivity.class);
        // NEW_TASK lets callers start this screen from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    private void AdLoopViewHeader(List<AdvertisementDtoOut> list) {
        adLoopView = (AdLoopView) findViewById(R.id.adloopview);
        App.scaleScreenHelper.loadView(adLoopView);
        // Integer arithmetic: a 1080-pixel-wide screen gives 1080 * 1 / 3 = 360 pixels of banner
        // height.
        adLoopView.setHeight(App.getInstance().getSCREEN_W() * 1 / 3);
        //2.setting adapterData
        adLoopView.refreshData(AdvTurapageUtils.DataConversion(list));
        //3.start loop
        adLoopView.startAutoLoop();
        // Banner taps are handled by this activity's onItemClick.
        adLoopView.setOnClickListener((BaseLoopAdapter.OnItemClickListener) this);

    }

    private HomeMain1Presenter presenter1;
    /**
     * Lets only the first Ad_List response build the banner.
     */
    private boolean  flag =true;

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the banner while the activity is paused; onResume restarts it once the banner
        // exists.
        if (adLoopView !=null){
            adLoopView.stopAutoLoop();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adLoopView !=null){
            adLoopView.startAutoLoop();
        }
    }
    @Override
    public void Active2RecommendList(PageDtoOut<Activity2ConsumerPageDtoOut> recommendActivityPageDtoOut) {

    }

    @Override
    public void Check_SkinTest(SkinTestRecordDtoOut skinTestRecordDtoOut) {

    }

    @Override
    public void Ad_List(AdvertisementSpaceDtoOut advertisementDtoOut) {
        if (flag){
            // Only a non-empty ad list builds the banner; an empty one leaves adLoopView null.
            if (advertisementDtoOut.listDtoOut.getContent().size()>0 ){
                AdLoopViewHeader(advertisementDtoOut.listDtoOut.getContent());
            }
            // The flag flips even when the content was empty, so no later response can build the
            // banner.
            flag = !flag;
        }

    }

    @Override
    public void UpdateVersion(DeviceTypeDtoOut deviceTypeDtoOut) {

    }

    @Override
    public void showError(Throwable t) {

    }
    @Override
    public void onItemClick(PagerAdapter p, View v, int position, int subPosition) {
        // Pauses looping, opens the ad at the tapped position in the banner's loop data, then
        // resumes looping.
        adLoopView.stopAutoLoop();
        AdvTurapageUtils.advTurn(getActivity(), adLoopView.getLoopData().items.get(position));
        adLoopView.startAutoLoop();
    }

}
