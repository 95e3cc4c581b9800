/*
 * Builds the personal-center screen: a profile header, social and wallet counters, order badges,
 * message dots, two ad slots and a list of credit products. onCreate creates six presenters with
 * this fragment as their view and subscribes to bus notices. initView binds the widgets and routes
 * most clicks to onClick. Every onStart runs initLogic, which fills the header for a signed-in or
 * signed-out user and sends the requests. The presenters answer through the view callbacks further
 * down, which fill in the counters. The workbench response saved in model and the sign reward
 * saved in signIntegral are combined when a sign-in succeeds, and that success posts a notice that
 * triggers a fresh workbench request.
 */
package com.zalmevik.consumer.ui.fragments_v1;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.aliyun.common.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseFragment;
import com.zalmevik.consumer.bean.MessageContent;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.dialog.ClientDialogFragment;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonMyOrderPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonSignInPresenter;
import com.zalmevik.consumer.mvp.presenter.Home3ViewSignPresenter;
import com.zalmevik.consumer.mvp.presenter.Home4AdPresenter;
import com.zalmevik.consumer.mvp.presenter.Home4ProductListPresenter;
import com.zalmevik.consumer.mvp.presenter.HomeMain3Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4BoonMyOrderPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4BoonSignInPresetnerImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Home3ViewSignPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Home4AdPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Home4ProductListPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.HomeMain3PresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4BoonMyOrderView;
import com.zalmevik.consumer.mvp.view.ICustom4BoonSignInView;
import com.zalmevik.consumer.mvp.view.IHome3ViewSignView;
import com.zalmevik.consumer.mvp.view.IHome4AdView;
import com.zalmevik.consumer.mvp.view.IHome4ProductListView;
import com.zalmevik.consumer.mvp.view.IHomeMain3View;
import com.zalmevik.consumer.netease_im.main.reminder.ReminderItem;
import com.zalmevik.consumer.netease_im.main.reminder.ReminderManager;
import com.zalmevik.consumer.netease_im.main.reminder.ReminderSettings;
import com.zalmevik.consumer.receiver.ActivityBox;
import com.zalmevik.consumer.ui.activity.Active2GiftTaskActivity;
import com.zalmevik.consumer.ui.activity.Active2MyGiftTicketActivity;
import com.zalmevik.consumer.ui.activity.Custom3WarrantActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonHome2IntegralGetGiftActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonIntegralBillActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonOrderAllActivity;
import com.zalmevik.consumer.ui.activity.Custom4FeedBackActivity;
import com.zalmevik.consumer.ui.activity.Custom4MailOrderAllActivity;
import com.zalmevik.consumer.ui.activity.Custom4RelaseGetIconActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.FansListActivity;
import com.zalmevik.consumer.ui.activity.FollowListActivtiy;
import com.zalmevik.consumer.ui.activity.MaxCardActivity;
import com.zalmevik.consumer.ui.activity.MessageActivity;
import com.zalmevik.consumer.ui.activity.NewMessageListActivity;
import com.zalmevik.consumer.ui.activity.PostListActivity;
import com.zalmevik.consumer.ui.activity.RewardListActivity;
import com.zalmevik.consumer.ui.activity.SettingActivity;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.BalanceActivityNew;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.Custom5_7ClassifyActivity;
import com.zalmevik.consumer.ui.adapter.Home4PushListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewActivity;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvTurapageUtils;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditTaskUserMessageAllDtoOut;
import com.talvodor.pmall.dto.CreditTaskUserMessageDtoOut;
import com.talvodor.pmall.dto.MyCreditProductDtoOut;
import com.talvodor.pmall.dto.MyOrderDtoOut;
import com.talvodor.pmall.dto.MyOrderExpressDtoOut;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoIn;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoOut;
import com.talvodor.pmall.dto.PersonLevelDtoOut;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements six presenter view interfaces, so each presenter reports its result straight to a
 * method of this class; it also acts as the shared click listener for the widgets registered in
 * initView.
 */
public class Home4FragmentNew extends BaseFragment implements IHomeMain3View, IHome3ViewSignView, ICustom4BoonMyOrderView, ICustom4BoonSignInView, IHome4ProductListView, IHome4AdView, View.OnClickListener {


    CircleImageView ciHead;
    ImageView ivLevel;
    TextView tvName;
    LinearLayout llName;
    TextView tvAccounts;
    Button btQRCode;
    TextView tvSign;
    ImageView ivArr;
    LinearLayout llSign;
    RelativeLayout rlSettings;
    TextView tvFollow;
    TextView tvFans;
    TextView tvPost;
    TextView tvReward;
    /**
     * These four rows open the follow, fans, post and reward lists; their counters are filled by
     * MyWorkbenchNewsRequest_Success.
     */
    LinearLayout llFollow, llFans, llPost, llReward;
    TextView tvMessage;
    TextView tvSeeAll;
    View v1;
    ImageView ivPrivateMessage;
    TextView tvPrivateUnreadPending;
    LinearLayout llPrivateMessage;
    ImageView ivReview;
    /**
     * The dot shown for review or like messages; tvDot2 below is the dot for other message types.
     */
    TextView tvDot1;
    LinearLayout llReview;
    ImageView ivFabulous;
    LinearLayout llFabulous;
    ImageView ivNotice;
    TextView tvDot2;
    LinearLayout llNotice;
    TextView tvWallet;
    View v2;
    TextView tvBalance;
    LinearLayout llBalance;
    TextView tvActiveCount;
    LinearLayout llActive;
    TextView tvCouponCount;
    LinearLayout llCoupon;
    TextView tvIntegralCount;
    LinearLayout llIntegral;
    /**
     * The two order tabs: onClick shows shopOrder or mailOrder and moves the underline and text
     * colour to the selected tab.
     */
    TextView tableText1;
    RoundTextView tableLine1;
    RelativeLayout orderTable1;
    TextView tableText2;
    RoundTextView tableLine2;
    RelativeLayout orderTable2;
    LinearLayout llExpress;
    View v3;
    ImageView ivPending1;
    TextView tvUnreadPending1;
    LinearLayout llPendingPayment;
    ImageView ivPending2;
    TextView tvUnreadPending2;
    LinearLayout llPendingUse;
    ImageView ivPending3;
    TextView tvUnreadPending3;
    LinearLayout llPendingEvaluation;
    ImageView ivPending4;
    TextView tvUnreadPending4;
    LinearLayout llReturnForm;
    ImageView ivPending5;
    LinearLayout llAllOrdersShop;
    LinearLayout shopOrder;
    ImageView mailImage1;
    TextView mailText1;
    LinearLayout mailLayout1;
    ImageView mailImage2;
    TextView mailText2;
    LinearLayout mailLayout2;
    ImageView mailImage3;
    TextView mailText3;
    LinearLayout mailLayout3;
    ImageView mailImage4;
    TextView mailText4;
    LinearLayout mailLayout4;
    LinearLayout mailLayout5;
    LinearLayout mailOrder;
    ImageView ivIcon1;
    TextView tv1;
    LinearLayout ll1;
    ImageView ivIcon2;
    TextView tv2;
    TextView tvInvitation;
    LinearLayout ll2;
    ImageView ivIcon3;
    /**
     * The badges tvUnreadPending5 and tvUnreadPending6 show the reservation and empower counts
     * from the workbench response.
     */
    TextView tvUnreadPending5;
    LinearLayout ll3;
    ImageView ivIcon4;
    TextView tvUnreadPending6;
    LinearLayout ll4;
    ImageView ivIcon5;
    TextView tv5;
    LinearLayout ll5;
    ImageView ivIcon6;
    TextView tv6;
    LinearLayout ll6;
    ImageView ivIcon7;
    TextView tv7;
    LinearLayout ll7;
    ImageView ivIcon8;
    TextView tv8;
    LinearLayout ll8;
    RecyclerView swipeTarget;
    NestedScrollView scrollView;
    TextView tvTitle;
    ButtonBarLayout buttonBarLayout;
    Toolbar toolbar;
    Button btContact1;
    Button btSetup1;
    LinearLayout llBg;
    ImageView ivAdv1;
    ImageView ivAdv2;
    LinearLayout llAdv1;
    LinearLayout llAdv2;
    Button btMore;

    /**
     * All six presenters are created in onCreate and released in onDestroy; each one calls back
     * into the matching view method of this class.
     */
    private HomeMain3Presenter presenter;
    private Home3ViewSignPresenter viewSignPresenter;
    private Custom4BoonSignInPresenter signInPresenter;
    private Custom4BoonMyOrderPresenter orderPresenter;
    private Home4ProductListPresenter listPresenter;
    private Home4AdPresenter advPresener;
    /**
     * Clamped scroll offset, from 0 to the header height h used in the scroll listener, that sets
     * the toolbar alpha.
     */
    private int mScrollY = 0;
    private App app;
    /**
     * Created and registered at most once, on the first signed-in initLogic; the null check stops
     * repeat calls from registering more copies.
     */
    private ReminderManager.UnreadNumChangedCallback unreadNumChangedCallback;

    /**
     * Shows the raw count on the private-message badge when it is above zero and hides the badge
     * at zero or below. The reminder callback in initLogic uses unreadMessageShowRule for the
     * displayed text instead.
     */
    public void totalUnreadCount(int unreadCount) {
        if (unreadCount > 0) {
            tvPrivateUnreadPending.setVisibility(View.VISIBLE);
            tvPrivateUnreadPending.setText(unreadCount + "");
        } else {
            tvPrivateUnreadPending.setVisibility(View.GONE);
        }
    }

    // 点赞、评论的消息
    public void initMessageView() {
        // Same rule as the block in initLogic. Type "8" drives tvDot1, and only when the stored
        // uid matches the current user. Every other non-null type drives tvDot2 from state alone.
        // A null type leaves both dots unchanged.
        MessageContent messageContent = app.getMessageInfo();
        if (messageContent.messageType != null) {
            if (messageContent.messageType.equals("8")) {
                // Needs a non-null user and uid, because uid.equals and user.uid are read without
                // checks.
                if (messageContent.state && messageContent.uid.equals(String.valueOf(user.uid))) {
                    tvDot1.setVisibility(View.VISIBLE);
                } else {
                    tvDot1.setVisibility(View.GONE);
                }
            } else {
                if (messageContent.state) {
                    tvDot2.setVisibility(View.VISIBLE);
                } else {
                    tvDot2.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs initLogic on every start, so each return to this screen sends the requests again
        // and repaints the header.
        initLogic();
    }

    /**
     * Log tag taken from the class's simple name.
     */
    private static final String tag =Home4FragmentNew.class.getSimpleName();

    /**
     * Factory with no arguments; the fragment reads all its state from App, so it needs no Bundle.
     */
    public static Home4FragmentNew newInstance() {

        return new Home4FragmentNew();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // app must be set before initLogic runs, since every branch there starts with
        // app.isLogin().
        app = App.getInstance();
        // This instance is published in a static slot on ActivityBox so other code can reach it.
        // The slot is written here and cleared in onDestroy.
        ActivityBox.Home4FragmentNew = this;
        presenter = new HomeMain3PresenterImpl(this);
        viewSignPresenter = new Home3ViewSignPresenterImpl(this);
        signInPresenter = new Custom4BoonSignInPresetnerImpl(this);
        orderPresenter = new Custom4BoonMyOrderPresenterImpl(this);
        listPresenter = new Home4ProductListPresenterImpl(this);
        advPresener = new Home4AdPresenterImpl(this);
        // An empty DTO stands in until the first workbench response. That lets
        // getCustom4BoonSignIn read model.credit without a null check on model.
        model = new MyWorkbenchNewsDtoOut();
        user = app.getLoginInfo();



        // Handlers run on the main thread because they touch views; the subscription goes into
        // _subscriptions together with the others the fragment holds.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // Notices of type MSG_TYPE_ZX are skipped before any of the other type checks
                        // run. Types not listed below are ignored as well.
                        if (notice.type != ConstanceValue.MSG_TYPE_ZX) {
                            if (notice.type == ConstanceValue.MSG_LOGIN_STATE_CHANGE) {
                                // A login or logout repaints the whole screen through the same
                                // path onStart uses.
                                initLogic();
                            } else if (notice.type == ConstanceValue.MSG_INTEGRAL_CHANGE) {
                                // 刷新我的和首页信息
                                MyWorkbenchNewsDtoIn dtoIn = new MyWorkbenchNewsDtoIn();
                                dtoIn.city = App.getInstance().getProperty("perf_city");
                                try {
                                    presenter.getMyWorkbenchNews(dtoIn);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                }
                            } else if (notice.type == ConstanceValue.MSG_NOTICE_UNREAD) {
                                // For types MSG_NOTICE_UNREAD and MSG_REVIEW_UNREAD, content must be a Boolean, or this
                                // cast throws. That flag alone drives the dot's visibility.
                                if ((Boolean) notice.content) {
                                    tvDot2.setVisibility(View.VISIBLE);
                                } else {
                                    tvDot2.setVisibility(View.GONE);
                                }
                            } else if (notice.type == ConstanceValue.MSG_REVIEW_UNREAD) {
                                if ((Boolean) notice.content) {
                                    tvDot1.setVisibility(View.VISIBLE);
                                } else {
                                    tvDot1.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fields are used right after super.onCreateView returns, so the views must already be
        // bound by then. The title bar starts fully transparent and the toolbar hidden, and the
        // scroll listener reveals them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        buttonBarLayout.setAlpha(0);
        toolbar.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void initLogic() {
        getActivity().getResources();
        // The signed-in branch fills the header from the stored login info and fires the data
        // requests. The signed-out branch resets every counter to "-" and hides every badge, so
        // nothing from a previous user is left on screen.
        if (app.isLogin()) {
            // 登录
            user = app.getLoginInfo();
            Log.e(tag, "用户信息：" + new Gson().toJson(user));
            // A null nickname falls back to a fixed label in both the header and the toolbar
            // title.
            tvName.setText(user.nickname == null ? "青禾会员" : user.nickname);
            tvTitle.setText(user.nickname != null ? user.nickname : "青禾会员");
            // Signed-in rows get no top padding; the signed-out branch adds 12dp to the same two
            // views, since the account line is hidden there.
            llName.setPadding(0, 0, 0, 0);
            btQRCode.setPadding(0, 0, 0, 0);
            tvAccounts.setVisibility(View.VISIBLE);
            // A null phone gives an empty account line rather than the label with "null" in it.
            tvAccounts.setText(user.phone==null?"":"帐号："+user.phone);
            // Only the visibility is set here; the icon itself comes later from homeLevel.
            ivLevel.setVisibility(TextUtils.isEmpty(user.levelNum) ? View.GONE : View.VISIBLE);
            llSign.setVisibility(View.VISIBLE);
            tvInvitation.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(user.headConsumer)) {
                // The image URL is the user's base url, then the head path, then the IMG_W450
                // suffix. Without a head path the default head background is used.
                Glide.with(getActivity()).load(user.url + user.headConsumer + AppConfig.IMG_W450).into(ciHead);
            } else {
                ciHead.setBackgroundResource(R.mipmap.default_head);
            }
            // Each request has its own try block, so an AppException from one is printed and the
            // next request still goes out.
            try {
                MyWorkbenchNewsDtoIn dtoIn = new MyWorkbenchNewsDtoIn();
                dtoIn.city = App.getInstance().getProperty("perf_city");
                presenter.getMyWorkbenchNews(dtoIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
            try {
                viewSignPresenter.home3ViewSign();
            } catch (AppException e) {
                e.printStackTrace();
            }
            try {
                // Two order requests go out: one answered by getCustom4BoonMyOrder, one by
                // getCustom4BoonMyMailOrder.
                orderPresenter.getCustom4BoonMyOrder();
            } catch (AppException e) {
                e.printStackTrace();
            }
            try {
                orderPresenter.getCustom4BoonMyMailOrder();
            } catch (AppException e) {
                e.printStackTrace();
            }
            try {
                presenter.homeLevel();
            } catch (AppException e) {
                e.printStackTrace();
            }
            if (unreadNumChangedCallback == null) {
            unreadNumChangedCallback =
                    new ReminderManager.UnreadNumChangedCallback() {
                        @Override
                        public void onUnreadNumChanged(ReminderItem item) {
                            int unreadCount = item.unread();

                            // Visibility is set first, and text only when positive, so a zero
                            // count never leaves stale text on a visible badge.
                            tvPrivateUnreadPending.setVisibility(unreadCount>0?View.VISIBLE:View.GONE);
                            if (unreadCount > 0) {
                                // The count goes through unreadMessageShowRule before it is shown,
                                // unlike totalUnreadCount, which shows the raw number.
                                tvPrivateUnreadPending.setText(String.valueOf(ReminderSettings.unreadMessageShowRule(unreadCount)));
                            }
                        }
                    };
            ReminderManager.getInstance().registerUnreadNumChangedCallback(unreadNumChangedCallback);
            }
            // 处理用户是否有新的点赞评论信息推送
            MessageContent messageContent = app.getMessageInfo();
            if (messageContent.messageType != null) {
                if (messageContent.messageType.equals("8")) {
                    if (messageContent.state && messageContent.uid.equals(String.valueOf(user.uid))) {
                        tvDot1.setVisibility(View.VISIBLE);
                    } else {
                        tvDot1.setVisibility(View.GONE);
                    }
                } else {
                    if (messageContent.state) {
                        tvDot2.setVisibility(View.VISIBLE);
                    } else {
                        tvDot2.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            tvTitle.setText(R.string.mine);
            tvName.setText("点击登录");
            // 12dp of top padding is converted to pixels for the current screen density.
            llName.setPadding(0, DensityUtils.dp2px(getActivity(), 12), 0, 0);
            btQRCode.setPadding(0, DensityUtils.dp2px(getActivity(), 12), 0, 0);
            ciHead.setBackgroundResource(R.mipmap.default_head);
            llSign.setVisibility(View.INVISIBLE);
            tvAccounts.setVisibility(View.GONE);
            ivLevel.setVisibility(View.GONE);
            tvFollow.setText("-");
            tvFans.setText("-");
            tvPost.setText("-");
            tvReward.setText("-");
            tvDot1.setVisibility(View.GONE);
            tvDot2.setVisibility(View.GONE);
            tvActiveCount.setText("-");
            tvCouponCount.setText("-");
            tvIntegralCount.setText("-");
            tvBalance.setText("-");
            tvUnreadPending1.setVisibility(View.GONE);
            tvUnreadPending2.setVisibility(View.GONE);
            tvUnreadPending3.setVisibility(View.GONE);
            tvUnreadPending4.setVisibility(View.GONE);
            tvUnreadPending5.setVisibility(View.GONE);
            tvUnreadPending6.setVisibility(View.GONE);
            mailText1.setVisibility(View.GONE);
            mailText2.setVisibility(View.GONE);
            mailText3.setVisibility(View.GONE);
            mailText4.setVisibility(View.GONE);
            tvPrivateUnreadPending.setVisibility(View.GONE);
            tvInvitation.setVisibility(View.GONE);
            // The head view gets both a background resource and an image resource; the image is
            // drawn on top of the background.
            ciHead.setImageResource(R.mipmap.icon_personal_center_default_head);
        }

        // Ads, the product list and the click handlers are set up whether or not a user is signed
        // in, so guests still see ads and products.
        initPost();
        initClicks();

        // A new listener replaces the old one on each initLogic, which resets its lastScrollY to
        // 0.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // The fade distance is 170dp in pixels; at a density of 3 that is 510px.
            private int h = DensityUtil.dip2px(170);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the title bar in over the first h pixels. With h of 510 and a scroll of
                // 255, alpha is 0.5. Updates are gated on the previous offset, so a jump from
                // below h to far beyond it is clamped to h and gives alpha 1. Scrolls that start
                // at or beyond h leave alpha unchanged.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    buttonBarLayout.setAlpha(1f * mScrollY / h);
                    toolbar.setVisibility(View.VISIBLE);
                }
                lastScrollY = scrollY;
                // Back at the very top the toolbar is hidden again, even though its alpha may
                // still be above zero.
                if (lastScrollY == 0) {
                    toolbar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    protected void immersionInit(ImmersionBar immersionBar) {
        // Registers the toolbar as the title bar for the ImmersionBar setup; it runs only because
        // immersionEnabled returns true.
        immersionBar.titleBar(toolbar).init();
    }

    /**
     * Wires the two rows that are not routed through onClick: the sign-in row and ll1.
     * throttleFirst passes the first tap and drops any others for two seconds, so taps at 0s, 1s
     * and 2.5s act only at 0s and 2.5s.
     */
    private void initClicks() {

        RxView.clicks(llSign)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (app.isLogin()) {
                            try {
                                // A success arrives in getCustom4BoonSignIn, which marks the row
                                // as signed and makes it non-clickable.
                                signInPresenter.getCustom4BoonSignIn();
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Signed-out taps open the login flow instead of the target screen;
                            // onClick follows the same rule for most entries.
                            LoginUtils.Login(getActivity());
                        }
                    }
                });

        RxView.clicks(ll1)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (app.isLogin()) {
                            Custom4RelaseGetIconActivity.actionStart(getActivity());
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    }
                });
    }

    /**
     * Sends three requests. The ad slots answer through onceAd and twiceAd, and the product list
     * through creditProductList.
     */
    private void initPost() {
        // 获取运营（上位）广告
        String city = App.getInstance().getProperty("perf_city");
        AdvertisementDtoIn dtoIn = new AdvertisementDtoIn();
        // A missing perf_city property falls back to a fixed default city name; each slot is
        // identified only by its code string.
        dtoIn.areaName = city == null ? "哈尔滨" : city;
        dtoIn.code = "1W01";
        try {
            advPresener.onceAd(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
        // 获取运营（下位）广告
        String city1 = App.getInstance().getProperty("perf_city");
        AdvertisementDtoIn dtoIn1 = new AdvertisementDtoIn();
        dtoIn1.areaName = city1 == null ? "哈尔滨" : city1;
        dtoIn1.code = "1W02";
        try {
            advPresener.twiceAd(dtoIn1);
        } catch (AppException e) {
            e.printStackTrace();
        }
        try {
            listPresenter.creditProductList();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Latest workbench response, saved by MyWorkbenchNewsRequest_Success and read when a sign-in
     * succeeds.
     */
    private MyWorkbenchNewsDtoOut model;
    private User user;
    /**
     * Sign-in reward taken from the credit task whose nameType is "6"; it stays null until
     * home3ViewSign has run.
     */
    private String signIntegral;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_allOrdersShop:
                // The shop-order entries pass their filter through the static
                // AppConfig.chooseOrderState, set before the login check. The mail-order entries
                // pass theirs as an argument instead.
                AppConfig.chooseOrderState = "全部订单";
                if (app.isLogin()) {
                    Custom4BoonOrderAllActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.mail_layout1:
                if (app.isLogin()) {
                    Custom4MailOrderAllActivity.actionStart(getActivity(), "待支付");
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.mail_layout2:
                if (app.isLogin()) {
                    Custom4MailOrderAllActivity.actionStart(getActivity(), "待发货");
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.mail_layout3:
                if (app.isLogin()) {
                    Custom4MailOrderAllActivity.actionStart(getActivity(), "待收货");
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.mail_layout4:
                if (app.isLogin()) {
                    Custom4MailOrderAllActivity.actionStart(getActivity(), "待评价");
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.mail_layout5:
                if (app.isLogin()) {
                    Custom4MailOrderAllActivity.actionStart(getActivity(), "全部");
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.tv_seeAll:
                if (app.isLogin()) {
                    // Each message entry opens the same list screen and passes a different
                    // integer, 0 through 4.
                    NewMessageListActivity.actionStart(getActivity(), 0);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_privateMessage:
                if (app.isLogin()) {
                    NewMessageListActivity.actionStart(getActivity(), 1);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_review:
                if (app.isLogin()) {
                    // The review and notice entries, and the message icon, write false to the
                    // stored "message.state" property before opening their screen.
                    app.setProperty("message.state", String.valueOf(false));
                    NewMessageListActivity.actionStart(getActivity(), 2);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_fabulous:
                if (app.isLogin()) {
                    NewMessageListActivity.actionStart(getActivity(), 3);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_notice:
                if (app.isLogin()) {
                    app.setProperty("message.state", String.valueOf(false));
                    NewMessageListActivity.actionStart(getActivity(), 4);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.iv_message:
                if (app.isLogin()) {
                    app.setProperty("message.state", String.valueOf(false));
                    MessageActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_reward:
                if (app.isLogin()) {
                    RewardListActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_fans:
                if (app.isLogin()) {
                    FansListActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_follow:
                if (app.isLogin()) {
                    FollowListActivtiy.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_post:
                if (app.isLogin()) {
                    PostListActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll2:
                if (app.isLogin()) {
                    // Both arguments are passed as strings built from the numbers -1 and 2.
                    SharePanelNewActivity.actionStart(getActivity(), String.valueOf(-1), String.valueOf(2));
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll3:
                if (app.isLogin()) {
                    // 保障服务
                    Custom3WarrantActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll4:
                if (app.isLogin()) {
                    Custom4FeedBackActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.bt_contact1:
            case R.id.ll5:
                // Shared by the contact button and ll5; the dialog opens without a login check,
                // through the fragment manager returned by getFragmentManager.
                new ClientDialogFragment().show(getFragmentManager(), "ClientDialogFragment");
                break;
            case R.id.bt_setup1:
            case R.id.ll6:
                if (app.isLogin()) {
                    SettingActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll7:
                // 积分赚取

                Custom4BoonHome2IntegralGetGiftActivity.actionStart(getActivity(), "0x11");
                break;
            case R.id.rl_settings:
                if (app.isLogin()) {
                    UserPageActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.bt_QRCode:
                if (app.isLogin()) {
                    MaxCardActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.bt_more:
                Custom5_7ClassifyActivity.actionStart(getActivity());
                break;
            case R.id.ll_active:
                if (app.isLogin()) {
                    Active2GiftTaskActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_coupon:
                if (app.isLogin()) {
                    Active2MyGiftTicketActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_integral:
                if (app.isLogin()) {
                    Custom4BoonIntegralBillActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_balance:
                if (app.isLogin()) {
                    BalanceActivityNew.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            // Tab switch only: it shows one order panel, hides the other and swaps the underline
            // and text colours. No request is sent and no login is needed.
            case R.id.order_table1:
                shopOrder.setVisibility(View.VISIBLE);
                mailOrder.setVisibility(View.GONE);

                tableLine1.setVisibility(View.VISIBLE);
                tableLine2.setVisibility(View.GONE);

                tableText1.setTextColor(ContextCompat.getColor(getActivity(),R.color.black_333333));
                tableText2.setTextColor(ContextCompat.getColor(getActivity(),R.color.sousuo));
                break;
            case R.id.order_table2:
                shopOrder.setVisibility(View.GONE);
                mailOrder.setVisibility(View.VISIBLE);

                tableLine1.setVisibility(View.GONE);
                tableLine2.setVisibility(View.VISIBLE);

                tableText1.setTextColor(ContextCompat.getColor(getActivity(),R.color.sousuo));
                tableText2.setTextColor(ContextCompat.getColor(getActivity(),R.color.black_333333));
                break;
            // 待支付
            case R.id.ll_pendingPayment:
                AppConfig.chooseOrderState = "待支付";
                if (app.isLogin()) {
                    Custom4BoonOrderAllActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            // 待使用
            case R.id.ll_pendingUse:
                AppConfig.chooseOrderState = "待使用";
                if (app.isLogin()) {
                    Custom4BoonOrderAllActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            // 待评价
            case R.id.ll_pendingEvaluation:
                AppConfig.chooseOrderState = "待评价";
                if (app.isLogin()) {
                    Custom4BoonOrderAllActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            // 退款单
            case R.id.ll_returnForm:
                AppConfig.chooseOrderState = "退款单";
                if (app.isLogin()) {
                    Custom4BoonOrderAllActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
        }
    }


    @Override
    public void home3ViewSign(CreditTaskUserMessageAllDtoOut dtoOut) {
        // 积分任务表
        for (CreditTaskUserMessageDtoOut byModel : dtoOut.creditTaskUserMessageDtoOuts) {
            if (!TextUtils.isEmpty(byModel.nameType)) {
                if (byModel.nameType.equals("6")) {
                    // Saved before finishState is checked, so the reward is known for
                    // getCustom4BoonSignIn whether or not today's sign-in is done.
                    signIntegral = byModel.creditNumber;
                    // finishState must be non-null for a type "6" entry. A value other than "0" or
                    // "1" leaves the row text as it was.
                    if (byModel.finishState.equals("0")) {//未完成
                        tvSign.setText("每日签到"+byModel.creditNumber+"积分");
                        ivArr.setVisibility(View.VISIBLE);
                    } else if (byModel.finishState.equals("1")) {//完成
                        tvSign.setText("已签到");
                        // A finished sign-in disables the row, so the throttled click handler from
                        // initClicks no longer fires.
                        llSign.setClickable(false);
                        ivArr.setVisibility(View.GONE);
                    }
                } else if (byModel.nameType.equals("5")){
                    // A null creditNumber shows a zero reward instead of the word "null".
                    tvInvitation.setText(byModel.creditNumber==null?"即送0积分":"即送"+byModel.creditNumber+"积分");
                }
            }
        }
    }

    @Override
    public void getCustom4BoonSignIn(BaseDtoOut dtoOut) {
        tvSign.setText("已签到");
        llSign.setClickable(false);
        ivArr.setVisibility(View.GONE);
        // The sum is shown locally without waiting for the server. It adds the credit from the
        // last workbench response to the sign reward stored by home3ViewSign, so 120 plus a reward
        // of 5 shows 125. When either value is missing, the local sum is skipped. The Notice sent
        // below then re-requests the real figures.
        if (model.credit != null && signIntegral != null) {
            // signIntegral must parse as an integer, or Integer.valueOf throws
            // NumberFormatException.
            tvIntegralCount.setText(String.valueOf(Integer.valueOf(model.credit)+Integer.valueOf(signIntegral)));
        }

        // 刷新 我的界面信息数据
        Notice refresh_Home = new Notice();
        // Type MSG_INTEGRAL_CHANGE is the same value the onCreate subscription handles by calling
        // getMyWorkbenchNews again. A successful sign-in therefore ends with the counters
        // refreshed from the server.
        refresh_Home.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        // The notice goes through the RxBus default instance, which is the same bus the onCreate
        // subscription receives from.
        RxBus.getDefault().sendRx(refresh_Home);
    }

    @Override
    public void getCustom4BoonMyOrder(MyOrderDtoOut dtoOut) {
        // Each badge shows its count when non-null and non-zero, for example waitPaymentNumber 3
        // shows "3". Null or 0 hides the badge, so an empty response clears all four.
        if (dtoOut.waitPaymentNumber != null && dtoOut.waitPaymentNumber!=0) {
            tvUnreadPending1.setText(String.valueOf(dtoOut.waitPaymentNumber));
            tvUnreadPending1.setVisibility(View.VISIBLE);
        } else {
            tvUnreadPending1.setVisibility(View.GONE);
        }
        if (dtoOut.waitUseNumber != null && dtoOut.waitUseNumber!=0) {
            tvUnreadPending2.setText(String.valueOf(dtoOut.waitUseNumber));
            tvUnreadPending2.setVisibility(View.VISIBLE);
        } else {
            tvUnreadPending2.setVisibility(View.GONE);
        }
        if (dtoOut.waitCommentNumber != null && dtoOut.waitCommentNumber!=0) {
            tvUnreadPending3.setText(String.valueOf(dtoOut.waitCommentNumber));
            tvUnreadPending3.setVisibility(View.VISIBLE);
        } else {
            tvUnreadPending3.setVisibility(View.GONE);
        }
        if (dtoOut.refundNumber != null && dtoOut.refundNumber!=0) {
            tvUnreadPending4.setText(String.valueOf(dtoOut.refundNumber));
            tvUnreadPending4.setVisibility(View.VISIBLE);
        } else {
            tvUnreadPending4.setVisibility(View.GONE);
        }
    }

    //快递订单
    @Override
    public void getCustom4BoonMyMailOrder(MyOrderExpressDtoOut dto) {
        // The same show-or-hide rule as getCustom4BoonMyOrder, applied to the four mail-order
        // badges.
        if (dto.waitPaymentNumber != null && dto.waitPaymentNumber!=0) {
            mailText1.setText(String.valueOf(dto.waitPaymentNumber));
            mailText1.setVisibility(View.VISIBLE);
        } else {
            mailText1.setVisibility(View.GONE);
        }
        if (dto.waitDeliverGoodsNumber != null && dto.waitDeliverGoodsNumber!=0) {
            mailText2.setText(String.valueOf(dto.waitDeliverGoodsNumber));
            mailText2.setVisibility(View.VISIBLE);
        } else {
            mailText2.setVisibility(View.GONE);
        }
        if (dto.waitReceiptGoodsNumber != null && dto.waitReceiptGoodsNumber!=0) {
            mailText3.setText(String.valueOf(dto.waitReceiptGoodsNumber));
            mailText3.setVisibility(View.VISIBLE);
        } else {
            mailText3.setVisibility(View.GONE);
        }
        if (dto.waitEvaluateNumber != null && dto.waitEvaluateNumber!=0) {
            mailText4.setText(String.valueOf(dto.waitEvaluateNumber));
            mailText4.setVisibility(View.VISIBLE);
        } else {
            mailText4.setVisibility(View.GONE);
        }
    }

    @Override
    public void creditProductList(List<MyCreditProductDtoOut> list) {
        // Each response gets a new adapter and a new layout manager, replacing whatever list was
        // shown before.
        Home4PushListAdapter adapter = new Home4PushListAdapter(list);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.setAdapter(adapter);
        // Nested scrolling is turned off so the list moves with the outer NestedScrollView and the
        // scroll listener in initLogic still sees all scrolling.
        swipeTarget.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data at the tapped position, and its
                // id is passed as a string to the details screen.
                MyCreditProductDtoOut tem = (MyCreditProductDtoOut) adapter.getData().get(position);
                Custom4boonDetailsActivity.actionStart(getActivity(), String.valueOf(tem.id));
            }
        });
    }

    @Override
    public void MyWorkbenchNewsRequest_Success(MyWorkbenchNewsDtoOut model) {
        // Saved for getCustom4BoonSignIn, which adds the sign reward to model.credit.
        this.model = model;
        // Null counts are shown as 0, while the badges below are hidden for both null and 0.
        tvActiveCount.setText(String.valueOf(model.giftTaskNum == null ? 0 : model.giftTaskNum));
        tvCouponCount.setText(String.valueOf(model.exchangeVoucherNum == null ? 0 : model.exchangeVoucherNum));
        tvIntegralCount.setText(String.valueOf(model.credit == null ? 0 : model.credit));
        if (model.reservationNumber !=null && model.reservationNumber!=0) {
            tvUnreadPending5.setText(String.valueOf(model.reservationNumber));
            tvUnreadPending5.setVisibility(View.VISIBLE);
        } else {
            tvUnreadPending5.setVisibility(View.GONE);
        }
        if (model.empowerNumber!=null && model.empowerNumber!=0) {
            tvUnreadPending6.setText(String.valueOf(model.empowerNumber));
            tvUnreadPending6.setVisibility(View.VISIBLE);
        } else {
            tvUnreadPending6.setVisibility(View.GONE);
        }
        tvFollow.setText(String.valueOf(model.attentionNumberSum == null ? 0 : model.attentionNumberSum));
        tvFans.setText(String.valueOf(model.fansNumber == null ? 0 : model.fansNumber));
        tvPost.setText(String.valueOf(model.articleNumber == null ? 0 : model.articleNumber));
        tvReward.setText(String.valueOf(model.rewardNumber == null ? 0 : model.rewardNumber));
        // The balance is shown as it arrives, with no null fallback, unlike the counters above.
        tvBalance.setText(model.balance);
    }


    // 用户会员类型级别
    @Override
    public void homeLevel(PersonLevelDtoOut dtoOut) {
        // Builds a drawable name from the level and looks it up among the mipmap resources. Level
        // "3" gives icon_personal_center_level_3. When no such resource exists, getIdentifier
        // returns 0 and the level 0 icon is used. An empty or null level hides the icon.
        String level = dtoOut.level;
        if (!TextUtils.isEmpty(level)) {
            ivLevel.setVisibility(View.VISIBLE);
            // For any non-empty level the replace call returns the whole new name, because level
            // matches itself once from the start.
            String name = level.replace(level, "icon_personal_center_level_" + level);
            int resourceId = getResources().getIdentifier(name, "mipmap", getActivity().getPackageName());
            if (resourceId != 0) {
                ivLevel.setImageResource(resourceId);
            } else {
                ivLevel.setImageResource(R.mipmap.icon_personal_center_level_0);
            }
        } else {
            ivLevel.setVisibility(View.GONE);
        }
    }

    /**
     * Current loop view of the upper ad slot; onceAd stops it before creating a new one, so only
     * one loop runs per slot.
     */
    private AdLoopView adLoopView1;

    @Override
    public void onceAd(AdvertisementSpaceDtoOut dtoOut) {
        // Each response stops the old loop, clears the slot and inflates a fresh loop view, so
        // repeated responses never stack timers or views.
        if (adLoopView1 != null) {
            adLoopView1.stopAutoLoop();
            adLoopView1 = null;
        }
        llAdv1.removeAllViews();
        View ad1View = LayoutInflater.from(getContext()).inflate(R.layout.fragment4_adloopview, null);
        adLoopView1 = (AdLoopView) ad1View.findViewById(R.id.adLoopView);
        // A non-empty ad list shows the converted items in the auto-looping view. A null or empty
        // list hides that view and loads defaultImage with 10dp rounded corners into ivAdv1.
        // listDtoOut itself must be non-null.
        if (dtoOut.listDtoOut.getContent() != null && dtoOut.listDtoOut.getContent().size() > 0) {
            adLoopView1.setVisibility(View.VISIBLE);
            ivAdv1.setVisibility(View.GONE);
            adLoopView1.refreshData(AdvTurapageUtils.DataConversion(dtoOut.listDtoOut.getContent()));
            adLoopView1.startAutoLoop();
            adLoopView1.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(PagerAdapter adapter, View view, int position, int realPosition) {
                    // Auto-looping is paused while the ad at the tapped position is opened, then
                    // started again.
                    adLoopView1.stopAutoLoop();
                    AdvTurapageUtils.advTurn(getActivity(),adLoopView1.getLoopData().items.get(position));
                    adLoopView1.startAutoLoop();
                }
            });
        } else {
            adLoopView1.setVisibility(View.GONE);
            adLoopView1.stopAutoLoop();
            ivAdv1.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(dtoOut.defaultImage + AppConfig.IMG_SOURCE)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(
                            DensityUtils.dp2px(getActivity(),10),
                            0,
                            RoundedCornersTransformation.CornerType.ALL))).into(ivAdv1);
        }
        // The inflated view is added in both branches, so in the empty case the hidden loop view
        // still sits in the slot next to the default image.
        llAdv1.addView(ad1View);
    }

    /**
     * Holds the loop view for the lower ad slot; twiceAd follows the same replace, choose and
     * attach steps as onceAd, with the second set of views.
     */
    private AdLoopView adLoopView2;
    @Override
    public void twiceAd(AdvertisementSpaceDtoOut dtoOut) {
        if (adLoopView2 != null) {
            adLoopView2.stopAutoLoop();
            adLoopView2 = null;
        }
        llAdv2.removeAllViews();
        View ad2View = LayoutInflater.from(getContext()).inflate(R.layout.fragment4_adloopview, null);
        adLoopView2 = (AdLoopView) ad2View.findViewById(R.id.adLoopView);
        if (dtoOut.listDtoOut.getContent() != null && dtoOut.listDtoOut.getContent().size() > 0) {
            adLoopView2.setVisibility(View.VISIBLE);
            ivAdv2.setVisibility(View.GONE);
            adLoopView2.refreshData(AdvTurapageUtils.DataConversion(dtoOut.listDtoOut.getContent()));
            adLoopView2.startAutoLoop();
            adLoopView2.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(PagerAdapter adapter, View view, int position, int realPosition) {
                    adLoopView2.stopAutoLoop();
                    AdvTurapageUtils.advTurn(getActivity(),adLoopView2.getLoopData().items.get(position));
                    adLoopView2.startAutoLoop();
                }
            });
        } else {
            adLoopView2.setVisibility(View.GONE);
            adLoopView2.stopAutoLoop();
            ivAdv2.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(dtoOut.defaultImage + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(
                    DensityUtils.dp2px(getActivity(),10),
                    0,
                    RoundedCornersTransformation.CornerType.ALL))).into(ivAdv2);
        }
        llAdv2.addView(ad2View);
    }

    @Override
    public void showError(Throwable e) {
        // Every error is logged with its toString text; the toast appears only while App.showError
        // is true.
        String str = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, str);
        if (App.showError) {
            UIHelper.ToastMessage(getActivity(), str);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The slot is cleared only when it still points to this instance, so a newer instance that
        // wrote itself there is not wiped.
        if (ActivityBox.Home4FragmentNew == this) {
            ActivityBox.Home4FragmentNew = null;
        }
        // Each presenter is released only when it was created, which guards against onCreate
        // having stopped part way.
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (signInPresenter != null) {
            signInPresenter.onDestroy();
        }
        if (orderPresenter != null) {
            orderPresenter.onDestroy();
        }
        if (listPresenter != null) {
            listPresenter.onDestroy();
        }
        if (viewSignPresenter != null) {
            viewSignPresenter.onDestroy();
        }
        if (advPresener != null) {
            advPresener.onDestroy();
        }
    }

    @Override
    protected void initView(View view) {
        ciHead = (CircleImageView) view.findViewById(R.id.ci_head);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        ivLevel = (ImageView) view.findViewById(R.id.iv_level);
        llName = (LinearLayout) view.findViewById(R.id.ll_name);
        tvAccounts = (TextView) view.findViewById(R.id.tv_accounts);
        tvSign = (TextView) view.findViewById(R.id.tv_sign);
        ivArr = (ImageView) view.findViewById(R.id.iv_arr);
        llSign = (LinearLayout) view.findViewById(R.id.ll_sign);
        btQRCode = (Button) view.findViewById(R.id.bt_QRCode);
        rlSettings = (RelativeLayout) view.findViewById(R.id.rl_settings);
        tvFollow = (TextView) view.findViewById(R.id.tv_follow);
        llFollow = (LinearLayout) view.findViewById(R.id.ll_follow);
        tvFans = (TextView) view.findViewById(R.id.tv_fans);
        llFans = (LinearLayout) view.findViewById(R.id.ll_fans);
        tvPost = (TextView) view.findViewById(R.id.tv_post);
        llPost = (LinearLayout) view.findViewById(R.id.ll_post);
        tvReward = (TextView) view.findViewById(R.id.tv_reward);
        llReward = (LinearLayout) view.findViewById(R.id.ll_reward);
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        tvSeeAll = (TextView) view.findViewById(R.id.tv_seeAll);
        v1 = view.findViewById(R.id.v1);
        ivPrivateMessage = (ImageView) view.findViewById(R.id.iv_privateMessage);
        tvPrivateUnreadPending = (TextView) view.findViewById(R.id.tv_private_unreadPending);
        llPrivateMessage = (LinearLayout) view.findViewById(R.id.ll_privateMessage);
        ivReview = (ImageView) view.findViewById(R.id.iv_review);
        tvDot1 = (TextView) view.findViewById(R.id.tv_dot1);
        llReview = (LinearLayout) view.findViewById(R.id.ll_review);
        ivFabulous = (ImageView) view.findViewById(R.id.iv_fabulous);
        llFabulous = (LinearLayout) view.findViewById(R.id.ll_fabulous);
        ivNotice = (ImageView) view.findViewById(R.id.iv_notice);
        tvDot2 = (TextView) view.findViewById(R.id.tv_dot2);
        llNotice = (LinearLayout) view.findViewById(R.id.ll_notice);
        tvWallet = (TextView) view.findViewById(R.id.tv_wallet);
        v2 = view.findViewById(R.id.v2);
        tvBalance = (TextView) view.findViewById(R.id.tv_balance);
        llBalance = (LinearLayout) view.findViewById(R.id.ll_balance);
        tvActiveCount = (TextView) view.findViewById(R.id.tv_activeCount);
        llActive = (LinearLayout) view.findViewById(R.id.ll_active);
        tvCouponCount = (TextView) view.findViewById(R.id.tv_couponCount);
        llCoupon = (LinearLayout) view.findViewById(R.id.ll_coupon);
        tvIntegralCount = (TextView) view.findViewById(R.id.tv_integralCount);
        llIntegral = (LinearLayout) view.findViewById(R.id.ll_integral);
        //--------------------订单--------------------
        tableText1 = (TextView) view.findViewById(R.id.table_text1);
        tableLine1 = (RoundTextView) view.findViewById(R.id.table_line1);
        orderTable1 = (RelativeLayout) view.findViewById(R.id.order_table1);
        tableText2 = (TextView) view.findViewById(R.id.table_text2);
        tableLine2 = (RoundTextView) view.findViewById(R.id.table_line2);
        orderTable2 = (RelativeLayout) view.findViewById(R.id.order_table2);
        llExpress = (LinearLayout) view.findViewById(R.id.ll_express);
        v3 = view.findViewById(R.id.v3);
        ivPending1 = (ImageView) view.findViewById(R.id.iv_pending1);
        tvUnreadPending1 = (TextView) view.findViewById(R.id.tv_unreadPending1);
        llPendingPayment = (LinearLayout) view.findViewById(R.id.ll_pendingPayment);
        ivPending2 = (ImageView) view.findViewById(R.id.iv_pending2);
        tvUnreadPending2 = (TextView) view.findViewById(R.id.tv_unreadPending2);
        llPendingUse = (LinearLayout) view.findViewById(R.id.ll_pendingUse);
        ivPending3 = (ImageView) view.findViewById(R.id.iv_pending3);
        tvUnreadPending3 = (TextView) view.findViewById(R.id.tv_unreadPending3);
        llPendingEvaluation = (LinearLayout) view.findViewById(R.id.ll_pendingEvaluation);
        ivPending4 = (ImageView) view.findViewById(R.id.iv_pending4);
        tvUnreadPending4 = (TextView) view.findViewById(R.id.tv_unreadPending4);
        llReturnForm = (LinearLayout) view.findViewById(R.id.ll_returnForm);
        ivPending5 = (ImageView) view.findViewById(R.id.iv_pending5);
        llAllOrdersShop = (LinearLayout) view.findViewById(R.id.ll_allOrdersShop);
        shopOrder = (LinearLayout) view.findViewById(R.id.shop_order);
        //--------------------快递订单--------------------
        mailImage1 = (ImageView) view.findViewById (R.id.mail_image1);
        mailText1 = (TextView) view.findViewById(R.id.mail_text1);

        mailLayout1 = (LinearLayout) view.findViewById(R.id.mail_layout1);
        mailImage2 = (ImageView) view.findViewById (R.id.mail_image2);
        mailText2 = (TextView) view.findViewById(R.id.mail_text2);
        mailLayout2 = (LinearLayout) view.findViewById(R.id.mail_layout2);
        mailImage3 = (ImageView) view.findViewById (R.id.mail_image3);
        mailText3 = (TextView) view.findViewById(R.id.mail_text3);
        mailLayout3 = (LinearLayout) view.findViewById(R.id.mail_layout3);
        mailImage4 = (ImageView) view.findViewById (R.id.mail_image4);
        mailText4 = (TextView) view.findViewById(R.id.mail_text4);
        mailLayout4 = (LinearLayout) view.findViewById(R.id.mail_layout4);
        mailLayout5 = (LinearLayout) view.findViewById(R.id.mail_layout5);
        mailOrder = (LinearLayout) view.findViewById(R.id.mail_order);

        ivIcon1 = (ImageView) view.findViewById(R.id.iv_icon1);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        ll1 = (LinearLayout) view.findViewById(R.id.ll1);
        ivIcon2 = (ImageView) view.findViewById(R.id.iv_icon2);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tvInvitation = (TextView) view.findViewById(R.id.tv_invitation);
        ll2 = (LinearLayout) view.findViewById(R.id.ll2);
        ivIcon3 = (ImageView) view.findViewById(R.id.iv_icon3);
        tvUnreadPending5 = (TextView) view.findViewById(R.id.tv_unreadPending5);
        ll3 = (LinearLayout) view.findViewById(R.id.ll3);
        ivIcon4 = (ImageView) view.findViewById(R.id.iv_icon4);
        tvUnreadPending6 = (TextView) view.findViewById(R.id.tv_unreadPending6);
        ll4 = (LinearLayout) view.findViewById(R.id.ll4);
        ivIcon5 = (ImageView) view.findViewById(R.id.iv_icon5);
        tv5 = (TextView) view.findViewById(R.id.tv5);
        ll5 = (LinearLayout) view.findViewById(R.id.ll5);
        ivIcon6 = (ImageView) view.findViewById(R.id.iv_icon6);
        tv6 = (TextView) view.findViewById(R.id.tv6);
        ll6 = (LinearLayout) view.findViewById(R.id.ll6);
        ivIcon7 = (ImageView) view.findViewById(R.id.iv_icon7);
        tv7 = (TextView) view.findViewById(R.id.tv7);
        ll7 = (LinearLayout) view.findViewById(R.id.ll7);
        ivIcon8 = (ImageView) view.findViewById(R.id.iv_icon8);
        tv8 = (TextView) view.findViewById(R.id.tv8);
        ll8 = (LinearLayout) view.findViewById(R.id.ll8);
        swipeTarget = (RecyclerView) view.findViewById(R.id.swipe_target);

        scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        buttonBarLayout = (ButtonBarLayout) view.findViewById(R.id.buttonBarLayout);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        btContact1 = (Button) view.findViewById(R.id.bt_contact1);
        btSetup1 = (Button) view.findViewById(R.id.bt_setup1);
        llBg = (LinearLayout) view.findViewById(R.id.ll_bg);

        ivAdv1 = (ImageView) view.findViewById(R.id.iv_adv1);
        ivAdv2 = (ImageView) view.findViewById(R.id.iv_adv2);
        llAdv1 = (LinearLayout) view.findViewById(R.id.ll_adv1);
        llAdv2 = (LinearLayout) view.findViewById(R.id.ll_adv2);
        btMore = (Button) view.findViewById(R.id.bt_more);

        // Most clickable views are routed to onClick. ll1 and llSign are left out here because
        // initClicks wires them through RxView with a throttle.
        rlSettings.setOnClickListener(this);
        btQRCode.setOnClickListener(this);
        llActive.setOnClickListener(this);
        llCoupon.setOnClickListener(this);
        llIntegral.setOnClickListener(this);
        llAllOrdersShop.setOnClickListener(this);
        btMore.setOnClickListener(this);
        llBalance.setOnClickListener(this);
        llNotice.setOnClickListener(this);
        llFabulous.setOnClickListener(this);
        llReview.setOnClickListener(this);
        llPrivateMessage.setOnClickListener(this);
        tvSeeAll.setOnClickListener(this);
        llReward.setOnClickListener(this);
        llPost.setOnClickListener(this);
        llFans.setOnClickListener(this);
        llFollow.setOnClickListener(this);
        mailLayout5.setOnClickListener(this);
        mailLayout4.setOnClickListener(this);
        mailLayout3.setOnClickListener(this);
        mailLayout2.setOnClickListener(this);
        mailLayout1.setOnClickListener(this);
        orderTable2.setOnClickListener(this);
        orderTable1.setOnClickListener(this);
        ll8.setOnClickListener(this);
        ll7.setOnClickListener(this);
        btSetup1.setOnClickListener(this);
        ll6.setOnClickListener(this);
        btContact1.setOnClickListener(this);
        ll5.setOnClickListener(this);
        ll4.setOnClickListener(this);
        ll3.setOnClickListener(this);
        ll2.setOnClickListener(this);
        llReturnForm.setOnClickListener(this);
        llPendingEvaluation.setOnClickListener(this);
        llPendingUse.setOnClickListener(this);
        llPendingPayment.setOnClickListener(this);
        // The message icon is looked up only to attach the listener and is not kept in a field.
        view.findViewById(R.id.iv_message).setOnClickListener(this);
    }

    @Override
    protected int getLayoutRes() {
        // Layout resource that the base class inflates; every id bound in initView must exist in
        // it.
        return R.layout.fragment_home4_new;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
