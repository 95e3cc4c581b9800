/*
 * Home screen that shows a promotional popup, an ad carousel, a row of category tiles and a list
 * of recommended activities inside a pull-to-refresh layout. onCreate builds the presenters and
 * the header-wrapping adapter, reads the saved city and requests the popup. Each refresh asks for
 * ads and recommendations. Replies come back through the view interface methods: Ad_List adds the
 * header views and attaches the adapter, and Active2RecommendList fills the list and stops the
 * spinner. The shared field cata records which category tile started a skin-test check, so
 * Check_SkinTest can choose the next screen.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.UpdateManager;
import com.zalmevik.consumer.mvp.presenter.Active2AdPresenter;
import com.zalmevik.consumer.mvp.presenter.HomeMain1Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2AdPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.HomeMain1PresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive2AdView;
import com.zalmevik.consumer.mvp.view.IHomeMain1View;
import com.zalmevik.consumer.mvp.view.IJudgeIfOnlineView;
import com.zalmevik.consumer.popup.HomeListPopupWindow;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.ui.activity.loopview.internal.LoopData;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.HomeMain1Adapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.BadgeView;
import com.zalmevik.consumer.widget.HomeAdvertisementPopupWindow;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.PopupImgListDtoIn;
import com.talvodor.pmall.dto.PopupImgListDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 首页Index
 */
public class HomeMain1Activity extends BaseSwipeToLayout implements IHomeMain1View, IJudgeIfOnlineView, IActive2AdView,BaseLoopAdapter.OnItemClickListener,BaseRecyclerAdapter.OnItemClickListener{

    /**
     * Used as the log tag when the version-check reply is logged.
     */
    private String tag = HomeMain1Activity.class.getSimpleName();

    /**
     * These view fields are assigned by the view binder and cleared by its unbind; they are
     * package-private so the binder can set them.
     */
    TextView tvCity;
    LinearLayout llCity;
    ImageView ivMessage;
    LinearLayout llMessage;
    ImageView ivMenuMore;
    LinearLayout llMenuMore;


    ProgressBar progress;
    ImageView ivArrow;
    ImageView ivSuccess;
    ProgressBar progressbar;
    TextView tvRefresh;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    LinearLayout mainLayout;


    /**
     * Handles only the popup ad request made in onCreate; its reply arrives in active2Ad.
     */
    private Active2AdPresenter adPresenter;

    private  PopupImgListDtoOut pd;
    ListDtoOut<AdvertisementDtoOut> ad_list;
    PageDtoOut<Activity2ConsumerPageDtoOut> active2RecommendList;
    /**
     * Set to 1 or 4 by the matching category tile before check_SkinTest and read back in
     * Check_SkinTest; it stays null until one of those tiles is pressed while logged in.
     */
    Integer cata;
    User user;
    App app;
    HomeMain1Presenter presenter;

    HomeListPopupWindow menuWindow;

    BadgeView badge1;
    /**
     * Read once in onCreate from the "perf_city" property and may be null; refresh requests then
     * fall back to AppConfig.DefaultCity, while the popup request uses its own literal.
     */
    String city;
    /**
     * Holds the recommended items; it is wrapped by mHeaderAndFooterWrapper, and only the wrapper
     * is set on the RecyclerView, so headers sit above these items.
     */
    private HomeMain1Adapter mAdapter;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * Created on the first non-empty ad reply, so it is null until then, which is why onDestroy
     * checks it.
     */
    AdLoopView adLoopView;

    /**
     * A non-null llCata marks the category header as already added, so CataHeader does not add a
     * second row on later refreshes.
     */
    LinearLayout llCata;
    LinearLayout llCata1;
    LinearLayout llCata2;
    LinearLayout llCata3;
    LinearLayout llCata4;

    /**
     * Serves both the four category tiles and the three popup menu entries; the menu entries
     * dismiss menuWindow first, which is set because the menu is built in onClick before its
     * entries can be tapped.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_cata1:
                    // cata must be stored before the request because the reply handler reads it;
                    // when logged out the login screen opens instead and no request is sent.
                    cata = 1;
                    if (app.isLogin()) {
                        try {
                            presenter.check_SkinTest();
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                    break;
                case R.id.ll_cata2:
                    BeautyActivity.actionStart(HomeMain1Activity.this);
                    break;
                case R.id.ll_cata3:
                    break;
                case R.id.ll_cata4:
                    cata = 4;
                    if (app.isLogin()) {
                        try {
                            presenter.check_SkinTest();
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                    break;
                case R.id.tv_mycode:
                    menuWindow.dismiss();
                    if (app.isLogin()) {
                        MaxCardActivity.actionStart(HomeMain1Activity.this);
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                    break;
                case R.id.tv_mycoupont:
                    menuWindow.dismiss();
                    if (app.isLogin()) {
                        Active2MyGiftTicketActivity.actionStart(HomeMain1Activity.this);
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                    break;
                case R.id.tv_order:
                    menuWindow.dismiss();


                    // The static App.orderModelShow flag gates ordering; when it is false only a
                    // toast is shown and no request is made.
                    if (App.orderModelShow) {
                        if (app.isLogin()) {
                            try {
                                // The reply goes to judgeIfOnlineView, which picks between two
                                // screens from the online flag.
                                presenter.judgeIfOnline();
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    } else {
                        UIHelper.ToastMessage(HomeMain1Activity.this, "即将开放敬请期待");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        ISREQUEST = false;

        // The permission check runs on every onStart; RxPermissions emits a single Boolean that is
        // true only when every permission in App.BASIC_PERMISSIONS_STORAGE is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(App.BASIC_PERMISSIONS_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // The version-check request carries the installed versionName; source
                            // and type are fixed strings passed through as they are.
                            DeviceTypeDtoIn dti = new DeviceTypeDtoIn();
                            dti.source = "1";
                            dti.type = "1";
                            dti.versionNum = app.getPackageInfo().versionName;
                            try {
                                presenter.updateVersion(dti);
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // When storage permission is denied the activity shows a toast and
                            // finishes, so the screen cannot stay open without it.
                            Toast.makeText(HomeMain1Activity.this, "该应用需要赋予存储权限，不开启将无法正常工作！", Toast.LENGTH_LONG).show();
                            getActivity().finish();
                        }
                    }
                });
    }

    @Override
    protected void onResume(){
        super.onResume();
        // The icon is re-evaluated on every resume, so it follows the current message state after
        // returning from another screen.
        if (app.getMessageInfo().state) {
            ivMessage.setBackgroundDrawable(getResources().getDrawable(R.drawable.havemessage));
        } else {
            ivMessage.setBackgroundDrawable(getResources().getDrawable(R.drawable.nomessage));
        }
    }
    @Override
    protected void onPause(){
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the carousel's auto-loop and releases both presenters; each is null-checked
        // because the carousel exists only after an ad reply.
        if(presenter!=null) presenter.onDestroy();
        if (adLoopView != null) adLoopView.stopAutoLoop();
        if(adPresenter!=null) adPresenter.onDestroy();
    }
    /**
     * Sets the same icon as onResume but fetches the App instance itself, so app need not be set
     * yet; ivMessage must already be bound.
     */
    public void initMessageView(){
        app = App.getInstance();
        if (app.getMessageInfo().state) {
            ivMessage.setBackgroundDrawable(getResources().getDrawable(R.drawable.havemessage));
        } else {
            ivMessage.setBackgroundDrawable(getResources().getDrawable(R.drawable.nomessage));
        }


    }


    @Override
    protected int getLayoutView() {
        return R.layout.activity_home_main1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        // The bound view fields are dereferenced below, so they must already be set when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        app = App.getInstance();
        // Empty placeholders that the reply handlers replace.
        ad_list = new ListDtoOut<>();
        pd = new PopupImgListDtoOut();
        active2RecommendList = new PageDtoOut<>();
        // The presenter takes this activity as its view, and its replies come back through the
        // IHomeMain1View methods below.
        presenter = new HomeMain1PresenterImpl(this);
        city = App.getInstance().getProperty("perf_city");
        tvCity.setText(city);

        mAdapter = new HomeMain1Adapter(this);
        mAdapter.setOnItemClickListener(this);


        // The wrapper is not set on the RecyclerView here; that happens in Ad_List, so the list
        // stays empty until the first ad reply, even an empty one.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-to-refresh is enabled, so loadRequest has no work.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);

        adPresenter = new Active2AdPresenterImpl(this);
        try {
            PopupImgListDtoIn  popUp = new PopupImgListDtoIn();
            // A null saved city falls back to a fixed literal city name here, not
            // AppConfig.DefaultCity.
            if(city==null){
                popUp.city ="哈尔滨";
            }else {
                popUp.city = city;
            }
            adPresenter.active2Ad(popUp);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadRequest() {

    }

    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    /**
     * Called on pull-to-refresh. The ad reply (Ad_List) is what attaches the adapter, and the
     * recommendation reply stops the spinner. Each call has its own try block, so an AppException
     * from getAdList does not skip getActive2List.
     */
    @Override
    public void refreshRequest() {
        AdvertisementDtoIn adDtoIn = new AdvertisementDtoIn();
        adDtoIn.areaName = (city == null) ? AppConfig.DefaultCity : city;
        adDtoIn.code = "1M01";
        Activity2ConsumerPageDtoIn active2DtoIn = new Activity2ConsumerPageDtoIn();
        active2DtoIn.activity2Flag = "1";
        active2DtoIn.city = (city == null) ? AppConfig.DefaultCity : city;
        // Page 0 with size 100 asks for all recommendations in one page; since load-more is
        // disabled, anything past the first 100 is never requested.
        active2DtoIn.setPageNumber(0);
        active2DtoIn.setPageSize(100);
        try {
            presenter.getAdList(adDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
        try {
            presenter.getActive2List(active2DtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemLongClick(View view, int position, Object item) {

    }
    /**
     * Turns each ad into a string map with keys id, imageURL, link, descText, type and relationId,
     * appending AppConfig.IMG_W800 to the image address, then shows the list in the carousel.
     */
    private void AdLoopViewHeader(List<AdvertisementDtoOut> adList) {
        List<Map<String, String>> ts = new ArrayList<Map<String, String>>();
        Map<String, String> tls;
        for (AdvertisementDtoOut d : adList) {
            tls = new HashMap<>();
            tls.put("id", String.valueOf(d.id));
            tls.put("imageURL", d.displayContent + AppConfig.IMG_W800);
            tls.put("link", d.url);
            tls.put("descText", d.descText);
            tls.put("type", String.valueOf(d.adType));
            tls.put("relationId",String.valueOf(d.relationId));
            ts.add(tls);
        }
        // The header is inflated only once; later calls only replace its data, so repeated
        // refreshes do not stack carousels.
        if (adLoopView == null) {
            View headerView = LayoutInflater.from(this).inflate(R.layout.layout_adloopview, null);
            adLoopView = (AdLoopView) headerView.findViewById(R.id.adloopview);
            App.scaleScreenHelper.loadView(adLoopView);
            // The height keeps a 16:9 ratio using integer math; for a 1080-pixel-wide screen, 1080
            // * 9 / 16 gives 607.
            adLoopView.setHeight(app.getSCREEN_W() * 9 / 16);
            mHeaderAndFooterWrapper.addHeaderView(headerView);
        }
        adLoopView.refreshData(ts);
        // The loop restarts after each data swap, and clicks are routed to
        // onItemClick(PagerAdapter, ...).
        adLoopView.startAutoLoop();
        adLoopView.setOnClickListener(this);
    }

    private void CataHeader() {
        if (llCata == null) {
            View headerView = LayoutInflater.from(this).inflate(R.layout.layout_home_cata, null);
            App.scaleScreenHelper.loadView((ViewGroup) headerView);
            // Layout params are set explicitly because inflating with a null parent leaves the
            // header without any.
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            llCata = (LinearLayout) headerView.findViewById(R.id.ll_cata);
            llCata1 = (LinearLayout) headerView.findViewById(R.id.ll_cata1);
            llCata2 = (LinearLayout) headerView.findViewById(R.id.ll_cata2);
            llCata3 = (LinearLayout) headerView.findViewById(R.id.ll_cata3);
            llCata4 = (LinearLayout) headerView.findViewById(R.id.ll_cata4);
            llCata1.setOnClickListener(itemsOnClick);
            llCata2.setOnClickListener(itemsOnClick);
            llCata3.setOnClickListener(itemsOnClick);
            llCata4.setOnClickListener(itemsOnClick);
            mHeaderAndFooterWrapper.addHeaderView(headerView);
        }
    }

    private void remind(View v) {
        // Attaches a red badge with blank, transparent text to v, which shows as a plain red dot;
        // position 2 is passed through as is.
        badge1 = new BadgeView(this, v);
        badge1.setText("  ");
        badge1.setBadgePosition(2);
        badge1.setTextColor(Color.TRANSPARENT);
        badge1.setBadgeBackgroundColor(Color.RED);
        badge1.setTextSize(12);
        badge1.setBadgeMargin(3, 3);
        badge1.setBadgeMargin(5);
    }

    /**
     * Reached through the binder's debounced listeners; a new popup menu is built on every tap,
     * and menuWindow keeps the latest one for itemsOnClick.
     */
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.iv_menu_more:
                menuWindow = new HomeListPopupWindow(this, itemsOnClick);
                //显示窗口
                menuWindow.showAsDropDown(findViewById(R.id.ll_menu_more)); //设置layout在PopupWindow中显示的位置
                break;
            case R.id.iv_message:
                if (app.isLogin()) {
                    // The message state is stored as the string "false" before the message screen
                    // opens.
                    app.setProperty("message.state", String.valueOf(false));
                    MessageActivity.actionStart(HomeMain1Activity.this);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.tv_city:
                CityActivity.actionStart(this);
                break;

            default:
                break;
        }
    }

    @Override
    public void UpdateVersion(DeviceTypeDtoOut res) {
        // Logs the reply as JSON through the inherited gson, then hands it to UpdateManager,
        // passing false as is.
        Log.e(tag, gson.toJson(res));
        UpdateManager.getUpdateManager().checkAppUpdate(this, false, res);
    }

    @Override
    public void Ad_List(AdvertisementSpaceDtoOut res) {
        //广告
        if (res.listDtoOut.getContent().size() > 0) {
            ad_list = res.listDtoOut;
            AdLoopViewHeader(ad_list.getContent());
            CataHeader();
            swipeTarget.setAdapter(mHeaderAndFooterWrapper);
        } else {
            CataHeader();
            swipeTarget.setAdapter(mHeaderAndFooterWrapper);
        }
    }


    @Override
    public void Active2RecommendList(PageDtoOut<Activity2ConsumerPageDtoOut> res) {
        //首页推荐
        if (res.getContent().size() > 0) {
            active2RecommendList.getContent().clear();
            active2RecommendList = res;
            mAdapter.addItemTop(active2RecommendList.getContent());
        }
        swipeToLoadLayout.setRefreshing(false);
    }


    @Override
    public void onItemClick(PagerAdapter adapter, View view, int position,
                            int type) {
        // Auto-loop is paused while the click is handled and restarted afterwards. The item type
        // string chooses the target: "1" or "5" open the link in a web page, "3" opens gift
        // details and "4" opens activity details, with relationId parsed by Long.valueOf.
        adLoopView.stopAutoLoop();
        LoopData ld = adLoopView.getLoopData();
        String link = ld.items.get(position).link;
        String stype = ld.items.get(position).type;
        if("1".equals(stype)||"5".equals(stype)){
            DefWebActivity.actionStart(HomeMain1Activity.this, link, stype,"0x1122");
        }else if("2".equals(stype)){
        }else if("3".equals(stype)){
            Active2GiftDetailsActivity.actionStart(HomeMain1Activity.this, Long.valueOf(ld.items.get(position).relationId));
        }else if("4".equals(stype)){
            if(app.isLogin()) {
                user = app.getLoginInfo();
                Long userId = user.uid;
            }
            Active2DetailsActivity.actionStart(HomeMain1Activity.this, Long.valueOf(ld.items.get(position).relationId));
        }
        adLoopView.startAutoLoop();
    }

    @Override
    public void Check_SkinTest(SkinTestRecordDtoOut res) {
        //皮肤测试结束判断
        if (res.getSkinTestRecordFlag() == 1) {

            if (cata == 1) {
                SkinTestAnswerSuccessActivity.actionStart(HomeMain1Activity.this, res.getSkinTestRecordAnswers(),null);
            }

            if (cata == 4) {
                ConsultActivity.actionStart(HomeMain1Activity.this,-1L);
            }

        } else if (res.getSkinTestRecordFlag() == 0) {
            // 测试
            if (cata == 1) {
                Skin_TestAnswerActivity.actionStart(HomeMain1Activity.this,null);
            }

            if (cata == 4) {
                Skin_TestActivity.actionStart(HomeMain1Activity.this, null);
            }
        }
    }


    @Override
    public void showError(Throwable e) {
        // Errors only stop the refresh spinner; no message is shown to the user.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void judgeIfOnlineView(ReservationOnLineFlagDtoOut e) {
        // "1" opens course selection, "0" opens the advice screen, and any other value opens
        // nothing.
        if ("1".equals(e.onLineFlag)) {
            OrderChooseCourseActivity.actionStart(HomeMain1Activity.this);
        }
        if ("0".equals(e.onLineFlag)) {
            SeekAdviceActivity.actionStart(HomeMain1Activity.this);
        }
    }

    @Override
    public void onItemClick(View view,int position,Object data){
        // data must be an Activity2ConsumerPageDtoOut, and its id is passed through Long.valueOf
        // before opening the details screen.
        Active2DetailsActivity.actionStart(HomeMain1Activity.this, Long.valueOf(((Activity2ConsumerPageDtoOut)data).activity2ConsumerId));
    }


    @Override
    public Activity getActivity() {
        // Used by LoginUtils and by the permission-denied path to finish this screen.
        return this;
    }

    /**
     * Replaced by a new window on every popup reply.
     */
    private HomeAdvertisementPopupWindow popupWindow;
    @Override
    public void active2Ad(PopupImgListDtoOut res) {
        this.pd = res ;
        popupWindow = new HomeAdvertisementPopupWindow(this,pd);
        // The popup is shown at the top centre, anchored to mainLayout.
        popupWindow.showAtLocation((View) findViewById(R.id.mainLayout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
