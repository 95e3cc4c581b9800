/*
 * Shows one beauty category as two swipeable list pages with a tab strip above them. onCreate
 * sends a title request to the presenter, reads the typeId and name extras that actionStart puts
 * in, and passes two StringClass entries to initFragment. initFragment builds one
 * BeautyInvitationListFragment per entry and hands them to the ViewPager through
 * NewsFragmentPagerAdapter. It then calls initMagicIndicator1, which draws one tab per label in
 * stringList and binds the tabs to the pager. Tabs and pages are matched by index, so stringList
 * and the fragment list must keep the same length and order.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.BeautifulTellTitlePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellTitlePresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautifulTellTitleView;
import com.zalmevik.consumer.ui.activity.BaseNewActivity;
import com.zalmevik.consumer.ui.adapter.NewsFragmentPagerAdapter;
import com.zalmevik.consumer.ui.fragments.BeautyInvitationListFragment;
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
import com.talvodor.pmall.dto.BeautifulTellTitleDtoIn;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoOut;

import java.util.ArrayList;
import java.util.List;

public class BeautyOneItemActivity extends BaseNewActivity implements IBeautifulTellTitleView {


    @Override
    protected int getLayoutView() {
        return R.layout.activity_beauty_ont_item_list;
    }

    /**
     * Sends the title request and reports back through getBeautifulTellTitle on this activity.
     */
    private BeautifulTellTitlePresenter beautifulTellTitlePresenter;
    private CustomViewPager mViewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private List<String> stringList = new ArrayList<>();
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        // This fixed title stays only when there is no launch intent; otherwise the name extra
        // replaces it further down.
        this.setTitle("祛痘");
        setTitleTextBackgroundColor(getResources().getColor(R.color.pink));
        beautifulTellTitlePresenter = new BeautifulTellTitlePresenterImpl(this);
        BeautifulTellTitleDtoIn dtoIn = new BeautifulTellTitleDtoIn();
        dtoIn.personId = App.getInstance().getLoginUid();
        // A failed title request is only logged, and the pages below are still built.
        try {
            beautifulTellTitlePresenter.getBeautifulTellTitle(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
        // The labels are added in the same order as the fragments, so label 0 names page 0 and
        // label 1 names page 1.
        stringList.add("帖子");
        stringList.add("问答");

        // With no launch intent, the method returns before any pager or tabs exist.
        if (getIntent() == null)
            return;
        String typeId = getIntent().getStringExtra("typeId");
        // Every '#' in the name is removed for the title, e.g. "#abc#" becomes "abc".
        setTitle(getIntent().getStringExtra("name").toString().replace("#", ""));

        // Both entries carry the same category id. The string marks which list each one is for,
        // but initFragment reads only typeId and takes the page type from the loop index.
        StringClass stringClass = new StringClass();
        stringClass.typeId = typeId;
        stringClass.tieOrWenDa = "0";

        StringClass stringClass1 = new StringClass();
        stringClass1.typeId = typeId;
        stringClass1.tieOrWenDa = "1";

        List<StringClass> listStringClass = new ArrayList<>();
        listStringClass.add(stringClass);
        listStringClass.add(stringClass1);



        initFragment(listStringClass);//设置Fragments
    }

    /**
     * 初始化Fragments
     */
    private void initFragment(List<StringClass> listStringClass) {
        mViewPager = findViewById(R.id.view_pager);
        // Clearing first means a second call rebuilds the pages instead of adding to them.
        fragments.clear();//清空
        for (int i = 0; i < listStringClass.size(); i++) {
            Bundle bundle = new Bundle();
            // typeId must parse as a long; Long.valueOf throws NumberFormatException for null or
            // non-numeric text.
            bundle.putLong("id", Long.valueOf(listStringClass.get(i).typeId));

            // Index 0 gets the first label and type 0, and index 1 gets the second label and type
            // 1. Any later entry would carry only the id.
            if (i == 0) {
                bundle.putString("name", "帖子");
                bundle.putInt("type", 0);
            }
            if (i == 1) {
                bundle.putString("name", "问答");
                bundle.putInt("type", 1);
            }
            BeautyInvitationListFragment mFragment = new BeautyInvitationListFragment();
            mFragment.setArguments(bundle);
            fragments.add(mFragment);
        }

        NewsFragmentPagerAdapter mAdapetr = new NewsFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapetr);
        // Runs after mViewPager has been assigned, which the tab click handlers and the pager
        // binding both depend on.
        initMagicIndicator1(stringList);

    }

    /**
     * Builds the tab strip from tabList, one title view per label, with an underline that tracks
     * the current page.
     */
    private void initMagicIndicator1(final List<String> tabList) {

        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator1);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Unselected tabs are grey and the selected one is pink; the colour blends between
                // the two while a page is being dragged.
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff3874"));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setText(tabList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping tab N shows page N; the indicator then follows through the
                        // binding made at the end of this method.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline spans the full width of the selected tab.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                // A 2 dp line height, converted to pixels for the device's density.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#ff3874"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the tab selection and the underline position in step with pager scrolls and page
        // changes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void getBeautifulTellTitle(List<BeautifulTellTitleDtoOut> beautifulTellTitleDtoOutList) {
    }


    /**
     * Opens this screen for one category. typeId and name are read back in onCreate, and typeId
     * must be numeric.
     */
    public static void actionStart(Context c, String typeId, String name) {
        Intent intent = new Intent(c, BeautyOneItemActivity.class);
        // The NEW_TASK flag allows callers to start this screen from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("typeId", typeId);
        intent.putExtra("name", name);

        c.startActivity(intent);
    }

    /**
     * Pairs a category id with a marker string, "0" or "1", for one of the two pages.
     */
    public class StringClass {
        private String typeId;
        private String tieOrWenDa;
    }

}
