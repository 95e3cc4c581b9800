/*
 * Drives a home page of label tabs, each showing its own child fragment in a pager under a
 * collapsible header image. On creation it builds three presenters and subscribes to bus notices
 * that swap the header image for the selected tab. initLogic asks for the tab titles, the ad list
 * and the floating red packet button, and the presenters answer through the view callbacks here.
 * getBeautifulTellTitle stores the tabs in tabList and builds the pager and indicator from them,
 * and the bus handler reads tabList by index. Once initLogic has run, each onResume repeats those
 * requests, but the titles are asked for only until one answer has arrived.
 */
package com.zalmevik.consumer.ui.fragments_v1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.basic.BasicFragment;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.mvp.presenter.BeautifulTellTitlePresenter1;
import com.zalmevik.consumer.mvp.presenter.HomeMain1Presenter;
import com.zalmevik.consumer.mvp.presenter.RedPacketButtonPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellTitlePresenterImpl1;
import com.zalmevik.consumer.mvp.presenter.impl.HomeMain1PresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.RedPacketButtonPresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautifulTellTitleView1;
import com.zalmevik.consumer.mvp.view.IHomeMain1View;
import com.zalmevik.consumer.mvp.view.IRedPacketButtonView;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.activity.Custom5SearchActivity;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;
import com.zalmevik.consumer.ui.adapter.NewsFragmentPagerAdapter;
import com.zalmevik.consumer.ui.mfallshare.SharePanelFourActivity;
import com.zalmevik.consumer.utils.mfutils.skip_package.RedPacketSkip;
import com.zalmevik.consumer.widget.AppBarStateChangeListener;
import com.zalmevik.consumer.widget.CustomViewPager;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.BeautyHomeFragmentViewPagerHelper;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.MagicIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoIn;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoOut;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.RedPacketButtonDtoIn;
import com.talvodor.pmall.dto.RedPacketButtonDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class Home2Fragment extends BasicFragment implements

        IBeautifulTellTitleView1,
        IHomeMain1View,
        IRedPacketButtonView,
        BaseLoopAdapter.OnItemClickListener,
        View.OnClickListener {
    /**
     * Cleared only by getBeautifulTellTitle, so the titles keep being requested on each initLogic
     * until an answer has been handled.
     */
    private boolean isFirstGetTag = true;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Set by the first initLogic; after that onResume reruns initLogic, so returning to the page
     * refreshes the ad list and red packet button.
     */
    private boolean islogic = false;
    private boolean flag=true;
    private int redPacketFlag;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_beauty_home_list_doudaren;
    }

    public static Home2Fragment newInstance() {
        return new Home2Fragment();
    }

    /**
     * Binds every view field; later steps such as onCreateView, onActivityCreated and the bus
     * handler read these fields and need this to have run first.
     */
    @Override
    protected void initView(View view) {
        magic_indicator1 = (MagicIndicator) view.findViewById(R.id.magic_indicator1);
        appbar = (AppBarLayout) view.findViewById(R.id.appbar);
        ll_itit = (LinearLayout) view.findViewById(R.id.ll_itit);
        view_pager = (CustomViewPager) view.findViewById(R.id.view_pager);
        rlLayout = (RelativeLayout) view.findViewById(R.id.rl_layout);
        doudaren_sousuo = (ImageView) view.findViewById(R.id.doudaren_sousuo);
        ivImageDoudaren = (ImageView) view.findViewById(R.id.iv_image_doudaren);
        ivShare = (ImageView) view.findViewById(R.id.iv_share);
        ivRedPacket = (ImageView) view.findViewById(R.id.iv_redPacket);
        doudaren_sousuo.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenters are built here, before any request, and take this fragment as the view that
        // receives their results.
        buttonPresenter = new RedPacketButtonPresenterImpl(this);
        beautifulTellTitlePresenter = new BeautifulTellTitlePresenterImpl1(this);
        presenter1 = new HomeMain1PresenterImpl(this);
        // Created in onCreate, before any view exists. The handler is safe because tabList is only
        // set after the views are bound. observeOn keeps the Glide call and view updates on the
        // main thread.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice args) {

                        // Type MSG_INDEX_IMAGE is handled only after getBeautifulTellTitle has stored the
                        // tab list, so the index is read against the current tabs and must be
                        // below tabList.size().
                        if (args.type == ConstanceValue.MSG_INDEX_IMAGE
                                && tabList != null && args.content != null) {
                            // content holds the selected tab index and the name of the target class
                            List lInt = (List) args.content;
                            // The list is read by position: element 0 is the tab index as an
                            // Integer and element 1 is a class name, so a sender must put them in
                            // that order.
                            int id = (Integer) lInt.get(0);
                            String actionName = (String) lInt.get(1);
                            // Other screens may post the same notice type, so only notices naming
                            // this class change this header.
                            if (actionName.equals(Home2Fragment.class.getName())) {
                                String imga = tabList.get(id).img;
                                // The current drawable is the placeholder, so the old header stays
                                // visible until the new image has loaded; the URL is the tab's img
                                // with AppConfig.IMG_W800 appended.
                                Glide.with(getActivity())
                                        .load(imga + AppConfig.IMG_W800)
                                        .apply(new RequestOptions()
                                                .placeholder(ivImageDoudaren.getDrawable()))
                                        .into(ivImageDoudaren);
                            }
                        }
                    }
                }));
    }

    AppBarLayout appbar;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Publishes type MSG_BEAUTY_EXPAND with "1" only when fully expanded. Collapsed and every in-between
        // state send "0".
        appbar.addOnOffsetChangedListener(
                new AppBarStateChangeListener() {
                    @Override
                    public void onStateChanged(AppBarLayout appBarLayout, State state) {
                        if (state == State.EXPANDED) {
                            Notice notice = new Notice();
                            notice.type = ConstanceValue.MSG_BEAUTY_EXPAND;
                            notice.content = "1";
                            RxBus.getDefault().sendRx(notice);
                                    /*展开状态*/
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
        // Runs after the view has been bound, because initClick subscribes to clicks on
        // ivRedPacket.
        initClick();
    }

    /**
     * Asks for the floating button with showPage 2; the answer arrives in redPacketButton, and a
     * thrown AppException is only printed, leaving the button as it was.
     */
    private void getRedButton() {
        RedPacketButtonDtoIn redPacketButtonDtoIn = new RedPacketButtonDtoIn();
        redPacketButtonDtoIn.showPage = 2;

        try {
            buttonPresenter.redPacketButton(redPacketButtonDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void initClick() {
        // throttleFirst lets the first tap through and drops further taps for the next 2 seconds,
        // so a quick double tap opens the target once.
        RxView.clicks(ivRedPacket).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Passes the last response stored by redPacketButton, which is still null
                        // if no response has arrived yet.
                        RedPacketSkip.getSingleton().skipClass(getActivity(),redPacketButtonDtoOut);
                    }
                });
    }
    /**
     * Opens the share panel with fixed arguments and the city kept in the app property
     * "perf_city".
     */
    private void initRightClick() {
        SharePanelFourActivity.actionStart(getActivity(), "100000",
                "5",
                App.getInstance().getProperty(
                        "perf_city"));
    }

    private BeautifulTellTitlePresenter1 beautifulTellTitlePresenter;
    private RedPacketButtonPresenter buttonPresenter;

    /**
     * Set only by getBeautifulTellTitle; the bus handler checks it for null, so header notices
     * that come before the titles are ignored.
     */
    private List<BeautifulTellTitleDtoOut> tabList;

    /**
     * Rebuilds the whole pager from the given list: one Home2BeautyFragment per entry, in list
     * order, then a new adapter and indicator. For three labels this makes three fragments with
     * idkey 0, 1 and 2, and the indicator shows three titles.
     */
    @Override
    public void getBeautifulTellTitle(List<BeautifulTellTitleDtoOut> BeautifulTellTitleDtoOuts) {
        isFirstGetTag = false;
        // Cleared first, so a repeated call replaces the old pages instead of adding to them.
        fragments.clear();

        int Num = BeautifulTellTitleDtoOuts.size();
        tabList = BeautifulTellTitleDtoOuts;
        // Sets a fixed background behind the header image, which the bus handler later loads per
        // tab.
        ivImageDoudaren.setBackgroundResource(R.mipmap.doudaren_background);
        for (int i = 0; i < Num; i++) {

            Bundle bundle = new Bundle();
            // The id is put only when present, so a fragment for a label without an id finds no
            // "id" key in its arguments.
            if (BeautifulTellTitleDtoOuts.get(i).id != null) {
                bundle.putLong("id", BeautifulTellTitleDtoOuts.get(i).id);
            }
            bundle.putString("name", BeautifulTellTitleDtoOuts.get(i).labelName);
            // "idkey" is the tab position, the same index used in tabList.
            bundle.putInt("idkey", i);
            bundle.putInt("type", BeautifulTellTitleDtoOuts.get(i).type);
            bundle.putString("imagename", BeautifulTellTitleDtoOuts.get(i).img);
            Home2BeautyFragment beautyFragment = new Home2BeautyFragment();
            beautyFragment.setArguments(bundle);
            fragments.add(beautyFragment);

        }
        // A new adapter on the child fragment manager each time, built over the fragments list
        // filled above.
        NewsFragmentPagerAdapter fragmentPagerAdapter = new NewsFragmentPagerAdapter(
                getChildFragmentManager(), fragments);

        view_pager.setAdapter(fragmentPagerAdapter);

        // The indicator takes the same list, so its titles line up one-to-one with the pager
        // pages.
        initMagicIndicator1(BeautifulTellTitleDtoOuts);
    }

    /**
     * Does nothing on error; since isFirstGetTag stays true until titles arrive, the next
     * initLogic asks for them again.
     */
    @Override
    public void showError(Throwable error) {
    }

    @Override
    public void judgeIfOnlineView(ReservationOnLineFlagDtoOut reservationOnLineFlagDtoOut) {

    }
    /**
     * Only refreshes after the first initLogic, which sets islogic.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(islogic){
            initLogic();
        }
    }

    @Override
    protected void initLogic() {
        islogic = true;
        // Titles are fetched only until getBeautifulTellTitle has run once, so the pager is not
        // rebuilt on each resume.
        if (isFirstGetTag) {
            BeautifulTellTitleDtoIn in = new BeautifulTellTitleDtoIn();
            in.personId = App.getInstance().getLoginUid();
            try {
                beautifulTellTitlePresenter.getBeautifulTellTitle(in);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }

        // The ad request is sent on every call with the city from "perf_city" and the fixed code
        // "1T01"; an AppException is only printed.
        AdvertisementDtoIn advertisementDtoIn = new AdvertisementDtoIn();
        advertisementDtoIn.areaName = App.getInstance().getProperty(
                "perf_city");

        advertisementDtoIn.code = "1T01";
        try {
            presenter1.getAdList(advertisementDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
        // The red packet button is asked for again on every initLogic, so a changed button shows
        // up after the page resumes.
        getRedButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    CustomViewPager view_pager;
    LinearLayout ll_itit;

    private int type;
    private String url;

    /**
     * Places the status bar over toolbar and uses dark status bar text; immersionEnabled returning
     * true switches this on.
     */
    @Override
    protected void immersionInit(ImmersionBar mImmersionBar) {
        super.immersionInit(mImmersionBar);
        mImmersionBar.titleBar(toolbar)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Builds the tab strip for the given titles and binds it to view_pager, so swiping the pager
     * moves the strip and tapping a title moves the pager.
     */
    private void initMagicIndicator1(final List<BeautifulTellTitleDtoOut> listTitle) {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null list gives zero tabs instead of failing here.
                return listTitle == null ? 0 : listTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Normal and selected colours are both white, so the selected tab is marked by the
                // line indicator rather than by text colour.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setText(listTitle.get(index).labelName);
                // Scales each title through the app's screen helper with the value 30.
                App.scaleScreenHelper.loadViewSize(simplePagerTitleView,30);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab position, which is also the pager page, because both
                        // come from the same list in the same order.
                        view_pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // The line spans the width of the selected title (wrap content mode), 8 high and
                // white.
                indicator.setLineHeight(8);
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        });
        magic_indicator1.setNavigator(commonNavigator);
        // Links the indicator to the pager's page changes; it must come after the navigator is set
        // on magic_indicator1.
        BeautyHomeFragmentViewPagerHelper
                .bind(magic_indicator1, view_pager);
    }

    ImageView doudaren_sousuo;
    ImageView ivImageDoudaren;
    ImageView ivShare;
    ImageView ivRedPacket;
    MagicIndicator magic_indicator1;
    RelativeLayout rlLayout;

    /**
     * This page is the second tab of HomeBasicActivity: the running home switches to it, and is
     * brought forward as its own actionStart does.
     */
    public static void actionStart(Context context) {
        // The notice with content 1 is sent before the activity starts, so it reaches only
        // subscribers already listening on the bus.
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_HOME_MAIN_PAGE;
        notice.content = 1;
        RxBus.getDefault().sendRx(notice);
        Intent intent = new Intent(context, HomeBasicActivity.class);
        // NEW_TASK lets a non-activity context start it; CLEAR_TOP with SINGLE_TOP removes
        // activities above an existing HomeBasicActivity and hands it the intent instead of making
        // a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // ivShare is assigned only in initView, so this line relies on super.onCreateView having
        // inflated the layout and called initView.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initRightClick();

            }
        });


        return inflate;
    }

    View inflate1;

    @Override
    public void onDestroyView() {



        super.onDestroyView();

    }

    /**
     * Only the search icon is registered with this listener in initView, so other ids pass through
     * with no effect.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.doudaren_sousuo) {
            Custom5SearchActivity.actionStart(getActivity());
        }
    }

    private HomeMain1Presenter presenter1;

    @Override
    public void Ad_List(AdvertisementSpaceDtoOut advertisementSpaceDtoOuts) {
    }

    @Override
    public void Active2RecommendList(PageDtoOut<Activity2ConsumerPageDtoOut> dto) {
    }
    @Override
    public void Check_SkinTest(SkinTestRecordDtoOut skinTestRecordDtoOut) {

    }

    @Override
    public void UpdateVersion(DeviceTypeDtoOut dto) {

    }

 /**
  * Holds the latest red packet response; the click handler in initClick reads it when the icon is
  * tapped.
  */
 private   RedPacketButtonDtoOut redPacketButtonDtoOut;


    /**
     * This method touches only the red packet data, not the tab list.
     */
    @Override
    public void redPacketButton(RedPacketButtonDtoOut out) {
        redPacketButtonDtoOut = out;
        // Without an image nothing is loaded and the icon keeps whatever it showed before, but the
        // response is already stored, so a tap still uses it.
        if(redPacketButtonDtoOut.image==null){
            LogUtil.e("skipClassShowImage","\u8bbf\u95ee\u7684\u60ac\u6d6e\u6309\u94ae\u56fe\u7247\u4e3a\u7a7a\uff0c\u672a\u6ee1\u8db3\u57fa\u672c\u529f\u80fd");
            return;
        }
        // RESOURCE keeps the decoded image in the disk cache, so later loads of the same image
        // skip decoding.
        Glide.with(getActivity()).load(redPacketButtonDtoOut.image).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(ivRedPacket);


    }

    @Override
    public void onItemClick(PagerAdapter adapter, View view, int position, int realPosition) {

    }

    /**
     * Enables the immersion setup done in immersionInit.
     */
    @Override
    protected boolean immersionEnabled() {
        return true;
    }
}
