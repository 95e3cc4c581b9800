/*
 * Renders one credit product's detail page inside a pager and keeps it in step with the server and
 * with sibling pages. newInstance stores the product id, shop id and pager in static fields, and
 * onCreate copies the ids and asks the details presenter for the product. The getProductDetails
 * callback rebuilds the header stack (carousel, info header, comment list), fills prices and
 * flash-sale state, then requests comments, and setComment fills the comments or, when there are
 * none, asks for a list of other products. emptyProduct swaps in a no-goods layout built around
 * that same list. Notices from toObservable and sendRx carry comment praises and pager moves, and
 * public static fields expose the detail URL, video and share type to other code.
 */
package com.zalmevik.consumer.ui.fragments;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.aliyunplayer.video.AliyunPlayerView;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4PariseCommentPresenter;
import com.zalmevik.consumer.mvp.presenter.ProductCommentPresenter;
import com.zalmevik.consumer.mvp.presenter.ProductDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.ProductSkillWakeUpPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4EveryBodyChangePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4PariseCommentPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.ProductCommentPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.ProductDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.ProductSkillWakeUpPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4CommentPariseView;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChandeView;
import com.zalmevik.consumer.mvp.view.IProductCommentView;
import com.zalmevik.consumer.mvp.view.IProductDetailsView;
import com.zalmevik.consumer.mvp.view.IProductSkillWakeUpView;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonHome2IntegralGetGiftActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.activity.StoreList1Activity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.adapter.BoonCommentAdapter;
import com.zalmevik.consumer.ui.adapter.BoonHomePager2Adapter;
import com.zalmevik.consumer.ui.adapter.BoonHomePagerHotAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.utils.mfutils.resutils.ResUtils;
import com.zalmevik.consumer.widget.GoodsServicePopwindow;
import com.zalmevik.consumer.widget.VideoPager;
import com.zalmevik.consumer.widget.pulltouploadmore.Page;
import com.zalmevik.consumer.widget.seckill.utils.TimerUtils;
import com.zalmevik.consumer.widget.viewpagerExtensions.NoScrollViewPager;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ClientCreditProductCommentListDtoIn;
import com.talvodor.pmall.dto.ClientCreditProductCommentListDtoOut;
import com.talvodor.pmall.dto.ClientCreditProductDtoIn;
import com.talvodor.pmall.dto.ClientCreditProductDtoOut;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoOut;
import com.talvodor.pmall.dto.ClockCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.ClockCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.CreditProductBeautifulTellDtoOut;
import com.talvodor.pmall.dto.CreditProductCommentAgreeDtoIn;
import com.talvodor.pmall.dto.CreditProductCommentDtoOut;
import com.talvodor.pmall.dto.CreditProductImageDtoOut;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 商品详情
 */
public class GoodsDetailFragment extends BaseFragment implements Page.OnScrollListener, ICustom4CommentPariseView, Custom4boonDetailsActivity.UpAndDownTouch, ICustom4EveryBodyChandeView, BaseQuickAdapter.OnItemClickListener, IProductSkillWakeUpView, IProductDetailsView, IProductCommentView {
    /**
     * Written by every newInstance call, so it holds only the instance created most recently, not
     * necessarily the one on screen.
     */
    private static GoodsDetailFragment fragment;
    /**
     * One pager shared by all instances. newInstance sets it, and onDestroy clears it only when it
     * belongs to this fragment's activity. The MSG_SLIPPING notice moves it to page 1 and the
     * comment count click moves it to page 2, both after a null check.
     */
    private static NoScrollViewPager theViewpager;
    /**
     * Latest product from getProductDetails, assigned before any view is built from it. It is null
     * until that callback runs, so AdLoopViewHeader, setSeckillLayout, getProductSkill and the
     * click listener all depend on the first response having arrived.
     */
    private ClientCreditProductDtoOut pd;
    private LinearLayout moreShop;
    private BoonHomePager2Adapter adapter1;
    private BoonHomePagerHotAdapter shopAdapter;
    /**
     * Shop id copied from the static shopId in onCreate. The text "0" marks the no-shop case:
     * companyId is then left out of requests, and the general recommendation adapter is used
     * instead of the shop adapter.
     */
    private String sId;
    /**
     * A copy of pointsId taken in onCreate, so a product opened later from this page does not
     * change which product this page loads.
     */
    private String pId;
    private ImageView ivImage;
    /**
     * Comment summary text, switched to the "no reviews yet" message by setComment when the list
     * comes back empty.
     */
    private TextView tvAccess;
    /**
     * Stock bar in the carousel header. AdLoopViewHeader hides it, and showSekill shows it again
     * only for an on-shelf sale whose initial stock is not zero.
     */
    private LinearLayout llPurchasing;
    private TextView tvGoodsNumber;
    private ImageView ivImage1;
    private RecyclerView recyclerView;
    /**
     * Cleared by setNoGoods when the page switches to the empty-product layout.
     */
    boolean noGoodsFlag = true;
    private LinearLayout llEmpty;
    private ImageView ivRemoveAcne;
    private ImageView ivGetType;
    private LinearLayout llMainParent;
    private LinearLayout parent;
    private ViewPager beautyViewpager;
    private RecyclerView rvList;
    private View mainView;
    private ImageView ivPleaseWakeUpMe;
    private LinearLayout llRedeemNow;
    /**
     * Carousel header, built once by AdLoopViewHeader. Later detail responses re-add this same
     * view, so the carousel keeps the images from the first response.
     */
    View inflate1;
    /**
     * Info header, inflated once by CataHeader and bound through initView. It is re-added to
     * llMainParent on each detail response after removeAllViews has detached it.
     */
    View inflate2;
    private TextView upanddowntouch;
    /**
     * Sends the set or cancel reminder request for the next flash sale. Created in onCreate and
     * released in onDestroy.
     */
    private ProductSkillWakeUpPresenter skillWakeUpPresenter;
    private ProductDetailsPresenter productDetailsPresenter;
    private TextView tvBusinessword;
    private LinearLayout llMiaoshajiashow;
    private LinearLayout llSpec;
    private LinearLayout rlWakemeShow;
    private TextView tvSeckillPoint;
    private TextView tvPoint2;
    private TextView tvReminbi1;
    private TextView tvYuan1;
    private TextView tvSeckillBeginEnd;
    private TextView tvSeckillText;
    private LinearLayout beautyLayout;
    private LinearLayout selDianlay;
    private TextView serviceText;
    private LinearLayout red_layout;
    private LinearLayout serviceLay;
    private TextView red_number;
    /**
     * Countdown view that setSeckillLayout replaces on each call. It is added hidden and made
     * visible by uiHandler one second later.
     */
    TextView tvSeckillTimer;
    private LinearLayout commentLay;
    private TextView allComNumer;
    private RelativeLayout rl_allofusget;
    private TextView tv_line;
    private LinearLayout ll_duzi;
    private View viewLine;
    private AliyunPlayerView playerView;
    private VideoPager videoPager;
    private Custom4EveryBodyChangePresenter changePresenter;
    /**
     * The rv_list found in the fragment's own root layout, shown only in the no-goods layout. It
     * is a different view from rvList, which is looked up with the same id inside the info header.
     */
    private RecyclerView getRvListNoGoods;
    /**
     * Bound from the info header in CataHeader.
     */
    RelativeLayout rlOver;
    private RelativeLayout rlLoopView;
    /**
     * Comment adapter over comList. addCommentListView replaces it on every CataHeader call, so
     * setComment and the praise subscriber always refresh the newest one.
     */
    private BoonCommentAdapter adapter;
    /**
     * Comment whose child view was clicked last. psriseComment reads its id to say which comment
     * was praised, so it must be set before the praise request is sent.
     */
    private CreditProductCommentDtoOut selDtoOut;
    private Custom4PariseCommentPresenter custom4PariseCommentPresenter;
    private ProductCommentPresenter commentPresenter;
    /**
     * Public statics overwritten on each detail response so other screens can read the current
     * product's detail URL, video and share type. Every instance shares them, so the last response
     * from any instance wins.
     */
    public static String strUrl;// 图文详情地址
    public static String videoId = "";// 视频ID
    public static String videoCover = "";// 视频封面
    /**
     * shopId and pointsId are set by newInstance and read once in onCreate.
     */
    public static String shopId;// 合作商家ID
    public static String pointsId;// 商品ID
    public static String shareType;// 分享类型
    private TextView tv_store_number;
    private TextView tv_have_get;
    private TextView tv_store_price;
    private TextView returnPoints;
    private TextView tvInsufficient;
    private TextView tvJiFen;
    private TextView tvYuan;
    private TextView tvPrice;
    private TextView tvPoints;
    private TextView tvName;
    private WebView webview;
    private boolean flagx = true;
    /**
     * Set in onViewCreated, so setUserVisibleHint acts only after the view exists.
     */
    private boolean fistEnter = false;
    /**
     * True until the first getNet call or the first visibility change after the view is created.
     */
    private boolean flag = true;
    /**
     * True while no reminder is set. A click sends clockState 0 (set) when true and 1 (cancel)
     * when false, and a successful response flips it. Each detail response resets it from
     * data.isClock.
     */
    private boolean ivPleaseFlag = true;
    private final int MSG_START = 1;
    /**
     * Backs adapter1, and onItemClick reads ids from it. getEveryBodyChange replaces its contents.
     */
    private List<ClientCrowdCreditProductListDtoOut> list = new ArrayList<>();
    /**
     * Backs shopAdapter. Nothing shown here fills it.
     */
    private List<ClientCrowdCreditProductPageDtoOut> shoplist = new ArrayList<>();
    private LinearLayout llBuyGetIcon;

    /**
     * Android needs a public no-argument constructor to recreate a fragment. Any arguments arrive
     * through the static fields that newInstance sets.
     */
    public GoodsDetailFragment() {
    }

    /**
     * Copies the ids first and creates the presenters next, because getNet uses
     * productDetailsPresenter and getProductDetails uses commentPresenter. The detail request is
     * therefore sent before the view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sId = shopId;
        pId = pointsId;
        productDetailsPresenter = new ProductDetailsPresenterImpl(this);
        skillWakeUpPresenter = new ProductSkillWakeUpPresenterImpl(this);
        commentPresenter = new ProductCommentPresenterImpl(this);
        // This is observed on the main thread because it moves the shared pager. A notice of type
        // MSG_SLIPPING always selects page 1.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                if (notice.type == ConstanceValue.MSG_SLIPPING && theViewpager != null) {
                    theViewpager.setCurrentItem(1);
                }
            }
        }));
        getNet();
    }

    /**
     * pId and sId must be numeric text, because Long.valueOf throws on anything else. The
     * area comes from the "perf_city" property, and personId is sent only when logged in. An
     * AppException is only printed, so the screen stays as it was.
     */
    private void getNet() {
        ClientCreditProductDtoIn clientCreditProductDtoIn = new ClientCreditProductDtoIn();
        if (flag) {
            clientCreditProductDtoIn.creditProductId = Long.valueOf(pId);
            flag = false;
        } else {
            clientCreditProductDtoIn.creditProductId = Long.valueOf(pId);
        }
        // "0" stands for no shop, so companyId is left unset and the server gets a general rather
        // than shop-specific request.
        if (!sId.equals("0")) {
            clientCreditProductDtoIn.companyId = Long.valueOf(sId);
        }
        // The preferred city stored in app properties goes out as areaName and may be null if the
        // property was never set.
        clientCreditProductDtoIn.areaName = App.getInstance().getProperty("perf_city");
        if (App.getInstance().isLogin()) {
            clientCreditProductDtoIn.personId = App.getInstance().getLoginUid();
        }
        try {
            productDetailsPresenter.productDetails(clientCreditProductDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the outer layout and binds only the views that live in it. The header views are
     * created later by CataHeader or setNoGoods, and mainView serves as the anchor for the service
     * pop-up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_detail_with_webview, container, false);
        webview = (WebView) view.findViewById(R.id.webview_detail);
        playerView = (AliyunPlayerView) view.findViewById(R.id.player_view);
        llMainParent = (LinearLayout) view.findViewById(R.id.ll_main_parent);
        upanddowntouch = (TextView) view.findViewById(R.id.tv_upordowntouch);
        llRedeemNow = (LinearLayout) view.findViewById(R.id.ll_redeem_now);
        llRedeemNow.setOnClickListener(onItemClickListener);
        // This is the no-goods list. The header list bound by initView uses the same id but lives
        // in another view tree.
        getRvListNoGoods = (RecyclerView) view.findViewById(R.id.rv_list);
        mainView = view.findViewById(R.id.ll_main);
        return view;
    }

    /**
     * Makes this fragment the activity's up/down listener and subscribes to praise notices.
     * psriseComment sends MSG_COMMENT_PRAISE with the praised comment id, and this handler marks
     * matching comList entries and refreshes the list, so the count updates without a reload.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Custom4boonDetailsActivity.setScrollListener(this);
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                if (notice.type == ConstanceValue.MSG_COMMENT_PRAISE) {
                    // The content must be a boxed long. psriseComment stores selDtoOut.id there,
                    // and this cast unboxes it.
                    long id = (long) notice.content;
                    for (int index = 0; index < comList.size(); index++) {
                        if (id == comList.get(index).id) {
                            comList.get(index).isPraise = 1;
                            // Adds one to the stored count; for example a praiseNum of 4 becomes
                            // 5. Every entry with the same id is updated, in case a comment
                            // appears twice.
                            comList.get(index).praiseNum = ++comList.get(index).praiseNum;
                        }
                    }
                    // Runs once after the loop, so one notice triggers a single redraw no matter
                    // how many entries matched.
                    adapter.notifyDataSetChanged();
                }
            }
        }));
        fistEnter = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Forwards resume to the carousel so its video can continue. videoPager is null until
     * AdLoopViewHeader has run, hence the check.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (videoPager != null) {
            videoPager.onResume();
        }
    }

    /**
     * Stops both the carousel video and the detail video player when the page leaves the
     * foreground.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (videoPager != null) {
            videoPager.onStop();
        }
        if (playerView != null) {
            playerView.onStop();
        }
    }


    /**
     * Releases every presenter and player that exists. The shared pager is cleared only when its
     * context is this activity, so a pager handed in by an instance in another activity stays in
     * place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (changePresenter != null) {
            changePresenter.onDestroy();
        }
        if (custom4PariseCommentPresenter != null) {
            custom4PariseCommentPresenter.onDestroy();
        }
        if (commentPresenter != null) {
            commentPresenter.onDestroy();
        }
        if (skillWakeUpPresenter != null) {
            skillWakeUpPresenter.onDestroy();
        }
        if (productDetailsPresenter != null) {
            productDetailsPresenter.onDestroy();
        }
        if (videoPager != null) {
            videoPager.onDestroy();
        }
        if (playerView != null) {
            playerView.onDestroy();
        }
        if (theViewpager != null && theViewpager.getContext() == getActivity()) {
            theViewpager = null;
        }
    }

    /**
     * Stores the ids and pager in statics instead of fragment arguments. The instance reads the
     * ids in onCreate, so its onCreate must run before the next newInstance call, or it loads the
     * later product.
     */
    public static GoodsDetailFragment newInstance(String pointsId, String shopId, NoScrollViewPager theViewpager) {
        fragment = new GoodsDetailFragment();
        GoodsDetailFragment.shopId = shopId;
        GoodsDetailFragment.pointsId = pointsId;
        GoodsDetailFragment.theViewpager = theViewpager;
        return fragment;
    }

    /**
     * Returns 0 because this fragment builds its view in onCreateView.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }


    /**
     * Only clears flag, and only after onViewCreated has set fistEnter. No request is sent from
     * here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (fistEnter) {
            if (flag) {
                flag = false;
            }
        }
    }

    /**
     * Binds the info-header widgets from the given header and must run before getProductDetails or
     * setComment touch them. CataHeader and setNoGoods both call it, so the fields always point at
     * the header added most recently. The last step attaches the recommendation adapter that
     * matches sId.
     */
    private void initView(View view) {
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvPoints = (TextView) view.findViewById(R.id.tv_point);
        tvJiFen = (TextView) view.findViewById(R.id.tv_jifen);
        tvPrice = (TextView) view.findViewById(R.id.tv_reminbi);
        tvYuan = (TextView) view.findViewById(R.id.tv_yuan);
        tvInsufficient = (TextView) view.findViewById(R.id.tv_Insufficient);
        returnPoints = (TextView) view.findViewById(R.id.textView4);
        tv_have_get = (TextView) view.findViewById(R.id.tv_have_get);
        tv_store_price = (TextView) view.findViewById(R.id.tv_store_price);
        tv_store_number = (TextView) view.findViewById(R.id.tv_store_number);
        llBuyGetIcon = (LinearLayout) view.findViewById(R.id.ll_buyfinishgeticon);
        allComNumer = (TextView) view.findViewById(R.id.allCom_number);
        commentLay = (LinearLayout) view.findViewById(R.id.comment_layout);
        rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        rl_allofusget = (RelativeLayout) view.findViewById(R.id.rl_allofusget);
        tvAccess = (TextView) view.findViewById(R.id.tv_access);
        ivImage = (ImageView) view.findViewById(R.id.iv_image);
        ivImage1 = (ImageView) view.findViewById(R.id.iv_image1);
        tv_line = (TextView) view.findViewById(R.id.tv_line);
        viewLine = view.findViewById(R.id.view_line);
        moreShop = (LinearLayout) view.findViewById(R.id.more_shop);
        moreShop.setOnClickListener(onItemClickListener);
        ivGetType = (ImageView) view.findViewById(R.id.iv_get_type);
        parent = (LinearLayout) view.findViewById(R.id.parent);
        llMiaoshajiashow = (LinearLayout) view.findViewById(R.id.ll_miaoshajiashow);
        rlWakemeShow = (LinearLayout) view.findViewById(R.id.rl_wakemeshow);
        tvBusinessword = (TextView) view.findViewById(R.id.tv_businessword);
        llSpec = (LinearLayout) view.findViewById(R.id.ll_spec);
        ll_duzi = (LinearLayout) view.findViewById(R.id.ll_duzi);
        ivPleaseWakeUpMe = (ImageView) view.findViewById(R.id.iv_please_wakeup_me);
        // The reminder toggle needs a login. When logged in, the current ivPleaseFlag decides
        // whether the request sets or cancels the reminder.
        ivPleaseWakeUpMe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.getInstance().isLogin()) {
                    getProductSkill(ivPleaseFlag);
                } else {
                    LoginUtils.Login(getActivity());
                }
            }
        });
        tvSeckillPoint = (TextView) view.findViewById(R.id.tv_point1);
        tvSeckillText = (TextView) view.findViewById(R.id.tv_jifen1);
        tvReminbi1 = (TextView) view.findViewById(R.id.tv_reminbi1);
        tvPoint2 = (TextView) view.findViewById(R.id.tv_point2);
        tvYuan1 = (TextView) view.findViewById(R.id.tv_yuan1);
        tvSeckillBeginEnd = (TextView) view.findViewById(R.id.tv_seckill_begin_end);
        // Shop pages list the shop's products through shopAdapter, and other pages list products
        // through adapter1.
        if (!sId.equals("0")) {
            initRecycleViewshop();
        } else {
            initRecycleView();
        }
        red_layout = (LinearLayout) view.findViewById(R.id.red_layout);
        red_number = (TextView) view.findViewById(R.id.red_text);
        serviceLay = (LinearLayout) view.findViewById(R.id.ll_service);
        serviceText = (TextView) view.findViewById(R.id.service_text);
        serviceLay.setOnClickListener(onItemClickListener);
        beautyLayout = (LinearLayout) view.findViewById(R.id.beauty_layout);
        beautyViewpager = (ViewPager) view.findViewById(R.id.beauty_viewpager);
        selDianlay = (LinearLayout) view.findViewById(R.id.sel_dian_layout);
    }

    /**
     * Rebuilds the page for a product reported as missing: it adds an info header, puts a no-goods
     * header on top of the outer recommendation list, and hides the pull hint and the duzi row.
     * For sId "0" it asks for the shared product list, which getEveryBodyChange then shows.
     */
    private void setNoGoods() {
        noGoodsFlag = false;
        // Clears anything a previous detail response added before adding the fresh header.
        llMainParent.removeAllViews();
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_custom4_boon_details1_headerview, null);
        App.scaleScreenHelper.loadView((ViewGroup) inflate);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflate.setLayoutParams(layoutParams);
        initView(inflate);
        llMainParent.addView(inflate);

        View inflates2 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_headerview_nomiaoshagoods, null);
        LinearLayout rl_see_more = (LinearLayout) inflates2.findViewById(R.id.ll_see_more);
        rl_see_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Custom4BoonHome2IntegralGetGiftActivity with the tag "0x11".
                Custom4BoonHome2IntegralGetGiftActivity.actionStart(getActivity(), "0x11");
            }
        });
        upanddowntouch.setVisibility(View.GONE);
        ll_duzi.setVisibility(View.GONE);
        getRvListNoGoods.setVisibility(View.VISIBLE);

        // The adapter has to exist before the header can be added, so each branch first creates
        // its adapter on getRvListNoGoods.
        if (!sId.equals("0")) {
            initRecycleViewshop1();
            shopAdapter.addHeaderView(inflates2);
        } else {
            initRecycleView1();
            adapter1.addHeaderView(inflates2);
        }
        // Sends a request only in the no-shop branch; getEveryBodyChange is the callback for it.
        if (!sId.equals("0")) {
            ClientCrowdCreditProductPageDtoIn clientCreditProductDtoIn = new ClientCrowdCreditProductPageDtoIn();
            clientCreditProductDtoIn.companyId = Long.valueOf(sId);
            clientCreditProductDtoIn.setPageSize(1000);
            clientCreditProductDtoIn.setPageNumber(1);
        } else {
            try {
                changePresenter = new Custom4EveryBodyChangePresenterImpl(GoodsDetailFragment.this);
                ClientCrowdCreditProductListDtoIn clientCreditProductDtoIn = new ClientCrowdCreditProductListDtoIn();
                changePresenter.getCustom4EveryBodyChange(clientCreditProductDtoIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts the carousel, the info header and a new comment list into llMainParent, in that order.
     * The first two are built only once and then reused. AdLoopViewHeader reads pd, so this must
     * run after pd is assigned, as getProductDetails does. The caller has to empty llMainParent
     * first, because adding a view that still has a parent throws.
     */
    private void CataHeader() {
        if (inflate2 == null) {
            inflate2 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_custom4_boon_details1_headerview, null);

            App.scaleScreenHelper.loadView((ViewGroup) inflate2);
            rlOver = (RelativeLayout) inflate2.findViewById(R.id.rl_over);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            inflate2.setLayoutParams(layoutParams);
            initView(inflate2);
        }
        if (inflate1 == null) {
            // The view is kept in the inflate1 field, so the return value is not needed here.
            AdLoopViewHeader(advertisementDtoOutList);
        }
        llMainParent.addView(inflate1);
        llMainParent.addView(inflate2);
        llMainParent.addView(addCommentListView());
    }

    /**
     * Chooses the price block from the sale type: "0" ordinary, "1" and "3" on-shelf sale, "2"
     * preview, "4" off-shelf, "5" switched shelf. The on-shelf types show the sale price row and
     * the rule text and hide the spec row; the rest do the opposite. Any other value leaves the
     * views as they are.
     */
    private void showSekill(String secKillType, ClientCreditProductDtoOut data) {
        switch (secKillType) {
            case "0":// 普通商品
                llMiaoshajiashow.setVisibility(View.GONE);
                llSpec.setVisibility(View.VISIBLE);
                tvBusinessword.setVisibility(View.GONE);
                rlWakemeShow.setVisibility(View.GONE);
                break;
            case "3":// 在架秒杀商品
                llMiaoshajiashow.setVisibility(View.VISIBLE);
                llSpec.setVisibility(View.GONE);
                tvBusinessword.setVisibility(View.VISIBLE);
                rlWakemeShow.setVisibility(View.GONE);
                // This passes false with mode "3", so setSeckillLayout takes its plain branch but
                // still builds a countdown to the sale end.
                setSeckillLayout(false, "3");

                // An initial stock of zero hides the stock bar, and any other value shows it with
                // that count. startClientCreditProductSecKillDtoOut must be present for types "1"
                // and "3".
                if (data.startClientCreditProductSecKillDtoOut.initialStockQuantity == 0) {
                    if (llPurchasing != null) {
                        llPurchasing.setVisibility(View.GONE);
                    }
                } else {
                    if (llPurchasing != null) {
                        llPurchasing.setVisibility(View.VISIBLE);
                    }
                    if (tvGoodsNumber != null) {
                        tvGoodsNumber.setText(String.valueOf(data.startClientCreditProductSecKillDtoOut.initialStockQuantity));
                    }
                }
                break;
            case "1":// 在架秒杀商品
                llMiaoshajiashow.setVisibility(View.VISIBLE);
                llSpec.setVisibility(View.GONE);
                tvBusinessword.setVisibility(View.VISIBLE);
                rlWakemeShow.setVisibility(View.GONE);

                if (data.startClientCreditProductSecKillDtoOut.initialStockQuantity == 0) {
                    if (llPurchasing != null) {
                        llPurchasing.setVisibility(View.GONE);
                    }
                } else {
                    if (llPurchasing != null) {
                        llPurchasing.setVisibility(View.VISIBLE);
                        tvGoodsNumber.setText(String.valueOf(data.startClientCreditProductSecKillDtoOut.initialStockQuantity));
                    }
                }
                // The highlighted branch builds the end-of-sale countdown.
                setSeckillLayout(true, "0");
                break;
            case "2":// 预告商品
                llMiaoshajiashow.setVisibility(View.GONE);
                llSpec.setVisibility(View.VISIBLE);
                tvBusinessword.setVisibility(View.GONE);
                rlWakemeShow.setVisibility(View.GONE);
                // For a preview the announcement text comes from the next sale. The highlighted
                // layout is still filled from the current sale's prices.
                if (!TextUtils.isEmpty(data.nextClientCreditProductSecKillDtoOut.forenotice)) {
                    tvSeckillBeginEnd.setText(data.nextClientCreditProductSecKillDtoOut.forenotice);
                }
                setSeckillLayout(true, "0");
                // The time left until the next sale starts, scaled by 1000 for the timer. For
                // example startDate 1700 and nowDate 1640 give 60 × 1000 = 60000.
                Long noticeTimer = (long) (data.nextClientCreditProductSecKillDtoOut.startDate - data.nextClientCreditProductSecKillDtoOut.nowDate) * 1000;
                // When the countdown ends, getNet reloads the product so the page switches to the
                // started sale.
                TextView tvTimer = TimerUtils.getTimer(0, getActivity(), noticeTimer, "dd天HH：mm：ss", R.drawable.timer_shape2, new RespCallback() {
                    @Override
                    public void onFinished(Object data) {
                        getNet();
                    }
                }).setTimerPadding(getActivity(), 4, 4, 4, 4).setTimerTextColor(Color.WHITE)
                        .setTimerTextSize(DensityUtils.dp2px(getActivity(), 12)).setTimerGapColor(Color.BLACK)
                        .getmDateTv();
                break;
            case "4":// 离架秒杀商品
                llMiaoshajiashow.setVisibility(View.GONE);
                llSpec.setVisibility(View.VISIBLE);
                tvBusinessword.setVisibility(View.GONE);
                rlWakemeShow.setVisibility(View.GONE);
                // Off-shelf and switched-shelf items show the next sale's announcement and the
                // plain price layout, with no countdown.
                if (!TextUtils.isEmpty(data.nextClientCreditProductSecKillDtoOut.forenotice)) {
                    tvSeckillBeginEnd.setText(data.nextClientCreditProductSecKillDtoOut.forenotice);
                }
                setSeckillLayout(false, "0");
                break;
            case "5":// 转架秒杀商品
                llMiaoshajiashow.setVisibility(View.GONE);
                llSpec.setVisibility(View.VISIBLE);
                tvBusinessword.setVisibility(View.GONE);
                rlWakemeShow.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.nextClientCreditProductSecKillDtoOut.forenotice)) {
                    tvSeckillBeginEnd.setText(data.nextClientCreditProductSecKillDtoOut.forenotice);
                }
                setSeckillLayout(false, "0");
                break;
        }
    }

    /**
     * Builds a new comment list over the shared comList, so setComment's updates appear in
     * whichever list is current. It also creates the praise presenter that pariseCOmment uses.
     * Source 2 is set only on shop pages.
     */
    private View addCommentListView() {
        final View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_goos_commentlist, null);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_view);
        custom4PariseCommentPresenter = new Custom4PariseCommentPresenterImpl(GoodsDetailFragment.this);
        adapter = new BoonCommentAdapter(R.layout.item_conment_view, comList, 2);
        if (!sId.equals("0")) {
            adapter.setSource(2);
        }
        adapter.openLoadAnimation();
        // Asks for auto load-more once one item remains.
        adapter.setAutoLoadMoreSize(1);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            // The list is laid out at full height inside the outer scroll container, so its own
            // vertical scrolling is turned off and auto-measure is enabled.
            @Override
            public boolean canScrollVertically() {
                // 列表自身不滚动，由外层容器滚动
                return false;
            }
        };

        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Handles child clicks in each row. The praise button does nothing for a comment already
        // praised (isPraise 1) and asks for a login first. The shop and name clicks open the store
        // and consultant pages, and the consultant call parses sId as a number.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in a field because the praise response has no comment id of its own;
                // psriseComment reads it from here.
                selDtoOut = (CreditProductCommentDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.praise_layout:
                        if (selDtoOut.isPraise == 1) {
                            return;
                        }
                        if (App.getInstance().isLogin()) {
                            pariseCOmment(selDtoOut.id);
                        } else {
                            LoginUtils.Login(getActivity());
                            return;
                        }
                        break;
                    case R.id.shop://店铺
                        StoreDetailsActivity.actionStart(getActivity(), selDtoOut.companyId, null, null, null, "0x111");
                        break;
                    case R.id.person_name://美容顾问
                        Custom3BeautyConsultantActivity.actionStart(getActivity(), null, selDtoOut.cosmetologistId, Long.parseLong(sId), "2");
                        break;
                }
            }
        });
        adapter.notifyDataSetChanged();
        return inflate;
    }

    /**
     * Fills the flash-sale price block from pd.startClientCreditProductSecKillDtoOut and returns
     * early if that is null. Both branches set the sale price and the struck-through original
     * price. The highlighted branch always adds an end-of-sale countdown, while the other branch
     * adds one only when seckill is "3". Each countdown is added to parent hidden and revealed by
     * uiHandler after one second.
     */
    private void setSeckillLayout(boolean isbiaozhuncolor, String seckill) {
        if (isbiaozhuncolor) {
            if (pd.startClientCreditProductSecKillDtoOut == null) {
                return;
            }
            if (!TextUtils.isEmpty(pd.startClientCreditProductSecKillDtoOut.secKillCredit)) {
                tvSeckillPoint.setText(String.valueOf(pd.startClientCreditProductSecKillDtoOut.secKillCredit));
                BigDecimal bigDecimal = new BigDecimal(pd.startClientCreditProductSecKillDtoOut.secKillCredit);
                // A sale credit of zero, for example "0" or "0.00", hides both the points number
                // and its label.
                if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                    tvSeckillPoint.setVisibility(View.GONE);
                    tvSeckillText.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(pd.startClientCreditProductSecKillDtoOut.secKillPrice)) {
                // Exact text match: "0.00" hides the cash part and leaves only the points label,
                // but "0" or "0.0" would still be shown as a price.
                if (pd.startClientCreditProductSecKillDtoOut.secKillPrice.equals("0.00")) {
                    tvReminbi1.setVisibility(View.GONE);
                    tvSeckillText.setText("积分");
                    tvYuan1.setVisibility(View.GONE);
                } else {
                    tvReminbi1.setText(pd.startClientCreditProductSecKillDtoOut.secKillPrice);
                }
            }
            tvPoint2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Builds the original price. A credit of zero gives only cash, such as "99.00元"; a
            // price of zero gives only points, such as "25积分"; otherwise both are joined.
            // BigDecimal throws if either text is null or not a number.
            BigDecimal bigDecimal = new BigDecimal(pd.credit);
            BigDecimal bigDecimal1 = new BigDecimal(pd.priceString);
            String num = "";
            if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                num = pd.priceString + "元";
            } else {
                if (bigDecimal1.compareTo(BigDecimal.ZERO) == 0) {
                    num = pd.credit + "积分";
                } else {
                    num = pd.credit + " " + "积分" + " + " + pd.priceString + " " + "元";//25 积分 + 2000 元
                }
            }
            tvPoint2.setText(num);
            if (!TextUtils.isEmpty(pd.startClientCreditProductSecKillDtoOut.forenotice)) {
                tvSeckillBeginEnd.setText(pd.startClientCreditProductSecKillDtoOut.forenotice);
            }
            // Counts down to the end of the current sale, using the same ×1000 scaling as the
            // preview timer.
            Long noticeTimer = (long) (pd.startClientCreditProductSecKillDtoOut.endDate - pd.startClientCreditProductSecKillDtoOut.nowDate) * 1000;
            tvSeckillTimer = TimerUtils.getTimer(0, getActivity(), noticeTimer, "dd天HH：mm：ss", R.drawable.timer_shape2)
                    .setTimerPadding(getActivity(), 5, 5, 5, 5)
                    .setTimerTextColor(Color.WHITE)
                    .setTimerTextSize(DensityUtils.sp2px(getActivity(), 11))
                    .setTimerGapColor(Color.BLACK)
                    .getmDateTv();
            tvSeckillTimer.setTextSize(11);
            // Empties parent so that repeated calls leave only one countdown view.
            parent.removeAllViews();
            parent.addView(tvSeckillTimer);
            tvSeckillTimer.setVisibility(View.GONE);
            // Sends MSG_START through uiHandler, so the new timer becomes visible one second after
            // it is added.
            Message message = uiHandler.obtainMessage();
            message.what = MSG_START;
            uiHandler.sendMessageDelayed(message, 1000);
        } else {
            if (pd.startClientCreditProductSecKillDtoOut == null) {
                return;
            }
            if (!TextUtils.isEmpty(pd.startClientCreditProductSecKillDtoOut.secKillCredit)) {
                tvSeckillPoint.setText(pd.startClientCreditProductSecKillDtoOut.secKillCredit);
                BigDecimal bigDecimal = new BigDecimal(pd.startClientCreditProductSecKillDtoOut.secKillCredit);
                if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                    tvSeckillPoint.setVisibility(View.GONE);
                    tvSeckillText.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(pd.startClientCreditProductSecKillDtoOut.secKillPrice)) {
                if (pd.startClientCreditProductSecKillDtoOut.secKillPrice.equals("0.00")) {
                    tvReminbi1.setVisibility(View.GONE);
                    tvSeckillText.setText("积分");
                    tvYuan1.setVisibility(View.GONE);
                } else {
                    tvReminbi1.setText(pd.startClientCreditProductSecKillDtoOut.secKillPrice);
                }
            }
            tvPoint2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            BigDecimal bigDecimal = new BigDecimal(pd.credit);
            BigDecimal bigDecimal1 = new BigDecimal(pd.priceString);
            String num = "";
            if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                num = pd.priceString + "元";
            } else {
                if (bigDecimal1.compareTo(BigDecimal.ZERO) == 0) {
                    num = pd.credit + "积分";
                } else {
                    num = pd.credit + " " + "积分" + " + " + pd.priceString + " " + "元";
                }
            }
            tvPoint2.setText(num);
            // Only mode "3" gets a countdown here, and it uses the next sale's announcement text
            // with the current sale's end time.
            if (seckill.equals("3")) {
                if (!TextUtils.isEmpty(pd.nextClientCreditProductSecKillDtoOut.forenotice)) {
                    tvSeckillBeginEnd.setText(pd.nextClientCreditProductSecKillDtoOut.forenotice);
                }
                Long noticeTimer = (long) (pd.startClientCreditProductSecKillDtoOut.endDate - pd.startClientCreditProductSecKillDtoOut.nowDate) * 1000;
                tvSeckillTimer = TimerUtils.getTimer(0, getActivity(), noticeTimer, "dd天HH：mm：ss", R.drawable.timer_shape2)
                        .setTimerPadding(getActivity(), 1, 1, 1, 1)
                        .setTimerTextColor(Color.WHITE)
                        .setTimerTextSize(DensityUtils.sp2px(getActivity(), 11))
                        .setTimerGapColor(Color.BLACK)
                        .getmDateTv();
                tvSeckillTimer.setTextSize(11);
                parent.removeAllViews();
                parent.addView(tvSeckillTimer);
                tvSeckillTimer.setVisibility(View.GONE);
                Message message = uiHandler.obtainMessage();
                message.what = MSG_START;
                uiHandler.sendMessageDelayed(message, 1000);
            }
        }
    }

    /**
     * Called by the activity after setScrollListener. Type 1 shows the pull-down hint toward the
     * detail text, and any other value shows the pull-up hint back to the product.
     */
    @Override
    public void upAndDownTouch(int type) {
        if (type == 1) {
            upanddowntouch.setText("下拉查看图文详情");
        } else {
            upanddowntouch.setText("上拉查看商品介绍");
        }
    }

    List<CreditProductImageDtoOut> advertisementDtoOutList = new ArrayList<>();
    private List<CreditProductCommentDtoOut> comList = new ArrayList<>();
    /**
     * This is bound to the looper of the thread that constructs the fragment. setSeckillLayout
     * assigns tvSeckillTimer before every MSG_START it sends, so tvSeckillTimer is set when this runs.
     */
    private Handler uiHandler = new Handler() {
        // MSG_START only makes the current countdown visible. Messages still queued after a newer
        // timer replaced tvSeckillTimer show the newer one.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_START) {
                tvSeckillTimer.setVisibility(View.VISIBLE);
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Builds the carousel header and keeps its views in fields. The stock bar starts hidden, and
     * imageDetails shows as a side image or hides when empty. Banner URLs get the IMG_W800 suffix,
     * and the pager height is set to 16:9 of the screen width. When the product has a video, it is
     * placed among the banners with its cover.
     */
    private View AdLoopViewHeader(List<CreditProductImageDtoOut> advertisementDtoOutList) {
        inflate1 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_adloopview1, null);
        rlLoopView = (RelativeLayout) inflate1.findViewById(R.id.rl_loop_view);
        videoPager = (VideoPager) inflate1.findViewById(R.id.video_pager);
        llPurchasing = (LinearLayout) inflate1.findViewById(R.id.ll_purchasing);
        ivRemoveAcne = (ImageView) inflate1.findViewById(R.id.iv_remove_acne);
        if (!StringUtils.isEmpty(pd.imageDetails)) {
            Glide.with(this.mContext)
                    .load(pd.imageDetails + AppConfig.IMG_W200_AUADRATE)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.default_head)
                            .error(R.mipmap.default_head))
                    .into(ivRemoveAcne);
        } else {
            ivRemoveAcne.setVisibility(View.GONE);
        }

        // Hidden here so that only showSekill decides whether the stock bar shows.
        llPurchasing.setVisibility(View.GONE);
        tvGoodsNumber = (TextView) inflate1.findViewById(R.id.tv_goodsNumber);
        llEmpty = (LinearLayout) inflate1.findViewById(R.id.ll_empty);
        if (advertisementDtoOutList.size() > 0) {
            ArrayList<String> bannerInfos = new ArrayList<>();
            //循环轮播滑动图片传递
            for (CreditProductImageDtoOut go : advertisementDtoOutList) {
                bannerInfos.add(go.image + AppConfig.IMG_W800);
            }
            if (videoPager != null) {
                int SCREEN_W = App.getInstance().getSCREEN_W();
                // Integer arithmetic: a 1080-pixel-wide screen gives 1080 × 9 / 16 = 607 pixels,
                // with the fraction dropped.
                int height = SCREEN_W * 9 / 16;// 按屏幕宽度 16:9 计算高度
                RelativeLayout.LayoutParams aParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
                videoPager.setLayoutParams(aParams);
                if (!TextUtils.isEmpty(pd.video)) {
                    videoPager.setData(bannerInfos, pd.video, pd.videoCover + AppConfig.IMG_W800);
                } else {
                    videoPager.setData(bannerInfos);
                }
            }
        } else {
            // With no images the pager is hidden and the empty placeholder takes its place.
            videoPager.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }

        return inflate1;
    }

    /**
     * Sends a praise for the given comment as the logged-in user. The caller checks the login
     * first, and custom4PariseCommentPresenter must already exist, so addCommentListView has to
     * have run.
     */
    private void pariseCOmment(long id) {
        try {
            CreditProductCommentAgreeDtoIn clientCreditProductCommentAgreeDtoIn = new CreditProductCommentAgreeDtoIn();
            clientCreditProductCommentAgreeDtoIn.creditProductCommentId = id;
            clientCreditProductCommentAgreeDtoIn.personId = App.getInstance().getLoginUid();
            custom4PariseCommentPresenter.pariseComment(clientCreditProductCommentAgreeDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * The praise succeeded, so it is announced as a notice carrying selDtoOut's id. The subscriber
     * in onViewCreated then updates comList, so this fragment does not change the count itself.
     */
    @Override
    public void psriseComment(BaseDtoOut baseDtoOut) {
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_COMMENT_PRAISE;
        notice.content = selDtoOut.id;
        sendRx(notice);
    }

    /**
     * Called for the no-shop recommendation request, so adapter1 has already been made by
     * initRecycleView or initRecycleView1. The "others exchanged" section shows only when the
     * result has items.
     */
    @Override
    public void getEveryBodyChange(List<ClientCrowdCreditProductListDtoOut> clientCrowdCreditProductListDtoOuts) {
        list.clear();
        list.addAll(clientCrowdCreditProductListDtoOuts);
        if (clientCrowdCreditProductListDtoOuts.size() > 0) {
            rl_allofusget.setVisibility(View.VISIBLE);
        } else {
            rl_allofusget.setVisibility(View.GONE);
        }
        // 执行刷新任务
        adapter1.setNewData(clientCrowdCreditProductListDtoOuts);
    }

    /**
     * Attaches adapter1 to the header's rvList. The list does not scroll by itself and cannot take
     * focus in touch mode, so the outer container keeps control.
     */
    private void initRecycleView() {
        adapter1 = new BoonHomePager2Adapter(R.layout.item_boon_homepage_list, list);
        adapter1.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // 列表自身不滚动，由外层容器滚动
                return false;
            }
        };
        rvList.setLayoutManager(layoutManager);
        rvList.setFocusableInTouchMode(false);//设为不获取焦点
        rvList.requestFocus();
        rvList.setAdapter(adapter1);
    }

    /**
     * Same as initRecycleView but on the outer no-goods list, and it replaces adapter1, so later
     * calls to getEveryBodyChange refresh this list.
     */
    private void initRecycleView1() {
        adapter1 = new BoonHomePager2Adapter(R.layout.item_boon_homepage_list, list);
        adapter1.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // 列表自身不滚动，由外层容器滚动
                return false;
            }
        };
        getRvListNoGoods.setLayoutManager(layoutManager);
        getRvListNoGoods.setAdapter(adapter1);
    }

    /**
     * Shared listener for the header and root views, chosen by view id. more_shop opens the store
     * list for pd.id, and ll_service shows the service explanation pop-up at the top of mainView.
     * Both read pd, so they work only after details have loaded.
     */
    OnClickListener onItemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.more_shop:
                    StoreList1Activity.actionStart(getActivity(), pd.id);
                    break;
                case R.id.ll_service:// 服务说明弹框
                    GoodsServicePopwindow servicePopwindow = new GoodsServicePopwindow(getActivity(), pd.serviceExplain);
                    servicePopwindow.showAtLocation(mainView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;
            }
        }
    };

    /**
     * Shop version of initRecycleView, showing shoplist in the header's rvList.
     */
    private void initRecycleViewshop() {
        shopAdapter = new BoonHomePagerHotAdapter(R.layout.item_boon_homepage_list, shoplist);
        shopAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // 列表自身不滚动，由外层容器滚动
                return false;
            }
        };
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(shopAdapter);
    }

    /**
     * Shop version of initRecycleView1 on the outer no-goods list.
     */
    private void initRecycleViewshop1() {
        shopAdapter = new BoonHomePagerHotAdapter(R.layout.item_boon_homepage_list, shoplist);
        shopAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // 列表自身不滚动，由外层容器滚动
                return false;
            }
        };
        getRvListNoGoods.setLayoutManager(layoutManager);
        getRvListNoGoods.setAdapter(shopAdapter);
    }

    /**
     * Opens another detail screen for the clicked item and keeps the current shop id. The id is
     * read from list, the data behind adapter1.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Custom4boonDetailsActivity.actionStart(getActivity(), list.get(position).id + "", sId);
    }

    /**
     * Builds a reminder request for the next sale's id. aBoolean true sends clockState 0 and false
     * sends 1. It reads pd.nextClientCreditProductSecKillDtoOut, so details must be loaded first.
     */
    private void getProductSkill(boolean aBoolean) {
        ClockCreditProductSecKillDtoIn clientCreditProductSecKillDtoIn = new ClockCreditProductSecKillDtoIn();
        clientCreditProductSecKillDtoIn.creditProductSecKillId = pd.nextClientCreditProductSecKillDtoOut.id;
        if (App.getInstance().isLogin()) {
            clientCreditProductSecKillDtoIn.personId = App.getInstance().getLoginUid();
        } else {
            LoginUtils.Login(getActivity());
        }
        if (aBoolean) {
            clientCreditProductSecKillDtoIn.clockState = 0;
        } else {
            clientCreditProductSecKillDtoIn.clockState = 1;
        }
        try {
            skillWakeUpPresenter.productSkillWakeUp(clientCreditProductSecKillDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the server message, then swaps the icon and flips ivPleaseFlag. For example, a true
     * flag means a reminder was just set, so the cancel icon appears and the flag becomes false.
     */
    @Override
    public void productSkillWakeUp(ClockCreditProductSecKillDtoOut clockCreditProductSecKillDtoOut) {
        UIHelper.ToastMessage(getActivity(), clockCreditProductSecKillDtoOut.message, 1);
        if (ivPleaseFlag) {
            ivPleaseWakeUpMe.setImageDrawable(null);
            ivPleaseWakeUpMe.setImageDrawable(getResources().getDrawable(R.mipmap.cancel_wakeup));
            ivPleaseFlag = !ivPleaseFlag;
        } else {
            ivPleaseWakeUpMe.setImageDrawable(null);
            ivPleaseWakeUpMe.setImageDrawable(getResources().getDrawable(R.mipmap.please_wakeup_me));
            ivPleaseFlag = !ivPleaseFlag;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onScroll(float scrollY, float oldScrollY) {

    }

    /**
     * Main render step. It stores pd and broadcasts the product to other listeners, even when it
     * is null. For non-null data it rebuilds llMainParent and fills every header field, and then
     * it always requests the comment list, which setComment handles.
     */
    @Override
    public void getProductDetails(ClientCreditProductDtoOut data) {
        pd = data;
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSGGETGOODSDETAILS;
        notice.content = data;
        sendRx(notice);
        if (data != null) {
            // Detaches the views added last time so CataHeader can add them again without a parent
            // conflict.
            llMainParent.removeAllViews();
            if (advertisementDtoOutList != null && advertisementDtoOutList.size() > 0) {
                advertisementDtoOutList.clear();
            }
            // Refreshed on every response, but the carousel only reads the list when inflate1 is
            // first built.
            if (data.creditProductImageDtoOutList.size() > 0) {
                advertisementDtoOutList.addAll(data.creditProductImageDtoOutList);
            }
            CataHeader();
            if (data.startClientCreditProductSecKillDtoOut != null && !TextUtils.isEmpty(data.startClientCreditProductSecKillDtoOut.rule)) {
                tvBusinessword.setText("促销规则：" + data.startClientCreditProductSecKillDtoOut.rule);
            }
            if (data.isClock == 0) {//0 未设置秒杀提醒，1 已设置秒杀提醒
                ivPleaseFlag = true;
                ivPleaseWakeUpMe.setImageDrawable(null);
                ivPleaseWakeUpMe.setImageDrawable(getResources().getDrawable(R.mipmap.please_wakeup_me));
            } else {//已订阅
                ivPleaseWakeUpMe.setImageDrawable(null);
                ivPleaseWakeUpMe.setImageDrawable(getResources().getDrawable(R.mipmap.cancel_wakeup));
                ivPleaseFlag = false;
            }
            // Type 0 and type 1 each get their own icon, and any other value gets the third one.
            // Type 2 also hides the other-stores link.
            if (String.valueOf(data.type).equals("0")) {
                ivGetType.setImageDrawable(null);
                ivGetType.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shop_goods_type_get));
            } else if (String.valueOf(data.type).equals("1")) {
                ivGetType.setImageDrawable(null);
                ivGetType.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shop_goods_type_use));
            } else {
                ivGetType.setImageDrawable(null);
                ivGetType.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shop_goods_type_mail));
            }
            if (data.type == 2) {
                moreShop.setVisibility(View.GONE);
            }
            // Must run after CataHeader, since it writes to views that initView and
            // AdLoopViewHeader bind.
            showSekill(String.valueOf(pd.secKillType), data);
            if (!TextUtils.isEmpty(data.title)) {
                tvName.setText(data.title);
            }
            tvPoints.setText(String.valueOf(data.credit));
            // A zero credit hides the points number and label. The cash text size is then set to
            // 12sp in either case.
            if (data.credit == 0) {
                tvPoints.setVisibility(View.GONE);
                tvJiFen.setVisibility(View.GONE);
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            if (!TextUtils.isEmpty(data.priceString)) {
                tvPrice.setText(data.priceString);
            }

            if (!TextUtils.isEmpty(data.priceString)) {
                // A price that parses to zero, such as "0.00", hides the cash part and relabels
                // the line as points only. Double.valueOf throws on text that is not a number.
                if (Double.valueOf(data.priceString) == 0.00d) {
                    tvPrice.setVisibility(View.GONE);
                    tvYuan.setVisibility(View.GONE);
                    tvJiFen.setText(" 积分");
                }
            }
            if (!TextUtils.isEmpty(data.marketPriceString)) {
                tv_store_price.setText("市场参考价:" + data.marketPriceString + "元");
            }
            // isBalance 0 shows how many points the user still lacks, taken from deficient.
            if (data.isBalance == 0) {
                tvInsufficient.setVisibility(View.VISIBLE);
                tvInsufficient.setText("积分不足还需：" + String.valueOf(data.deficient) + "积分");
            } else {
                tvInsufficient.setVisibility(View.GONE);
            }
            // A zero return credit hides the reward row, and otherwise its text shows the credit
            // earned.
            if (data.returnCredit == 0) {
                llBuyGetIcon.setVisibility(View.GONE);
            } else {
                returnPoints.setText("购买该商品可获" + String.valueOf(data.returnCredit) + "积分");
            }
            tv_have_get.setText("已兑换" + String.valueOf(data.quantitySold));
            strUrl = data.wapUrl;
            videoId = data.detailsVideo;
            videoCover = data.detailsVideoCover;
            if (!TextUtils.isEmpty(String.valueOf(data.shareType))) {
                shareType = String.valueOf(data.shareType);
            }
            // The stores link hides when no store offers the product, and is also hidden further
            // down on any shop page.
            if (data.companyNum == 0) {
                moreShop.setVisibility(View.GONE);
            } else {
                tv_store_number.setText("共" + data.companyNum + "家门店可用");
            }
            // The detail WebView loads wapUrl appended to a fixed base address.
            webview.loadUrl("https://api.shop.example/" + strUrl);
            if (!sId.equals("0")) {
                moreShop.setVisibility(View.GONE);
            }
            // The red-packet row shows only when walletPrice is present and not zero, such as
            // "5.00".
            if (!TextUtils.isEmpty(data.walletPrice) && Double.parseDouble(data.walletPrice) != 0.00d) {
                red_layout.setVisibility(View.VISIBLE);
                red_number.setText("红包现金抵" + data.walletPrice + "元");
            }
            if (!TextUtils.isEmpty(data.serviceTitle)) {
                serviceLay.setVisibility(View.VISIBLE);
                serviceText.setText(data.serviceTitle);
            }
            // Beauty stories are shown only when the page holds at least one entry.
            if (data.creditProductBeautifulTellList.getContent().size() > 0) {
                setBeautyLayout();
            }
            // The player is revealed only when there is a details video, with its cover at the
            // W800 size.
            if (!TextUtils.isEmpty(data.detailsVideo)) {
                playerView.setVisibility(View.VISIBLE);
                playerView.setPlaySource(1, data.detailsVideo);
                playerView.setCoverUrl(data.detailsVideoCover + AppConfig.IMG_W800);
            }
        }
        // Runs even when data is null. companyId is sent only on shop pages, and pId must be
        // numeric text.
        ClientCreditProductCommentListDtoIn commentListDtoIn = new ClientCreditProductCommentListDtoIn();
        if (!sId.equals("0")) {
            commentListDtoIn.companyId = Long.valueOf(sId);
        }
        commentListDtoIn.creditProductId = Long.valueOf(pId);
        if (App.getInstance().isLogin()) {
            commentListDtoIn.personId = App.getInstance().getLoginUid();
        }
        try {
            commentPresenter.productComment(commentListDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    /**
     * Switches to the no-goods layout only when the presenter reports the product as empty.
     */
    @Override
    public void emptyProduct(boolean isEmptyProduct) {
        if (isEmptyProduct) {
            setNoGoods();
        }
    }

    /**
     * Replaces comList in place, so adapter sees the new items. With no comments it shows the
     * recommendation list and the no-review text, and for the no-shop case it requests the
     * recommendations. Otherwise it shows the comment block and hides the recommendation list. In
     * both cases the count opens pager page 2 when clicked.
     */
    public void setComment(ClientCreditProductCommentListDtoOut data) {
        comList.clear();
        comList.addAll(data.creditProductCommentDtoOuts);
        if (comList.size() == 0) {
            rvList.setVisibility(View.VISIBLE);

            // Only the no-shop branch sends a request here. getEveryBodyChange is its callback and
            // needs adapter1, which initView created for sId "0".
            if (!sId.equals("0")) {
                ClientCrowdCreditProductPageDtoIn clientCreditProductDtoIn = new ClientCrowdCreditProductPageDtoIn();
                clientCreditProductDtoIn.companyId = Long.valueOf(sId);
                clientCreditProductDtoIn.setPageSize(1000);
                clientCreditProductDtoIn.setPageNumber(1);
            } else {
                try {
                    changePresenter = new Custom4EveryBodyChangePresenterImpl(GoodsDetailFragment.this);
                    ClientCrowdCreditProductListDtoIn clientCreditProductDtoIn = new ClientCrowdCreditProductListDtoIn();
                    changePresenter.getCustom4EveryBodyChange(clientCreditProductDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
            tvAccess.setText("暂无评价,兑换后留下您的评价吧");
            allComNumer.setVisibility(View.GONE);
            ivImage.setVisibility(View.GONE);
            tvAccess.setVisibility(View.VISIBLE);
            ivImage1.setVisibility(View.GONE);
            tv_line.setVisibility(View.GONE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            commentLay.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        }
        // Uses the server's commentNum, which can differ from how many comments this page holds.
        allComNumer.setText("全部评论 （ " + data.commentNum + " ）");
        adapter.notifyDataSetChanged();
        allComNumer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (theViewpager != null) {
                    theViewpager.setCurrentItem(2);
                }
            }
        });
    }

    /**
     * A null response is ignored, which leaves the previous comments on screen.
     */
    @Override
    public void productCommentView(ClientCreditProductCommentListDtoOut data) {
        if (data != null)
            setComment(data);
    }

    /**
     * Builds one page and one dot for each beauty story. The first dot starts selected, and the
     * dots hide when there is one page or none. The adapter works over this fixed list of prebuilt
     * views, and the page listener resets every dot and then highlights the current one.
     */
    private void setBeautyLayout() {
        beautyLayout.setVisibility(View.VISIBLE);
        final List<View> dataView = new ArrayList<>();

        // Clears dots left from an earlier response so their count matches the new pages.
        selDianlay.removeAllViews();
        for (int i = 0; i < pd.creditProductBeautifulTellList.getContent().size(); i++) {
            final CreditProductBeautifulTellDtoOut info = pd.creditProductBeautifulTellList.getContent().get(i);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_goods_beauty_view, null);
            ImageView ivUserHead = (ImageView) view.findViewById(R.id.iv_user_head);
            TextView tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
            ImageView ivLevel = (ImageView) view.findViewById(R.id.iv_level);
            TextView tvCity = (TextView) view.findViewById(R.id.tv_city);
            TextView tvData = (TextView) view.findViewById(R.id.tv_data);
            TextView tvIntro = (TextView) view.findViewById(R.id.tv_intro);
            ImageView iv_image_before_picture = (ImageView) view.findViewById(R.id.iv_image_before_picture);
            ImageView iv_image_after_picture = (ImageView) view.findViewById(R.id.iv_image_after_picture);
            ImageView ivDoudarenPullDown = (ImageView) view.findViewById(R.id.iv_doudaren_pulldown);

            tvUserName.setText(info.nickname);
            tvCity.setText(info.city);
            tvData.setText(info.createDate);
            tvIntro.setText(info.content);
            if (info.level != 0) {
                // Looks up a level icon by name; for example level 3 looks for
                // icon_beauty_level_3. A result of -1 means there is no such icon, so the level
                // view hides.
                int res = ResUtils.getCompentID(getActivity().getPackageName(), "mipmap", "icon_beauty_level_" + info.level);
                if (res != -1) {
                    ivLevel.setImageResource(res);
                } else {
                    ivLevel.setVisibility(View.GONE);
                }
            } else {
                ivLevel.setVisibility(View.GONE);
            }
            Glide.with(getActivity()).load(info.headConsumer + AppConfig.IMG_W400).into(ivUserHead);
            Glide.with(getActivity()).load(info.serviceBeforeImage + AppConfig.IMG_W400)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(getActivity(), 10), 0, CornerType.ALL)))
                    .into(iv_image_before_picture);
            Glide.with(getActivity()).load(info.serviceAfterImage + AppConfig.IMG_W400)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(getActivity(), 10), 0, CornerType.ALL)))
                    .into(iv_image_after_picture);

            ivDoudarenPullDown.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the block-or-report menu, then a confirmation dialog, and then the
                    // report message.
                    DialogUtils.showPingBiJuBao(getActivity(), new RespCallback() {
                        @Override
                        public void onFinished(Object data) {
                            DialogUtils.showAlertDialog(getActivity(), "提示", "请确认该用户的内容含有不良内容", new RespCallback() {
                                @Override
                                public void onFinished(Object data) {
                                    UIHelper.ToastMessage(getActivity(), "举报成功，平台审核通过后，该用户及内容将被屏蔽，同时不再接收到该用户任何信息；");
                                }

                                @Override
                                public void onCancel() {
                                    super.onCancel();
                                }
                            });
                        }
                    });
                }
            });

            // Tapping a page opens that story's detail screen by its id.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    BeautyInfomationActivity.actionStart(getActivity(), info.id);
                }
            });
            dataView.add(view);

            //添加滑动的点
            View dianView = LayoutInflater.from(getActivity()).inflate(R.layout.item_goods_dian, null);
            ImageView ivDian = (ImageView) dianView.findViewById(R.id.dian);
            if (i == 0) {
                ivDian.setImageResource(R.mipmap.icon_viewpager_sel_dian);
            }
            selDianlay.addView(dianView);
        }

        // The dots are still added, but they stay hidden when there are one or zero pages.
        if (pd.creditProductBeautifulTellList.getContent().size() <= 1) {
            selDianlay.setVisibility(View.GONE);
        }

        beautyViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return dataView.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page view is built once and reused, so destroyItem removes that same view
                // before it is added again.
                View view = dataView.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(dataView.get(position));
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        beautyViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every dot first gets the normal image, and only the dot at the selected position
                // gets the selected one.
                for (int i = 0; i < selDianlay.getChildCount(); i++) {
                    ImageView ivDian = (ImageView) selDianlay.getChildAt(i).findViewById(R.id.dian);
                    ivDian.setImageResource(R.mipmap.icon_viewpager_noral_dian);
                    if (position == i) {
                        ivDian.setImageResource(R.mipmap.icon_viewpager_sel_dian);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
