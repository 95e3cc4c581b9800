/*
 * Shows a screen of tabbed lists. On creation it asks one presenter for the current user's tab
 * titles and another for a floating red packet button, then fills in the page when the presenters
 * call back. getBeautifulTellTitle keeps the titles in out and builds one BeautyHomeListFragment
 * per title, a pager adapter and a tab strip attached to the pager. redPacketButton stores the
 * button data and loads its image, and tapping the button hands that data to RedPacketSkip. App
 * bar expand and collapse changes are broadcast over RxBus, and MSG_INDEX_IMAGE notices swap the
 * header image using the stored titles.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.KeyboardUtils;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.mvp.presenter.BeautifulTellTitlePresenter1;
import com.zalmevik.consumer.mvp.presenter.RedPacketButtonPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellTitlePresenterImpl1;
import com.zalmevik.consumer.mvp.presenter.impl.RedPacketButtonPresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautifulTellTitleView1;
import com.zalmevik.consumer.mvp.view.IRedPacketButtonView;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.activity.BaseNewActivity;
import com.zalmevik.consumer.ui.activity.Custom5SearchActivity;
import com.zalmevik.consumer.ui.adapter.NewsFragmentPagerAdapter;
import com.zalmevik.consumer.ui.fragments.BeautyHomeListFragment;
import com.zalmevik.consumer.ui.mfallshare.SharePanelFourActivity;
import com.zalmevik.consumer.utils.mfutils.skip_package.RedPacketSkip;
import com.zalmevik.consumer.widget.AppBarStateChangeListener;
import com.zalmevik.consumer.widget.CustomViewPager;
import com.zalmevik.consumer.widget.MenuPop;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.BeautyHomeListViewPagerHelper;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.MagicIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoIn;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoOut;
import com.talvodor.pmall.dto.RedPacketButtonDtoIn;
import com.talvodor.pmall.dto.RedPacketButtonDtoOut;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BeautyHomeListActivity extends BaseNewActivity implements IBeautifulTellTitleView1, IRedPacketButtonView {
    /**
     * Looked up from R.id.view_pager in initFragment, which is the same id the binder uses for
     * viewPager. The adapter and the tab helper use this field, while tab clicks use viewPager.
     */
    private CustomViewPager mViewPager;
    /**
     * These fields are package-private so that the binder in this package can assign them. They
     * are null until bind runs and null again after unbind.
     */
    MagicIndicator tabs;
    AppBarLayout appbar;
    CollapsingToolbarLayout collapsingToolbar;
    LinearLayout llTag;
    Toolbar toolbar;
    LinearLayout llItit;
    CustomViewPager viewPager;
    RelativeLayout rlLayout;
    MenuPop menuPop;
    ImageView videoBack;
    CoordinatorLayout coordinator;
    ImageView ivImageDoudaren;
    ImageView ivDoudarenSousuo;
    ImageView ivShare;
    ImageView ivRedPacket;
    private BeautifulTellTitlePresenter1 beautifulTellTitlePresenter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String url;
    private int type;
    /**
     * Tab titles from the latest presenter callback. It stays null until then, which the notice
     * handler checks for. Its indexes match the tab and fragment positions.
     */
    private List<BeautifulTellTitleDtoOut> out;
    private String title;
    /**
     * The latest red packet button response, which is read when the button is tapped.
     */
    private RedPacketButtonDtoOut redPacketButtonDtoOut;
    private RedPacketButtonPresenter buttonPresenter;
    private int redPacketFlag;
    ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_beauty_home_list;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setVisibility(View.GONE);
        setTitle(R.string.pox);
        setBaseTitleGone();
        setTitleTextBackgroundColor(getResources().getColor(R.color.pink));
        collapsingToolbar.setEnabled(false);
        setRightButtonBgResId2(R.mipmap.bt_share, 13, 47);
        beautifulTellTitlePresenter = new BeautifulTellTitlePresenterImpl1(this);
        buttonPresenter = new RedPacketButtonPresenterImpl(this);
        //获取美好故事标题的接口
        BeautifulTellTitleDtoIn in = new BeautifulTellTitleDtoIn();
        // The request carries only the logged-in user's id.
        in.personId = App.getInstance().getLoginUid();
        try {
            beautifulTellTitlePresenter.getBeautifulTellTitle(in);
        } catch (AppException e) {
            e.printStackTrace();
        }

        //隐藏和显示
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.MSG_BEAUTY_EXPAND;
                    notice.content = "1";
                    RxBus.getDefault().sendRx(notice);
                    KeyboardUtils.hideSoftInput(BeautyHomeListActivity.this);
                } else if (state == State.COLLAPSED) {
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.MSG_BEAUTY_EXPAND;
                    notice.content = "0";
                    RxBus.getDefault().sendRx(notice);

                } else {
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.MSG_BEAUTY_EXPAND;
                    notice.content = "0";
                    RxBus.getDefault().sendRx(notice);
                }
            }
        });
        initIntent();


        mImmersionBar = ImmersionBar.with(this);
        // Passes toolbar to ImmersionBar as the title bar and asks for dark status bar text. The
        // instance is kept in mImmersionBar so onDestroy can release it.
        mImmersionBar.titleBar(toolbar).statusBarDarkFont(true).init();
        videoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Handles notice MSG_INDEX_IMAGE, whose content is a List of [tab index, class name]. Notices are
        // ignored until the titles have arrived (out != null). The index must be a valid position
        // in out.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        //获取到美好故事详情的图片链接
                        if (notice.type == ConstanceValue.MSG_INDEX_IMAGE && out != null && notice.content != null) {
                            // Example: content [2, this class's name] loads out.get(2).img with
                            // AppConfig.IMG_W800 appended into the header image. Notices that name
                            // any other class are ignored.
                            List list = (List) notice.content;
                            int index = (int) list.get(0);
                            String className = (String) list.get(1);
                            //假如判断value等于这个类名
                            if (className.equals(BeautyHomeListActivity.class.getName())) {
                                String img = out.get(index).img;
                                Glide.with(getActivity()).load(img + AppConfig.IMG_W800).into(ivImageDoudaren);
                            }
                        }

                    }
                }));
        ivDoudarenSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到搜索页
                Custom5SearchActivity.actionStart(BeautyHomeListActivity.this);
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                SharePanelFourActivity.actionStart(BeautyHomeListActivity.this, "100000","5",App.getInstance().getProperty("perf_city"));
            }
        });
        getRedButton();
        initClick();
    }




    private void initClick() {
        // throttleFirst accepts a tap and then drops further taps for 2 seconds. For example, taps
        // at 0 s, 1 s and 2.5 s lead to two calls, for the taps at 0 s and 2.5 s.
        RxView.clicks(ivRedPacket).throttleFirst(2, TimeUnit.SECONDS).subscribe(
                new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Passes whatever response redPacketButton stored most recently.
                        RedPacketSkip.getSingleton().skipClass(BeautyHomeListActivity.this, redPacketButtonDtoOut);
                    }
                });
    }


    private void initIntent() {
        // The no-argument actionStart sends no title extra, so in that case title stays null.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        title = intent.getStringExtra("title");
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
    }

    /**
     * 获取美好者的红包的数据
     */
    private void getRedButton() {
        RedPacketButtonDtoIn in = new RedPacketButtonDtoIn();
        // showPage is sent as 2. The answer comes back through redPacketButton.
        in.showPage = 2;
        try {
            buttonPresenter.redPacketButton(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getBeautifulTellTitle(List<BeautifulTellTitleDtoOut> out) {
        // The list is kept so that later MSG_INDEX_IMAGE notices can look up an image by tab index.
        this.out = out;
        // Calling this again rebuilds all fragments and the tab strip from the new list.
        initFragment(out);
    }

    /**
     * 初始化viewpager
     */
    private void initFragment(List<BeautifulTellTitleDtoOut> out) {
        mViewPager = findViewById(R.id.view_pager);

        // Clearing first stops a repeated callback from appending a second set of fragments.
        fragments.clear();
        int size = out.size();
        // Example: three titles yield three fragments with idkey 0, 1 and 2, and the tab strip
        // reports a count of 3. Tab i, page i and out.get(i) therefore line up.
        for (int i = 0; i < size; i++) {
            Bundle bd = new Bundle();
            // id may be null, and in that case the "id" key is left out of the bundle, so the
            // fragment gets no id for that tab.
            if (out.get(i).id != null)
                bd.putLong("id", out.get(i).id);
            bd.putString("name", out.get(i).labelName);
            bd.putInt("idkey", i);
            bd.putInt("type", out.get(i).type);
            BeautyHomeListFragment tab1 = new BeautyHomeListFragment();
            tab1.setArguments(bd);
            fragments.add(tab1);
        }

        NewsFragmentPagerAdapter mAdapetr = new NewsFragmentPagerAdapter(getSupportFragmentManager(), fragments);//初始化adapter
        mViewPager.setAdapter(mAdapetr);
        //给顶部加标题
        initMagicIndicator1(out);
    }

    @Override
    public void onDestroy() {
        // Releases the title presenter and the ImmersionBar state before the base class finishes
        // destroying the activity.
        if (beautifulTellTitlePresenter != null)
            beautifulTellTitlePresenter.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        super.onDestroy();
    }

    /**
     * 初始化顶部标签
     */
    private void initMagicIndicator1(List<BeautifulTellTitleDtoOut> out) {
        // Finds the same view by id that the binder stores in tabs.
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator1);
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // out here is the method parameter captured by the anonymous adapter, not the
                // field. An empty list gives a tab strip with no titles.
                return out == null ? 0 : out.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white));
                // The normal and selected colors are both white, so the color transition between
                // tabs shows no change. The underline indicator is what marks the selected tab.
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setText(out.get(index).labelName);
                App.scaleScreenHelper.loadViewSize(simplePagerTitleView, 30);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tab clicks drive viewPager, the binder's reference to the same view as
                        // mViewPager.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the width of the title content rather
                // than the whole tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineHeight(8);
                linePagerIndicator.setColors(Color.WHITE);
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Attaches the indicator to mViewPager after setNavigator, once the pager already has the
        // adapter set in initFragment.
        BeautyHomeListViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    /**
     * 打开此窗体
     *
     * @param context
     */
    public static void actionStart(Context context, String title) {
        Intent intent = new Intent(context, BeautyHomeListActivity.class);
        // FLAG_ACTIVITY_NEW_TASK allows the activity to be started from a non-Activity context,
        // such as an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    /**
     * Same as the overload above but sends no title extra.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BeautyHomeListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void redPacketButton(RedPacketButtonDtoOut buttonDtoOut) {
        redPacketButtonDtoOut = buttonDtoOut;
        // A missing image is only logged and ivRedPacket is left unchanged, but the stored data is
        // still used when the button is tapped.
        if (redPacketButtonDtoOut.image == null) {
            LogUtil.e("skipClassShowImage", "访问的悬浮按钮图片为空，未满足基本功能");
        } else {
            Glide.with(getActivity())
                    .load(redPacketButtonDtoOut.image)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(ivRedPacket);
        }

    }

    @Override
    public Activity getActivity() {
        return BeautyHomeListActivity.this;
    }
}
