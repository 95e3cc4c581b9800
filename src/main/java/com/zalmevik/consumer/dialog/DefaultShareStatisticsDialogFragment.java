/*
 * Shows a bottom share panel that sends a web link to WeChat or WeChat Moments. onCreate reads the
 * ShareExtendBean and notice flag from the arguments, builds two presenters and asks the first for
 * the share copy. That presenter answers through shareContent, which stores the model and prepares
 * the link and thumbnail that both platform click handlers read. After starting a share, a handler
 * either sends a share record through the second presenter, whose defaultShareStatistics callback
 * then calls sendNotice, or calls sendNotice directly. The share SDK's result, error and cancel
 * callbacks each hide the keyboard and dismiss the panel.
 */
package com.zalmevik.consumer.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.barlibrary.BarHide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.bean.ShareExtendBean;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.mvp.presenter.DefaultShareStatisticalPresenter;
import com.zalmevik.consumer.mvp.presenter.SharePanelNewPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.DefaultShareStatisticalPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.SharePanelNewPresenterImpl;
import com.zalmevik.consumer.mvp.view.IDefaultShareStatisticsView;
import com.zalmevik.consumer.mvp.view.ISharePanelNewView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ShareRecordDtoIn;
import com.talvodor.pmall.dto.ShareUtilsDtoIn;
import com.talvodor.pmall.dto.ShareUtilsDtoOut;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class DefaultShareStatisticsDialogFragment extends BaseDialogFragment implements ISharePanelNewView, IDefaultShareStatisticsView {

    /**
     * Only used as the log tag for the statistics response.
     */
    private static final String tag = DefaultShareStatisticsDialogFragment.class.getSimpleName();

    LinearLayout llWechat;
    LinearLayout llMoments;
    Button btCancel;
    LinearLayout llShare;
    CoordinatorLayout clLayout;

    /**
     * Stays null until the presenter calls shareContent, or stays null for good if that request
     * fails; the click handlers check this before sharing.
     */
    private ShareUtilsDtoOut model;
    /**
     * Decides whether sendNotice posts anything on the RxBus.
     */
    private boolean isNotice = false;
    private Context mContext;
    private ShareExtendBean shareextendbean;
    private SharePanelNewPresenter sharePresenter;
    private DefaultShareStatisticalPresenter shareCountPresenter;
    private UMImage umImage;
    /**
     * Filled together with umImage in shareContent, so both are ready once model is non-null.
     */
    private String defaultUrl;

    public static DefaultShareStatisticsDialogFragment newInstance(Context context, ShareExtendBean shareextendbean) {
        return newInstance(context, shareextendbean, false);
    }

    public static DefaultShareStatisticsDialogFragment newInstance(Context context, ShareExtendBean shareextendbean, boolean isNotice) {
        // The context goes into an instance field (refreshed in onAttach) and is later cast to
        // Activity for ShareAction, so callers must pass an Activity.
        DefaultShareStatisticsDialogFragment fragment = new DefaultShareStatisticsDialogFragment();
        fragment.mContext = context;
        Bundle args = new Bundle();
        args.putSerializable("shareextendbean", shareextendbean);
        args.putBoolean("isNotice", isNotice);
        fragment.setArguments(args);
        return fragment;
    }

    public DefaultShareStatisticsDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_deft_of_hand_share;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only populated when the fragment comes from newInstance, so building
        // it with the bare constructor fails here.
        shareextendbean = (ShareExtendBean) getArguments().getSerializable("shareextendbean");
        isNotice = getArguments().getBoolean("isNotice", false);
        sharePresenter = new SharePanelNewPresenterImpl(this);
        shareCountPresenter = new DefaultShareStatisticalPresenterImpl(this);
        // The request is sent before any view exists; this is fine because shareContent writes
        // fields only and never touches views.
        initShare();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mWindow, mWidth and mHeight come from BaseDialogFragment; the window is pinned to the
        // bottom edge with a light 0.1 dim.
        mWindow.setLayout(mWidth, mHeight);
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.dimAmount = 0.1f;//背景变暗程度
        mWindow.setAttributes(params);
    }

    /**
     * 获取文案及链接等
     */
    private void initShare() {
        ShareUtilsDtoIn shareInfo = new ShareUtilsDtoIn();
        // Only shareType changes per caller; id and identity are always sent as 1.
        shareInfo.id = (long) 1;
        shareInfo.identity = 1;

        shareInfo.shareType = shareextendbean.sharetype;
        // A failed request is only printed, which leaves model null, so a later tap on a platform
        // just closes the panel.
        try {
            sharePresenter._shareContent(shareInfo);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享统计
     */
    private void initShareCount(int businesstype, int sharetype) {
        ShareRecordDtoIn shareRecordDtoIn = new ShareRecordDtoIn();
        // The click handlers pass 1 for WeChat and 2 for Moments, together with the bean's
        // statistictype as the business type.
        shareRecordDtoIn.shareType = sharetype;
        shareRecordDtoIn.businessType = businesstype;
        try {
            shareCountPresenter.defaultsharestatistical(shareRecordDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //指定隐藏底部
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        //微信分享
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share copy has not arrived yet, so there is nothing to send and the panel
                // simply closes.
                if (model == null) {
                    dismissAllowingStateLoss();
                    return;
                }

                UMWeb web = new UMWeb(defaultUrl);
                web.setTitle(model.title);//标题
                web.setDescription(model.intro);//描述
                web.setThumb(umImage);

                // The cast relies on mContext being an Activity; the listener's callbacks later
                // close the panel.
                new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(web).share();

                // A statistictype of 0 means no share record is sent and the notice goes out at
                // once; otherwise the notice waits for the record's response in
                // defaultShareStatistics.
                if (shareextendbean.statistictype != 0) {
                    initShareCount(shareextendbean.statistictype, 1);
                } else {
                    sendNotice();
                }
            }
        });
        //朋友圈分享
        llMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model == null) {
                    dismissAllowingStateLoss();
                    return;
                }
                UMWeb web = new UMWeb(defaultUrl);
                web.setTitle(model.title);//标题
                web.setDescription(model.intro);//描述
                web.setThumb(umImage);

                // Same flow as the WeChat handler, but with the Moments platform and share type 2.
                new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(web).share();
                //微信朋友圈
                if (shareextendbean.statistictype != 0) {
                    initShareCount(shareextendbean.statistictype, 2);
                } else {
                    sendNotice();
                }
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        // Taps on the outer layout close the panel, acting like a tap outside the sheet.
        clLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Assigned as a field initializer, so it already exists when setListener passes it to
     * ShareAction.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success, error and cancel all end the same way; onStart does nothing.
            hideKeyboard();
            dismissAllowingStateLoss();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtil.d("umShareListener--" + t.toString());
            hideKeyboard();
            dismissAllowingStateLoss();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            hideKeyboard();
            dismissAllowingStateLoss();
        }
    };

    @Override
    public void shareContent(ShareUtilsDtoOut model) {
        this.model = model;
        // The city comes from a stored app property; when it is empty, the link is left unchanged.
        String city = App.getInstance().getProperty("perf_city");
        if (!TextUtils.isEmpty(model.url)) {
            defaultUrl = model.url;
            if (!TextUtils.isEmpty(city)) {
                // appendQueryParameter encodes the city and keeps any existing query, so a link
                // ending in ?id=5 becomes ?id=5&cityName=<city>.
                defaultUrl = Uri.parse(defaultUrl).buildUpon().appendQueryParameter("cityName", city).build().toString();
            }
        } else {
            // The fallback link never gets the cityName parameter.
            defaultUrl = "http://www.shop.example/";
        }

        // With no image URL, the bundled thumbnail is used; otherwise the AppConfig size suffix is
        // appended to the image URL. Either way the image is compressed as PNG.
        if (TextUtils.isEmpty(model.img)) {
            umImage = new UMImage(mContext, R.drawable.image_thumb);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;
        } else {
            umImage = new UMImage(mContext, model.img + AppConfig.IMG_W400_AUADRATE);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;
        }
    }

    @Override
    public void defaultShareStatistics(BaseDtoOut entity) {
        // The response is logged as JSON and not checked, so the notice is sent whatever the
        // result.
        LogUtil.d(tag, new Gson().toJson(entity));
        sendNotice();
    }

    /**
     * 发送通知
     */
    public void sendNotice() {
        // When isNotice is false, nothing is posted; otherwise a notice of type
        // MSG_SHARE_PANEL_CLOSE goes out to RxBus subscribers.
        if (isNotice) {
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_SHARE_PANEL_CLOSE;
            RxBus.getDefault().sendRx(notice);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to UMShareAPI so the share SDK can finish its flow and
        // call umShareListener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the ViewBinder's unbind, which nulls the five view fields.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenters are null-checked in case onCreate did not get as far as creating them.
        if (sharePresenter != null) {
            sharePresenter.onDestroy();
        }

        if (shareCountPresenter != null) {
            shareCountPresenter.onDestroy();
        }
    }

    /**
     * 取消 软件盘
     */
    private void hideKeyboard() {
        //获取当焦点的view
        View v = getActivity().getCurrentFocus();
        // getCurrentFocus returns null when no view has focus, and then there is no keyboard to
        // hide.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
