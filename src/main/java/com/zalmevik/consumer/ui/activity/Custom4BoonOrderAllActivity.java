/*
 * Shows the user's points orders in five state tabs. onCreate asks the presenter for the order
 * settings. Its callback getCustom4OrderFieldView stores the service phone and abolish date in
 * AppConfig. On its first call it also builds one Custom4OrderFragment per entry of tags, passing
 * the state and the two cancel times as arguments, binds the tab strip to the pager, and selects
 * the tab matching AppConfig.chooseOrderState. The static instence points at the newest screen,
 * and onDestroy clears it only while it still points at this one.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talvodor.pmall.dto.CreditOrderUnifiedParameterDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.Custom4OrderFieldPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Csutom4OrderFiedlPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4OrderFieldView;
import com.zalmevik.consumer.ui.adapter.NewsFragmentPagerAdapter;
import com.zalmevik.consumer.ui.fragments.Custom4OrderFragment;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.MagicIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;

/**
 * Points orders in state tabs. The tab to open comes from AppConfig.chooseOrderState; the pages
 * are built once the order time limits (shown on unpaid orders) have arrived.
 */
public class Custom4BoonOrderAllActivity extends BaseNewActivity implements ICustom4OrderFieldView {

    /**
     * The screen shown last, so pay results can close it before opening a fresh one.
     */
    public static Custom4BoonOrderAllActivity instence;

    /**
     * Tab titles in page order; each is also passed to its fragment as orderState and compared
     * with AppConfig.chooseOrderState, so renaming one changes the fragment's state and which tab
     * opens.
     */
    private final String[] tags = {"全部", "待支付", "待使用", "待评价", "退款单"};
    private ViewPager viewPager;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Custom4BoonOrderAllActivity.class);
        // The new-task flag lets callers start this screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom4_mail_order_all;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set as soon as the screen exists, so other screens can reach and close it while it is
        // open; onDestroy undoes it.
        instence = this;
        setTitle("我的订单");
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        Custom4OrderFieldPresenter presenter = new Csutom4OrderFiedlPresenterImpl(this);
        // An AppException is only printed here; the tabs appear only when getCustom4OrderFieldView
        // is called.
        try {
            presenter.custom4OrderField();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCustom4OrderFieldView(CreditOrderUnifiedParameterDtoOut dto) {
        // A null dto leaves the AppConfig values as they were and gives the fragments no cancel
        // dates, but the tabs are still built.
        if (dto != null) {
            // The orders' service line (联系客服) and their use-by text read these.
            AppConfig.phone400 = dto.phone;
            AppConfig.abolishDate = dto.abolishDate;
        }
        // A later call refreshes the AppConfig values but does not rebuild the pages, so the
        // fragments keep the cancel dates from the first call.
        if (viewPager.getAdapter() != null) return;
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String tag : tags) {
            Bundle bundle = new Bundle();
            bundle.putString("orderState", tag);
            if (dto != null) {
                bundle.putString("payCancellDate", dto.payCancellDate);
                bundle.putString("seckillCancellDate", dto.seckillCancellDate);
            }
            Custom4OrderFragment fragment = new Custom4OrderFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new NewsFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // With a limit equal to the page count, every page stays alive, so switching tabs does not
        // recreate their fragments.
        viewPager.setOffscreenPageLimit(tags.length);
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator4);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tags.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(Color.RED);
                titleView.setText(tags[index]);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.RED);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes swipes move the indicator and indicator changes follow the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // "全部订单" (from the home page) and any unknown state open the first tab.
        for (int i = 0; i < tags.length; i++) {
            // Exact string match. Example: chooseOrderState "待使用" matches i = 2 and the third tab
            // opens; null matches nothing, since equals(null) is false.
            if (tags[i].equals(AppConfig.chooseOrderState)) viewPager.setCurrentItem(i);
        }
    }

    @Override
    public void onDestroy() {
        // The check keeps a newer screen's reference, set in its own onCreate, from being cleared
        // when this older one is destroyed.
        if (instence == this) instence = null;
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
