/*
 * Shows one product's detail page inside a pager. onCreateView inflates a shell and calls getNet,
 * which asks DohMainGoodsPresenter for the product keyed by argPointsId. The answer comes back
 * through goodsInformation, which rebuilds llMainParent from a media header, an info header and a
 * comment list, fills them from pd, and then requests comments keyed by argGoodsId for setComment.
 * When emptyProduct is reported instead, setNoGoods shows the info header above a recommended
 * list. Praise results, login closes and pager moves arrive as Rx notices sent with sendRx and
 * read from toObservable.
 */
package com.zalmevik.consumer.ui.fragments_v1.deftofhead_v1;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.zalmevik.consumer.dialog.DeftOfHandWakeUpDialogFragment;
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4PariseCommentPresenter;
import com.zalmevik.consumer.mvp.presenter.DohMainGoodsPresenter;
import com.zalmevik.consumer.mvp.presenter.ProductCommentPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4EveryBodyChangePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4PariseCommentPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.DohMainGoodsPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.ProductCommentPresenterImpl;
import com.zalmevik.consumer.mvp.view.DohMainGoodsView;
import com.zalmevik.consumer.mvp.view.ICustom4CommentPariseView;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChandeView;
import com.zalmevik.consumer.mvp.view.IProductCommentView;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonHome2IntegralGetGiftActivity;
import com.zalmevik.consumer.ui.activity.Custom4RelaseGetIconActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.activity.StoreList1Activity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketFriendDisActivity;
import com.zalmevik.consumer.ui.adapter.BoonCommentAdapter;
import com.zalmevik.consumer.ui.adapter.BoonHomePager2Adapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.fragments.BaseFragment;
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
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoOut;
import com.talvodor.pmall.dto.CreditProductBeautifulTellDtoOut;
import com.talvodor.pmall.dto.CreditProductCommentAgreeDtoIn;
import com.talvodor.pmall.dto.CreditProductCommentDtoOut;
import com.talvodor.pmall.dto.CreditProductImageDtoOut;
import com.talvodor.pmall.dto.SecKill2ClockDtoIn;
import com.talvodor.pmall.dto.SecKill2ClockDtoOut;
import com.talvodor.pmall.dto.SecKill2CreditProductViewDtoIn;
import com.talvodor.pmall.dto.SecKill2CreditProductViewDtoOut;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The presenters answer through the view interfaces implemented here: goodsInformation,
 * emptyProduct, notic, productCommentView, psriseComment and getEveryBodyChange. onItemClick
 * handles taps in the recommended list, and upAndDownTouch receives hints from the hosting
 * activity.
 */
public class DohGoodsFragment extends BaseFragment implements Page.OnScrollListener, ICustom4CommentPariseView, Custom4boonDetailsActivity.UpAndDownTouch, ICustom4EveryBodyChandeView, BaseQuickAdapter.OnItemClickListener, DohMainGoodsView, IProductCommentView {

    /**
     * Static, so every newInstance call overwrites them for all instances. They hold the ids of
     * the most recently created fragment, and onCreate falls back to them only when there are no
     * arguments.
     */
    public static String pointsId, goodsId;
    /**
     * argPointsId keys the product load, the reminder request and the store list. argGoodsId keys
     * only the comment query.
     */
    private String argPointsId, argGoodsId;
    /**
     * Set just before a praise request and read when the response arrives. Only the latest id is
     * kept, so the notice always names the most recently tapped comment.
     */
    private long praiseCommentId;
    private RecyclerView recyclerView;
    private Custom4PariseCommentPresenter custom4PariseCommentPresenter;
    private BoonCommentAdapter adapter;
    /**
     * These static fields are overwritten by goodsInformation on every load, so they hold the
     * values of whichever instance loaded last.
     */
    public static String strUrl;
    public static String videoId = "";
    public static String videoCover = "";

    /**
     * Holds the last product passed to goodsInformation. It is assigned before the null check
     * there, so it can be null, and emptyProduct broadcasts it as it stands.
     */
    private SecKill2CreditProductViewDtoOut pd;
    private WebView webview;
    private AliyunPlayerView playerView;
    private Custom4EveryBodyChangePresenter changePresenter;
    /**
     * Recreated by each initRecycleView call and always bound to list.
     */
    private BoonHomePager2Adapter adapter1;
    private RecyclerView rvList;
    private DohMainGoodsPresenter presenter;
    private ImageView ivImage, ivImage1;
    private TextView allComNumer, tvAccess, tv_line;
    private LinearLayout commentLay;
    private LinearLayout redLayout;
    private TextView redNumber;
    private LinearLayout beautyLayout;
    private ViewPager beautyViewpager;
    private LinearLayout selDianlay;
    public static String shareType;
    private ImageView noticImage;
    private TextView tvName;
    private TextView tvPoints;
    private TextView tvJiFen;
    private TextView tvPrice;
    private TextView tvStorePrice;
    private TextView tv_store_number;
    private TextView returnPoints;
    private LinearLayout llBuyGetIcon;
    private LinearLayout serviceLay;
    private TextView serviceText;
    private TextView tvHaveAlreadyGet;
    private RelativeLayout rl_allofusget;
    private TextView tvInsufficient;
    private LinearLayout llRedeemNow;
    private LinearLayout moreShop;
    private TextView upanddowntouch;
    private LinearLayout ll_duzi;
    private ProductCommentPresenter commentPresenter;
    private LinearLayout noticLay;
    private TextView noticText;
    private TextView tvYuan;
    private LinearLayout noralLayout;
    private LinearLayout skillLayout;
    private LinearLayout timeLayout;
    private TextView buyNumber;
    private TextView skillPrice;
    private TextView tvInsufficient2;
    private LinearLayout llSpec;
    private ImageView ivGetType;
    boolean noGoodsFlag = true;
    private VideoPager videoPager;
    /**
     * The media header. It is built by AdLoopViewHeader only while this is null, so later loads
     * re-add the same view instead of building a new one.
     */
    private View inflate1;
    /**
     * The comment item that was last tapped in the comment list.
     */
    private CreditProductCommentDtoOut selDtoOut;
    /**
     * Set by newInstance, or taken from the container in onCreateView when the fragment was
     * restored without it.
     */
    private NoScrollViewPager theViewpager;
    /**
     * The info header from doh_goods_tophead2. It is built once, and initView binds most text
     * fields to the views inside it.
     */
    View inflate2;
    private View viewLine;
    private List<ClientCrowdCreditProductPageDtoOut> shoplist = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist when newInstance created the fragment. Otherwise the static ids of the
        // last newInstance call are used.
        Bundle args = getArguments();
        argPointsId = args != null ? args.getString("pointsId") : pointsId;
        argGoodsId = args != null ? args.getString("goodsId") : goodsId;
        // Created here, before onCreateView runs, so that getNet finds a presenter. After
        // onDestroy presenter is null again, and getNet then returns early.
        presenter = new DohMainGoodsPresenterImpl(this);
        commentPresenter = new ProductCommentPresenterImpl(this);
        // observeOn the main thread is needed because the handler touches the pager, a view.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // Notice MSG_SLIPPING moves the shared pager to page index 1. It uses the
                        // pager passed to newInstance.
                        if (notice.type == ConstanceValue.MSG_SLIPPING) {
                            theViewpager.setCurrentItem(1);
                        }
                    }
                }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment the system restores was not made by newInstance; its pager is the container.
        if (theViewpager == null) {
            // The cast requires the container to be a NoScrollViewPager; any other parent throws
            // ClassCastException.
            theViewpager = (NoScrollViewPager) container;
        }
        // Inflated with attachToRoot false, because the framework adds the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_goods_detail_with_webview, container, false);
        webview = (WebView) inflate.findViewById(R.id.wv_webdetail);
        playerView = (AliyunPlayerView) inflate.findViewById(R.id.player_view);
        llMainParent = (LinearLayout) inflate.findViewById(R.id.ll_main_parent);
        upanddowntouch = (TextView) inflate.findViewById(R.id.tv_upordowntouch);
        llRedeemNow = (LinearLayout) inflate.findViewById(R.id.ll_redeem_now);
        llRedeemNow.setOnClickListener(onItemClickListener);
        mainView = inflate.findViewById(R.id.ll_main);
        // Runs after llMainParent, webview, playerView and mainView are bound, because
        // goodsInformation writes to them when the answer arrives.
        getNet();
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment with the activity so that its up/down hints reach
        // upAndDownTouch.
        Custom4boonDetailsActivity.setScrollListener(this);
        // Runs once per view creation, so a recreated view adds another subscriber next to the
        // earlier ones.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // Every subscribed instance gets this notice and updates matching ids in
                        // its own comList. For example, comment 42 with praiseNum 3 becomes
                        // isPraise 1 with praiseNum 4. The content is cast to long, so the sender
                        // must put a Long into it.
                        if (notice.type == ConstanceValue.MSG_COMMENT_PRAISE){
                            long id = (long) notice.content;
                            for (int i = 0; i < comList.size(); i++) {
                                if (id == comList.get(i).id) {
                                    comList.get(i).isPraise = 1;
                                    comList.get(i).praiseNum++;
                                }
                            }
                            adapter.notifyDataSetChanged();

                        }
                        // Notice LOGINCLOSE reloads the product, which rebuilds the whole page through
                        // goodsInformation.
                        if (notice.type == ConstanceValue.LOGINCLOSE) {
                            getNet();
                        }
                    }
                }));
        // setUserVisibleHint only acts after this is true, that is, once a view exists.
        fistEnter = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // videoPager exists only after AdLoopViewHeader has run, so it is null until the first
        // product loads.
        if (videoPager != null) {
            videoPager.onResume();
        }
    }

    /**
     * Stops both players when the fragment leaves the screen. Each one is checked for null because
     * it may never have been created.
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
        // presenter is cleared so that a late getNet, such as one from the countdown callback,
        // returns instead of using a destroyed presenter.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        if (videoPager != null) {
            videoPager.onDestroy();
        }
        if (playerView != null) {
            playerView.onDestroy();
        }
    }

    /**
     * Parent of every page section. goodsInformation and setNoGoods clear it before adding their
     * own sections.
     */
    private LinearLayout llMainParent;

    /**
     * The ids go into the fragment arguments, so each instance loads its own product. The pager is
     * what the notice handler and the comment-count click use to switch pages.
     */
    public static DohGoodsFragment newInstance(String points, String goods, NoScrollViewPager vi) {
        DohGoodsFragment fragment = new DohGoodsFragment();
        // These static fields are shared, so the newest call wins. The bundle below keeps each
        // instance's own ids.
        pointsId = points;
        goodsId = goods;
        Bundle args = new Bundle();
        args.putString("pointsId", points);
        args.putString("goodsId", goods);
        fragment.setArguments(args);
        // The pager is not stored in the bundle, so a restored fragment instead takes it from
        // onCreateView's container.
        fragment.theViewpager = vi;
        return fragment;
    }


    /**
     * Reached only from the notice icon's click, and only when the user is logged in, openType is
     * 0 and isClock is 0. A success arrives in notic.
     */
    private void postNotic() {
        SecKill2ClockDtoIn postIn = new SecKill2ClockDtoIn();
        // Uses the same argPointsId as getNet, so the reminder targets the product this
        // fragment loaded.
        postIn.secKill2CreditProductId = Long.valueOf(argPointsId);
        // An AppException is only logged. The icon stays unchanged, so the user can tap it again.
        try {
            presenter.notic(postIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the text, layout and list fields to the views of a tophead2 layout. Run it before any
     * code writes to tvName, rvList and the other fields it sets.
     */
    private void initView(View inflate) {
        tvName = (TextView) inflate.findViewById(R.id.tv_name);
        tvPoints = (TextView) inflate.findViewById(R.id.tv_point);
        tvJiFen = (TextView) inflate.findViewById(R.id.tv_jifen);
        tvPrice = (TextView) inflate.findViewById(R.id.tv_reminbi);
        tvYuan = (TextView) inflate.findViewById(R.id.tv_yuan);
        tvInsufficient = (TextView) inflate.findViewById(R.id.tv_Insufficient);
        returnPoints = (TextView) inflate.findViewById(R.id.textView4);
        tvHaveAlreadyGet = (TextView) inflate.findViewById(R.id.tv_have_get);
        tvStorePrice = (TextView) inflate.findViewById(R.id.tv_store_price);
        tv_store_number = (TextView) inflate.findViewById(R.id.tv_store_number);
        llBuyGetIcon = (LinearLayout) inflate.findViewById(R.id.ll_buyfinishgeticon);
        allComNumer = (TextView) inflate.findViewById(R.id.allCom_number);
        commentLay = (LinearLayout) inflate.findViewById(R.id.comment_layout);
        rvList = (RecyclerView) inflate.findViewById(R.id.rv_list);
        rl_allofusget = (RelativeLayout) inflate.findViewById(R.id.rl_allofusget);
        tvAccess = (TextView) inflate.findViewById(R.id.tv_access);
        ivImage = (ImageView) inflate.findViewById(R.id.iv_image);
        ivImage1 = (ImageView) inflate.findViewById(R.id.iv_image1);
        tv_line = (TextView) inflate.findViewById(R.id.tv_line);
        viewLine = inflate.findViewById(R.id.view_line);
        moreShop = (LinearLayout) inflate.findViewById(R.id.more_shop);
        moreShop.setOnClickListener(onItemClickListener);
        ivGetType = (ImageView) inflate.findViewById(R.id.iv_get_type);
        llSpec = (LinearLayout) inflate.findViewById(R.id.ll_spec);
        ll_duzi = (LinearLayout) inflate.findViewById(R.id.ll_duzi);
        // rvList must already be bound here, since initRecycleView sets its manager and adapter.
        initRecycleView();
        redLayout = (LinearLayout) inflate.findViewById(R.id.red_layout);
        redNumber = (TextView) inflate.findViewById(R.id.red_text);
        serviceLay = (LinearLayout) inflate.findViewById(R.id.ll_service);
        serviceText = (TextView) inflate.findViewById(R.id.service_text);
        serviceLay.setOnClickListener(onItemClickListener);
        beautyLayout = (LinearLayout) inflate.findViewById(R.id.beauty_layout);
        beautyViewpager = (ViewPager) inflate.findViewById(R.id.beauty_viewpager);
        selDianlay = (LinearLayout) inflate.findViewById(R.id.sel_dian_layout);
        noticLay = (LinearLayout) inflate.findViewById(R.id.notic_layout);
        noticText = (TextView) inflate.findViewById(R.id.notic_textview);
        noralLayout = (LinearLayout) inflate.findViewById(R.id.noral_layout);
        skillLayout = (LinearLayout) inflate.findViewById(R.id.skillLayout);
        timeLayout = (LinearLayout) inflate.findViewById(R.id.time_layout);
        buyNumber = (TextView) inflate.findViewById(R.id.buy_number);
        skillPrice = (TextView) inflate.findViewById(R.id.skill_price);
        tvInsufficient2 = (TextView) inflate.findViewById(R.id.tv_Insufficient2);
    }


    /**
     * Replaces the whole page with a fresh tophead2 header whose hidden parts leave the
     * recommended list showing, topped by a "see more" header. Every call inflates a new header
     * and rebinds the fields through initView.
     */
    private void setNoGoods() {
        noGoodsFlag = false;
        // Clears whatever goodsInformation or an earlier call had added.
        llMainParent.removeAllViews();

        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.doh_goods_tophead2, null);
        App.scaleScreenHelper.loadView((ViewGroup) inflate);
        ViewGroup.LayoutParams lpParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflate.setLayoutParams(lpParams);
        initView(inflate);
        llMainParent.addView(inflate);
        // This local inflate1 hides the field of the same name, so the media-header field is left
        // unchanged.
        View inflate1 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_headerview_nomiaoshagoods, null);
        LinearLayout llSeeMore = (LinearLayout) inflate1.findViewById(R.id.ll_see_more);
        llSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Custom4BoonHome2IntegralGetGiftActivity.actionStart(getActivity(), "0x11");
            }
        });
        // upanddowntouch belongs to the shell inflated in onCreateView, so it exists even though
        // the page was just cleared.
        upanddowntouch.setVisibility(View.GONE);
        ll_duzi.setVisibility(View.GONE);
        rl_allofusget.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.VISIBLE);
        // The header below is attached to the adapter created here, which is the one now set on
        // rvList.
        initRecycleView();
        adapter1.addHeaderView(inflate1);
        try {
            // The request object is sent with no fields set. The answer arrives in
            // getEveryBodyChange, which fills adapter1 below the header.
            changePresenter = new Custom4EveryBodyChangePresenterImpl(this);
            ClientCrowdCreditProductListDtoIn in = new ClientCrowdCreditProductListDtoIn();
            changePresenter.getCustom4EveryBodyChange(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the sections in order: media header, info header, comment list. The media header reads
     * pd and advertisementDtoOutList, so this must run after goodsInformation has stored pd.
     */
    private void CataHeader() {

        if (inflate2 == null) {
            inflate2 = LayoutInflater.from(getActivity()).inflate(R.layout.doh_goods_tophead2, null);
            App.scaleScreenHelper.loadView((ViewGroup) inflate2);
            ViewGroup.LayoutParams lpParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            inflate2.setLayoutParams(lpParams);
            initView(inflate2);
        }

        if (inflate1 == null) {
            // The return value is not needed, because AdLoopViewHeader assigns the field inflate1
            // itself.
            AdLoopViewHeader(advertisementDtoOutList);
        }
        // llMainParent was cleared beforehand, so the reused headers have no parent and can be
        // added again.
        llMainParent.addView(inflate1);
        llMainParent.addView(inflate2);
        // Builds a new comment view and adapter on every load. Both share comList, so the new list
        // shows the current comments.
        llMainParent.addView(addCommentListView());

    }

    /**
     * Builds the comment list view. Its adapter wraps comList by reference, so setComment and the
     * praise notice only need to change comList and call notifyDataSetChanged.
     */
    private View addCommentListView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_goos_commentlist, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_view);

        custom4PariseCommentPresenter = new Custom4PariseCommentPresenterImpl(this);
        adapter = new BoonCommentAdapter(R.layout.item_conment_view, comList, 2);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(1);
        recyclerView.setHasFixedSize(true);
        // canScrollVertically is false, so the list never scrolls itself; with auto-measure it
        // measures all of its items.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // selDtoOut remembers the comment that was tapped. pariseCOmment records the id it
                // sends, and psriseComment posts that id.
                selDtoOut = (CreditProductCommentDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.person_name:
                        Custom3BeautyConsultantActivity.actionStart(getActivity(), null, selDtoOut.cosmetologistId, 0L, "2");
                        break;
                    case R.id.shop:
                        StoreDetailsActivity.actionStart(getActivity(), selDtoOut.companyId, null, null, null, "0x111");
                        break;
                    case R.id.praise_layout:
                        // An already-praised comment returns before the login check, so no second
                        // request is sent.
                        if (selDtoOut.isPraise == 1) {
                            return;
                        }
                        if (!App.getInstance().isLogin()) {
                            // Opens login without remembering the tap, so the user must tap praise
                            // again after logging in.
                            LoginUtils.Login(getActivity());
                        } else {
                            pariseCOmment(selDtoOut.id);
                        }
                        break;
                }
            }
        });
        adapter.notifyDataSetChanged();
        return view;
    }


    /**
     * Called through the listener registered in onViewCreated. The value 1 selects the first hint
     * and any other value selects the second.
     */
    @Override
    public void upAndDownTouch(int upordown) {
        if (upordown == 1) {
            upanddowntouch.setText("下拉查看图文详情");
        } else {
            upanddowntouch.setText("上拉查看商品介绍");
        }
    }

    /**
     * The product images for the media header. goodsInformation refills it from pd before calling
     * CataHeader.
     */
    List<CreditProductImageDtoOut> advertisementDtoOutList = new ArrayList<>();

    /**
     * Builds the media header from pd and the image list, appending IMG_W800 to each image URL. It
     * reads pd.video, so pd must be non-null here.
     */
    private View AdLoopViewHeader(List<CreditProductImageDtoOut> advertisementDtoOutList) {
        inflate1 = LayoutInflater.from(getActivity()).inflate(R.layout.doh_goods_tophead1, null);
        videoPager = (VideoPager) inflate1.findViewById(R.id.video_pager);
        noticImage = (ImageView) inflate1.findViewById(R.id.notic_image);
        ArrayList<String> dataList = new ArrayList<>();
        for (CreditProductImageDtoOut ad : advertisementDtoOutList) {
            String pic = ad.image;
            dataList.add(pic + AppConfig.IMG_W800);
        }
        if (videoPager != null) {
            int sreen_w = App.getInstance().getSCREEN_W();
            // Integer arithmetic gives a 16:9 height; a screen width of 1080 gives 1080*9/16 =
            // 607.
            int i = sreen_w * 9 / 16;
            android.widget.RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, i);
            videoPager.setLayoutParams(layout);
            // With a product video the pager also gets the video and its cover; otherwise it shows
            // images only.
            if (!TextUtils.isEmpty(pd.video)) {
                videoPager.setData(dataList, pd.video, pd.videoCover + AppConfig.IMG_W800);
            } else
                videoPager.setData(dataList);
        }

        return inflate1;
    }

    /**
     * Sends a praise for commentID on behalf of the logged-in user. The response comes back in
     * psriseComment.
     */
    private void pariseCOmment(long commentID) {
        try {
            CreditProductCommentAgreeDtoIn postInParam = new CreditProductCommentAgreeDtoIn();
            postInParam.creditProductCommentId = commentID;
            // Stored before the call, so that the response handler knows which comment to report.
            praiseCommentId = commentID;
            postInParam.personId = App.getInstance().getLoginUid();
            custom4PariseCommentPresenter.pariseComment(postInParam);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void psriseComment(BaseDtoOut baseDtoOut) {
        // The praise result is not applied here. It is broadcast as notice MSG_COMMENT_PRAISE with the comment
        // id and handled by the subscriber set up in onViewCreated.
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_COMMENT_PRAISE;
        notice.content = praiseCommentId;
        sendRx(notice);
    }

    /**
     * Backs the comment adapter. setComment replaces its contents, and the praise notice changes
     * items in place.
     */
    private List<CreditProductCommentDtoOut> comList = new ArrayList<>();


    /**
     * Backs adapter1, and onItemClick maps tapped positions through it.
     */
    private List<ClientCrowdCreditProductListDtoOut> list = new ArrayList<>();


    @Override
    public void getEveryBodyChange(List<ClientCrowdCreditProductListDtoOut> list1) {
        // The items are copied into list so that onItemClick can look up ids by position.
        list.clear();
        list.addAll(list1);
        adapter1.setNewData(list1);
        adapter1.notifyDataSetChanged();
    }


    /**
     * Creates a new recommended-list adapter over list, with a non-scrolling vertical manager and
     * this fragment as click listener.
     */
    private void initRecycleView() {
        adapter1 = new BoonHomePager2Adapter(R.layout.item_boon_homepage_list, list);
        adapter1.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(manager);
        rvList.setFocusableInTouchMode(false);
        rvList.requestFocus();
        rvList.setAdapter(adapter1);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the details of the tapped item; an item with id 305 opens with "305" and "0".
        Custom4boonDetailsActivity.actionStart(getActivity(), String.valueOf(list.get(position).id), "0");
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    private boolean fistEnter = false;
    private boolean flag = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Flips flag only on the first call after the view exists; later calls leave it false.
        if (fistEnter && flag) {
            flag = !flag;
        }
    }

    @Override
    public void onScroll(float distanceX, float distanceY) {

    }

    /**
     * Requests the product for argPointsId in the city stored under "perf_city". Callers are
     * onCreateView, the login-close notice and the countdown's end, and the answer comes back
     * through goodsInformation or emptyProduct.
     */
    private void getNet() {
        if (presenter == null) {
            return;
        }
        SecKill2CreditProductViewDtoIn param = new SecKill2CreditProductViewDtoIn();
        // argPointsId must parse as a long; Long.valueOf throws NumberFormatException otherwise,
        // and only AppException is caught below.
        param.secKill2Id = Long.valueOf(argPointsId);
        param.areaName = App.getInstance().getProperty("perf_city");
        try {
            presenter.getGoodsInfo(param);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * A shared click handler. Views whose id has no case here do nothing.
     */
    View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.more_shop:
                    StoreList1Activity.actionStartDoh(getActivity(), Long.valueOf(argPointsId));
                    break;

                case R.id.ll_service:
                    // Reads pd.serviceExplain and anchors the popup at the top center of mainView.
                    // serviceLay only becomes visible after goodsInformation has set pd.
                    new GoodsServicePopwindow(getActivity(), pd.serviceExplain).showAtLocation(mainView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;
            }
        }
    };
    /**
     * The anchor view for the service popup.
     */
    private View mainView;

    /**
     * Renders a loaded product. The comment request at the end runs even when pd is null.
     */
    @Override
    public void goodsInformation(SecKill2CreditProductViewDtoOut pd) {
        this.pd = pd;
        if (pd != null) {
            // A reload after login close or countdown end removes the old sections so that they do
            // not stack.
            llMainParent.removeAllViews();
            // AdLoopViewHeader reads this list, but it only runs while inflate1 is null, which
            // means on the first load.
            if (advertisementDtoOutList != null && advertisementDtoOutList.size() > 0) {
                advertisementDtoOutList.clear();
            }
            if (pd.creditProductImageDtoOutList.size() > 0) {
                advertisementDtoOutList.addAll(pd.creditProductImageDtoOutList);
            }
            // Must run before the updates below, since it binds noticImage through
            // AdLoopViewHeader and tvName and the other fields through initView.
            CataHeader();
            // With openType 0 the reminder icon shows; isClock 1 selects the already-set image.
            if (pd.openType == 0) {
                noticImage.setVisibility(View.VISIBLE);
                if (pd.isClock == 1) {
                    noticImage.setImageResource(R.mipmap.icon_dh_notic_after);
                } else {
                    noticImage.setImageResource(R.mipmap.icon_dh_notic_befor);
                }
            } else {
                noticImage.setVisibility(View.GONE);
            }
            // The listener uses the pd of this call. notic later sets isClock to 1, so a second
            // tap does not send the reminder again.
            noticImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (App.getInstance().isLogin()) {
                        if (pd.openType == 0 && pd.isClock == 0) {
                            postNotic();
                        }
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                }
            });
            // Comparing String.valueOf with "0" and "1" picks the icon; any other type, such as 2,
            // gets the third icon.
            if (String.valueOf(pd.type).equals("0")) {
                ivGetType.setImageDrawable(null);
                ivGetType.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shop_goods_type_get));
            } else if (String.valueOf(pd.type).equals("1")) {
                ivGetType.setImageDrawable(null);
                ivGetType.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shop_goods_type_use));
            } else {
                ivGetType.setImageDrawable(null);
                ivGetType.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shop_goods_type_mail));
            }
            if (!TextUtils.isEmpty(pd.title)) {
                tvName.setText(pd.title);
            }
            tvPoints.setText(String.valueOf(pd.credit));
            // A credit of 0 hides the points figure and its label.
            if (pd.credit == 0) {
                tvPoints.setVisibility(View.GONE);
                tvJiFen.setVisibility(View.GONE);
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }

            // The price text size is set to 12sp in every case, whatever the credit.
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            if (!TextUtils.isEmpty(pd.priceString)) {
                tvPrice.setText(pd.priceString);
            }
            if (!TextUtils.isEmpty(pd.priceString)) {
                // A price that parses to zero, such as "0.00", hides the price and its unit and
                // leaves only the points. A non-numeric price throws NumberFormatException.
                if (Double.valueOf(pd.priceString) == 0) {
                    tvPrice.setVisibility(View.GONE);
                    tvYuan.setVisibility(View.GONE);
                    tvJiFen.setText(" 积分");
                }
            }
            if (!TextUtils.isEmpty(pd.marketPriceString)) {
                tvStorePrice.setText("市场参考价:" + pd.marketPriceString + "元");
            }
            // Needs all three conditions. A logged-in user with isBalance 0 and deficient 150 sees
            // the shortfall of 150; a logged-out user never sees this line.
            if (pd.isBalance == 0 && pd.deficient > 0 && App.getInstance().isLogin()) {
                tvInsufficient.setVisibility(View.VISIBLE);
                tvInsufficient.setText("积分不足还需：" + String.valueOf(pd.deficient) + "积分");
            } else {
                tvInsufficient.setVisibility(View.GONE);
            }
            // A returnCredit of 0 hides the row; any other value is written into its text.
            if (pd.returnCredit == 0) {
                llBuyGetIcon.setVisibility(View.GONE);
            } else {
                returnPoints.setText("购买该商品可获" + String.valueOf(pd.returnCredit) + "积分");
            }
            tvHaveAlreadyGet.setText("已兑换" + String.valueOf(pd.quantitySold));
            strUrl = pd.wapUrl;
            videoId = pd.detailsVideo;
            videoCover = pd.detailsVideoCover;
            if (!TextUtils.isEmpty(String.valueOf(pd.shareType))) {
                shareType = String.valueOf(pd.shareType);
            }

            // Type 2 hides moreShop even when companyNum is above 0. The count text is still set,
            // but the row stays hidden.
            if (pd.type == 2) {
                moreShop.setVisibility(View.GONE);
            }
            if (pd.companyNum == 0) {
                moreShop.setVisibility(View.GONE);
            } else {
                tv_store_number.setText("共" + pd.companyNum + "家门店可用");
            }
            // The page address is a fixed base followed by strUrl, loaded into the web view.
            webview.loadUrl("https://api.example/" + strUrl);

            if (!TextUtils.isEmpty(pd.walletPrice)) {
                // Only a non-zero amount shows the red-packet row; "5.00" shows it and "0" leaves
                // it hidden.
                if (Double.parseDouble(pd.walletPrice) != 0) {
                    redLayout.setVisibility(View.VISIBLE);
                    redNumber.setText("红包现金抵" + pd.walletPrice + "元");
                }
            }
            if (!TextUtils.isEmpty(pd.serviceTitle)) {
                serviceLay.setVisibility(View.VISIBLE);
                serviceText.setText(pd.serviceTitle);
            }
            // The review carousel is built only when the list has entries.
            if (pd.creditProductBeautifulTellList.size() > 0) {
                setBeautyLayout();
            }

            if (!TextUtils.isEmpty(pd.detailsVideo)) {
                playerView.setVisibility(View.VISIBLE);
                playerView.setPlaySource(1, pd.detailsVideo);
                playerView.setCoverUrl(pd.detailsVideoCover + AppConfig.IMG_W800);
            }

            // The next-session message shows only for openType 0.
            if (!TextUtils.isEmpty(pd.nextSecKill2Msg) && pd.openType == 0) {
                noticLay.setVisibility(View.VISIBLE);
                noticText.setText(pd.nextSecKill2Msg);
            }
            // openType 1 swaps the normal price block for the timed-sale block. A personNum of 0
            // hides the per-person limit.
            if (pd.openType == 1) {
                skillLayout.setVisibility(View.VISIBLE);
                noralLayout.setVisibility(View.GONE);
                if (pd.personNum == 0) {
                    buyNumber.setVisibility(View.GONE);
                } else {
                    buyNumber.setVisibility(View.VISIBLE);
                    buyNumber.setText("每人限购" + pd.personNum + "件");
                }

                // The price string must be numeric and non-null for this BigDecimal. A credit of 0
                // with price "9.90" gives the price-only text, price "0" with credit 200 gives the
                // points-only text, and both non-zero gives both joined by a plus.
                BigDecimal result0 = new BigDecimal(pd.credit);
                BigDecimal result00 = new BigDecimal(pd.priceString);
                String str_allof = "";
                // compareTo ignores scale, so "0.00" counts as zero, just as "0" does.
                if (result0.compareTo(new BigDecimal(0)) == 0) {
                    str_allof = " ￥ " + pd.priceString;
                } else if (result00.compareTo(new BigDecimal(0)) == 0) {
                    str_allof = pd.credit + "积分";
                } else {
                    str_allof = "￥" + pd.priceString + " + " + pd.credit + " 积分";
                }
                skillPrice.setText(str_allof);

                // Unlike the normal block, this line depends only on isBalance; login and
                // deficient do not matter.
                if (pd.isBalance == 0) {
                    tvInsufficient2.setVisibility(View.VISIBLE);
                    tvInsufficient2.setText("积分不足还需：" + String.valueOf(pd.deficient) + "积分");
                } else {
                    tvInsufficient2.setVisibility(View.GONE);
                }

                // The difference is multiplied by 1000, so 3600 becomes 3,600,000, shown in
                // HH:mm:ss form.
                Long longSecond = Long.valueOf(pd.secKillTime - pd.nowDate) * 1000;

                TextView mDateTv = TimerUtils.getTimer(0, getActivity(), longSecond, "HH:mm:ss", R.drawable.timer_shape2, new RespCallback() {
                    @Override
                    public void onFinished(Object obj) {
                        // When the countdown ends, the product is reloaded, and goodsInformation
                        // rebuilds the page.
                        getNet();
                    }
                }).setTimerPadding(getActivity(), 5, 5, 5, 5).
                        setTimerTextColor(Color.WHITE).
                        setTimerTextSize(DensityUtils.sp2px(getActivity(), 11)).setTimerGapColor(Color.BLACK).getmDateTv();
                mDateTv.setTextSize(11);
                // Clearing first means a reload replaces the timer instead of adding a second one.
                timeLayout.removeAllViews();
                timeLayout.addView(mDateTv);
            } else {
                noralLayout.setVisibility(View.VISIBLE);
                skillLayout.setVisibility(View.GONE);
            }

            // With shoppingFlag "1" the whole product is broadcast to other subscribers; a null
            // flag sends nothing.
            if (pd.shoppingFlag != null && pd.shoppingFlag.equals("1")) {
                Notice notice = new Notice();
                notice.type = ConstanceValue.MSGGETGOODSDETAILS2;
                notice.content = pd;
                sendRx(notice);
            }

        }
        // The comment query is keyed by argGoodsId and adds personId only for a logged-in user.
        // The result arrives in productCommentView.
        ClientCreditProductCommentListDtoIn commentIn = new ClientCreditProductCommentListDtoIn();
        commentIn.creditProductId = Long.valueOf(argGoodsId);
        if (App.getInstance().isLogin()) {
            commentIn.personId = App.getInstance().getLoginUid();
        }
        try {
            commentPresenter.productComment(commentIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the no-goods page and broadcasts whatever pd goodsInformation last stored, which is
     * null if no product has loaded yet.
     */
    @Override
    public void emptyProduct() {
        setNoGoods();
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSGGETGOODSDETAILS;
        notice.content = pd;
        sendRx(notice);
    }

    /**
     * A successful reminder. isClock is set to 1 so the icon's click will not resend, the icon
     * switches to its set image, a dialog opens, and argPointsId is broadcast so other subscribers
     * can refresh.
     */
    @Override
    public void notic(SecKill2ClockDtoOut out) {
        pd.isClock = 1;
        noticImage.setImageResource(R.mipmap.icon_dh_notic_after);
        final DeftOfHandWakeUpDialogFragment deftOfHandWakeFragmentDialog = DeftOfHandWakeUpDialogFragment.newInstance(out.singleRedPacket2Url);
        deftOfHandWakeFragmentDialog.setOnClick(new DeftOfHandWakeUpDialogFragment.onClick() {
            @Override
            public void onClick() {
                // A null URL, or one that StringUtils.isEmpty reports as empty, opens
                // Custom4RelaseGetIconActivity; any other URL opens the red-packet page with it.
                if (out.singleRedPacket2Url == null) {
                    Custom4RelaseGetIconActivity.actionStart(getActivity());
                    return;
                }
                if (StringUtils.isEmpty(out.singleRedPacket2Url)) {
                    Custom4RelaseGetIconActivity.actionStart(getActivity());
                    return;
                }
                RedPacketFriendDisActivity.actionStart(getActivity(), out.singleRedPacket2Url);
            }

            @Override
            public void onCancel() {
                deftOfHandWakeFragmentDialog.dismiss();
            }
        });
        deftOfHandWakeFragmentDialog.show(getFragmentManager(), "DeftOfHandWakeUpDialogFragment");
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_DEFTOFREFRESH_GOOD_NOTIC;
        notice.content = argPointsId;
        sendRx(notice);
    }

    /**
     * Replaces comList with the server's comments. Needs adapter and the info-header fields, so it
     * must run after CataHeader.
     */
    public void setComment(ClientCreditProductCommentListDtoOut list) {
        comList.clear();
        comList.addAll(list.creditProductCommentDtoOuts);
        // With no comments, the recommended list and the empty-state text are shown and the count
        // header is hidden. Otherwise the comment block shows and the recommended list is hidden.
        if (comList.size() == 0) {
            rvList.setVisibility(View.VISIBLE);
            rl_allofusget.setVisibility(View.VISIBLE);
            try {
                changePresenter = new Custom4EveryBodyChangePresenterImpl(this);
                ClientCrowdCreditProductListDtoIn in = new ClientCrowdCreditProductListDtoIn();
                changePresenter.getCustom4EveryBodyChange(in);
            } catch (AppException e) {
                e.printStackTrace();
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
            rl_allofusget.setVisibility(View.GONE);
        }
        // commentNum is the server's total and can differ from the number of comments in comList.
        allComNumer.setText("全部评论 （ " + list.commentNum + " ）");
        adapter.notifyDataSetChanged();
        allComNumer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page index 2 of the shared pager; the MSG_SLIPPING notice moves to index 1.
                theViewpager.setCurrentItem(2);
            }
        });

    }


    @Override
    public void productCommentView(ClientCreditProductCommentListDtoOut out) {
        // A null answer leaves the previous comments unchanged.
        if (out != null) {
            setComment(out);
        }
    }

    /**
     * Builds one page and one dot per review. The first dot starts selected, and the dots are
     * hidden when there is at most one review.
     */
    private void setBeautyLayout() {

        beautyLayout.setVisibility(View.VISIBLE);
        final List<View> dataView = new ArrayList<>();
        selDianlay.removeAllViews();
        for (int i = 0; i < pd.creditProductBeautifulTellList.size(); i++) {
            final CreditProductBeautifulTellDtoOut beaInfo = pd.creditProductBeautifulTellList.get(i);
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_goods_beauty_view, null);

            ImageView userHead = (ImageView) contentView.findViewById(R.id.iv_user_head);
            TextView userName = (TextView) contentView.findViewById(R.id.tv_user_name);
            ImageView level = (ImageView) contentView.findViewById(R.id.iv_level);
            TextView adress = (TextView) contentView.findViewById(R.id.tv_city);
            TextView time = (TextView) contentView.findViewById(R.id.tv_data);
            TextView content = (TextView) contentView.findViewById(R.id.tv_intro);
            ImageView imgBefore = (ImageView) contentView.findViewById(R.id.iv_image_before_picture);
            ImageView imgAfter = (ImageView) contentView.findViewById(R.id.iv_image_after_picture);
            ImageView tiJuBaoImage = (ImageView) contentView.findViewById(R.id.iv_doudaren_pulldown);

            userName.setText(beaInfo.nickname);
            adress.setText(beaInfo.city);
            time.setText(beaInfo.createDate);
            content.setText(beaInfo.content);
            if (beaInfo.level != 0) {
                // Looks up the level icon by name; level 3 looks for icon_beauty_level_3. A result
                // of -1 means no such resource, and the icon is hidden.
                int compentID1 = ResUtils.getCompentID(getActivity().getPackageName(), "mipmap", "icon_beauty_level_" + beaInfo.level);
                if (compentID1 != -1) {
                    level.setImageResource(compentID1);
                } else {
                    level.setVisibility(View.GONE);
                }
            } else {
                level.setVisibility(View.GONE);
            }

            Glide.with(getActivity()).load(beaInfo.headConsumer + AppConfig.IMG_W400).into(userHead);

            // Both service photos use the IMG_W400 suffix and 10dp rounded corners.
            Glide.with(getActivity()).load(beaInfo.serviceBeforeImage + AppConfig.IMG_W400).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(getActivity(), 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imgBefore);
            Glide.with(getActivity()).load(beaInfo.serviceAfterImage + AppConfig.IMG_W400).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(getActivity(), 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imgAfter);

            tiJuBaoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first dialog's callback opens a confirmation dialog, and confirming that
                    // shows the result toast.
                    DialogUtils.showPingBiJuBao(getActivity(), new RespCallback() {
                        @Override
                        public void onFinished(Object obj) {
                            DialogUtils.showAlertDialog(getActivity(), "提示", "请确认该用户的内容含有不良内容", new RespCallback() {
                                @Override
                                public void onFinished(Object obj) {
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
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BeautyInfomationActivity.actionStart(getActivity(), beaInfo.id);
                }
            });

            // The pages are created once here. The adapter adds and removes these same views, so
            // isViewFromObject can compare by identity.
            dataView.add(contentView);

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_goods_dian, null);
            ImageView dian = (ImageView) view.findViewById(R.id.dian);
            if (i == 0) {
                dian.setImageResource(R.mipmap.icon_viewpager_sel_dian);
            }
            selDianlay.addView(view);
        }

        if (pd.creditProductBeautifulTellList.size() <= 1) {
            selDianlay.setVisibility(View.GONE);
        }

        // getCount follows dataView, which is filled before this adapter is set, so the page count
        // is fixed per call.
        beautyViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return dataView.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View contentView = dataView.get(position);
                container.addView(contentView);
                return contentView;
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
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Resets every dot and then marks index i; with three reviews, selecting page 2
                // leaves dots 0 and 1 normal and dot 2 selected.
                for (int j = 0; j < selDianlay.getChildCount(); j++) {
                    View view = selDianlay.getChildAt(j);
                    ImageView dian = (ImageView) view.findViewById(R.id.dian);
                    dian.setImageResource(R.mipmap.icon_viewpager_noral_dian);
                    if (i == j) {
                        dian.setImageResource(R.mipmap.icon_viewpager_sel_dian);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
