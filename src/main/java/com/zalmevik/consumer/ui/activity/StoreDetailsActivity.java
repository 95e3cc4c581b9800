/*
 * Shows one shop's detail page. actionStart packs the shop id and optional map points into an
 * Intent, and onCreate reads them back, sets up four lists that do not scroll, and asks one
 * presenter for the shop record and another for a page of hot-exchange products.
 * getCustom3StoreDetails either covers the page with an empty view or builds the header, badges,
 * consultant card, coupon, service and article lists, and attaches the expand/collapse handlers
 * from linearGone. Later callbacks for share, follow, gift and QR serial update the same widgets,
 * and most of them read the shop record kept in outX. Fields such as rlvConpon, llin1 and
 * mainContent are never assigned here, so they must already hold views when onCreate first uses
 * them.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.bean.storedetails.ShopDetailsModel;
import com.zalmevik.consumer.bean.storedetails.ShopVieweTwoDtoOutEntityModel;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Active2ShopListPresenter;
import com.zalmevik.consumer.mvp.presenter.Active4GeneraSnPresenter;
import com.zalmevik.consumer.mvp.presenter.Active4GetGiftPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom3AuthorFollowPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom3StoreDtailsPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4HotGetPresenter;
import com.zalmevik.consumer.mvp.presenter.FollowOperationPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2ShopelistImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Active4GeneraSnPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Active4GetGiftPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3AuthorFollowPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3StoreDetailsImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4HotGetPresenterImp;
import com.zalmevik.consumer.mvp.presenter.impl.FollowOperationPresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive4GetGiftView;
import com.zalmevik.consumer.mvp.view.ICustom3FollowView;
import com.zalmevik.consumer.mvp.view.ICustom3StoreDetailsVIew;
import com.zalmevik.consumer.mvp.view.ICustom4HotGetView;
import com.zalmevik.consumer.mvp.view.IFollowOperationView;
import com.zalmevik.consumer.mvp.view.IGenerationSnView;
import com.zalmevik.consumer.mvp.view.IStoreDetailsView;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.BoonHomePagerHotAdapter;
import com.zalmevik.consumer.ui.adapter.Custom3HomeAdapter;
import com.zalmevik.consumer.ui.adapter.ExpandableItemAdapter;
import com.zalmevik.consumer.ui.adapter.StoreDetailsAdapter1;
import com.zalmevik.consumer.ui.adapter.StoreDetailsAdapter4;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.utils.mfutils.baiduutils.OpenLocalMapUtil;
import com.zalmevik.consumer.utils.mfutils.toolsutils.AppUtils;
import com.zalmevik.consumer.widget.BeautyIntroducePopupWindow;
import com.zalmevik.consumer.widget.CircularImage;
import com.zalmevik.consumer.widget.DividerLine;
import com.zalmevik.consumer.widget.NearbyShopQRCodePopuWindow;
import com.talvodor.pmall.dto.Activity2ConsumerCouponDtoOut;
import com.talvodor.pmall.dto.Activity2ServiceShowCompanyListDtoOut;
import com.talvodor.pmall.dto.ActivityShopViewFjDtoIn;
import com.talvodor.pmall.dto.ActivityShopViewFjDtoOut;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.ArticleSystemShopDtoOut;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoOut;
import com.talvodor.pmall.dto.CompanyShareDtoIn;
import com.talvodor.pmall.dto.CompanyShareDtoOut;
import com.talvodor.pmall.dto.FollowOperationDtoIn;
import com.talvodor.pmall.dto.FollowOperationDtoOut;
import com.talvodor.pmall.dto.GenerationSnDtoIn;
import com.talvodor.pmall.dto.GenerationSnDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReceiveCouponsDtoIn;
import com.talvodor.pmall.dto.ReceiveCouponsListDtoOut;
import com.talvodor.pmall.dto.ShopViewFjDtoOut;
import com.talvodor.pmall.dto.ShopViewTwoDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Description：店铺详情页
 */
public class StoreDetailsActivity extends BaseNewActivity implements IStoreDetailsView, BaseRecyclerAdapter.OnItemClickListener, BaseLoopAdapter.OnItemClickListener, ICustom3StoreDetailsVIew, ICustom3FollowView, ICustom4HotGetView, IActive4GetGiftView, IGenerationSnView, IFollowOperationView {

    /**
     * Set only when a service item is tapped and the consultant has a non-empty personId;
     * otherwise it keeps its earlier value, starting at null, and is passed on unchanged to
     * Custom3ProgrammeDetails.
     */
    private Long personId;
    private Custom3StoreDtailsPresenter dtailsPresenter;
    private View line1;
    private TextView tv_more;
    private View line2;
    private View line3;
    private View line4;
    private View lineHotGet;
    private Intent intent;
    /**
     * Shop id from the "id" extra, or -1 when the extra is absent. It is sent with the details,
     * hot-exchange, share, QR-serial and navigation-to-sub-page requests made from this page.
     */
    private long companyid;
    private ImageView conponImage;
    private TextView conponTextview;
    private ImageView serverStarImage;
    private TextView serverStarText;
    private ImageView successExample;
    private TextView successExampleText;
    private TextView tvGetHotAll;
    private ImageView beautyThingsImage;
    private TextView beautyThingsText;
    private ImageView hotGetImageview;
    private TextView hotGetTextView;
    private TextView tvBadge1;
    private TextView tvBadge2;
    private TextView tvBadge3;
    private TextView tvBadge4, tvHotGetBadge;
    private TextView imageView1;
    private TextView imageView2;
    private TextView imageView3;
    private TextView imageView4, imageviewHotGet;
    View view1line10;
    View view2line10;
    View view3line10;
    View view4line10;
    View viewhotget;
    View thinLinehotget;
    View viewline1;
    View viewline2;
    View viewline3;
    View viewline4;
    private ShopVieweTwoDtoOutEntityModel headerView;
    /**
     * Parsed with Integer.valueOf whenever a follow result or follow notice arrives, so it must
     * hold a plain decimal integer string.
     */
    private String fansNum;
    /**
     * Both come from Parcelable extras. shopLlocationPoint falls back to the server's latitude and
     * longitude when the caller gave none, and the "go to shop" navigation reads it.
     */
    private LatLng currentLlocation, shopLlocationPoint;
    private String stringType;
    private Custom4HotGetPresenter hotGetPresenter;
    private AdLoopView backdrop;
    private ImageView ivGuanZhu, ivSeeMap;
    private ImageView ivPropagate;
    private RelativeLayout rlPropagate;
    private TextView shopName;
    private AppCompatRatingBar rbBar;
    private TextView tvShopeScore;
    private TextView tvStoreAddress;
    private LinearLayout llAddress, llGoShop;
    private ImageView iv_close;
    private TextView tvText;
    private RelativeLayout rlNumber;
    private ImageView ivGetOrUse;
    LinearLayout llin1, llin2, llin3, llin4, llinHotget, llinDown3, llinDown4, llinDownHotget;
    LinearLayout llinDown1, llinDown2;
    /**
     * These three lists are never assigned, so the three adapters built in onCreate start with a
     * null list and receive real data only through setNewData in getCustom3StoreDetails.
     */
    private List<MultiltemEntityModel> mData3;
    private List<Activity2ConsumerCouponDtoOut> mDatas;
    private List<Activity2ServiceShowCompanyListDtoOut> mDatas1;
    private StoreDetailsAdapter1 storeDetailsAdapter1;
    private StoreDetailsAdapter4 storeDetailsAdapter4;
    /**
     * Source list for the ExpandableItemAdapter built in onCreate; it is still empty when
     * expandAll runs there.
     */
    private ArrayList<MultiItemEntity> list = new ArrayList<>();
    private ExpandableItemAdapter adapter;
    private Custom3HomeAdapter custom3HomeAdapter;
    private BoonHomePagerHotAdapter getHotAdapter;
    /**
     * Grows only through addAll in getCustom4HotGet. The hot list's click handler indexes into
     * this same list by position, so it must stay in the same order as the data handed to
     * getHotAdapter.
     */
    private List<ClientCrowdCreditProductPageDtoOut> hotGetList = new ArrayList<>();

    Active4GetGiftPresenter active4GetGiftPresenter;
    Active4GeneraSnPresenter generaSnPresenter;
    private Long serviceShowCompanyId;

    private String companyContent;
    /**
     * Last shop record from getCustom3StoreDetails, null before that. The RxBus handler checks it
     * for null, but cutom3AuthorFollow, the gift callback, setFollow and the section-2 toggle in
     * linearGone read it directly and so must only run after it is set.
     */
    private ShopViewTwoDtoOut outX;
    CoordinatorLayout notEmpty;
    CoordinatorLayout mainContent;
    LinearLayout llParent, nslParent;
    BeautyIntroducePopupWindow popupWindow;
    /**
     * Replaced by every QR-serial result; itemsOnClick dismisses whichever window this field holds
     * at that moment.
     */
    public NearbyShopQRCodePopuWindow mNearbyShopQRCodePopuWindow;

    App app;
    User user;
    private Active2ShopListPresenter presenter;
    private ActivityShopViewFjDtoOut activityShopViewFjDtoOut;
    /**
     * Stays null until the first share response. After that, setRightClick reuses the four share_*
     * strings instead of asking the server again.
     */
    public CompanyShareDtoOut companyShareOut = null;
    public String share_title;
    public String share_content;
    public String share_url;
    public String share_image;
    RecyclerView rlvConpon, rlvBeautythings, rlvArticle, rlvHotget;
    LinearLayout custom3ArticleAuthorType2Rootview;
    LinearLayout llAuthortype2AuthorInfo, llAuthortype2Shop, llAuthortype2Summary, llAuthortype2Switch;
    LinearLayout llStar;
    CircularImage ivAuthortype2Head;
    ImageView ivAuthortype2SummaryArrow, ivAuthortype2SwitchArrow;
    Button btAuthortype2Consult, btAuthortype2Follow;
    TextView tvAuthortype2Case, tvAuthortype2Consultation, tvAuthortype2Cure, tvAuthortype2Fans;
    TextView tvAuthortype2Name, tvAuthortype2Role, tvAuthortype2ShopName, tvAuthortype2Summary;
    TextView tvComment, tvMore;

    /**
     * The extra keys written here are the exact keys onCreate reads back. FLAG_ACTIVITY_NEW_TASK
     * lets a Context that is not an Activity start the page.
     */
    public static void actionStart(Context context, Long id, String currentCity,
                                   LatLng currentLocation, LatLng shopLocation, String type) {
        Intent intent = new Intent(context, StoreDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("currentCity", currentCity);
        intent.putExtra("currentLlocation", currentLocation);
        intent.putExtra("shopLlocationPoint", shopLocation);
        intent.putExtra("stringType", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Passes only the shop id. Both map points and stringType are therefore null in onCreate, and
     * the shop point is later taken from the server's coordinates.
     */
    public static void actionStart(Context context, Long id) {
        Intent intent = new Intent(context, StoreDetailsActivity.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_store_details;
    }

    private static final String tag = StoreDetailsActivity.class.getSimpleName();

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Order matters here: the presenters and intent extras must be set before the details request,
     * and initIncludeView must run before the section icons, titles and hot-exchange results touch
     * the widgets it finds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        setToolbar();
        // Both presenters take this activity as their view, so their results come back through
        // getCustom3StoreDetails and getCustom4HotGet.
        dtailsPresenter = new Custom3StoreDetailsImpl(this);
        hotGetPresenter = new Custom4HotGetPresenterImp(this);
        adapter = new ExpandableItemAdapter(list, this);
        adapter.expandAll();
        app = App.getInstance();
        intent = getIntent();
        // With no intent the method stops here, leaving the lists without adapters and sending no
        // request.
        if (intent == null) {
            return;
        }
        // The -1 fallback is not rejected; it is sent to the server as the string "-1".
        companyid = intent.getLongExtra("id", -1);
        currentLlocation = intent.getParcelableExtra("currentLlocation");
        shopLlocationPoint = intent.getParcelableExtra("shopLlocationPoint");
        stringType = intent.getStringExtra("stringType");
        // The shop row in the consultant card starts hidden, and getCustom3StoreDetails only fills
        // it or hides it again, so nothing on this page makes it visible.
        llAuthortype2Shop.setVisibility(View.GONE);
        DividerLine dividerLine = new DividerLine(this);
        dividerLine.setColor(Color.parseColor("#e9e9e9"));
        dividerLine.setSize(4);
        presenter = new Active2ShopelistImpl(this);
        // Request body: the id as a string, locationCity only when the stored "perf_location_city"
        // property is non-empty, and selectCity always, even when that property is null.
        ActivityShopViewFjDtoIn inShop = new ActivityShopViewFjDtoIn();
        inShop.id = String.valueOf(companyid);
        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city"))) {
            inShop.locationCity = App.getInstance().getProperty("perf_location_city");
        }
        inShop.selectCity = App.getInstance().getProperty("perf_city");

        try {
            // The result arrives in getCustom3StoreDetails. An AppException is only printed, which
            // leaves the page without shop data.
            dtailsPresenter.custom3StoreDetails(inShop);
        } catch (AppException e) {
            e.printStackTrace();
        }
        //优惠券
        rlvConpon.setHasFixedSize(true);
        // canScrollVertically returns false, so this list does not scroll on its own. The same
        // layout-manager setup is repeated for the other three lists below.
        LinearLayoutManager conponLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvConpon.setLayoutManager(conponLayoutManager);
        storeDetailsAdapter1 = new StoreDetailsAdapter1(mDatas);
        rlvConpon.setAdapter(storeDetailsAdapter1);
        //美容项目
        rlvBeautythings.setHasFixedSize(true);
        LinearLayoutManager beautyLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvBeautythings.setLayoutManager(beautyLayoutManager);
        storeDetailsAdapter4 = new StoreDetailsAdapter4(mDatas1);
        rlvBeautythings.setAdapter(storeDetailsAdapter4);
        //店铺文章
        rlvArticle.setHasFixedSize(true);
        LinearLayoutManager articleLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvArticle.setLayoutManager(articleLayoutManager);
        custom3HomeAdapter = new Custom3HomeAdapter(mData3);
        rlvArticle.setAdapter(custom3HomeAdapter);
        //热门兑换
        rlvHotget.setHasFixedSize(true);
        LinearLayoutManager hotGetLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvHotget.setLayoutManager(hotGetLayoutManager);
        getHotAdapter = new BoonHomePagerHotAdapter(R.layout.item_boon_homepage_list, hotGetList);
        rlvHotget.setAdapter(getHotAdapter);
        // The tapped row's product id and this shop's id go to the product detail page; position
        // indexes hotGetList, the same list the adapter shows.
        getHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Custom4boonDetailsActivity.actionStart(getActivity(), String.valueOf(hotGetList.get(position).id), String.valueOf(companyid));
            }
        });
        // initIncludeView assigns the image and text fields that setForthImage and setForthText
        // write to, so it must come first or those calls would hit null fields.
        initIncludeView();
        setForthImage();
        setForthText();
        //热门兑换
        ClientCrowdCreditProductPageDtoIn inHot = new ClientCrowdCreditProductPageDtoIn();
        inHot.companyId = companyid;
        inHot.setPageNumber(0);
        inHot.setPageSize(3);
        try {
            hotGetPresenter.getCustom4HotGet(inHot);
        } catch (AppException e) {
            e.printStackTrace();
        }
        // Notices are observed on the main thread because the handler changes views. The
        // subscription is kept in _subscriptions instead of being dropped.
        final Subscription subscription = toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                // Notice type MSG_TYPE_AUTHOR_FOLLOW_SUCCESS marks the consultant as followed from elsewhere.
                // followerFlag becomes "2", and setFollow leaves followFlag unset for that value.
                if (notice.type == ConstanceValue.MSG_TYPE_AUTHOR_FOLLOW_SUCCESS) {
                    if (outX != null && outX.articleSystemAuthorDtoOut != null) {
                        outX.articleSystemAuthorDtoOut.followerFlag = "2";
                        btAuthortype2Follow.setText("已关注");
                        //自增1
                        // The displayed count is one above fansNum, which is never written back.
                        // With fansNum "12", every such notice shows 13. A null fansNum leaves the
                        // count as shown; a non-numeric one makes Integer.valueOf throw.
                        if (fansNum != null) {
                            int fansrNum = Integer.valueOf(fansNum);
                            fansrNum++;
                            tvAuthortype2Fans.setText(String.valueOf(fansrNum));
                        }
                    }
                }
            }
        });
        _subscriptions.add(subscription);
    }

    /**
     * Sets the section titles: coupons, hot exchange, classic cases, elite consultants and service
     * items.
     */
    private void setForthText() {
        setTextMethod(conponTextview, "优惠券");
        setTextMethod(hotGetTextView, "热门兑换");
        setTextMethod(successExampleText, "经典案例");
        setTextMethod(serverStarText, "精英顾问");
        setTextMethod(beautyThingsText, "服务项目");
    }

    /**
     * 设置文字
     *
     * @param tvText
     * @param s
     */
    private void setTextMethod(TextView tvText, String s) {
        tvText.setText(s);
    }

    /**
     * All five header rows contain children with the same ids, so each lookup is scoped to one
     * row. The coupon body starts collapsed, the other four bodies start open, badges 2 to 4 and
     * the hot badge start hidden, badge 1 stays as laid out, and every arrow starts pointing down.
     */
    private void initIncludeView() {
        llinDown1.setVisibility(View.GONE);
        llinDown2.setVisibility(View.VISIBLE);
        llinDown3.setVisibility(View.VISIBLE);
        llinDown4.setVisibility(View.VISIBLE);
        llinDownHotget.setVisibility(View.VISIBLE);

        conponImage = (ImageView) setInitInclude(llin1, R.id.tv_image);
        conponTextview = (TextView) setInitInclude(llin1, R.id.tv_text);
        tvBadge1 = (TextView) setInitInclude(llin1, R.id.tv_text2);
        imageView1 = (TextView) setInitInclude(llin1, R.id.iv_back);
        line1 = setInitInclude(llin1, R.id.thin_line1);

        hotGetImageview = (ImageView) setInitInclude(llinHotget, R.id.tv_image);
        hotGetTextView = (TextView) setInitInclude(llinHotget, R.id.tv_text);
        tvHotGetBadge = (TextView) setInitInclude(llinHotget, R.id.tv_text2);
        imageviewHotGet = (TextView) setInitInclude(llinHotget, R.id.iv_back);
        lineHotGet = setInitInclude(llinHotget, R.id.thin_linehotget);

        serverStarImage = (ImageView) setInitInclude(llin2, R.id.tv_image);
        serverStarText = (TextView) setInitInclude(llin2, R.id.tv_text);
        tvBadge2 = (TextView) setInitInclude(llin2, R.id.tv_text2);
        imageView2 = (TextView) setInitInclude(llin2, R.id.iv_back);
        line2 = setInitInclude(llin2, R.id.thin_line2);

        successExample = (ImageView) setInitInclude(llin3, R.id.tv_image);
        successExampleText = (TextView) setInitInclude(llin3, R.id.tv_text);
        tvBadge3 = (TextView) setInitInclude(llin3, R.id.tv_text2);
        imageView3 = (TextView) setInitInclude(llin3, R.id.iv_back);
        line3 = setInitInclude(llin3, R.id.thin_line3);

        beautyThingsImage = (ImageView) setInitInclude(llin4, R.id.tv_image);
        beautyThingsText = (TextView) setInitInclude(llin4, R.id.tv_text);
        tvBadge4 = (TextView) setInitInclude(llin4, R.id.tv_text2);
        imageView4 = (TextView) setInitInclude(llin4, R.id.iv_back);
        line4 = setInitInclude(llin4, R.id.thin_line4);
        // The "more" link belongs to the consultant row and the "all" link to the hot-exchange
        // row; both are shown or hidden later from server counts.
        tv_more = (TextView) setInitInclude(llin2, R.id.tv_more);
        tvGetHotAll = (TextView) setInitInclude(llinHotget, R.id.gethot_all);

        tvBadge2.setVisibility(View.GONE);
        tvBadge3.setVisibility(View.GONE);
        tvBadge4.setVisibility(View.GONE);
        tvHotGetBadge.setVisibility(View.GONE);


        imageView1.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
        imageView2.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
        imageView3.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
        imageView4.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
        imageviewHotGet.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
    }

    /**
     * Gives each of the five section rows its own icon. The image fields must already be found by
     * initIncludeView.
     */
    private void setForthImage() {
        setImageView(conponImage, R.mipmap.image_coupon);
        setImageView(serverStarImage, R.mipmap.image_serverstar);
        setImageView(successExample, R.mipmap.image_success);
        setImageView(beautyThingsImage, R.mipmap.image_beauty);
        setImageView(hotGetImageview, R.mipmap.custom4_icon_hotget);
    }

    /**
     * 设置背景图片
     *
     * @param imageView
     * @param ID
     */
    private void setImageView(ImageView imageView, int ID) {
        imageView.setBackgroundDrawable(getResources().getDrawable(ID));
    }

    /**
     * Looks the id up inside the given row only, which is how the shared child ids resolve to a
     * different widget for each row.
     */
    private View setInitInclude(LinearLayout include, int ID) {
        return include.findViewById(ID);
    }

    /**
     * Titles the page and shows the share button whose taps reach setRightClick.
     */
    private void setToolbar() {
        setTitle("店铺详情");
        setRightButtonBgResId2(R.mipmap.bt_share, 13, 47);
        setRightButtonVisibility(View.VISIBLE);
    }

    /**
     * The first tap with no cached share data checks the network. Offline, it sends message 5 to
     * the app's no-network handler; online, it requests share data with type "2", adding the
     * invite code when logged in. StoreDetailsShare then opens the share page. Later taps open it
     * straight from the cached strings.
     */
    @Override
    public void setRightClick() {
        super.setRightClick();

        if (companyShareOut != null) {
            StoreDetailsShareActivity.actionStart(this, share_title, share_content, share_url, share_image);
        } else {
            try {
                if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                    App.getInstance()
                            .getUnNetWorkHandler()
                            .sendEmptyMessage(5);
                } else {
                    CompanyShareDtoIn companyShareIn = new CompanyShareDtoIn();
                    companyShareIn.companyId = companyid;
                    companyShareIn.type = "2";
                    if (app.isLogin()) {
                        user = app.getLoginInfo();
                        companyShareIn.inviteCode = user.myInvite;
                    }
                    presenter.storeShare(companyShareIn);
                }
            } catch (AppException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only logs the response as JSON; nothing on the page changes.
     */
    @Override
    public void StoreDetailsN(ActivityShopViewFjDtoOut activityShopViewFjDtoOut) {
        Log.i(tag, "2.0活动改造店铺出参" + gson.toJson(activityShopViewFjDtoOut));
    }

    /**
     * Caches the response and its four strings so the next share tap skips the request, then opens
     * the share page right away.
     */
    @Override
    public void StoreDetailsShare(CompanyShareDtoOut companyShareOut) {
        this.companyShareOut = companyShareOut;
        share_title = this.companyShareOut.title;
        share_content = this.companyShareOut.content;
        share_url = this.companyShareOut.url;
        share_image = this.companyShareOut.image;
        StoreDetailsShareActivity.actionStart(this, share_title, share_content, share_url, share_image);
    }

    @Override
    public void Check_SkinTest(SkinTestRecordDtoOut outFind) {

    }

    /**
     * Shows or hides the waiting dialog for the presenters that call this view method.
     */
    @Override
    public void showProgress(boolean show) {
        if (show) {
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    /**
     * A null result shows nothing. Otherwise a QR window is built from the result, with
     * itemsOnClick handling its close button, and shown over mainContent.
     */
    @Override
    public void GenerationSn(GenerationSnDtoOut out) {
        if (out != null) {
            mNearbyShopQRCodePopuWindow = new NearbyShopQRCodePopuWindow(StoreDetailsActivity.this, out, itemsOnClick);
            //显示window
            mNearbyShopQRCodePopuWindow.showAtLocation(mainContent,
                    49, 0, 0);
        }

    }

    /**
     * Releases the three presenters held in fields. Each is null-checked because onCreate can
     * return before presenter is created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();

        }
        if (dtailsPresenter != null) {
            dtailsPresenter.onDestroy();
        }
        if (hotGetPresenter != null) {
            hotGetPresenter.onDestroy();
        }
    }

    /**
     * Errors reported by the presenters leave the page unchanged.
     */
    @Override
    public void showError(Throwable e2) {
    }

    /**
     * o must be an Activity2ConsumerCouponDtoOut. useType "0" opens the coupon's activity page.
     * useType "1" with both ids present asks for a QR serial. Any other or null useType does
     * nothing, and a non-numeric id makes Long.valueOf throw.
     */
    @Override
    public void onItemClick(View view, int position, Object o) {
        Activity2ConsumerCouponDtoOut conponDto = (Activity2ConsumerCouponDtoOut) o;
        if (conponDto.useType != null) {
            if (conponDto.useType.equals("0")) {
                Active2DetailsActivity.actionStart(getActivity(), Long.valueOf(conponDto.activityConsumerId), String.valueOf(companyid), conponDto.id);
            } else if (conponDto.useType.equals("1")) {
                if (conponDto.id != null && conponDto.activityConsumerId != null) {
                    if (conponDto.activityConsumerId != null) {
                        try {
                            GenerationSnDtoIn out = new GenerationSnDtoIn();
                            out.couponId = Long.valueOf(conponDto.id);
                            out.activity2ConsumerId = Long.valueOf(conponDto.activityConsumerId);
                            out.companyId = companyid;
                            presenter.generationSn(out);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the whole page from one shop record, so outX is set first. Several later steps depend
     * on views that setHeaderView finds, so their order matters.
     */
    @Override
    public void getCustom3StoreDetails(final ShopViewTwoDtoOut out) {
        outX = out;
        // An empty or "0" companyDelete renders the shop. "1" shows the empty page and stops. Any
        // other non-empty value, such as "2", takes the empty branch and then renders the shop
        // normally.
        if (!TextUtils.isEmpty(out.companyDelete) && !out.companyDelete.equals("0")) {
            if (!out.companyDelete.equals("1")) {

            } else {
                //空页面
                View emptyView = View.inflate(this, R.layout.layout_enmpty_page, null);
                RelativeLayout emptyViewRl = new RelativeLayout(this);
                emptyViewRl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                emptyViewRl.setGravity(Gravity.CENTER);
                emptyViewRl.setBackgroundColor(getResources().getColor(R.color.activity_bg_color));

                emptyViewRl.addView(emptyView);
                mainContent.addView(emptyViewRl);
                notEmpty.setVisibility(View.GONE);
                setRightButtonVisibility(View.GONE);
                return;
            }
        }


        final List<Activity2ServiceShowCompanyListDtoOut> listDtoOutList = out.activity2ServiceShowCompanyListDtoOuts;
        // Used only when the caller passed no point. Double.valueOf throws on a null or
        // non-numeric latitude or longitude.
        if (shopLlocationPoint == null) {
            shopLlocationPoint = new LatLng(Double.valueOf(out.latitude), Double.valueOf(out.longitude));
        }
        if (out.name != null) {
            //店铺名称
            tvAuthortype2ShopName.setText(out.name);
            llAuthortype2Shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            llAuthortype2Shop.setVisibility(View.GONE);
        }
        // Tapping the consultant card opens the consultant page, passing authorId and personId as
        // Longs or as null when empty, plus this shop's id and the string "1". It reads
        // out.articleSystemAuthorDtoOut when the tap happens.
        custom3ArticleAuthorType2Rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Custom3BeautyConsultantActivity.actionStart(getActivity(),
                        TextUtils.isEmpty(out.articleSystemAuthorDtoOut.authorId) ? null : Long.valueOf(out.articleSystemAuthorDtoOut.authorId),
                        TextUtils.isEmpty(out.articleSystemAuthorDtoOut.personId) ? null : Long.valueOf(out.articleSystemAuthorDtoOut.personId),
                        companyid, String.valueOf(1));
            }
        });
        llParent.setVisibility(View.VISIBLE);
        // setHeaderView assigns backdrop, ivSeeMap and ivGuanZhu, which the map-button, banner and
        // follow steps below use, so this call must stay ahead of them. Each call adds one more
        // header to nslParent.
        View view = setHeaderView(out);
        nslParent.addView(view);

        //根据companyFlag显示或隐藏地图按钮
        if (out.companyFlag != null) {
            if (out.companyFlag.equals("0")) {
                ivSeeMap.setVisibility(View.GONE);
            } else if (out.companyFlag.equals("1")) {
                ivSeeMap.setVisibility(View.VISIBLE);
            }
        }

        //设置Badge数值
        setBadgeValue(out);

        //广告位 method
        advertisementMethod(out);

        //设置各栏展开/收起的点击
        linearGone(llin1, llinDown1, 1);
        // personNum must be a decimal string, or parseInt throws. For example, "1" hides "more",
        // while "3" shows it and links to the full consultant list.
        if (Integer.parseInt(out.personNum) < 2) {
            tv_more.setVisibility(View.GONE);

        } else {
            tv_more.setVisibility(View.VISIBLE);
            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Custom3ServeStarActivity.actionStart(getActivity(), String.valueOf(companyid));
                }
            });
        }

        // The consultant section opens and can be toggled only when an author with a shopId is
        // present. Otherwise its body, line and "more" link are hidden, the zero badge is shown,
        // and no toggle is attached to the row.
        if (out.articleSystemAuthorDtoOut != null && out.articleSystemAuthorDtoOut.shopId != null) {
            linearGone(llin2, llinDown2, 2);
            imageView2.setBackgroundDrawable(null);
            imageView2.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_up));
        } else {
            tv_more.setVisibility(View.GONE);
            llinDown2.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);

            tvBadge2.setVisibility(View.VISIBLE);
        }


        linearGone(llin3, llinDown3, 3);
        linearGone(llin4, llinDown4, 4);


        //优惠券
        if (out.activity2ConsumerCouponDtoOuts != null && out.activity2ConsumerCouponDtoOuts.size() > 0) {
            storeDetailsAdapter1.setNewData(out.activity2ConsumerCouponDtoOuts);
            imageView1.setBackgroundDrawable(null);
            imageView1.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
            line1.setVisibility(View.GONE);
        }

        //服务项目（美容项目）
        if (out.activity2ServiceShowCompanyListDtoOuts != null && out.activity2ServiceShowCompanyListDtoOuts.size() > 0) {
            storeDetailsAdapter4.setNewData(out.activity2ServiceShowCompanyListDtoOuts);
            imageView4.setBackgroundDrawable(null);
            imageView4.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_up));
            line4.setVisibility(View.VISIBLE);
            view4line10.setVisibility(View.GONE);
        }

        //店铺文章
        final List<MultiltemEntityModel> thridValue = getThridValue(out);
        if (thridValue != null && thridValue.size() > 0) {
            imageView3.setBackgroundDrawable(null);
            imageView3.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_up));
            line3.setVisibility(View.VISIBLE);
        }
        custom3HomeAdapter.setNewData(thridValue);
        // Fills the consultant card only under the same author-and-shopId condition that enabled
        // its section above.
        if (out.articleSystemAuthorDtoOut != null && out.articleSystemAuthorDtoOut.shopId != null) {
            getlinear2Value(out.articleSystemAuthorDtoOut, out);
        }

        //文章
        custom3HomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Long id = out.articleSystemDtoOuts.get(position).id;
                Custom3ArticleDetailsActivity.actionStart(getActivity(), id);
            }
        });


        //美容项目
        storeDetailsAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Activity2ServiceShowCompanyListDtoOut out1 = out.activity2ServiceShowCompanyListDtoOuts.get(position);
                // listDtoOutList and out.activity2ServiceShowCompanyListDtoOuts are the same list,
                // so position picks the tapped item's id, which Long.valueOf parses.
                serviceShowCompanyId = Long.valueOf(listDtoOutList.get(position).id);
                if (out.articleSystemAuthorDtoOut != null && !TextUtils.isEmpty(out.articleSystemAuthorDtoOut.personId)) {
                    personId = Long.valueOf(out.articleSystemAuthorDtoOut.personId);
                }

                Custom3ProgrammeDetails.actionStart(getActivity(), companyid, personId, serviceShowCompanyId, "storeDeails");
            }
        });

        //是否关注中
        if ("0".equals(out.followType)) {
            ivGuanZhu.setBackgroundResource(R.mipmap.mfconsumer_shop_details0);
            ivGuanZhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (App.getInstance().isLogin()) {
                        FollowOperationPresenter followOperationPresenter = new FollowOperationPresenterImpl(StoreDetailsActivity.this);
                        FollowOperationDtoIn followOperationDtoIn = new FollowOperationDtoIn();
                        followOperationDtoIn.companyId = out.id;
                        followOperationDtoIn.flag = "0";
                        followOperationDtoIn.personId = String.valueOf(App.getInstance().getLoginUid());
                        try {
                            followOperationPresenter.getFollowOperation(followOperationDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                }
            });
        } else {
            ivGuanZhu.setBackgroundResource(R.mipmap.mfconsumer_shop_details1);
        }

    }

    /**
     * Each badge gets its list size, or personNum for consultants, or "0" when the data is
     * missing. Only the "0" path sets a badge visible, so counts on badges 2 to 4 stay hidden as
     * initIncludeView left them.
     */
    private void setBadgeValue(final ShopViewTwoDtoOut out) {
        //优惠券
        if (out.activity2ConsumerCouponDtoOuts != null && out.activity2ConsumerCouponDtoOuts.size() > 0) {
            tvBadge1.setText(out.activity2ConsumerCouponDtoOuts.size() + "");
        } else {
            tvBadge1.setVisibility(View.VISIBLE);
            tvBadge1.setText("0");
        }
        //美容顾问
        if (out.articleSystemAuthorDtoOut != null && out.articleSystemAuthorDtoOut.shopId != null) {
            tvBadge2.setText(out.personNum);
        } else {
            tvBadge2.setVisibility(View.VISIBLE);
            tvBadge2.setText("0");
        }
        //精选推荐/店铺文章
        if (out.articleSystemDtoOuts != null && out.articleSystemDtoOuts.size() > 0) {
            tvBadge3.setText(out.articleSystemDtoOuts.size() + "");
        } else {
            tvBadge3.setVisibility(View.VISIBLE);
            tvBadge3.setText("0");
        }
        //服务项目
        if (out.activity2ServiceShowCompanyListDtoOuts != null && out.activity2ServiceShowCompanyListDtoOuts.size() > 0) {
            tvBadge4.setText(out.activity2ServiceShowCompanyListDtoOuts.size() + "");
        } else {
            tvBadge4.setVisibility(View.VISIBLE);
            tvBadge4.setText("0");
        }

        //优惠券
        if (out.activity2ConsumerCouponDtoOuts != null && out.activity2ConsumerCouponDtoOuts.size() > 0) {
            storeDetailsAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Activity2ConsumerCouponDtoOut conponDto = out.activity2ConsumerCouponDtoOuts.get(position);
                    if (conponDto.useType != null) {
                        if (conponDto.useType.equals("0")) {
                            Active2DetailsActivity.actionStart(getActivity(), Long.valueOf(conponDto.activityConsumerId), String.valueOf(companyid), conponDto.id);
                        } else if (conponDto.useType.equals("1")) {
                            if (conponDto.id != null && conponDto.activityConsumerId != null) {
                                if (conponDto.activityConsumerId != null) {
                                    try {
                                        GenerationSnDtoIn snDtoIn = new GenerationSnDtoIn();
                                        snDtoIn.couponId = Long.valueOf(conponDto.id);
                                        snDtoIn.activity2ConsumerId = Long.valueOf(conponDto.activityConsumerId);
                                        snDtoIn.companyId = companyid;
                                        presenter.generationSn(snDtoIn);
                                    } catch (AppException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Fills the consultant card from the author record. The head image URL is headPortrait plus
     * the fixed size suffix, with a default head shown while loading and on error.
     */
    private void getlinear2Value(final ArticleSystemAuthorDtoOut articleSystemAuthorDtoOut, final ShopViewTwoDtoOut out) {
        if (ivAuthortype2Head != null) {
            Glide.with(this).load(articleSystemAuthorDtoOut.headPortrait + AppConfig.IMG_W200_AUADRATE)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_head_2)
                            .error(R.drawable.default_head_2)
                    )
                    .into(ivAuthortype2Head);
        }
        if (articleSystemAuthorDtoOut.name != null) {
            tvAuthortype2Name.setText(articleSystemAuthorDtoOut.name);

        }
        // roleType "2" shows the store-manager label and "3" the beautician label, and other
        // roleType values leave the text untouched. Only when roleType is null does authorType
        // decide: "1" shows the appellation, and anything else shows the beautician label.
        if (articleSystemAuthorDtoOut.roleType != null) {
            if (articleSystemAuthorDtoOut.roleType.equals("2")) {
                tvAuthortype2Role.setText("店长");
            } else if (articleSystemAuthorDtoOut.roleType.equals("3")) {
                tvAuthortype2Role.setText("美容师");
            }
        } else if (articleSystemAuthorDtoOut.authorType != null) {
            if (articleSystemAuthorDtoOut.authorType.equals("1")) {
                tvAuthortype2Role.setText(articleSystemAuthorDtoOut.appellation);
            } else {
                tvAuthortype2Role.setText("美容师");
            }
        }
        // An empty or "0" followerFlag reads as not followed ("关注"); any other value reads as
        // followed ("已关注").
        if (TextUtils.isEmpty(articleSystemAuthorDtoOut.followerFlag) || articleSystemAuthorDtoOut.followerFlag.equals("0")) {
            btAuthortype2Follow.setText("关注");
        } else {
            btAuthortype2Follow.setText("已关注");
        }

        // The handler is attached only when the card starts unfollowed, and it re-checks the text
        // on each tap. Once a follow result flips the button to "已关注", taps are ignored.
        // Logged-out taps go to login.
        if (btAuthortype2Follow.getText().toString().trim().equals("关注")) {
            btAuthortype2Follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (app.isLogin()) {
                        if (btAuthortype2Follow.getText().toString().trim().equals("关注")) {
                            setFollow(outX);
                        }
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                }
            });

        }

        // An empty or null introduction shows a placeholder and hides the expand arrow.
        if (articleSystemAuthorDtoOut.introduce != null && !articleSystemAuthorDtoOut.introduce.equals("")) {
            tvAuthortype2Summary.setText(articleSystemAuthorDtoOut.introduce);
        } else {
            ivAuthortype2SummaryArrow.setVisibility(View.GONE);
            tvAuthortype2Summary.setText("暂无简介");
        }
        if (articleSystemAuthorDtoOut.followerNum != null) {
            // fansNum is set only here. If followerNum is null it stays null, and the follow
            // handlers then leave the count as shown.
            tvAuthortype2Fans.setText(articleSystemAuthorDtoOut.followerNum);
            fansNum = articleSystemAuthorDtoOut.followerNum;
        }

        if (articleSystemAuthorDtoOut.consultNum != null) {
            tvAuthortype2Consultation.setText(articleSystemAuthorDtoOut.consultNum);

        }

        if (articleSystemAuthorDtoOut.healingNum != null) {
            tvAuthortype2Cure.setText(articleSystemAuthorDtoOut.healingNum);

        }

        if (articleSystemAuthorDtoOut.askingNum != null) {
            tvAuthortype2Case.setText(articleSystemAuthorDtoOut.askingNum);
        }
        //咨询
        btAuthortype2Consult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetAvailable(getActivity())) {
                    if (app.isLogin()) {
                        SkinTestDialogActivity.actionStart(getActivity(), out.articleSystemAuthorDtoOut);
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Runs only when there is at least one banner. The height is screen width × 9 / 16 in integer
     * maths, so a 1080 width gives 607. Each ad becomes a map of strings, where String.valueOf
     * turns a null id or relation id into "null", and its image URL gets the width suffix.
     */
    private void advertisementMethod(ShopViewTwoDtoOut shopView) {

        if (shopView.advertisementDtoOuts != null && shopView.advertisementDtoOuts.size() > 0) {
            backdrop.setHeight(app.getSCREEN_W() * 9 / 16);
            List<Map<String, String>> data = new ArrayList<>();
            Map<String, String> item = null;

            for (AdvertisementDtoOut out : shopView.advertisementDtoOuts) {
                item = new HashMap<>();
                item.put("id", String.valueOf(out.id));
                item.put("imageURL", out.displayContent + AppConfig.IMG_W800);
                item.put("link", out.url);
                item.put("descText", out.descText);
                item.put("type", String.valueOf(out.adType));
                item.put("relationId", String.valueOf(out.relationId));

                data.add(item);
            }
            backdrop.refreshData(data);
            backdrop.startAutoLoop();
            // Registers this activity as the banner's item listener; its onItemClick(PagerAdapter,
            // …) is empty, so banner taps do nothing.
            backdrop.setOnClickListener((BaseLoopAdapter.OnItemClickListener) this);
        }
    }

    /**
     * Banner tap callback; it takes no action.
     */
    @Override
    public void onItemClick(PagerAdapter parent, View view, int position, int realPosition) {

    }

    /**
     * Long presses on list rows are ignored.
     */
    @Override
    public void onItemLongClick(View view, int position, Object o) {

    }

    /**
     * Wraps only headerView's coupon list in a new model built with 1.
     */
    public ShopDetailsModel getFistValue(ShopVieweTwoDtoOutEntityModel headerView) {
        ShopDetailsModel fistValue = new ShopDetailsModel(1);
        fistValue.activity2ConsumerCouponDtoOuts = headerView.activity2ConsumerCouponDtoOuts;
        return fistValue;
    }


    /**
     * Wraps only headerView's author record in a new model built with 1.
     */
    public ShopDetailsModel getSecondValue(ShopVieweTwoDtoOutEntityModel headerView) {

        ShopDetailsModel secondValue = new ShopDetailsModel(1);
        secondValue.articleSystemAuthorDtoOut = headerView.articleSystemAuthorDtoOut;
        return secondValue;
    }

    /**
     * Turns each article DTO into one list row in the same order, copying nullable fields only
     * when set. A null article list yields an empty list rather than null.
     */
    public List<MultiltemEntityModel> getThridValue(ShopViewTwoDtoOut headerView) {
        List<MultiltemEntityModel> thridValue = new ArrayList<>();
        MultiltemEntityModel multiltemEntityModel;
        ArticleSystemShopDtoOut secondlyDto;

        if (headerView.articleSystemDtoOuts != null) {
            for (int i = 0; i < headerView.articleSystemDtoOuts.size(); i++) {
                multiltemEntityModel = new MultiltemEntityModel();
                secondlyDto = headerView.articleSystemDtoOuts.get(i);
                if (secondlyDto.articleSystemTypeName != null) {
                    multiltemEntityModel.articleSystemTypeName = secondlyDto.articleSystemTypeName;
                }
                if (secondlyDto.id != null) {
                    multiltemEntityModel.id = secondlyDto.id;
                }
                if (secondlyDto.title != null) {
                    multiltemEntityModel.title = secondlyDto.title;

                }
                multiltemEntityModel.showType = secondlyDto.showType;

                if (secondlyDto.listImage1 != null) {
                    multiltemEntityModel.listImage1 = secondlyDto.listImage1;

                }
                if (secondlyDto.listImage2 != null) {
                    multiltemEntityModel.listImage2 = secondlyDto.listImage2;
                }
                if (secondlyDto.listImage3 != null) {
                    multiltemEntityModel.listImage3 = secondlyDto.listImage3;
                }
                multiltemEntityModel.authorType = secondlyDto.authorType;
                multiltemEntityModel.articleSystemAuthorAppellationName = secondlyDto.appellation;

                if (secondlyDto.articleSystemAuthorName != null) {
                    multiltemEntityModel.articleSystemAuthorName = secondlyDto.articleSystemAuthorName;
                }
                multiltemEntityModel.commentNum = secondlyDto.commentNum;
                thridValue.add(multiltemEntityModel);
            }

        }

        return thridValue;
    }


    /**
     * Copies the service list into a new model only when it is non-null; otherwise the model keeps
     * its own default for that field.
     */
    public ShopDetailsModel getForthValue(ShopVieweTwoDtoOutEntityModel headerView) {

        ShopDetailsModel forthValue = new ShopDetailsModel(1);
        if (headerView.activity2ServiceShowCompanyListDtoOuts != null) {
            forthValue.activity2ServiceShowCompanyListDtoOuts = headerView.activity2ServiceShowCompanyListDtoOuts;
        }

        return forthValue;
    }

    /**
     * Ignores its argument and returns a new empty list every time.
     */
    public List<MultiItemEntity> getFourthGroup(ShopViewTwoDtoOut headerView) {
        return new ArrayList<>();

    }


    /**
     * Inflates a new header on each call and points the header fields at its views. The listeners
     * below capture out, so they act on this record even if outX is later replaced.
     */
    public View setHeaderView(final ShopViewTwoDtoOut out) {
        View view = View.inflate(this, R.layout.storedetails_headerview, null);
        App.scaleScreenHelper.loadView((ViewGroup) view);
        backdrop = view.findViewById(R.id.backdrop);
        ivGuanZhu = view.findViewById(R.id.iv_guanzhu);
        ivPropagate = view.findViewById(R.id.iv_propagate);
        rlPropagate = view.findViewById(R.id.rl_propagate);
        shopName = view.findViewById(R.id.shop_name);
        rbBar = view.findViewById(R.id.rb_bar);
        tvShopeScore = view.findViewById(R.id.tv_shope_score);
        tvStoreAddress = view.findViewById(R.id.tv_store_address);
        llAddress = view.findViewById(R.id.ll_address);
        ivSeeMap = view.findViewById(R.id.iv_see_map);
        llGoShop = view.findViewById(R.id.ll_go_shop);
        iv_close = view.findViewById(R.id.iv_close);
        tvText = view.findViewById(R.id.tv_text);
        rlNumber = view.findViewById(R.id.rl_number);
        ivGetOrUse = view.findViewById(R.id.iv_get_use);
        //关闭通知栏
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlNumber.setVisibility(View.GONE);

            }
        });
        // The notice is rendered as HTML; an empty notice hides the whole bar.
        if (!StringUtils.isEmpty(out.companyNotice)) {
            tvText.setText(Html.fromHtml(out.companyNotice));
        } else {
            rlNumber.setVisibility(View.GONE);
        }
        // "0" shows a receive button that needs login and requests the gift. "1" shows a use
        // button that requests a QR serial. "3" shows the already-used icon with no handler. Any
        // other value leaves the button as laid out.
        if (!StringUtils.isEmpty(out.noticeType)) {
            if (out.noticeType.equals("0")) {
                ivGetOrUse.setBackgroundResource(R.mipmap.pink_get);
                //点击领取
                ivGetOrUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (App.getInstance().isLogin()) {
                            getGiftNet(out.activity2ConsumerId);
                        } else {
                            LoginUtils.Login(getActivity());
                        }

                    }
                });
            } else if (out.noticeType.equals("1")) {
                //点击立即使用
                ivGetOrUse.setBackgroundResource(R.mipmap.pink_use);
                ivGetOrUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getGenerationSnNet(out.activity2ConsumerId, out.couponId);
                    }
                });
            } else if (out.noticeType.equals("3")) {
                ivGetOrUse.setBackgroundResource(R.mipmap.already_use);
            }
        }
        TextView tvIntroduce = view.findViewById(R.id.tv_introduceX);
        RelativeLayout rlIntroduce = view.findViewById(R.id.rl_introduce);
        ImageView ivDetailsRight = view.findViewById(R.id.iv_details_right);

        // An empty introduction hides the arrow and shows a placeholder. Otherwise the text is
        // kept in companyContent, and tapping it opens the full introduction for out.id.
        if (StringUtils.isEmpty(out.companyContent) || out.companyContent == "") {
            ivDetailsRight.setVisibility(View.GONE);
            tvIntroduce.setText("简介：暂无简介");
        } else {
            companyContent = out.companyContent;
            tvIntroduce.setText("简介：" + out.companyContent);
            tvIntroduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ShopIntroductionActivity.actionStart(getActivity(), Long.valueOf(out.id));

                }
            });
        }


        // Opens the map page with a bare intent, passing no shop or location data.
        ivSeeMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Active2Home2Activity.class);

                startActivity(intent);
            }
        });
        // Navigation needs both stored location properties ("perf_location_latitude" and
        // "perf_location_lotitude"). The Baidu map app is tried first, then the app with package
        // com.autonavi.minimap, then a Baidu SDK driving route. Any exception, such as a bad
        // number or a missing activity, is caught and printed.
        llGoShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LatLng shopLlocationPoint1 = shopLlocationPoint;
                try {
                    if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude"))
                            && !TextUtils.isEmpty(App.getInstance().getProperty("perf_location_latitude"))) {
                        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_latitude"))
                                &&
                                !TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude"))
                                ) {
                            Double inX = Double.valueOf(App.getInstance().getProperty("perf_location_latitude"));
                            Double inY = Double.valueOf(App.getInstance().getProperty("perf_location_lotitude"));

                            boolean baiduFlag = AppUtils.isAvilible(StoreDetailsActivity.this, "com.baidu.BaiduMap");
                            boolean gaodeFlag = AppUtils.isAvilible(StoreDetailsActivity.this, "com.autonavi.minimap");

                            if (baiduFlag) {
                                UIHelper.ToastMessage(StoreDetailsActivity.this, "即将为您打开百度地图", Toast.LENGTH_SHORT);
                                if (OpenLocalMapUtil.isBaiduMapInstalled()) {
                                    try {
                                        Intent intent = Intent.parseUri(OpenLocalMapUtil.getBaiduMapUri(String.valueOf(inX), String.valueOf(inY), "当前位置",
                                                String.valueOf(shopLlocationPoint1.latitude), String.valueOf(shopLlocationPoint1.longitude), out.name, "", "zalmevik_consumer"), 0);
                                        startActivity(intent); //启动调用
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            } else if (gaodeFlag) {
                                UIHelper.ToastMessage(StoreDetailsActivity.this, "即将为您打开高德地图", Toast.LENGTH_SHORT);
                                String data = OpenLocalMapUtil.getGdMapUri("zalmevik_consumer", String.valueOf(inX), String.valueOf(inY), "当前位置",
                                        String.valueOf(shopLlocationPoint.latitude), String.valueOf(shopLlocationPoint.longitude), out.name);
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setPackage("com.autonavi.minimap");
                                intent.setData(Uri.parse(data));
                                startActivity(intent);
                            } else {
                                LatLng current = new LatLng(Double.valueOf(App.getInstance().getProperty("perf_location_latitude")), Double.valueOf(App.getInstance().getProperty("perf_location_lotitude")));
                                LatLng inAgent = new LatLng(Double.valueOf(shopLlocationPoint1.latitude), Double.valueOf(shopLlocationPoint1.longitude));
                                RouteParaOption para = new RouteParaOption().startPoint(current).endPoint(inAgent);

                                BaiduMapRoutePlan.openBaiduMapDrivingRoute(para, StoreDetailsActivity.this);
                            }
                        } else {
                            UIHelper.ToastMessage(StoreDetailsActivity.this, "系统无法获取您的当前位置，无法使用导航功能", Toast.LENGTH_SHORT);
                        }
                    } else {
                        // Reached when a stored coordinate is empty; the toast asks the user to
                        // turn on location.
                        UIHelper.ToastMessage(StoreDetailsActivity.this, "请开启定位");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        shopName.setText(out.name);
        // Joined as-is, so a null part shows up as "null" in the address.
        tvStoreAddress.setText(out.fullName + out.adress);
        if (out.score != null) {
            // The score is halved for the rating bar while the text shows the raw value. For
            // example, "8" gives 4.0 stars and "8分".
            Double score = Double.valueOf(out.score) / 2;
            rbBar.setRating(score.floatValue());
        }
        if (out.score != null) {
            tvShopeScore.setText(out.score + "分");
        }
        return view;
    }


    /**
     * 线性布局点击效果
     *
     * @param linearLayout
     * @param linearLayoutDown
     * @param value
     */
    public void linearGone(LinearLayout linearLayout, final LinearLayout linearLayoutDown, final int value) {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayoutDown.getVisibility() == View.GONE) {
                    switch (value) {
                        case 1:
                            if (tvBadge1.getText().equals("0")) {
                                return;
                            }
                            tvBadge1.setVisibility(View.GONE);
                            imageView1.setBackgroundDrawable(null);
                            imageView1.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_up));
                            line1.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            // In cases 2 and 5 the line changes before the "0" check, so it
                            // changes even when the tap then returns early.
                            line2.setVisibility(View.VISIBLE);
                            if (tvBadge2.getText().equals("0")) {
                                return;
                            }
                            tvBadge2.setVisibility(View.GONE);
                            imageView2.setBackgroundDrawable(null);
                            imageView2.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_up));
                            imageView2.setVisibility(View.VISIBLE);

                            // Reads outX, which is set before getCustom3StoreDetails installs this
                            // toggle. For example, personNum "2" shows "more" and "1" hides it.
                            if (Integer.parseInt(outX.personNum) > 1) {
                                tv_more.setVisibility(View.VISIBLE);
                            } else {
                                tv_more.setVisibility(View.GONE);
                            }

                            break;
                        case 3:
                            if (tvBadge3.getText().equals("0")) {
                                return;
                            }
                            tvBadge3.setVisibility(View.GONE);
                            imageView3.setBackgroundDrawable(null);
                            imageView3.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_up));
                            line3.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            if (tvBadge4.getText().equals("0")) {
                                return;
                            }
                            tvBadge4.setVisibility(View.GONE);
                            imageView4.setBackgroundDrawable(null);
                            imageView4.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_up));
                            line4.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            lineHotGet.setVisibility(View.VISIBLE);
                            if (tvHotGetBadge.getText().equals("0")) {
                                return;
                            }
                            tvHotGetBadge.setVisibility(View.GONE);
                            imageviewHotGet.setBackgroundDrawable(null);
                            imageviewHotGet.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_up));
                            imageviewHotGet.setVisibility(View.VISIBLE);

                            // "All" shows only when more than one product has been loaded, counted
                            // from hotGetList.
                            if (hotGetList.size() > 1) {
                                tvGetHotAll.setVisibility(View.VISIBLE);
                            } else {
                                tvGetHotAll.setVisibility(View.GONE);
                            }

                            break;

                    }
                    linearLayoutDown.setVisibility(View.VISIBLE);
                } else {
                    switch (value) {
                        case 1:
                            if (tvBadge1.getText().equals("0")) {
                                return;
                            }
                            tvBadge1.setVisibility(View.VISIBLE);
                            imageView1.setBackgroundDrawable(null);
                            imageView1.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
                            line1.setVisibility(View.GONE);
                            break;
                        case 2:
                            line2.setVisibility(View.GONE);
                            if (tvBadge2.getText().equals("0")) {
                                return;
                            }



                            tvBadge2.setVisibility(View.VISIBLE);
                            // personNum is parsed again and must still be numeric, or parseInt
                            // throws; on collapse "more" ends up hidden either way.
                            int i = Integer.parseInt(outX.personNum);
                            if (i > 1) {
                                tv_more.setVisibility(View.GONE);
                            } else {
                                tv_more.setVisibility(View.GONE);
                            }
                            imageView2.setVisibility(View.VISIBLE);
                            imageView2.setBackgroundDrawable(null);
                            imageView2.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));

                            break;
                        case 3:
                            if (tvBadge3.getText().equals("0")) {
                                return;
                            }
                            tvBadge3.setVisibility(View.VISIBLE);
                            imageView3.setBackgroundDrawable(null);
                            imageView3.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
                            line3.setVisibility(View.GONE);
                            break;
                        case 4:
                            if (tvBadge4.getText().equals("0")) {
                                return;
                            }
                            tvBadge4.setVisibility(View.VISIBLE);
                            imageView4.setBackgroundDrawable(null);
                            imageView4.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
                            line4.setVisibility(View.GONE);
                            break;
                        case 5:
                            lineHotGet.setVisibility(View.GONE);
                            if (tvGetHotAll.getText().equals("0")) {
                                return;
                            }
                            tvHotGetBadge.setVisibility(View.VISIBLE);
                            tvGetHotAll.setVisibility(View.GONE);
                            imageviewHotGet.setVisibility(View.VISIBLE);
                            imageviewHotGet.setBackgroundDrawable(null);
                            imageviewHotGet.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
                            break;
                    }
                    linearLayoutDown.setVisibility(View.GONE);
                }

            }
        });


    }

    /**
     * 用于触发点击事件的Listener
     */
    public View.OnClickListener itemsClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.bt_close:
                    popupWindow.dismiss();
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * The follow target is authorId, or personId when authorId is empty; if both are empty,
     * Long.valueOf throws. An empty or "0" flag asks to follow (1), and "1" asks to unfollow (2).
     * The reply comes back through cutom3AuthorFollow.
     */
    public void setFollow(ShopViewTwoDtoOut out) {
        Custom3AuthorFollowPresenter presenter = new Custom3AuthorFollowPresenterImpl(this);
        AuthorFollowDtoIn followDto = new AuthorFollowDtoIn();
        final ArticleSystemAuthorDtoOut articleSystemAuthorDtoOut = out.articleSystemAuthorDtoOut;
        if (!TextUtils.isEmpty(articleSystemAuthorDtoOut.authorId)) {
            followDto.id = Long.valueOf(articleSystemAuthorDtoOut.authorId);
        } else {
            followDto.id = Long.valueOf(articleSystemAuthorDtoOut.personId);
        }
        if (TextUtils.isEmpty(articleSystemAuthorDtoOut.followerFlag) || "0".equals(articleSystemAuthorDtoOut.followerFlag)) {
            followDto.followFlag = String.valueOf(1);
        } else if ("1".equals(articleSystemAuthorDtoOut.followerFlag)) {
            followDto.followFlag = String.valueOf(2);
        }
        try {
            presenter.custom3AuthorFollow(followDto);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips followerFlag and the fan count on each reply. With fansNum "7", a follow shows 8, and
     * the reverse branch shows 7 again. The button text toggles on its own current text. A
     * MSG_INTEGRAL_CHANGE notice then goes out on RxBus. outX must already be set.
     */
    @Override
    public void cutom3AuthorFollow(BaseDtoOut baseDtoOut) {
        if (!TextUtils.isEmpty(outX.articleSystemAuthorDtoOut.followerFlag) && !"0".equals(outX.articleSystemAuthorDtoOut.followerFlag)) {
            outX.articleSystemAuthorDtoOut.followerFlag = "0";
            if (fansNum != null) {
                int i = Integer.valueOf(fansNum);
                tvAuthortype2Fans.setText(String.valueOf(i));
            }
        } else {
            outX.articleSystemAuthorDtoOut.followerFlag = "1";
            //自增1
            if (fansNum != null) {
                int fansrNum = Integer.valueOf(fansNum);
                fansrNum++;
                tvAuthortype2Fans.setText(String.valueOf(fansrNum));
            }
        }
        if (btAuthortype2Follow.getText().equals("关注")) {
            btAuthortype2Follow.setText("已关注");
        } else {
            btAuthortype2Follow.setText("关注");
        }
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        RxBus.getDefault().sendRx(notice);
    }


    /**
     * Appends this page of products to hotGetList. For example, 3 products show the "all" link and
     * set the badge to "3", while 1 product hides the link. An empty or missing page leaves the
     * list unchanged and shows a visible "0" badge.
     */
    @Override
    public void getCustom4HotGet(PageDtoOut<ClientCrowdCreditProductPageDtoOut> out) {
        if (out.getContent() != null && out.getContent().size() > 0) {
            hotGetList.addAll(out.getContent());
        }
        //多于一件商品时显示“全部”
        if (out.getContent() == null || out.getContent().size() < 2) {
            tvGetHotAll.setVisibility(View.GONE);
        } else {
            tvGetHotAll.setVisibility(View.VISIBLE);
            tvGetHotAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Custom4ShopAllProductActivity.actionStart(getActivity(), String.valueOf(companyid));
                }
            });
        }

        if (hotGetList != null && hotGetList.size() > 0) {
            if (out.getContent() != null && out.getContent().get(0).id != null) {
                tvHotGetBadge.setText(String.valueOf(out.getContent().size()));
            } else {
                tvHotGetBadge.setVisibility(View.VISIBLE);
                tvHotGetBadge.setText("0");
            }

            // The toggle for section 5 is attached only when the first returned product has an id.
            if (out.getContent() != null && out.getContent().get(0).id != null) {
                linearGone(llinHotget, llinDownHotget, 5);
                imageviewHotGet.setBackgroundDrawable(null);
                imageviewHotGet.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_up));
            } else {
                tvGetHotAll.setVisibility(View.GONE);
                llinDownHotget.setVisibility(View.GONE);
                llinHotget.setVisibility(View.GONE);
                tvGetHotAll.setVisibility(View.VISIBLE);
            }
            getHotAdapter.setNewData(hotGetList);
            imageviewHotGet.setBackgroundDrawable(null);
            imageviewHotGet.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_up));
            lineHotGet.setVisibility(View.VISIBLE);
        } else {
            tvHotGetBadge.setVisibility(View.VISIBLE);
            tvHotGetBadge.setText("0");
        }
    }

//兑换：领取礼券

    @Override
    public void getActive4GetGiftView(ReceiveCouponsListDtoOut activity2ServiceShowCompanyListDtoOuts) {
        ivGetOrUse.setBackgroundResource(R.mipmap.pink_use);
        UIHelper.ToastMessage(this, "礼券领取成功");
        ivGetOrUse.setBackgroundResource(R.mipmap.pink_use);
        ivGetOrUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getGenerationSnNet(outX.activity2ConsumerId, outX.couponId);
            }
        });
    }


    @Override
    public void StoreDetails(ShopViewFjDtoOut outGroup) {

    }

    /**
     * Shows the QR window for the serial in the same way as GenerationSn, but without a null check
     * on the result.
     */
    @Override
    public void getGenerationSnView(GenerationSnDtoOut generationSnDtoOut) {


        mNearbyShopQRCodePopuWindow = new NearbyShopQRCodePopuWindow(StoreDetailsActivity.this, generationSnDtoOut, itemsOnClick);
        //显示window
        mNearbyShopQRCodePopuWindow.showAtLocation(mainContent,
                49, 0, 0);
    }


    /**
     * 用于触发点击事件的Listener
     */
    public View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.btn_close2:
                    mNearbyShopQRCodePopuWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 获取礼券接口
     *
     * @param activityConsumerId
     */
    public void getGiftNet(String activityConsumerId) {
        active4GetGiftPresenter = new Active4GetGiftPresenterImpl(this);
        ReceiveCouponsDtoIn receiveCouponsDtoIn = new ReceiveCouponsDtoIn();
        receiveCouponsDtoIn.activity2ConsumerId = Long.valueOf(activityConsumerId);
        try {
            active4GetGiftPresenter.getGift(receiveCouponsDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private boolean llflag1 = false;
    private boolean llflag2 = false;
    private boolean llflag3 = false;
    private boolean llflag4 = false;

    /**
     * 获取二维码接口
     *
     * @param activityConsumerId
     * @param couponId
     */
    public void getGenerationSnNet(String activityConsumerId, String couponId) {
        generaSnPresenter = new Active4GeneraSnPresenterImpl(this);
        GenerationSnDtoIn inSn = new GenerationSnDtoIn();
        inSn.activity2ConsumerId = Long.valueOf(activityConsumerId);
        inSn.couponId = Long.valueOf(couponId);
        inSn.companyId = companyid;
        try {
            generaSnPresenter.generationSn(inSn);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    /**
     * Any successful reply switches the shop icon to its followed image; the reply's contents are
     * not read.
     */
    @Override
    public void getFollowOperation(FollowOperationDtoOut followOperationDtoOut) {
        ivGuanZhu.setBackgroundResource(R.mipmap.mfconsumer_shop_details1);
    }
}
