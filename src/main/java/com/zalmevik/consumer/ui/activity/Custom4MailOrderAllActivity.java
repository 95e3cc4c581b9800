/*
 * Shows the user's mail orders as five swipeable pages under a tab strip, one page per order
 * state. onCreate builds the presenter and calls mailOut. Setup waits for mailOrderOut, the view
 * callback that receives the order configuration. That callback sets the title, builds one list
 * fragment per state, wires the tab strip to the ViewPager and opens the page named by the
 * launching intent's "tag" extra. The live screen is exposed through the public static instance
 * field.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.Custom4MailOrderAllPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4MailOrderAllPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4MailOrderAllView;
import com.zalmevik.consumer.ui.adapter.NewsFragmentPagerAdapter;
import com.zalmevik.consumer.ui.fragments.Custom4MailOrderListFragment;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.FragmentContainerHelper;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.MagicIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.UIUtil;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.talvodor.pmall.dto.CreditOrderExpressUnifiedParameterDtoOut;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Custom4MailOrderAllActivity extends BaseNewActivity implements ICustom4MailOrderAllView {

    MagicIndicator magicIndicator4;
    ViewPager viewPager;

    /**
     * Tab label that picks the starting page; mailOrderOut overwrites it from the intent extra.
     */
    private String selTag = "全部";
    /**
     * Order-state labels. Their order is the page order, and the switch in mailOrderOut hardcodes
     * the same order, so both must change together.
     */
    private String[] tags = {"全部", "待支付", "待发货", "待收货", "待评价"};
    /**
     * List view over tags that the navigator adapter uses for the tab count and titles.
     */
    private List<String> tagList = Arrays.asList(tags);
    /**
     * Pages in tag order; setThisAdapter appends five fragments to it on each call.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Custom4MailOrderAllPresenter presenter;
    /**
     * Configuration received in mailOrderOut; every page gets it as a JSON string argument.
     */
    private CreditOrderExpressUnifiedParameterDtoOut orderConfigData;
    /**
     * Set in onCreate and cleared in onDestroy, so it refers to the most recently created live instance.
     */
    public static Custom4MailOrderAllActivity instance;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom4_mail_order_all;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        // mailOrderOut is this view's callback for the presenter's data. If mailOut throws
        // AppException, it is only printed and no pages are built here.
        presenter = new Custom4MailOrderAllPresenterImpl(this);
        try {
            presenter.mailOut();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * 为每个订单状态创建列表页并设置到 ViewPager
     */
    private void setThisAdapter() {
        // Builds one fragment per tag, each with its own orderState and the same JSON of
        // orderConfigData; e.g. index 3 gets orderState 待收货.
        for (int i = 0; i < tags.length; i++) {
            Custom4MailOrderListFragment fragment = new Custom4MailOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("orderState", tags[i]);
            bundle.putString("orderConfig", new Gson().toJson(orderConfigData));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        NewsFragmentPagerAdapter adapter = new NewsFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // A limit of 5 with five pages keeps every page alive once created, so switching tabs does
        // not recreate the lists.
        viewPager.setOffscreenPageLimit(5);
    }

    /**
     * 初始化订单状态标签指示器
     */
    private void initMagicIndicator4() {
        // Looks the indicator up by id here rather than through the bound field; both use the
        // magic_indicator4 id.
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator4);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tagList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title shifts from gray to red as its page becomes selected. Tapping a title
                // moves the pager to that same index.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.RED);
                simplePagerTitleView.setText(tagList.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline is as wide as the title text and drawn in red.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.RED);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Dividers appear only between titles. They are an uncolored ColorDrawable reporting a
        // 15dp width, so they act as spacing between tabs.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(Custom4MailOrderAllActivity.this, 15);
            }
        });

        // The helper animates the indicator with an overshoot of tension 2.0 over 300 ms.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        // Each page change, whether from a swipe or a title tap, is forwarded to the helper, which
        // moves the tab highlight.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. The tag chooses the
     * opening page; e.g. 待支付 opens page 1.
     */
    public static void actionStart(Context context, String tag) {
        Intent intent = new Intent(context, Custom4MailOrderAllActivity.class);
        intent.putExtra("tag", tag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void mailOrderOut(CreditOrderExpressUnifiedParameterDtoOut orderConfigData) {
        this.orderConfigData = orderConfigData;
        // getString falls back to 全部 only when the extras lack the tag key.
        selTag = getIntent().getExtras().getString("tag", "全部");
        setTitle("我的订单");
        setTitleTextBackgroundColor(getResources().getColor(R.color.pink));

        setShowToolbarLine(View.VISIBLE);
        setToolbarLineColor(Color.parseColor("#cecece"));

        // The adapter and the tab strip with its page listener are set up before the switch below
        // sets the current item.
        setThisAdapter();

        initMagicIndicator4();
        // Maps the tag to its index in tags; e.g. 待评价 selects 4. A tag matching no case leaves the
        // pager on its first page.
        switch (selTag) {
            case "全部":
                viewPager.setCurrentItem(0);
                break;
            case "待支付":
                viewPager.setCurrentItem(1);
                break;
            case "待发货":
                viewPager.setCurrentItem(2);
                break;
            case "待收货":
                viewPager.setCurrentItem(3);
                break;
            case "待评价":
                viewPager.setCurrentItem(4);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        // Exposes this activity through the view interface.
        return Custom4MailOrderAllActivity.this;
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points here. Destroying an older instance
        // after a newer one was created therefore keeps the newer reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
