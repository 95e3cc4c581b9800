/*
 * Runs the red-envelope main screen by combining a queued action (redType), set by taps, dialogs
 * and share callbacks, with the server's redFlag each time a details response arrives.
 * redEnvelopeDetails switches between the unopened panel (rlRedGet) and the details scroll view
 * (nsvRedDetails), and fills the winner scroller, records, timer and hot-exchange list. It then
 * consumes redType to send a get request, send a share request or show the record dialog. Get and
 * share responses open dialogs whose buttons set redType again and re-request details.
 */
package com.zalmevik.consumer.ui.activity_v1.red_envelope_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.dialog.RedPackageCompleteDialogFragment;
import com.zalmevik.consumer.dialog.RedPackageRuleDialogFragment;
import com.zalmevik.consumer.dialog.red_envelope_dialog.RedPackageIntegralDialogFragment;
import com.zalmevik.consumer.dialog.red_envelope_dialog.RedPackageOpen1DialogFragment;
import com.zalmevik.consumer.dialog.red_envelope_dialog.RedPackageOpen2DialogFragment;
import com.zalmevik.consumer.dialog.red_envelope_dialog.RedPackageRecordMoreDialogFragment;
import com.zalmevik.consumer.dialog.red_envelope_dialog.RedPackageShareDialogFragment;
import com.zalmevik.consumer.mvp.presenter.HotChangePresenter;
import com.zalmevik.consumer.mvp.presenter.RedEnvelopeDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.RedEnvelopeGetPresenter;
import com.zalmevik.consumer.mvp.presenter.RedEnvelopeSharePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.HotChangePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.RedEnvelopeDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.RedEnvelopeGetPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.RedEnvelopeSharePresenterImpl;
import com.zalmevik.consumer.mvp.view.IHotChangeView;
import com.zalmevik.consumer.mvp.view.IRedEnvelopeDetailsView;
import com.zalmevik.consumer.mvp.view.IRedEnvelopeGetView;
import com.zalmevik.consumer.mvp.view.IRedEnvelopeShareView;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity_v1.BalanceActivity;
import com.zalmevik.consumer.ui.adapter.BoonHomePagerAdapter2;
import com.zalmevik.consumer.ui.adapter.RedPackageRecordAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.widget.LimitScrollerView;
import com.zalmevik.consumer.widget.seckill.utils.TimerUtils;
import com.talvodor.pmall.dto.CheckRedPacketDtoIn;
import com.talvodor.pmall.dto.CheckRedPacketDtoOut;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.RedMessageDtoOut;
import com.talvodor.pmall.dto.RedPacketBonusDtoOut;
import com.talvodor.pmall.dto.ShareRedPacketDtoIn;
import com.talvodor.pmall.dto.ShareRedPacketDtoOut;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * @Description: 红包首页
 */
public class RedEnvelopeMainActivity extends BaseActivity implements IRedEnvelopeGetView, IRedEnvelopeShareView, IRedEnvelopeDetailsView, IHotChangeView {
    public static final String tag = RedEnvelopeMainActivity.class.getSimpleName();
    Button btGet;
    TextView tvTip;
    LinearLayout llScrollView;
    CoordinatorLayout clLayout;
    RelativeLayout rlRedGet;
    Button btRegular;
    Button btRule;
    TextView tvMoney;
    Button btCash;
    LinearLayout ll1;
    LinearLayout parent;
    LinearLayout ll2;
    Button btShare;
    TextView tvRedRecord;
    RecyclerView swipeTarget1;
    Button btMore;
    LinearLayout llHotExchange;
    RecyclerView swipeTarget2;
    TextView tvTotalMoney;
    NestedScrollView nsvRedDetails;

    /**
     * redFlag and redPackagePersonId mirror the latest response. redType is a queued action set
     * just before initDetailsPresenter and consumed in redEnvelopeDetails: "1" leads to a get
     * request, "2" to a share request, "3" to the record dialog, and "0" to nothing.
     */
    private String redFlag, redPackagePersonId, redType = "0";

    private RedMessageDtoOut messageDtoOut;

    /**
     * Parsed from surplusMoney on each redFlag "2" response, and null when that string is empty.
     */
    private BigDecimal surplusAmount;

    /**
     * Kept as fields so the share dialog's click handler can dismiss whichever open dialog is
     * still visible.
     */
    private RedPackageOpen1DialogFragment open1DialogFragment;

    private RedPackageOpen2DialogFragment open2DialogFragment;

    private RedEnvelopeGetPresenter getPresenter;
    /**
     * Static, so it holds the presenter of the most recently created or resumed instance. The static
     * initDetailsPresenter() always goes through this field.
     */
    public static RedEnvelopeDetailsPresenter detailsPresenter;
    /**
     * This instance's own details presenter. onCreate and onResume point the static field at it,
     * and onDestroy compares the static field against it.
     */
    private RedEnvelopeDetailsPresenter ownDetailsPresenter;
    private RedEnvelopeSharePresenter sharePresenter;
    private HotChangePresenter changePresenter;

    private RedPackageRecordAdapter adapter1;
    private BoonHomePagerAdapter2 adapter2;
    private List<ClientCrowdCreditProductListDtoOut> mList;

    /**
     * Handles the share outcome. Success sends a fresh get request with flag "0" and refreshes
     * details, while error and cancel refresh details and switch to the details view.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }


        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            initGetPresenter();
            initDetailsPresenter();
        }


        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            initDetailsPresenter();
            // Swaps the panels directly so the details view appears without waiting for the
            // refreshed response.
            rlRedGet.setVisibility(View.GONE);
            nsvRedDetails.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            initDetailsPresenter();
            rlRedGet.setVisibility(View.GONE);
            nsvRedDetails.setVisibility(View.VISIBLE);
        }
    };

    private static UMImage urlImage;//缩略图

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Starts the screen with no extras, because all of its state is loaded from the server.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RedEnvelopeMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_red_envelope_main;
    }

    @Override
    public boolean showToolBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each presenter takes this activity as its view, so results come back through the view
        // callbacks further down.
        getPresenter = new RedEnvelopeGetPresenterImpl(this);
        sharePresenter = new RedEnvelopeSharePresenterImpl(this);
        ownDetailsPresenter = new RedEnvelopeDetailsPresenterImpl(this);
        // The static field must be set here, before initDetailsPresenter runs two lines below,
        // because that method calls through it.
        detailsPresenter = ownDetailsPresenter;
        changePresenter = new HotChangePresenterImpl(this);
        initClicks();
        initDetailsPresenter();
        // initAdapter runs after the first details request is sent, and adapter2 must exist before
        // hotChange delivers data.
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-points the static field to this instance when it comes to the front, so static
        // callers reach the visible screen's presenter.
        detailsPresenter = ownDetailsPresenter;
    }

    private void initClicks() {
        // throttleFirst passes the first click and drops any further clicks within two seconds.
        // For example, taps at 0 s, 1 s and 2.5 s produce two requests, at 0 s and 2.5 s. Each
        // handler only queues redType and re-requests details; the action itself runs in
        // redEnvelopeDetails once the fresh redFlag is known.
        RxView.clicks(btGet)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        redType = "1";
                        initDetailsPresenter();
                    }
                });
        RxView.clicks(btCash)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // btCash and btShare both queue the same share action, "2".
                        redType = "2";
                        initDetailsPresenter();
                    }
                });
        RxView.clicks(btShare)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        redType = "2";
                        initDetailsPresenter();
                    }
                });
    }

    private void initAdapter() {

        // Disabled so the list scrolls with the surrounding NestedScrollView instead of scrolling
        // on its own.
        swipeTarget2.setNestedScrollingEnabled(false);
        // mList is still null at this point. The list is filled later by hotChange through
        // setNewData.
        adapter2 = new BoonHomePagerAdapter2(R.layout.item_boon_homepage_list2, mList);
        swipeTarget2.setHasFixedSize(true);
        swipeTarget2.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        swipeTarget2.setLayoutManager(layoutManager);

        swipeTarget2.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's current data, so the position matches the list
                // shown after the latest setNewData.
                ClientCrowdCreditProductListDtoOut item = (ClientCrowdCreditProductListDtoOut) adapter.getData().get(position);
                Custom4boonDetailsActivity.actionStart(RedEnvelopeMainActivity.this, String.valueOf(item.id));
            }
        });
    }

    @Override
    public void initImmersion() {
        super.initImmersion();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("示例商城-天天领现金");
        tv_title.setTextSize(17f);
        tv_title.setTextColor(getResources().getColor(R.color.pink));
        mToolbar.setNavigationIcon(R.mipmap.backbutton);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors onKeyDown: redFlag "1" closes the screen and "2" asks for confirmation.
                // Any other value, including null before the first response, makes the navigation
                // button do nothing.
                if ("1".equals(redFlag)) {
                    finish();
                } else if ("2".equals(redFlag)) {
                    // Confirming queues a share ("2") and refreshes details, while cancelling
                    // closes the screen.
                    DialogUtils.showDialogRedPackage(RedEnvelopeMainActivity.this, new RespCallback() {
                        @Override
                        public void onFinished(Object obj) {
                            redType = "2";
                            initDetailsPresenter();
                        }

                        @Override
                        public void onCancel() {
                            super.onCancel();
                            if (getActivity() instanceof RedEnvelopeMainActivity) {
                                finish();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends flag "0". The redType "1" path in redEnvelopeDetails sends the same request with flag
     * "1". An AppException is only printed, so no response callback follows it.
     */
    private void initGetPresenter() {
        CheckRedPacketDtoIn checkRedPacketDtoIn = new CheckRedPacketDtoIn();
        checkRedPacketDtoIn.flag = "0";
        try {
            getPresenter.redEnvelopeGet(checkRedPacketDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void initSharePresenter() {
        ShareRedPacketDtoIn shareRedPacketDtoIn = new ShareRedPacketDtoIn();
        // Expects redPackagePersonId to hold a decimal long from an earlier response. Null or
        // non-numeric text throws NumberFormatException, which the AppException catch does not
        // handle.
        shareRedPacketDtoIn.redPacketId = Long.parseLong(redPackagePersonId);
        try {
            sharePresenter.redEnvelopeShare(shareRedPacketDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static so share callbacks, dialogs and other code can trigger a refresh. It uses whichever
     * presenter the static field currently holds.
     */
    public static void initDetailsPresenter() {
        try {
            detailsPresenter.redEnvelopeDetails();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void redEmvelopeGet(RedPacketBonusDtoOut out) {
        // Stores the id first so a later share request targets this envelope.
        redPackagePersonId = out.redPacketPersonId;
        // With redFlag "0", flag chooses the dialog: "0" shows the first open dialog, "1" the
        // second and "3" the integral dialog, and any other value shows nothing. With redFlag "1",
        // dialogs are skipped and the screen switches to details.
        if ("0".equals(out.redFlag)) {
            if ("0".equals(out.flag)) {
                open1DialogFragment = RedPackageOpen1DialogFragment.newInstance(out);
                open1DialogFragment.setOnClick(new RedPackageOpen1DialogFragment.OnClick() {
                    @Override
                    public void onClick(Object object) {
                        redType = "2";
                        initDetailsPresenter();
                    }

                    @Override
                    public void onCancel() {
                        open1DialogFragment.dismiss();
                        initDetailsPresenter();
                        // Cancelling the first dialog also swaps the panels locally, unlike the
                        // second dialog's cancel, which only refreshes.
                        rlRedGet.setVisibility(View.GONE);
                        nsvRedDetails.setVisibility(View.VISIBLE);
                    }
                });
                open1DialogFragment.show(getSupportFragmentManager(), "BottomDialogFragment");
            } else if ("1".equals(out.flag)) {
                open2DialogFragment = RedPackageOpen2DialogFragment.newInstance(out);
                open2DialogFragment.setOnClick(new RedPackageOpen2DialogFragment.OnClick() {
                    @Override
                    public void onClick(Object object) {
                        redType = "2";
                        initDetailsPresenter();
                    }

                    @Override
                    public void onCancel() {
                        initDetailsPresenter();
                        open2DialogFragment.dismiss();
                    }
                });
                open2DialogFragment.show(getSupportFragmentManager(), "BottomDialogFragment");
            } else if ("3".equals(out.flag)) {
                //积分
                final RedPackageIntegralDialogFragment rpoDialog = RedPackageIntegralDialogFragment.newInstance(out.speakNumber, null, out.surplusMoney);
                rpoDialog.setOnClick(new RedPackageIntegralDialogFragment.OnClick() {
                    @Override
                    public void onClick(Object object) {
                        // Button code 0 queues a share and refreshes details, while 1 opens the
                        // balance screen and closes this one. Other codes do nothing.
                        Integer type = (Integer) object;
                        if (type == 0) {
                            //查看详情
                            redType = "2";
                            initDetailsPresenter();
                            rpoDialog.dismiss();
                        } else if (type == 1) {
                            //查看积分
                            BalanceActivity.actionStart(RedEnvelopeMainActivity.this);
                            finish();
                        }
                    }

                    @Override
                    public void onCancel() {
                        initDetailsPresenter();
                        rpoDialog.dismiss();
                    }
                });
                rpoDialog.show(getSupportFragmentManager(), "BottomDialogFragment");
            }
        } else if ("1".equals(out.redFlag)) {
            rlRedGet.setVisibility(View.GONE);
            nsvRedDetails.setVisibility(View.VISIBLE);
            initDetailsPresenter();
        }
    }

    @Override
    public void redEnvelopeCheck(CheckRedPacketDtoOut out) {
        // A check flag of "0" leads to a get request and "1" to a details refresh.
        if ("0".equals(out.flag)) {
            initGetPresenter();
        } else if ("1".equals(out.flag)) {
            initDetailsPresenter();
        }
    }

    @Override
    public void redEnvelopeShare(final ShareRedPacketDtoOut out) {
        // The dialog appears only when speakNumber is non-empty and not the literal text "null";
        // otherwise the response produces no UI.
        if (!StringUtils.isEmpty(out.speakNumber) && !"null".equals(out.speakNumber)) {
            final RedPackageShareDialogFragment rpoDialog = RedPackageShareDialogFragment.newInstance(out);
            rpoDialog.setOnClick(new RedPackageShareDialogFragment.OnClick() {
                @Override
                public void onClick(Object object) {
                    // The thumbnail URL is the image path plus a size suffix from AppConfig. The
                    // link, title and description come from the same response.
                    urlImage = new UMImage(getApplicationContext(), out.image + AppConfig.IMG_W400_AUADRATE);
                    UMWeb web = new UMWeb(out.url);
                    web.setThumb(urlImage);
                    web.setTitle(out.title);
                    web.setDescription(out.content);
                    // Shares to WeChat. The outcome reaches umShareListener, which decides the
                    // next request.
                    new ShareAction(RedEnvelopeMainActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener).withMedia(web)
                            .share();
                    // Closes any open-envelope dialog still on screen, so the share result returns
                    // to the plain screen.
                    if (open1DialogFragment != null && open1DialogFragment.isVisible()) {
                        open1DialogFragment.dismiss();
                    }
                    if (open2DialogFragment != null && open2DialogFragment.isVisible()) {
                        open2DialogFragment.dismiss();
                    }
                    rpoDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    initDetailsPresenter();
                    rlRedGet.setVisibility(View.GONE);
                    nsvRedDetails.setVisibility(View.VISIBLE);
                    rpoDialog.dismiss();
                }
            });
            rpoDialog.show(getSupportFragmentManager(), "BottomDialogFragment");
        }
    }

    @Override
    public void redEnvelopeDetails(RedMessageDtoOut out) {
        // Kept as a field because the scroller adapter and later dialogs read it after this method
        // returns.
        messageDtoOut = out;
        redFlag = messageDtoOut.redFlag;
        redPackagePersonId = messageDtoOut.redPacketPersonId;
        //未拆
        if ("1".equals(redFlag)) {
            rlRedGet.setVisibility(View.VISIBLE);
            nsvRedDetails.setVisibility(View.GONE);
            SpannableString spannableString = new SpannableString("分享越多拆得越多，最高可领取" + out.highestMoney + "元现金！");
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(50);
            // The fixed prefix is 14 characters and the suffix 4, so the span enlarges only the
            // amount. With highestMoney "88", the text is 20 characters long and the span covers
            // positions 14 to 16.
            spannableString.setSpan(absoluteSizeSpan, 14, spannableString.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTip.setText(spannableString);
            // A new scroller is inflated per response and swapped in after removeAllViews, so
            // repeated responses do not stack scrollers.
            View red_envelope_v1 = LayoutInflater.from(RedEnvelopeMainActivity.this).inflate(R.layout.red_envelope_layout, null);
            LimitScrollerView limitScrollerView = (LimitScrollerView) red_envelope_v1.findViewById(R.id.limit_scrollView);
            limitScrollerView.setDataAdapter(new LimitScrollerView.LimitScrollAdapter() {
                @Override
                public int getCount() {
                    return messageDtoOut.redPacketListDtoOuts.size() == 0 ? 0 : messageDtoOut.redPacketListDtoOuts.size();
                }

                @Override
                public View getView(int position) {
                    View view = LayoutInflater.from(RedEnvelopeMainActivity.this).inflate(R.layout.red_envelope_item, null);
                    ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
                    TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                    TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
                    // An entry with an empty image gets the default head as its background instead
                    // of a Glide load.
                    if (!StringUtils.isEmpty(messageDtoOut.redPacketListDtoOuts.get(position).image)) {
                        Glide.with(getApplicationContext()).load(messageDtoOut.redPacketListDtoOuts.get(position).image + AppConfig.IMG_W450).into(ivHead);
                    } else {
                        ivHead.setBackgroundResource(R.mipmap.default_head);
                    }
                    tvName.setText(messageDtoOut.redPacketListDtoOuts.get(position).name);
                    tvMoney.setText(messageDtoOut.redPacketListDtoOuts.get(position).money);
                    return view;
                }
            });
            limitScrollerView.startScroll();
            llScrollView.removeAllViews();
            llScrollView.addView(red_envelope_v1);
        } else if ("2".equals(redFlag)) {
            rlRedGet.setVisibility(View.GONE);
            nsvRedDetails.setVisibility(View.VISIBLE);
            tvTotalMoney.setText("红包总额" + messageDtoOut.allMoney + "元");
            btShare.setText(R.string.share_demolition4);
            //热兑
            try {
                // Hot-exchange products are requested on every redFlag "2" response, and the
                // results arrive in hotChange.
                changePresenter.hotChange();
            } catch (AppException e) {
                e.printStackTrace();
            }
            tvMoney.setText(messageDtoOut.dismantleMoney);
            //按钮控制
            if (!TextUtils.isEmpty(messageDtoOut.button)) {
                if ("0".equals(messageDtoOut.button)) {
                    if (!TextUtils.isEmpty(messageDtoOut.flag)) {
                        btShare.setBackgroundResource(R.mipmap.red_package_bt_yellow2);
                    }
                } else if ("1".equals(messageDtoOut.button)) {
                    btShare.setClickable(false);
                    btShare.setTextColor(getResources().getColor(R.color.grayline_cecece));
                    btShare.setBackgroundResource(R.mipmap.red_package_bt_gray);
                }
            }
            //红包记录
            if (messageDtoOut.redPacketMessageDtoOuts != null && messageDtoOut.redPacketMessageDtoOuts.size() > 0) {
                btMore.setVisibility(messageDtoOut.redPacketMessageDtoOuts.size() > 6 ? View.VISIBLE : View.GONE);
                adapter1 = new RedPackageRecordAdapter(messageDtoOut.redPacketMessageDtoOuts);
                if (messageDtoOut.redPacketMessageDtoOuts.size() < 7) {
                    swipeTarget1.setLayoutManager(new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL));
                } else {
                    swipeTarget1.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
                }
                swipeTarget1.setAdapter(adapter1);
                adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping a record queues the record dialog ("3"), and tapping a child
                        // view inside it queues a share ("2").
                        redType = "3";
                        initDetailsPresenter();
                    }
                });
                adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        redType = "2";
                        initDetailsPresenter();
                    }
                });
            }

            //计时器
            TextView timer_dateTv_v1 = TimerUtils.getTimer(0, mContext, (messageDtoOut.endDate - messageDtoOut.nowDate), "HH：mm：ss",
                    R.drawable.timer_shape2, new RespCallback() {
                        @Override
                        public void onFinished(Object obj) {
                            finish();
                        }
                    })
                    .setTimerPadding(this, 5, 5, 5, 5)
                    .setTimerTextColor(Color.WHITE)
                    .setTimerTextSize(DensityUtils.sp2px(this, 11))
                    .setTimerGapColor(Color.BLACK).getmDateTv();
            timer_dateTv_v1.setTextSize(11);
            // parent is cleared first so each response leaves exactly one timer in it.
            parent.removeAllViews();
            parent.addView(timer_dateTv_v1);
            // new BigDecimal throws NumberFormatException on non-numeric text. compareTo is used
            // instead of equals so that "0.00" counts as zero and triggers the integral dialog.
            surplusAmount = TextUtils.isEmpty(messageDtoOut.surplusMoney) ? null : new BigDecimal(messageDtoOut.surplusMoney);
            if (surplusAmount != null && surplusAmount.compareTo(BigDecimal.ZERO) == 0) {
                //积分
                final RedPackageIntegralDialogFragment rpoDialog = RedPackageIntegralDialogFragment.newInstance(null, messageDtoOut.allMoney, messageDtoOut.surplusMoney);
                rpoDialog.setOnClick(new RedPackageIntegralDialogFragment.OnClick() {
                    @Override
                    public void onClick(Object object) {
                        Integer type = (Integer) object;
                        if (type == 0) {
                            //查看详情
                            redType = "2";
                            initDetailsPresenter();
                            rpoDialog.dismiss();
                        } else if (type == 1) {
                            //查看积分
                            BalanceActivity.actionStart(RedEnvelopeMainActivity.this);
                            finish();
                        }
                    }

                    @Override
                    public void onCancel() {
                        initDetailsPresenter();
                        rpoDialog.dismiss();
                    }
                });
                rpoDialog.show(getSupportFragmentManager(), "BottomDialogFragment");
            }
        } else if ("3".equals(redFlag)) {
            rlRedGet.setVisibility(View.VISIBLE);
            nsvRedDetails.setVisibility(View.GONE);
            llScrollView.setVisibility(View.GONE);
            RedPackageCompleteDialogFragment.newInstance().show(getSupportFragmentManager(), "BottomDialogFragment");
            // Resetting redType here makes the queued-action block below do nothing for this
            // response.
            redType = "0";
        }
        // A queued action is consumed only when redFlag meets its condition; otherwise redType
        // stays set and runs on a later matching response. For example, redType "2" received with
        // redFlag "1" stays "2" until a redFlag "2" response arrives.
        if (!StringUtils.isEmpty(redType)) {
            if ("1".equals(redType)) {
                if ("1".equals(redFlag)) {
                    // Same request as initGetPresenter, but with flag "1".
                    CheckRedPacketDtoIn checkRedPacketDtoIn = new CheckRedPacketDtoIn();
                    checkRedPacketDtoIn.flag = "1";
                    try {
                        getPresenter.redEnvelopeGet(checkRedPacketDtoIn);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                    redType = "0";
                }
            } else if ("2".equals(redType)) {
                if ("2".equals(redFlag)) {
                    initSharePresenter();
                    redType = "0";
                } else if ("1".equals(messageDtoOut.redFlag)) {
                }
            } else if ("3".equals(redType)) {
                if ("2".equals(redFlag)) {
                    // The record dialog needs a non-null, non-zero remaining amount. When the
                    // amount is zero, the integral dialog above was shown instead, and redType
                    // stays "3".
                    if (surplusAmount != null && surplusAmount.compareTo(BigDecimal.ZERO) != 0) {
                        final RedPackageRecordMoreDialogFragment rpoDialog = RedPackageRecordMoreDialogFragment.newInstance(messageDtoOut);
                        rpoDialog.setOnClick(new RedPackageRecordMoreDialogFragment.OnClick() {
                            @Override
                            public void onClick(Object object) {
                                redType = "2";
                                initDetailsPresenter();
                                rpoDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                rpoDialog.dismiss();
                            }
                        });
                        rpoDialog.show(getSupportFragmentManager(), "BottomDialogFragment");
                        redType = "0";
                    }
                }
            }
        }
    }

    @Override
    public void hotChange(List<ClientCrowdCreditProductListDtoOut> outs) {
        // Replaces the list wholesale in adapter2, which was created in initAdapter.
        this.mList = outs;
        adapter2.setNewData(mList);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both rule buttons show the same rule dialog, while bt_more and tv_redRecord both
            // queue the record dialog.
            case R.id.bt_rule:
                RedPackageRuleDialogFragment.newInstance().show(getSupportFragmentManager(), "BottomDialogFragment");
                break;
            case R.id.bt_regular:
                RedPackageRuleDialogFragment.newInstance().show(getSupportFragmentManager(), "BottomDialogFragment");
                break;
            case R.id.bt_more:
                redType = "3";
                initDetailsPresenter();
                break;
            case R.id.tv_redRecord:
                redType = "3";
                initDetailsPresenter();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so a share started here can complete and
        // report to umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
    }

    /**
     * With redFlag "2", only the back key shows the confirm dialog. super.onKeyDown runs in every
     * other case.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With redFlag "1", back closes the screen and still falls through to super.onKeyDown
        // below.
        if ("1".equals(redFlag) && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        } else if ("2".equals(redFlag)) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                DialogUtils.showDialogRedPackage(this, new RespCallback() {
                    @Override
                    public void onFinished(Object obj) {
                        redType = "2";
                        initDetailsPresenter();
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        if (getActivity() instanceof RedEnvelopeMainActivity) {
                            finish();
                        }
                    }
                });
                // Returning true consumes the back key so default handling does not also close the
                // screen.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is released only if it was created, since onCreate may not have reached
        // it.
        if (getPresenter != null) {
            getPresenter.onDestroy();
        }
        if (sharePresenter != null) {
            sharePresenter.onDestroy();
        }
        if (ownDetailsPresenter != null) {
            ownDetailsPresenter.onDestroy();
        }
        // Clears the static field only if it still refers to this instance's presenter, so a newer
        // screen that took over in onResume keeps its own.
        if (detailsPresenter == ownDetailsPresenter) {
            detailsPresenter = null;
        }
        if (changePresenter != null) {
            changePresenter.onDestroy();
        }
    }
}
