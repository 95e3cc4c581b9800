/*
 * Builds a screen whose top is an auto-looping ad banner inside a collapsing app bar and whose
 * body is a pager of session pages under a strip of session titles. In onCreate it asks one
 * presenter for ads and another for the session list. The results come back through getAdvNew and
 * getDeftOfHandSessionList, which fill the banner and rebuild the pager and title strip. The
 * session list is also reloaded when the fragment is shown again and when a refresh notice arrives
 * on the event bus. Each session's type field, 0, 1 or 2, picks both the fragment class of its
 * page and the styling of its title. App bar collapse changes are posted as notices on the RxBus.
 */
package com.zalmevik.consumer.ui.fragments_v1.deftofhead_v1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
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
import com.zalmevik.consumer.base.BaseFragment;
import com.zalmevik.consumer.base.inltializationinformation.InltialzationInformationDo;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.dialog.ActiveRuleUtilDialogFragment;
import com.zalmevik.consumer.dialog.DeftOfHandShareDialogFragment;
import com.zalmevik.consumer.mvp.presenter.AdvNewPresener;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandSessionListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.AdvNewPresenerImpl;
import com.zalmevik.consumer.mvp.presenter.impl.DeftOfHandSessionListPresenterImpl;
import com.zalmevik.consumer.mvp.view.AdvNewView;
import com.zalmevik.consumer.mvp.view.IDeftOfHandSessionListView;
import com.zalmevik.consumer.mvp.view.IDeftOfHandShareView;
import com.zalmevik.consumer.mvp.view.SendOffsetChangedView;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.ui.adapter.DeleteFragmentPagerAdapter;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvTurapageUtils;
import com.zalmevik.consumer.widget.AppBarStateChangeListener;
import com.zalmevik.consumer.widget.CustomViewPager;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.MagicIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.SnapUpActivitySessionDtoOut;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the view for both presenters, so each presenter calls back into this fragment with its
 * result.
 */
public class DeftOfHandShopListFragment extends BaseFragment implements AdvNewView, IDeftOfHandSessionListView {
    CustomViewPager customViewPager;

    MagicIndicator magicIndicator;

    AdLoopView adLoopView1;

    ImageView ivNoData;

    DeleteFragmentPagerAdapter mAdapetr;

    /**
     * Latest session list from the presenter; its order is both the page order of the pager and
     * the order of the titles.
     */
    List<SnapUpActivitySessionDtoOut> snapUpActivitySessionDtoOuts;

    AdvNewPresener advNewPresener;

    AppBarLayout appbar;

    RelativeLayout rlBackground;

    AppBarLayout appBarLayout;

    CollapsingToolbarLayout collapsing_toolbar;

    private ImageView ivGongLv;
    private ImageView backImageview;
    private ImageView ivFenXiang;

    IDeftOfHandShareView view;

    /**
     * Replaced by a new instance in onHiddenChanged each time the fragment is shown again.
     */
    DeftOfHandSessionListPresenter deftOfHandSessionListPresenter;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (newInstance()!=null&&!hidden){
            deftOfHandSessionListPresenter = new DeftOfHandSessionListPresenterImpl(this);
            try {
                deftOfHandSessionListPresenter.getDeftOfHandSessionList();
            } catch (AppException e) {
                e.printStackTrace();
            }
        }
    }

    private String isSend="0";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests start here, before the fragment's view exists; their results are applied
        // later in getAdvNew and getDeftOfHandSessionList.
        setGuangGaoNet();
        deftOfHandSessionListPresenter = new DeftOfHandSessionListPresenterImpl(this);
        try {
            deftOfHandSessionListPresenter.getDeftOfHandSessionList();
        } catch (AppException e) {
            e.printStackTrace();
        }

        // Reloads the session list when a notice of type MSG_DEFTOFREFRESH arrives; it is handled on the main
        // thread because the reload ends up rebuilding views.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // Notices of any other type on the same bus are ignored.
                        if (notice.type==ConstanceValue.MSG_DEFTOFREFRESH){
                            try {
                                deftOfHandSessionListPresenter.getDeftOfHandSessionList();
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }));
    }

    /**
     * Plain construction with no arguments; nothing in this fragment reads getArguments.
     */
    public static DeftOfHandShopListFragment newInstance(){
        return new DeftOfHandShopListFragment();
    }

    /**
     * 获得广告链接
     */
    private void setGuangGaoNet() {
        // The request's area name is the stored "perf_city" property, falling back to
        // AppConfig.DefaultCity when nothing is stored, and its code is the fixed slot code below;
        // the answer arrives in getAdvNew.
        advNewPresener = new AdvNewPresenerImpl(this);
        AdvertisementDtoIn dto = new AdvertisementDtoIn();
        String city = App.getInstance().getProperty("perf_city");
        if (city == null) {
            city = AppConfig.DefaultCity;
        }
        dto.areaName = city;//地点
        dto.code = "1P01";
        try {
            advNewPresener.getAdv(dto);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载广告
     */
    private void setGuangGaoFirst(AdvertisementSpaceDtoOut result) {
        // An empty content list shows the single fallback image instead of the banner.
        if (result.listDtoOut.getContent().size() > 0) {
            adLoopView1.setVisibility(View.VISIBLE);
            ivNoData.setVisibility(View.GONE);
            // Keeps the banner at a 16:9 ratio to the screen width; a 1080-pixel-wide screen gives
            // 1080 * 9 / 16 = 607 after integer division.
            adLoopView1.setHeight(App.getInstance().getSCREEN_W() * 9 / 16);
            adLoopView1.refreshData(AdvTurapageUtils.DataConversion(result.listDtoOut.getContent()));
            adLoopView1.startAutoLoop();
            // Final copy so the anonymous click listener can reach the banner.
            final AdLoopView finalAdLoopView = adLoopView1;
            adLoopView1.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(PagerAdapter adapter, View view, final int position, int itemId) {
                    // Auto-looping pauses while the tapped ad's target is opened and resumes
                    // afterwards; position indexes the converted items held by the loop view.
                    finalAdLoopView.stopAutoLoop();
                    AdvTurapageUtils.advTurn(getActivity(), finalAdLoopView.getLoopData().items.get(position));
                    finalAdLoopView.startAutoLoop();
                }
            });
        } else {
            adLoopView1.setVisibility(View.GONE);
            // Also stops looping, so the hidden banner does not keep cycling pages.
            adLoopView1.stopAutoLoop();
            ivNoData.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.default_image);
            // The fallback URL is the space's defaultImage with AppConfig.IMG_W400 appended;
            // default_image shows until it loads.
            Glide.with(getActivity()).load(result.defaultImage + AppConfig.IMG_W400).apply(requestOptions).into(ivNoData);
        }
    }


    @Override
    protected void immersionInit(ImmersionBar bar) {
        super.immersionInit(bar);
        // Fits content to the system window insets so the layout is not drawn under the status
        // bar.
        ImmersionBar.with(this).fitsSystemWindows(true).init();
    }

    @Override
    protected int getLayoutRes() {
        // initView looks up the pager, title strip, banner and app bar by id in this layout.
        return R.layout.activity_deft_of_hand;
    }

    @Override
    protected void initLogic() {

    }


    /**
     * 初始化新导航栏
     */

    private void initMagicIndicator(final List<SnapUpActivitySessionDtoOut> list) {
        // Called from getDeftOfHandSessionList after the pager's adapter is set, so the default
        // selection at the end has pages to move to.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty strip.
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getActivity());
                // More than four sessions use the alternative title layout; four or fewer use the
                // other one.
                if (list.size()>4){
                    commonPagerTitleView.setContentView(R.layout.layout_miaosha_textview1);
                }else {
                    commonPagerTitleView.setContentView(R.layout.layout_miaosha_textview);
                }
                final TextView tv1 = (TextView) commonPagerTitleView.findViewById(R.id.tv_text1);
                final TextView tv2 = (TextView) commonPagerTitleView.findViewById(R.id.tv_text2);
                final LinearLayout llBackground = commonPagerTitleView.findViewById(R.id.ll_background);
                // tv2 shows the session's shijian field and tv1 its content field.
                tv2.setText(list.get(index).shijian);
                tv1.setText(list.get(index).content);
                // Unselected background: white for types 0 and 1, gray for type 2; any other type
                // keeps the layout's own background.
                if (list.get(index).type==0) {
                    llBackground.setBackgroundResource(R.mipmap.deftofhand_white);
                }else if (list.get(index).type==1) {
                    llBackground.setBackgroundResource(R.mipmap.deftofhand_white);
                } else if (list.get(index).type==2) {
                    llBackground.setBackgroundResource(R.mipmap.deftofhand_gray);
                }
                // tp is tv1's paint. Fake bold is only ever switched on in this adapter, so tv1
                // stays bold once any styling branch below has run.
                final TextPaint tp = tv1.getPaint();
                tv2.getPaint();

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected look: both texts turn white, tv1 at 10sp and tv2 at 17sp. The
                        // background becomes deftofhand_jieshu for types 0 and 2 and
                        // deftofhand_pink for type 1.
                        if (list.get(index).type==0) {
                            llBackground.setBackgroundResource(R.mipmap.deftofhand_jieshu);
                            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                            tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            tp.setFakeBoldText(true);
                            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                            tv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                        }else if (list.get(index).type==1) {
                            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                            tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            tp.setFakeBoldText(true);
                            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                            tv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            llBackground.setBackgroundResource(R.mipmap.deftofhand_pink);
                        } else if (list.get(index).type==2) {
                            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                            tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            tp.setFakeBoldText(true);
                            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                            tv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            llBackground.setBackgroundResource(R.mipmap.deftofhand_jieshu);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Resets to the default unselected colors first, color_999999 for tv1 and
                        // color_333333 for tv2. Type 0 and unknown types keep these, type 1 then
                        // turns both texts color_cd013d, and type 2 turns both white.
                        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                        tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        tv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_333333));

                        if (list.get(index).type==0) {
                            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                            tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                            tp.setFakeBoldText(true);
                            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                            tv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_333333));
                            // The background ends as deftofhand_white, the same image getTitleView
                            // gave type 0.
                            llBackground.setBackgroundResource(R.mipmap.deftofhand_jieshu);
                            llBackground.setBackgroundResource(R.mipmap.deftofhand_white);
                        }else if (list.get(index).type==1) {
                            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                            tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_cd013d));
                            tp.setFakeBoldText(true);
                            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                            tv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_cd013d));
                            llBackground.setBackgroundResource(R.mipmap.deftofhand_jieshu);
                            llBackground.setBackgroundResource(R.mipmap.deftofhand_white);
                        } else if (list.get(index).type==2) {
                            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                            tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            tp.setFakeBoldText(true);
                            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                            tv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            llBackground.setBackgroundResource(R.mipmap.deftofhand_jieshu);
                            llBackground.setBackgroundResource(R.mipmap.deftofhand_gray);
                        }
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       // Tapping a title moves the pager; the binding made by ViewPagerHelper then
                       // updates the strip's selection from the page change.
                       customViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the titles; the selection shows only through the
                // title styling above.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, customViewPager);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // measure(0, 0) passes an UNSPECIFIED spec, so the measured width is the natural total
        // width of all titles.
        titleContainer.measure(0, 0);
        int width = commonNavigator.getTitleContainer().getMeasuredWidth();
        int midWidth = App.getInstance().getSCREEN_W();
        // When all titles fit within the screen, adjust mode spreads them across the strip instead
        // of leaving it scrollable; three 200-pixel titles on a 1080-pixel screen give 600 < 1080,
        // so adjust mode is on.
        if (width < midWidth) {
            commonNavigator.setAdjustMode(true);
        }
        // Refreshes the titles after the mode change.
        commonNavigator.getAdapter().notifyDataSetChanged();

        // Sessions of types [2, 2, 1, 0] select index 2; if every session is type 2, no item is
        // set here.
        for(int i=0;i<list.size();i++){//默认选中第一个 type 为 1 或 0 的场次
            if (list.get(i).type==1){
                customViewPager.setCurrentItem(i);
                break;
            }else if (list.get(i).type==0){
                customViewPager.setCurrentItem(i);
                break;
            }
        }

    }

    @Override
    public void getAdvNew(AdvertisementSpaceDtoOut result) {
        // Entry point for the ad presenter's result.
        setGuangGaoFirst(result);

    }

    private int indexPosition;

    @Override
    protected void initView(View view) {
        customViewPager = (CustomViewPager) view.findViewById(R.id.home_view_pager);
        magicIndicator = (MagicIndicator) view.findViewById(R.id.home_magic_indicator);
        // #00FFFFFF has zero alpha, so the strip is fully transparent and shows what lies behind
        // it.
        magicIndicator.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        adLoopView1 = (AdLoopView) view.findViewById(R.id.home_adloop1);
        ivNoData = (ImageView) view.findViewById(R.id.iv_noData);
        appbar = (AppBarLayout) view.findViewById(R.id.appbar);
        rlBackground = (RelativeLayout) view.findViewById(R.id.rl_background);
        // Same id as appbar, so both fields hold the same view.
        appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar);
        collapsing_toolbar = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);
        ivGongLv = (ImageView) view.findViewById(R.id.iv_gonglve);
        backImageview = view.findViewById(R.id.iv_back);
        // The VIEW intent is only a probe. If any installed activity can open a web link, the
        // rules page is shown in ActiveRuleUtilDialogFragment; otherwise a toast says no browser
        // is installed.
        ivGongLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.google.com"));
                if (getActivity().getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    ActiveRuleUtilDialogFragment.newInstance("http://apic.example/v1/help/view?code=qhpskyxgl190609").show(getFragmentManager(), "BottomDialogFragment");
                } else {
                    UIHelper.ToastMessage(getActivity(),"您暂时没安装浏览器");
                }
            }
        });
        // setOutlineProvider exists from API 21. A null provider gives the app bar no outline and
        // so no elevation shadow, while the collapsing toolbar takes its outline from its bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setOutlineProvider(null);
            collapsing_toolbar.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Collapsed posts a MSGHOMEPAOMAINVISIABLE notice with content "0", any in-between state
        // posts one with "1", and fully expanded posts nothing.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {//展开状态
                } else if (state == State.COLLAPSED) {//折叠状态
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.MSGHOMEPAOMAINVISIABLE;
                    notice.content = "0";
                    RxBus.getDefault().sendRx(notice);
                } else {
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.MSGHOMEPAOMAINVISIABLE;
                    notice.content = "1";
                    RxBus.getDefault().sendRx(notice);
                    //中间状态
                }
            }
        });
        SendOffsetChangedView sendOffsetChanged = (SendOffsetChangedView) getActivity();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases this fragment's ButterKnife bindings when its view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    protected void initToolBar(View view) {
        super.initToolBar(view);


        // The right toolbar icon opens the share dialog for logged-in users and starts the login
        // flow otherwise.
        iv_rightTitle.setVisibility(View.VISIBLE);
        iv_rightTitle.setImageResource(R.mipmap.def_more);
        // throttleFirst keeps the first tap and drops any further taps in the next 2 seconds, so a
        // quick double tap opens only one dialog.
        RxView.clicks(iv_rightTitle)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(App.getInstance().isLogin()){
                            final DeftOfHandShareDialogFragment dialogFragment = DeftOfHandShareDialogFragment.newInstance(getActivity(), "1");
                            dialogFragment.show(getFragmentManager(), "BottomDialogFragment");
                        }else {
                            LoginUtils.Login(getActivity());
                        }
                    }
                });
        tv_title.setText("抢货拼手快");
        tv_title.setTextSize(17);
        tv_title.setTextColor(getResources().getColor(R.color.color_494949));
        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        toolbar.setNavigationIcon(R.mipmap.backbutton);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // The back arrow finishes the host activity rather than popping this fragment.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void getDeftOfHandSessionList(ListDtoOut<SnapUpActivitySessionDtoOut> result) {
        // Each result rebuilds the whole pager: old page views are removed and a new adapter
        // replaces the old one.
        snapUpActivitySessionDtoOuts = result.getContent();
        customViewPager.removeAllViewsInLayout();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // One page per session in list order, so page i matches title i. Type 0 gets
        // DeftOfHandHavingOrderFragment, type 1 DeftOfHandHavingFragment and type 2
        // DeftOfHandHavingOverFragment; a session of any other type gets no page. Each page
        // receives its session id as the String argument "id".
        for (int i=0;i<snapUpActivitySessionDtoOuts.size();i++){
            if (snapUpActivitySessionDtoOuts.get(i).type==0){
                DeftOfHandHavingOrderFragment deftOfHandHavingOrderFragment = new DeftOfHandHavingOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id",String.valueOf(snapUpActivitySessionDtoOuts.get(i).id));
                deftOfHandHavingOrderFragment.setArguments(bundle);
                fragmentList.add(deftOfHandHavingOrderFragment);
            }else if (snapUpActivitySessionDtoOuts.get(i).type==1){
                DeftOfHandHavingFragment deftOfHandHavingFragment = new DeftOfHandHavingFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id",String.valueOf(snapUpActivitySessionDtoOuts.get(i).id));
                deftOfHandHavingFragment.setArguments(bundle);
                fragmentList.add(deftOfHandHavingFragment);
            }else if (snapUpActivitySessionDtoOuts.get(i).type==2){
                DeftOfHandHavingOverFragment deftOfHandHavingOverFragment = new DeftOfHandHavingOverFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id",String.valueOf(snapUpActivitySessionDtoOuts.get(i).id));
                deftOfHandHavingOverFragment.setArguments(bundle);
                fragmentList.add(deftOfHandHavingOverFragment);
            }
        }
        // Pages are added through the child fragment manager, so they are nested inside this
        // fragment.
        mAdapetr = new DeleteFragmentPagerAdapter(getChildFragmentManager(), 1, fragmentList);
        customViewPager.setAdapter(mAdapetr);
        // The title strip is built from the same content list once the adapter is in place.
        initMagicIndicator(result.getContent());
    }

    @Override
    public boolean showToolBar() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("shoplistFragement1");
        // Runs on every resume, not only the first one.
        InltialzationInformationDo inltialzationInformationDo = new InltialzationInformationDo(this);
        inltialzationInformationDo.setFragmentPropelling(true);
    }

}
