/*
 * Dialog-only screen that shows an already opened red packet and leads the user to a WeChat share.
 * onCreate reads the packet from the intent and shows the open dialog at once; its confirm click
 * asks the share presenter for share data, and the reply arrives in redPackageShare, which swaps
 * in the share dialog. Share outcomes open RedPackageDetailsActivity with the packet from the
 * intent, while cancelling either dialog just closes the screen. A MSG_RED_PACKAG_EJECT notice
 * also closes it.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.dialog.RedPackageOpen1DialogFragment;
import com.zalmevik.consumer.dialog.RedPackageShareDialogFragment;
import com.zalmevik.consumer.mvp.presenter.RedPackageSharePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.RedPackageSharePresenterImpl;
import com.zalmevik.consumer.mvp.view.IRedPackageShareView;
import com.talvodor.pmall.dto.DismantleMessageDtoIn;
import com.talvodor.pmall.dto.DismantleShareDtoOut;
import com.talvodor.pmall.dto.RedPacketOpenDtoOut;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RedPackageDialogActivity extends BaseActivity implements IRedPackageShareView {
    /**
     * Kept as a field so the share reply and the error path can dismiss it.
     */
    RedPackageOpen1DialogFragment rpoDialog;
    RedPackageShareDialogFragment rpsDialog;
    /**
     * Packet from the intent; the share listener reads its redPacketPersonId and redName.
     */
    RedPacketOpenDtoOut out;
    private RedPackageSharePresenter sharePresenter;
    /**
     * Static, so every instance of this activity shares it.
     */
    private static UMImage urlImage;

    /**
     * The packet travels as the "redpackage" extra and is read back with getSerializableExtra; no
     * task flags are set, unlike RedPackageActivity.actionStart.
     */
    public static void actionStart(Context context, RedPacketOpenDtoOut redPackage) {
        Intent intent = new Intent(context, RedPackageDialogActivity.class);
        intent.putExtra("redpackage", redPackage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // out stays null when the extra is missing and is handed to the open dialog as is.
        if (getIntent() != null) out = (RedPacketOpenDtoOut) getIntent().getSerializableExtra("redpackage");
        sharePresenter = new RedPackageSharePresenterImpl(this);
        rpoDialog = RedPackageOpen1DialogFragment.newInstance(out);
        rpoDialog.setOnClick(new RedPackageOpen1DialogFragment.OnClick() {
            @Override
            public void onClick(Object object) {
                // The dialog must pass a RedPacketOpenDtoOut whose redPacketPersonId is numeric,
                // or the cast or parseLong throws.
                RedPacketOpenDtoOut dto = (RedPacketOpenDtoOut) object;
                DismantleMessageDtoIn shareDtoIn = new DismantleMessageDtoIn();
                shareDtoIn.redPacketId = Long.parseLong(dto.redPacketPersonId);
                try {
                    sharePresenter.redPackageShare(shareDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "分享失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    rpoDialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onCancel() {
                rpoDialog.dismiss();
                finish();
            }
        });
        rpoDialog.show(getSupportFragmentManager(), "BottomDialogFragment");

        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // Only this notice type acts; it closes the screen whatever dialog is
                        // showing.
                        if (notice.type == ConstanceValue.MSG_RED_PACKAG_EJECT) {
                            finish();
                        }
                    }
                }));
    }

    @Override
    public void initImmersion() {
        // Transparent status bar with dark icons.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void redPackageShare(DismantleShareDtoOut response) {
        // The open dialog is dismissed first, so only the share dialog stays on screen.
        rpoDialog.dismiss();
        rpsDialog = RedPackageShareDialogFragment.newInstance(response);
        rpsDialog.setOnClick(new RedPackageShareDialogFragment.OnClick() {
            @Override
            public void onClick(Object object) {
                // The share content comes from this callback's response, not from a stored field;
                // the image URL gets AppConfig.IMG_W400_AUADRATE appended.
                RedPackageDialogActivity.urlImage = new UMImage(getApplicationContext(), response.image + AppConfig.IMG_W400_AUADRATE);
                UMWeb web = new UMWeb(response.url);
                web.setThumb(urlImage);  //缩略图
                web.setTitle(response.title);//标题
                web.setDescription(response.content);//描述
                new ShareAction(RedPackageDialogActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .withMedia(web)
                        .share();
            }

            @Override
            public void onCancel() {
                // Cancelling here closes the screen without opening details.
                rpsDialog.dismiss();
                finish();
            }
        });
        rpsDialog.show(getSupportFragmentManager(), "BottomDialogFragment");
    }


    //分享回调
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform"+platform);

            // A completed share passes "1"; all three outcomes use the intent's packet id and its
            // redName as the title.
            RedPackageDetailsActivity.actionStart(RedPackageDialogActivity.this, out.redPacketPersonId, "1", out.redName);
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            RedPackageDetailsActivity.actionStart(RedPackageDialogActivity.this, out.redPacketPersonId, out.redName);
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            RedPackageDetailsActivity.actionStart(RedPackageDialogActivity.this, out.redPacketPersonId, out.redName);
            finish();
        }
    };
}
