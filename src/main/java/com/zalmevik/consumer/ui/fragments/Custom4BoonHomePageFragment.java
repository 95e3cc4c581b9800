/*
 * Shows crowd credit products in a RecyclerView whose adapter also holds headers: an auto-looping
 * ad banner and a category header of up to four tappable images. onActivityCreated builds four
 * presenters with this fragment as their view and calls getNet, which requests order parameters,
 * the product list and the ads; the answers come back through the view callbacks below. Ad_List
 * builds the headers and only then asks for the page layout, whose callback loads the header
 * images and writes a function type into each tappable view's tag. A tap parses that tag, and
 * selectFunctionActivity opens the matching screen. Notices from the event stream trigger reloads.
 */
package com.zalmevik.consumer.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonHomePagePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4OrderFieldPresenter;
import com.zalmevik.consumer.mvp.presenter.HomeMain1Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.Csutom4OrderFiedlPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4BoonHomePagePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4EveryBodyChangePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.HomeMain1PresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4BoonHomePageView;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChandeView;
import com.zalmevik.consumer.mvp.view.ICustom4OrderFieldView;
import com.zalmevik.consumer.mvp.view.IHomeMain1View;
import com.zalmevik.consumer.ui.activity.Custom4BoonHome2IntegralGetGiftActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonIntegralBillActivity;
import com.zalmevik.consumer.ui.activity.Custom4RelaseGetIconActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.TurnTableActivity;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.ui.adapter.BoonHomePager2Adapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvTurapageUtils;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.CreditOrderUnifiedParameterDtoOut;
import com.talvodor.pmall.dto.CreditPageLayoutDtoOut;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class Custom4BoonHomePageFragment extends BaseFragmentNew implements BaseQuickAdapter.OnItemClickListener, ICustom4BoonHomePageView,
        ICustom4EveryBodyChandeView, ICustom4OrderFieldView, IHomeMain1View {

    /**
     * Package-private so the generated ViewBinder can assign it on bind and null it on unbind.
     */
    RecyclerView rvList;
    /**
     * Created in initRecycleView; it owns the header views that AdLoopViewHeader and CataHeader
     * add.
     */
    private BoonHomePager2Adapter adapter;
    /**
     * Starts empty and is replaced by each product list that arrives, so onItemClick indexes the
     * same list the adapter shows.
     */
    private List<ClientCrowdCreditProductListDtoOut> list = new ArrayList<>();
    /**
     * All four presenters are created in onActivityCreated, so any call that uses them must come
     * after it.
     */
    private Custom4BoonHomePagePresenter presenter;
    private Custom4EveryBodyChangePresenter changePresenter;
    private Custom4OrderFieldPresenter orderFieldPresenter;
    HomeMain1Presenter presenter1;
    User user;

    /**
     * These stay null until CataHeader inflates the category header; llCata1 also serves as the
     * flag that this header exists for the current view.
     */
    private LinearLayout llCata1, llCata2, llCata3;
    private ImageView imageView1, imageView2, imageView3;
    private ImageView ivGetIcon;
    private RelativeLayout allOfUsGet;

    /**
     * Shared click handler for the category header. Each view's tag holds the function type
     * written by getCustom4BoonHomePageView, and a null tag means the layout has not arrived yet,
     * so the tap does nothing.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                // The tag is turned into text and parsed, so a tag "3" becomes 3 and opens
                // Custom4BoonIntegralBillActivity for a logged-in user; Integer.valueOf throws
                // NumberFormatException for a non-numeric tag.
                case R.id.ll_cata1: {
                    if (llCata1.getTag() != null)
                        selectFunctionActivity(Integer.valueOf(String.valueOf(llCata1.getTag())));
                }
                break;
                case R.id.ll_cata2: {
                    if (llCata2.getTag() != null)
                        selectFunctionActivity(Integer.valueOf(String.valueOf(llCata2.getTag())));
                }
                break;
                case R.id.ll_cata3: {
                    if (llCata3.getTag() != null)
                        selectFunctionActivity(Integer.valueOf(String.valueOf(llCata3.getTag())));
                }
                break;
                case R.id.iv_image_geticon: {
                    if (ivGetIcon.getTag() != null)
                        selectFunctionActivity(Integer.valueOf(String.valueOf(ivGetIcon.getTag())));
                }
                break;
                default: {
                    break;
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds rvList against the inflated view before initRecycleView reads it.
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));

        // Must follow the bind, because it reads rvList.
        initRecycleView();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    //标志位，标志已经初始化完成
    private boolean isPrepared;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_consumer4_homepager;
    }
    /*
        * 懒加载
        * */
    @Override
    protected void lazyLoad() {
        // Goes on only after onCreate has set isPrepared and while the inherited isVisible flag is
        // true; each pass that gets through sends all three requests again through getNet.
        if (!isPrepared || !isVisible) {
            return;
        }
        getNet();
    }

    /**
     * 初始化时被调用(onCreate)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before lazyLoad so that its first check can pass.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume goes through lazyLoad, so a visible page fetches its data again, and a
        // non-empty ad answer restarts the banner loop that onPause stopped.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only forwards to the base class.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each presenter gets this fragment as its view, so results come back through the
        // interface methods implemented below.
        presenter = new Custom4BoonHomePagePresenterImpl(this);
        changePresenter = new Custom4EveryBodyChangePresenterImpl(this);
        orderFieldPresenter = new Csutom4OrderFiedlPresenterImpl(this);
        presenter1 = new HomeMain1PresenterImpl(this);
        // First load; it depends on the presenters created just above.
        getNet();

        // The subscription is added to the inherited _subscriptions collection, and observeOn
        // moves notice handling to the main thread before presenters and views are touched.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // notice types that trigger a reload of the list (and of the ads for the first one)
                        if (notice.type == ConstanceValue.MSG_BOON_ADVERTISEMENT) {
                            ClientCrowdCreditProductListDtoIn clientCrowdCreditProductListDtoIn = new ClientCrowdCreditProductListDtoIn();
                            // An AppException from one request is only printed, so the ad request
                            // below still runs.
                            try {
                                changePresenter.getCustom4EveryBodyChange(clientCrowdCreditProductListDtoIn);
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                            String city = App.getInstance().getProperty("perf_city");
                            AdvertisementDtoIn advertisementDtoIn = new AdvertisementDtoIn();
                            // Falls back to AppConfig.DefaultCity when no city property is stored;
                            // the ad space code is fixed.
                            advertisementDtoIn.areaName = (city == null ? AppConfig.DefaultCity : city);
                            advertisementDtoIn.code = "1H01";
                            try {
                                presenter1.getAdList(advertisementDtoIn);
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                        } else if (notice.type == ConstanceValue.MSG_BOONHOMEPAGE) {
                            ClientCrowdCreditProductListDtoIn clientCrowdCreditProductListDtoIn = new ClientCrowdCreditProductListDtoIn();
                            try {
                                changePresenter.getCustom4EveryBodyChange(clientCrowdCreditProductListDtoIn);
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }));
    }

    @Override
    public void showError(Throwable e) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null until the first non-empty ad list builds the banner.
        if (adLoopView != null) {
            adLoopView.stopAutoLoop();
        }
    }

    /**
     * Starts three independent requests, each with its own catch so that a failure does not stop
     * the rest. Their answers arrive in getCustom4OrderFieldView, getEveryBodyChange and Ad_List.
     */
    private void getNet() {
        try {
            orderFieldPresenter.custom4OrderField();
        } catch (AppException e) {
            e.printStackTrace();
        }
        ClientCrowdCreditProductListDtoIn clientCrowdCreditProductListDtoIn = new ClientCrowdCreditProductListDtoIn();
        try {
            changePresenter.getCustom4EveryBodyChange(clientCrowdCreditProductListDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
        String city = App.getInstance().getProperty("perf_city");
        AdvertisementDtoIn advertisementDtoIn = new AdvertisementDtoIn();
        // With no stored city, a fixed city name is sent instead.
        advertisementDtoIn.areaName = (city == null ? "哈尔滨" : city);
        advertisementDtoIn.code = "1H01";
        try {
            presenter1.getAdList(advertisementDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The null checks cover a fragment destroyed before onActivityCreated created the
        // presenters.
        super.onDestroy();
        if (adLoopView != null) {
            adLoopView.stopAutoLoop();
        }
        if (presenter != null)
            presenter.onDestroy();
        if (changePresenter != null)
            changePresenter.onDestroy();
        if (orderFieldPresenter != null)
            orderFieldPresenter.onDestroy();
        if (presenter1 != null)
            presenter1.onDestroy();
    }

    /**
     * Starts empty; AdLoopViewHeader takes its list as a parameter with the same name.
     */
    private List<AdvertisementDtoOut> advertisementDtoOuts = new ArrayList<>();
    /**
     * Filled in getCustom4BoonHomePageView, with each function type string as a key and an empty
     * string as its value.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Builds the banner header once per view and refreshes its data on every call.
     */
    private void AdLoopViewHeader(List<AdvertisementDtoOut> advertisementDtoOuts) {
        if (adLoopView == null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Inflated with a null parent and appended as a header; on a first non-empty ad answer
            // it goes in before the category header.
            View header2 = inflater.inflate(R.layout.layout_adloopview, null);
            adLoopView = (AdLoopView) header2.findViewById(R.id.adloopview);
            App.scaleScreenHelper.loadView(adLoopView);
            // The height is the screen width times 9 over 16 in integer math, so a width of 1080
            // gives 607.
            adLoopView.setHeight(App.getInstance().getSCREEN_W() * 9 / 16);
            adapter.addHeaderView(header2);
        }

        // DataConversion turns the DTOs into the loop view's data before the loop starts.
        adLoopView.refreshData(AdvTurapageUtils.DataConversion(advertisementDtoOuts));
        adLoopView.startAutoLoop();
        // The listener is set again on each call. A tap pauses the loop, opens the tapped item
        // through advTurn, then resumes the loop.
        adLoopView.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PagerAdapter adapter, final View v, int position1, int posInAd) {
                adLoopView.stopAutoLoop();
                AdvTurapageUtils.advTurn(getActivity(), adLoopView.getLoopData().items.get(position1));
                adLoopView.startAutoLoop();
            }
        });
    }

    /**
     * Inflates the category header only when llCata1 is null, so repeated ad answers for the same
     * view do not add it twice.
     */
    private void CataHeader() {
        if (llCata1 == null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View header = inflater.inflate(R.layout.layout_custom4_headerview, null);
            App.scaleScreenHelper.loadView((ViewGroup) header);
            // Inflating with a null parent drops the layout's root params, so match-parent width
            // and wrap-content height are set by hand.
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            llCata1 = header.findViewById(R.id.ll_cata1);
            llCata2 = header.findViewById(R.id.ll_cata2);
            llCata3 = header.findViewById(R.id.ll_cata3);
            ivGetIcon =header.findViewById(R.id.iv_image_geticon);
            allOfUsGet =header.findViewById(R.id.rl_allofusget);
            imageView1 = header.findViewById(R.id.iv_image1);
            imageView2 = header.findViewById(R.id.iv_image2);
            imageView3 = header.findViewById(R.id.iv_image3);
            llCata1.setOnClickListener(itemsOnClick);
            llCata2.setOnClickListener(itemsOnClick);
            llCata3.setOnClickListener(itemsOnClick);
            ivGetIcon.setOnClickListener(itemsOnClick);
            allOfUsGet.setOnClickListener(itemsOnClick);
            LinearLayout llorderall = header.findViewById(R.id.ll_see_more);
            // The see-more row opens the same gift screen, with the same argument, as function
            // type 1.
            llorderall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Custom4BoonHome2IntegralGetGiftActivity.actionStart(getActivity(), "0x11");
                }
            });
            adapter.addHeaderView(header);
        }
    }


    private void initRecycleView() {
        // The adapter wraps the current list; getEveryBodyChange later swaps in new data.
        adapter = new BoonHomePager2Adapter(R.layout.item_boon_homepage_list, list);
        adapter.setOnItemClickListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
    }

    /**
     * Routes a function type to a screen. Type 1 opens without a login check, 2 sends a logged-out
     * user to login and stops, and 3 and 4 open their screen when logged in and otherwise start
     * login; any other number does nothing.
     */
    private void selectFunctionActivity(int type_) {
        switch (type_) {
            //送积分
            case 1: {
                Custom4BoonHome2IntegralGetGiftActivity.actionStart(getActivity(), "0x11");

                String value = map.get(String.valueOf(type_));
            }
            break;
            //天天抽奖
            case 2: {
                if (!App.getInstance().isLogin()) {
                    LoginUtils.Login(getActivity());
                    return;
                }
                TurnTableActivity.actionStart(getActivity());
                String value = map.get(String.valueOf(type_));
            }
            break;
            //积分包账单
            case 3: {
                if (App.getInstance().isLogin()) {
                    Custom4BoonIntegralBillActivity.actionStart(getActivity());
                }else
                {
                    LoginUtils.Login(getActivity());
                }
                String value = map.get(String.valueOf(type_));
            }
            break;
            //全民赠礼
            case 4: {
                if (App.getInstance().isLogin()) {
                    Custom4RelaseGetIconActivity.actionStart(getActivity());
                }else
                {
                    LoginUtils.Login(getActivity());
                }


                String value = map.get(String.valueOf(type_));
            }
            break;
            default:
                break;
        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes list, and the product id is passed to the detail screen as a
        // string.
        Custom4boonDetailsActivity.actionStart(getActivity(), String.valueOf(list.get(position).id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the ViewBinder's unbind, which sets rvList to null.
        ButterKnife.unbind(this);
        // Headers belong to the old view's adapter, so they are built again for the next view.
        adLoopView = null;
        llCata1 = null;
    }

    /**
     * Holds the last non-empty ad list from Ad_List.
     */
    ListDtoOut<AdvertisementDtoOut> ad_list = new ListDtoOut<>() ;
    /**
     * Keeps the last non-null page layout; a null answer leaves it unchanged.
     */
    private CreditPageLayoutDtoOut pd;

    @Override
    public void getCustom4BoonHomePageView(CreditPageLayoutDtoOut model) {
        if (model != null) {
            pd = model;
        }
        // A null or empty layout leaves the header images and tags as they were.
        if (model == null || model.creditPageLayoutListDtoOuts == null || model.creditPageLayoutListDtoOuts.size() <= 0) {
            return;
        }
        for (int i = 0; i < model.creditPageLayoutListDtoOuts.size(); i++) {
            // Each entry's code picks a slot: 1 to 3 fill the three category images and tags, and
            // 4 fills the get-icon image; other codes are skipped. The header views must already
            // exist, which Ad_List ensures by calling CataHeader first.
            switch (model.creditPageLayoutListDtoOuts.get(i).code) {
                case "1": {
                    // The image URL is the entry's img with AppConfig.IMG_W800 appended, and the
                    // same drawable serves as both placeholder and error image.
                    Glide.with(mContext).load(model.creditPageLayoutListDtoOuts.get(i).img + AppConfig.IMG_W800)
                            .apply(new RequestOptions().placeholder(R.drawable.shop_details).error(R.drawable.shop_details))
                            .into(imageView1);
                    // The tag stores the function type string that itemsOnClick parses on a tap.
                    llCata1.setTag(model.creditPageLayoutListDtoOuts.get(i).functionType);
                    map.put(model.creditPageLayoutListDtoOuts.get(i).functionType, "");
                    break;
                }
                case "2": {
                    Glide.with(mContext).load(model.creditPageLayoutListDtoOuts.get(i).img + AppConfig.IMG_W800)
                            .apply(new RequestOptions().placeholder(R.drawable.shop_details).error(R.drawable.shop_details))
                            .into(imageView2);
                    llCata2.setTag(model.creditPageLayoutListDtoOuts.get(i).functionType);
                    map.put(model.creditPageLayoutListDtoOuts.get(i).functionType, "");
                    break;
                }
                case "3": {
                    Glide.with(mContext).load(model.creditPageLayoutListDtoOuts.get(i).img + AppConfig.IMG_W800)
                            .apply(new RequestOptions().placeholder(R.drawable.shop_details).error(R.drawable.shop_details))
                            .into(imageView3);
                    llCata3.setTag(model.creditPageLayoutListDtoOuts.get(i).functionType);
                    map.put(model.creditPageLayoutListDtoOuts.get(i).functionType, "");
                    break;
                }
                case "4": {
                    Glide.with(mContext).load(model.creditPageLayoutListDtoOuts.get(i).img + AppConfig.IMG_W800)
                            .apply(new RequestOptions().placeholder(R.drawable.shop_details).error(R.drawable.shop_details))
                            .into(ivGetIcon);
                    ivGetIcon.setTag(model.creditPageLayoutListDtoOuts.get(i).functionType);
                    map.put(model.creditPageLayoutListDtoOuts.get(i).functionType, "");
                    break;
                }
            }
        }
    }
    /**
     * Banner view; onDestroyView resets it so the next view builds a new header.
     */
    AdLoopView adLoopView;

    /**
     * This and the other empty callbacks satisfy the implemented view interfaces; this page does
     * not use their results.
     */
    @Override
    public void Check_SkinTest(SkinTestRecordDtoOut skinTestRecordDtoOut) {

    }

    @Override
    public void getEveryBodyChange(List<ClientCrowdCreditProductListDtoOut> model) {
        // Keeping the field and the adapter on the same list lets onItemClick look up the tapped
        // product.
        this.list = model;
        adapter.setNewData(model);
    }

    @Override
    public void getCustom4OrderFieldView(CreditOrderUnifiedParameterDtoOut creditOrderUnifiedParameterDtoOut) {
        // A null answer keeps the previous values.
        if (creditOrderUnifiedParameterDtoOut == null) {
            return;
        }
        // Copies the order timing values and the service phone into static AppConfig fields, where
        // they are shared across the app.
        AppConfig.abolishDate = creditOrderUnifiedParameterDtoOut.abolishDate;
        AppConfig.cancelDate = creditOrderUnifiedParameterDtoOut.cancelDate;
        AppConfig.payCancellDate = creditOrderUnifiedParameterDtoOut.payCancellDate;
        AppConfig.phone400 = creditOrderUnifiedParameterDtoOut.phone;
    }

    @Override
    public void UpdateVersion(DeviceTypeDtoOut model) {

    }

    @Override
    public void Ad_List(AdvertisementSpaceDtoOut model) {

        // Non-empty ads build or refresh the banner before the category header, so the banner sits
        // above it.
        if (model.listDtoOut.getContent().size() > 0) {
            ad_list = model.listDtoOut;
            AdLoopViewHeader(ad_list.getContent());
            CataHeader();

        } else {

            // With no ads, a placeholder header is added once per view ahead of the category
            // header; llCata1 being null means neither of them exists yet.
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            if (llCata1 == null) {
                View headerView2 = inflater.inflate(R.layout.custom4_addview, null);
                adapter.addHeaderView(headerView2);
            }
            CataHeader();
        }
        try {
            // The page layout is requested only after CataHeader, because its callback writes into
            // the header views.
            presenter.getCustom4BoonHomePage();

        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void judgeIfOnlineView(ReservationOnLineFlagDtoOut model) {

    }

    @Override
    public void Active2RecommendList(PageDtoOut<Activity2ConsumerPageDtoOut> model) {

    }
}
