/*
 * Screen for claiming a red packet: it shows the largest amount on offer, lets the user open a
 * packet, offers a WeChat share and then hands off to the details screen. Two presenters do the
 * requests and call back into redPackageBest, redPackagePut and redPackageShare on this activity.
 * Shared fields fix the order: redPackagePut stores redPacketPersonId, which the share request
 * later parses, and redPackageShare stores dtoOut, which the share click reads. Each outcome of
 * the share dialog and of the share listener opens RedPackageDetailsActivity and finishes this
 * screen.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.dialog.RedPackageCompleteDialogFragment;
import com.zalmevik.consumer.dialog.RedPackageOpen1DialogFragment;
import com.zalmevik.consumer.dialog.RedPackageRuleDialogFragment;
import com.zalmevik.consumer.dialog.RedPackageShareDialogFragment;
import com.zalmevik.consumer.mvp.presenter.RedPackageBestPresenter;
import com.zalmevik.consumer.mvp.presenter.RedPackageSharePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.RedPackageBestPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.RedPackageSharePresenterImpl;
import com.zalmevik.consumer.mvp.view.IRedPackageBestView;
import com.zalmevik.consumer.mvp.view.IRedPackageShareView;
import com.talvodor.pmall.dto.DismantleMessageDtoIn;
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

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RedPackageActivity extends BaseActivity implements IRedPackageBestView, IRedPackageShareView {
    private static final String tag = RedPackageActivity.class.getSimpleName();
    /**
     * RedPackageActivity$$ViewBinder assigns these directly, so they stay non-private.
     */
    Button btRule, btGet;
    RelativeLayout rlMoney;
    LinearLayout llBackground;
    TextView tvMoney;
    /**
     * Replaced by a new dialog on each redPackageShare reply.
     */
    RedPackageShareDialogFragment rpsDialog;
    /**
     * The value "3" makes onCreate show only the completion dialog and skip everything else.
     */
    private String flag;
    /**
     * Non-null only when the caller passed a fourth argument; then onCreate opens a packet with
     * type "0" straight away.
     */
    private String flag1 = null;
    /**
     * Set by redPackagePut; initSharePresenter parses it as a long, and the details screen
     * receives it as is.
     */
    private String redPacketPersonId;
    private RedPackageBestPresenter bestPresenter;
    private RedPackageSharePresenter sharePresenter;
    /**
     * Static, so it is shared by every instance of this activity; onDestroy clears it.
     */
    private static UMImage urlImage;
    /**
     * Last share payload, kept for the share dialog's click handler.
     */
    private DismantleShareDtoOut dtoOut;
    private String title;

    /**
     * NEW_TASK lets a non-activity context launch the screen; flag1 is added only when non-null,
     * so otherwise getStringExtra returns null for it and no packet opens on entry.
     */
    public static void actionStart(Context context, String title, String flag, String flag1) {
        Intent intent = new Intent(context, RedPackageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("flag", flag);
        if (flag1 != null) {
            intent.putExtra("flag1", flag1);
        }
        context.startActivity(intent);
    }

    public static void actionStart(Context context, String title, String flag) {
        actionStart(context, title, flag, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters must exist before the flag1 branch below, which calls bestPresenter at
        // once.
        bestPresenter = new RedPackageBestPresenterImpl(this);
        sharePresenter = new RedPackageSharePresenterImpl(this);
        initIntent();
        // flag must be present in the intent; with "3" only the completion dialog shows, and no
        // requests, click handlers or notice subscription are set up.
        if (flag.equals("3")) {
            RedPackageCompleteDialogFragment.newInstance().show(getSupportFragmentManager(), "BottomDialogFragment");
            return;
        }
        if (flag1 != null) {
            RedPacketOpenDtoIn dto = new RedPacketOpenDtoIn();
            // Type "0" opens on entry, while the get button sends "1"; both replies arrive in
            // redPackagePut.
            dto.type = "0";
            try {
                bestPresenter.redPackagePut(dto);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }
        // The reply fills tvMoney through redPackageBest.
        initPost();
        initClicks();

        // Notices are handled on the main thread, because the handler shows a dialog.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // Only MSG_RED_PACKAG_INFO notices act: confirming the dialog requests
                        // share data, and cancelling it closes the screen.
                        if (notice.type == ConstanceValue.MSG_RED_PACKAG_INFO) {
                            DialogUtils.showDialogRedPackage(RedPackageActivity.this, new RespCallback() {
                                @Override
                                public void onFinished(Object response) {
                                    initSharePresenter();
                                }

                                @Override
                                public void onCancel() {
                                    super.onCancel();
                                    finish();
                                }
                            });
                        }
                    }
                }));
    }

    /**
     * Reads the three extras and styles the toolbar title pink at 17sp, the unit setTextSize uses
     * by default.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) return;
        flag = intent.getStringExtra("flag");
        flag1 = intent.getStringExtra("flag1");
        title = intent.getStringExtra("title");
        tv_title.setText(title);
        tv_title.setTextColor(getResources().getColor(R.color.pink));
        tv_title.setTextSize(17);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The back arrow finishes without opening the details screen.
        mToolbar.setNavigationIcon(R.mipmap.backbutton);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initPost() {
        try {
            bestPresenter.redPackageBest();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initImmersion() {
        // White status bar with dark icons; fitsSystemWindows keeps the content below it.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void initClicks() {
        // throttleFirst passes the first tap and drops further taps for two seconds, so a quick
        // double tap opens one dialog or sends one request.
        RxView.clicks(btRule)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe((Void v) -> new RedPackageRuleDialogFragment().show(getSupportFragmentManager(), "rprDialogFragment"));
        RxView.clicks(btGet)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe((Void v) -> {
                    RedPacketOpenDtoIn dto = new RedPacketOpenDtoIn();
                    dto.type = "1";
                    try {
                        bestPresenter.redPackagePut(dto);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public boolean showToolBar() {
        return true;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_red_package;
    }

    @Override
    public void redPackageBest(RandomRedDtoOut response) {
        // The span starts after the five-character prefix and stops two characters before the end,
        // e.g. allMoney "88" gives a ten-character string whose span [5, 8) colours "88元" white.
        SpannableString spannableString = new SpannableString("最高可领取" + response.allMoney + "元现金");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ffffff"));
        spannableString.setSpan(span, 5, spannableString.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMoney.setText(spannableString);
    }

    @Override
    public void redPackagePut(RedPacketOpenDtoOut response) {
        // Stored before the dialog shows, because the dialog's click leads to initSharePresenter,
        // which parses this id.
        redPacketPersonId = response.redPacketPersonId;
        RedPackageOpen1DialogFragment rpoDialog = RedPackageOpen1DialogFragment.newInstance(response, true);
        rpoDialog.setOnClick(new RedPackageOpen1DialogFragment.OnClick() {
            @Override
            public void onClick(Object object) {
                initSharePresenter();
            }

            @Override
            public void onCancel() {

            }
        });
        rpoDialog.show(getSupportFragmentManager(), "rpoDialogFragment");
    }

    @Override
    public void redPackageShare(DismantleShareDtoOut response) {
        dtoOut = response;
        rpsDialog = RedPackageShareDialogFragment.newInstance(response);
        rpsDialog.setOnClick(new RedPackageShareDialogFragment.OnClick() {
            @Override
            public void onClick(Object object) {
                // Builds the share from the stored dtoOut, with AppConfig.IMG_W400_AUADRATE
                // appended to the image URL; the outcome goes to umShareListener.
                RedPackageActivity.urlImage = new UMImage(getApplicationContext(), dtoOut.image + AppConfig.IMG_W400_AUADRATE);
                UMWeb web = new UMWeb(dtoOut.url);
                web.setThumb(urlImage);  //缩略图
                web.setTitle(dtoOut.title);//标题
                web.setDescription(dtoOut.content);//描述
                new ShareAction(RedPackageActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .withMedia(web)
                        .share();
            }

            @Override
            public void onCancel() {
                // Skipping the share opens details without the "1" argument that a completed share
                // passes.
                RedPackageDetailsActivity.actionStart(RedPackageActivity.this, redPacketPersonId, title);
                finish();
            }
        });
        rpsDialog.show(getSupportFragmentManager(), "rpsDialogFragment");
    }

    private void initSharePresenter() {
        DismantleMessageDtoIn dto = new DismantleMessageDtoIn();
        // redPacketPersonId must already hold a numeric id; Long.parseLong throws
        // NumberFormatException for null or non-numeric text.
        dto.redPacketId = Long.parseLong(redPacketPersonId);
        try {
            sharePresenter.redPackageShare(dto);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so umShareListener gets its callbacks when WeChat
        // returns.
        UMShareAPI.get(RedPackageActivity.this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
    }

    //分享回调
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform"+platform);

            // A completed share passes "1"; error and cancel below use the three-argument form.
            RedPackageDetailsActivity.actionStart(RedPackageActivity.this, redPacketPersonId, "1", title);
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            RedPackageDetailsActivity.actionStart(RedPackageActivity.this, redPacketPersonId, title);
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            RedPackageDetailsActivity.actionStart(RedPackageActivity.this, redPacketPersonId, title);
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenters are released first, then the static image is cleared so it does not outlive
        // the screen.
        if (sharePresenter != null) sharePresenter.onDestroy();
        if (bestPresenter != null) bestPresenter.onDestroy();
        urlImage = null;
    }
}
