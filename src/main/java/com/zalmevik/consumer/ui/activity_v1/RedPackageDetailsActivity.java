/*
 * Shows one red packet's progress screen: the amount, the share button state, the helper records,
 * a countdown and a list of exchangeable products, and drives the share and reopen flows from it.
 * onCreate reads the packet id, title and optional redflag from the Intent, creates four
 * presenters, optionally sends a reopen request and then requests the details. The presenters
 * answer through the view callbacks: redPackageDetails fills the screen and asks for the product
 * list, redPackageShare shows the share dialog or reloads, and redPackagePut picks a dialog by
 * flag. The packet id and the details presenter are static so initDetailsPresenter can be called
 * without an instance, and each new instance overwrites both.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.dialog.RedPackageIntegralDialogFragment;
import com.zalmevik.consumer.dialog.RedPackageOpen2DialogFragment;
import com.zalmevik.consumer.dialog.RedPackageRecordMoreDialogFragment;
import com.zalmevik.consumer.dialog.RedPackageRuleDialogFragment;
import com.zalmevik.consumer.dialog.RedPackageShareDialogFragment;
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePresenter;
import com.zalmevik.consumer.mvp.presenter.RedPackageBestPresenter;
import com.zalmevik.consumer.mvp.presenter.RedPackageDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.RedPackageSharePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4EveryBodyChangePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.RedPackageBestPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.RedPackageDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.RedPackageSharePresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChandeView;
import com.zalmevik.consumer.mvp.view.IRedPackageBestView;
import com.zalmevik.consumer.mvp.view.IRedPackageDetailsView;
import com.zalmevik.consumer.mvp.view.IRedPackageShareView;
import com.zalmevik.consumer.ui.activity.Custom4BoonHome2IntegralGetGiftActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.adapter.BoonHomePagerAdapter2;
import com.zalmevik.consumer.ui.adapter.RedPackageRecordAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.widget.seckill.utils.TimerUtils;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.DismantleMessageDtoIn;
import com.talvodor.pmall.dto.DismantleMessageDtoOut;
import com.talvodor.pmall.dto.DismantleShareDtoOut;
import com.talvodor.pmall.dto.RandomRedDtoOut;
import com.talvodor.pmall.dto.RedPacketOpenDtoIn;
import com.talvodor.pmall.dto.RedPacketOpenDtoOut;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 拆红包
 */
public class RedPackageDetailsActivity extends BaseActivity implements IRedPackageDetailsView,
        IRedPackageShareView, IRedPackageBestView, ICustom4EveryBodyChandeView {

    private static final String tag = RedPackageDetailsActivity.class.getSimpleName();

    /**
     * Thumbnail for the share link, rebuilt each time the user confirms in the share dialog.
     */
    private static UMImage urlImage;
    /**
     * Static so initDetailsPresenter can reach it without an instance; each onCreate replaces it,
     * so the static method always reloads through the most recently created screen.
     */
    public static RedPackageDetailsPresenter detailsPresenter;      //拆红包
    /**
     * The same presenter kept per instance, so onDestroy releases this activity's own presenter
     * even after a newer instance has replaced the static field.
     */
    private RedPackageDetailsPresenter ownDetailsPresenter;
    /**
     * Original text colours of the share button, saved the first time the button is greyed out so
     * a later shareable state can restore them; null until then.
     */
    private ColorStateList shareTextColors;
    private RedPackageSharePresenter sharePresenter;                //拆红包分享
    private RedPackageBestPresenter bestPresenter;                  //拆只有一次机会的红包
    private Custom4EveryBodyChangePresenter changePresenter;        //大家都在兑获取首页数据
    /**
     * redflag is non-null only when the starter passed one, and any non-null value, even an empty
     * string, triggers the reopen request in initPost.
     */
    private String title, redflag = null;
    /**
     * Every request builds its DismantleMessageDtoIn from this with Long.parseLong, so it must
     * hold a valid long; null or non-numeric text throws NumberFormatException.
     */
    public static String redPacketPersonId;                         //红包id
    /**
     * Latest details response; the record dialogs opened from btMore and tv_redRecord read it, so
     * it is null until the first details callback.
     */
    private DismantleMessageDtoOut recordOut;
    /**
     * Latest share response; the share dialog's confirm reads image, url, title and content from
     * this field rather than from its argument.
     */
    private DismantleShareDtoOut dtoOut;

    /**
     * These package-private view fields are assigned by RedPackageDetailsActivity$$ViewBinder.bind
     * and cleared by its unbind; onCreate uses them right after super.onCreate, so binding has to
     * be done by then.
     */
    TextView tvMoney;
    Button btCash;
    LinearLayout ll1;
    LinearLayout ll2;
    Button btShare;
    RecyclerView swipeTarget1;
    Button btMore;
    LinearLayout llHotExchange;
    RecyclerView swipeTarget2;
    Button btRule;
    TextView tvRedRecord;
    LinearLayout parent;

    private RedPackageRecordAdapter adapter;
    private BoonHomePagerAdapter2 adapter2;
    /**
     * Null until getEveryBodyChange, so adapter2 is created with null data.
     */
    private List<ClientCrowdCreditProductListDtoOut> mList;

    /**
     * Starts the screen without a redflag, so no reopen request is sent when it opens.
     */
    public static void actionStart(Context mContext, String id, String title) {
        actionStart(mContext, id, null, title);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the screen. redflag is
     * put only when non-null, so initIntent reads null back for the shorter overload.
     */
    public static void actionStart(Context mContext, String id, String redflag, String title) {
        Intent intent = new Intent(mContext, RedPackageDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("redPacketPersonId", id);
        intent.putExtra("title", title);
        if (redflag != null) {
            intent.putExtra("redflag", redflag);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initIntent must run first, because initPost reads redflag and initDetailsPresenter
        // parses redPacketPersonId.
        initIntent();
        ownDetailsPresenter = new RedPackageDetailsPresenterImpl(this);
        // Published to the static field before initPost, so the static initDetailsPresenter call
        // inside it uses this instance's presenter.
        detailsPresenter = ownDetailsPresenter;
        sharePresenter = new RedPackageSharePresenterImpl(this);
        bestPresenter = new RedPackageBestPresenterImpl(this);
        changePresenter = new Custom4EveryBodyChangePresenterImpl(this);
        initPost();
        initAdapter();
        initClicks();
    }

    @Override
    public boolean showToolBar() {
        return true;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_red_package_details;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Copies the launch extras into fields and styles the toolbar title; with no Intent the fields
     * keep their old values, including the static id left by an earlier instance.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        redPacketPersonId = intent.getStringExtra("redPacketPersonId");
        redflag = intent.getStringExtra("redflag");
        title = intent.getStringExtra("title");
        tv_title.setText(title);
        tv_title.setTextSize(17);
        tv_title.setTextColor(getResources().getColor(R.color.pink));
    }

    /**
     * With a redflag, bestPresenter first gets a type "1" reopen request, answered in
     * redPackagePut; the details request is then always sent. Exceptions are printed and not
     * rethrown, so a failed reopen still lets the details request go out.
     */
    private void initPost(){
        if (redflag != null) {
            RedPacketOpenDtoIn dto = new RedPacketOpenDtoIn();
            dto.type = "1";
            try {
                bestPresenter.redPackagePut(dto);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }
        initDetailsPresenter();
    }

    /**
     * When a share reports success, the same type "1" reopen request as in initPost is sent and
     * the details are reloaded, so the button and records reflect the share; errors and cancels do
     * nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            RedPacketOpenDtoIn dto = new RedPacketOpenDtoIn();
            dto.type = "1";
            try {
                bestPresenter.redPackagePut(dto);
            } catch (AppException e) {
                e.printStackTrace();
            }
            initDetailsPresenter();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Each button uses throttleFirst over two seconds: the first click in a window passes and
     * later ones are dropped, so taps at 0 s, 1 s and 2.5 s fire at 0 s and 2.5 s. Cash and share
     * both request share data, and more opens the record dialog.
     */
    private void initClicks() {
        RxView.clicks(btCash).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                initSharePresenter();
            }
        });
        RxView.clicks(btShare).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                initSharePresenter();
            }
        });
        RxView.clicks(btMore).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Built from recordOut as it is at click time, which is the last details response.
                final RedPackageRecordMoreDialogFragment newFragment =
                        RedPackageRecordMoreDialogFragment.newInstance(recordOut);
                newFragment.setOnClick(new RedPackageRecordMoreDialogFragment.OnClick() {
                    @Override
                    public void onClick(Object obj) {
                        initSharePresenter();
                    }

                    @Override
                    public void onCancel() {
                        newFragment.dismiss();
                    }
                });
                newFragment.show(getSupportFragmentManager(), "BottomDialogFragment");
            }
        });

    }

    /**
     * Set up once with null data; the products arrive later through setNewData in
     * getEveryBodyChange. Tapping an item opens the product detail screen with that item's id.
     */
    private void initAdapter() {
        swipeTarget2.setNestedScrollingEnabled(false);
        adapter2 = new BoonHomePagerAdapter2(R.layout.item_boon_homepage_list2, mList);
        swipeTarget2.setHasFixedSize(true);
        swipeTarget2.setItemAnimator(new DefaultItemAnimator());
        swipeTarget2.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int posotion) {
                // position indexes the adapter's current data, which is the last list passed to
                // setNewData.
                ClientCrowdCreditProductListDtoOut dto = (ClientCrowdCreditProductListDtoOut) adapter.getData().get(posotion);
                Custom4boonDetailsActivity.actionStart(RedPackageDetailsActivity.this, String.valueOf(dto.id));
            }
        });
    }

    /**
     * The back arrow does not close the screen directly. It shows a confirm dialog whose confirm
     * requests share data and whose cancel finishes; onKeyDown does the same for the hardware back
     * key.
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setNavigationIcon(R.mipmap.backbutton);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDialogRedPackage(RedPackageDetailsActivity.this, new RespCallback() {
                    @Override
                    public void onFinished(Object obj) {
                        initSharePresenter();
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        if (getActivity() instanceof RedPackageDetailsActivity) {
                            finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initImmersion() {
        super.initImmersion();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true).init();
    }

    /**
     * Static so dialogs and callbacks can reload through the class. It uses the static id and
     * presenter, which belong to the latest created instance, and the result arrives in
     * redPackageDetails.
     */
    public static void initDetailsPresenter() {
        DismantleMessageDtoIn dto = new DismantleMessageDtoIn();
        dto.redPacketId = Long.parseLong(redPacketPersonId);
        try {
            detailsPresenter.redPackageDetails(dto);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * The answer comes to redPackageShare, which either reloads the details or shows the share
     * dialog.
     */
    private void initSharePresenter() {
        DismantleMessageDtoIn dto = new DismantleMessageDtoIn();
        dto.redPacketId = Long.parseLong(redPacketPersonId);
        try {
            sharePresenter.redPackageShare(dto);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each details response first requests the product list, then updates the money, the share
     * button, an optional points dialog, the record grid and the countdown.
     */
    @Override
    public void redPackageDetails(final DismantleMessageDtoOut recordOut) {
        try {
            ClientCrowdCreditProductListDtoIn dto = new ClientCrowdCreditProductListDtoIn();
            changePresenter.getCustom4EveryBodyChange(dto);
        } catch (AppException e) {
            e.printStackTrace();
        }

        this.recordOut = recordOut;
        tvMoney.setText(recordOut.dismantleMoney);
        // For button "1", the default colours are saved only the first time, so repeated disabled
        // responses keep the original colours rather than the grey. For "0" the saved colours come
        // back, and the yellow background is set only if flag is non-empty. Any other value leaves
        // the button untouched.
        if (!TextUtils.isEmpty(recordOut.button)) {
            if ("0".equals(recordOut.button)) {//可以分享
                btShare.setClickable(true);
                if (shareTextColors != null) {
                    btShare.setTextColor(shareTextColors);
                }
                if (!TextUtils.isEmpty(recordOut.flag)) {
                    btShare.setBackgroundResource(R.mipmap.red_package_bt_yellow2);
                    if ("0".equals(recordOut.flag)) {//分享自己
                        btShare.setText(R.string.continue_share);
                    } else if ("1".equals(recordOut.flag)) {//分享好友
                        btShare.setText(R.string.send_help);
                    }
                }
            } else if ("1".equals(recordOut.button)) {//不能分享
                btShare.setClickable(false);
                if (shareTextColors == null) {
                    shareTextColors = btShare.getTextColors();
                }
                btShare.setTextColor(getResources().getColor(R.color.grayline_cecece));
                btShare.setBackgroundResource(R.mipmap.red_package_bt_gray);
                if (!TextUtils.isEmpty(recordOut.flag)) {
                    if ("0".equals(recordOut.flag)) {//分享自己
                        btShare.setText(R.string.continue_share);
                    } else if ("1".equals(recordOut.flag)) {//分享好友
                        btShare.setText(R.string.send_help);
                    }
                }
            }
        }
        // A non-empty integral opens the points dialog with allMoney and integral. Choice 0
        // requests share data, choice 1 opens BalanceActivity and finishes, and cancel reloads the
        // details.
        if (!TextUtils.isEmpty(recordOut.integral)) {
            final RedPackageIntegralDialogFragment newFragment = RedPackageIntegralDialogFragment.
                    newInstance(recordOut.allMoney, recordOut.integral, null);
            newFragment.setOnClick(new RedPackageIntegralDialogFragment.OnClick() {
                @Override
                public void onClick(Object obj) {
                    int i = (int) obj;
                    if (i == 0) {//继续提现
                        initSharePresenter();
                        newFragment.dismiss();
                    } else if (i == 1) {//去兑换
                        BalanceActivity.actionStart(RedPackageDetailsActivity.this);
                        finish();
                    }
                }

                @Override
                public void onCancel() {
                    initDetailsPresenter();
                    newFragment.dismiss();
                }
            });
            newFragment.show(getSupportFragmentManager(), "BottomDialogFragment");
        }

        // When records exist, more than six shows btMore. The grid gets 6 columns for 1 to 6
        // records and 5 for 7 or more, so 6 records fill one row while 7 give two rows of 5 and 2.
        // With no records the grid and btMore keep their previous state.
        if (recordOut.redPacketMessageDtoOuts.size() > 0) {
            if (recordOut.redPacketMessageDtoOuts.size() > 6) {
                btMore.setVisibility(View.VISIBLE);
            } else {
                btMore.setVisibility(View.GONE);
            }
            adapter = new RedPackageRecordAdapter(recordOut.redPacketMessageDtoOuts);
            if (recordOut.redPacketMessageDtoOuts.size() < 7) {
                swipeTarget1.setLayoutManager(new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL));
            } else {
                swipeTarget1.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
            }
            swipeTarget1.setAdapter(adapter);
            // Tapping a record opens the record dialog with this response, while a click on a
            // child view inside an item requests share data directly.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    final RedPackageRecordMoreDialogFragment newFragment = RedPackageRecordMoreDialogFragment.
                            newInstance(recordOut);
                    newFragment.setOnClick(new RedPackageRecordMoreDialogFragment.OnClick() {
                        @Override
                        public void onClick(Object obj) {
                            initSharePresenter();
                            newFragment.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            newFragment.dismiss();
                        }
                    });
                    newFragment.show(getSupportFragmentManager(), "BottomDialogFragment");
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    initSharePresenter();
                }
            });
        }
        // The countdown runs for endDate minus nowDate, both from the response, and finishes the
        // screen when it ends. Old views are removed before the new timer is added, so repeated
        // responses leave exactly one timer in parent.
        TextView mDateTv = TimerUtils.getTimer(0, mContext, Long.valueOf(recordOut.endDate - recordOut.nowDate), "HH：mm：ss", R.drawable.timer_shape2, new RespCallback() {
            @Override
            public void onFinished(Object obj) {
                finish();
            }
        }).setTimerPadding(this, 5, 5, 5, 5).setTimerTextColor(Color.WHITE).
                setTimerTextSize(DensityUtils.sp2px(getActivity(), 11)).setTimerGapColor(Color.BLACK).getmDateTv();
        mDateTv.setTextSize(11);
        parent.removeAllViews();
        parent.addView(mDateTv);
    }

    /**
     * Unless finishType is "1", the share dialog opens. Its confirm builds a web link from the
     * stored dtoOut and shares it to SHARE_MEDIA.WEIXIN with umShareListener, and its cancel
     * reloads the details.
     */
    @Override
    public void redPackageShare(DismantleShareDtoOut dtoOut) {
        this.dtoOut = dtoOut;
        if ("1".equals(dtoOut.finishType)) {//完成拆红包
            RedPackageDetailsActivity.initDetailsPresenter();
        } else {
            final RedPackageShareDialogFragment newFragment = RedPackageShareDialogFragment.
                    newInstance(dtoOut);
            newFragment.setOnClick(new RedPackageShareDialogFragment.OnClick() {
                @Override
                public void onClick(Object obj) {
                    // Reads the field rather than the parameter, so a share response that arrives
                    // while the dialog is open changes what gets shared.
                    // AppConfig.IMG_W400_AUADRATE is appended to the image URL.
                    urlImage = new UMImage(getApplicationContext(), RedPackageDetailsActivity.this.dtoOut.image + AppConfig.IMG_W400_AUADRATE);
                    UMWeb web = new UMWeb(RedPackageDetailsActivity.this.dtoOut.url);
                    web.setThumb(urlImage);
                    web.setTitle(RedPackageDetailsActivity.this.dtoOut.title);
                    web.setDescription(RedPackageDetailsActivity.this.dtoOut.content);
                    new ShareAction(RedPackageDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(web).share();
                    newFragment.dismiss();
                }

                @Override
                public void onCancel() {
                    RedPackageDetailsActivity.initDetailsPresenter();
                    newFragment.dismiss();
                }
            });
            newFragment.show(getSupportFragmentManager(), "BottomDialogFragment");
        }
    }

    /**
     * adapter2 is created in initAdapter during onCreate and receives the new list here, which
     * replaces its old data.
     */
    @Override
    public void getEveryBodyChange(List<ClientCrowdCreditProductListDtoOut> list) {
        this.mList = list;
        adapter2.setNewData(list);
    }

    /**
     * Answers the reopen requests from initPost and umShareListener. Flags 1 and 2 share one
     * dialog, whose confirm requests share data and whose cancel reloads. Flag 3 shows the points
     * dialog, whose choice 1 opens Custom4BoonHome2IntegralGetGiftActivity rather than
     * BalanceActivity. Flag 4 only reloads, and an empty or unknown flag does nothing.
     */
    @Override
    public void redPackagePut(RedPacketOpenDtoOut dtoOut) {
        //1	红包未失效	可再次分享好友，拆开好友的红包，
        //2	红包未失效	只能自己再次提现分享
        //3	红包失效，领取了积分	提示领取积分
        //4	红包最终失效（没有积分）	提示领取新的红包
        if (!TextUtils.isEmpty(dtoOut.flag)) {
            if ("1".equals(dtoOut.flag) || "2".equals(dtoOut.flag)) {
                final RedPackageOpen2DialogFragment newFragment = RedPackageOpen2DialogFragment.
                        newInstance(dtoOut);
                newFragment.setOnClick(new RedPackageOpen2DialogFragment.OnClick() {
                    @Override
                    public void onClick(Object obj) {
                        initSharePresenter();
                        newFragment.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        RedPackageDetailsActivity.initDetailsPresenter();
                        newFragment.dismiss();
                    }
                });
                newFragment.show(getSupportFragmentManager(), "BottomDialogFragment");
            } else if ("3".equals(dtoOut.flag)) {
                final RedPackageIntegralDialogFragment newFragment = RedPackageIntegralDialogFragment.
                        newInstance(dtoOut.speakNumber, dtoOut.surplusMoney);
                newFragment.setOnClick(new RedPackageIntegralDialogFragment.OnClick() {
                    @Override
                    public void onClick(Object obj) {
                        int i = (int) obj;
                        if (i == 0) {//继续提现
                            initSharePresenter();
                            newFragment.dismiss();
                        } else if (i == 1) {//去兑换
                            Custom4BoonHome2IntegralGetGiftActivity.actionStart(RedPackageDetailsActivity.this);
                            finish();
                        }
                    }

                    @Override
                    public void onCancel() {
                        RedPackageDetailsActivity.initDetailsPresenter();
                        newFragment.dismiss();
                    }
                });
                newFragment.show(getSupportFragmentManager(), "BottomDialogFragment");
            } else if ("4".equals(dtoOut.flag)) {
                RedPackageDetailsActivity.initDetailsPresenter();
            }
        }
    }

    /**
     * Click handler for bt_rule and tv_redRecord, wired by the ViewBinder; any other id falls
     * through with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_rule:
                RedPackageRuleDialogFragment.newInstance().show(getSupportFragmentManager(), "BottomDialogFragment");
                break;
            case R.id.tv_redRecord:
                final RedPackageRecordMoreDialogFragment newMoreFragment =
                        RedPackageRecordMoreDialogFragment.newInstance(recordOut);
                newMoreFragment.setOnClick(new RedPackageRecordMoreDialogFragment.OnClick() {
                    @Override
                    public void onClick(Object obj) {
                        initSharePresenter();
                        newMoreFragment.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        newMoreFragment.dismiss();
                    }
                });
                newMoreFragment.show(getSupportFragmentManager(), "BottomDialogFragment");
                break;
        }
    }

    /**
     * Required by IRedPackageBestView; this result is ignored.
     */
    @Override
    public void redPackageBest(RandomRedDtoOut dtoOut) {
    }

    /**
     * Forwards the result to UMShareAPI so the share library can complete the share and report to
     * umShareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
    }

    /**
     * The back key is consumed by returning true and goes through the same confirm dialog as the
     * toolbar arrow; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showDialogRedPackage(this, new RespCallback() {
                @Override
                public void onFinished(Object obj) {
                    initSharePresenter();
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    if (getActivity() instanceof RedPackageDetailsActivity) {
                        finish();
                    }
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each presenter from onCreate is released. ownDetailsPresenter is used instead of the static
     * field, so a newer instance's presenter is not destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ownDetailsPresenter != null) {
            ownDetailsPresenter.onDestroy();
        }
        if (sharePresenter != null) {
            sharePresenter.onDestroy();
        }
        if (bestPresenter != null) {
            bestPresenter.onDestroy();
        }
        if (changePresenter != null) {
            changePresenter.onDestroy();
        }
    }
}
