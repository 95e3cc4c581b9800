/*
 * Shows a dialog at the bottom of the screen that shares a web page to WeChat or WeChat Moments
 * through the Umeng share SDK and reports share activity to the server through three presenters.
 * onCreate builds the presenters and asks for the share content. That content arrives in
 * shareContent, which fills model, defaultUrl and umImage, and onCreate also reports a click when
 * clickNumber was passed. A share tap is ignored until model is set; otherwise it stores flag,
 * starts the share with shareUrl(), and at once sends either a share-success report (state "2") or
 * a share-earn report. The share-success reply chains into the share-count report, which reads
 * flag again. umShareListener closes the dialog on result, error or cancel and posts refresh
 * notices.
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
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandShareCountPresenter;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandShareSuccessPresenter;
import com.zalmevik.consumer.mvp.presenter.SharePanelNewPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.DeftOfHandShareCountPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.DeftOfHandShareSuccessPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.SharePanelNewPresenterImpl;
import com.zalmevik.consumer.mvp.view.IDeftOfHandShareCountView;
import com.zalmevik.consumer.mvp.view.IDeftOfHandShareSuccessView;
import com.zalmevik.consumer.mvp.view.ISharePanelNewView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillShareSuccessDtoIn;
import com.talvodor.pmall.dto.SecKill2ShareAddCreditDtoOut;
import com.talvodor.pmall.dto.ShareEarnDtoIn;
import com.talvodor.pmall.dto.SharePointDtoIn;
import com.talvodor.pmall.dto.ShareUtilsDtoIn;
import com.talvodor.pmall.dto.ShareUtilsDtoOut;
import com.talvodor.pmall.dto.SharedianJiDtoIn;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享面板
 */
public class DeftOfHandShareDialogFragment extends BaseDialogFragment implements ISharePanelNewView, IDeftOfHandShareSuccessView, IDeftOfHandShareCountView {
    private static final String tag = DeftOfHandShareDialogFragment.class.getSimpleName();
    /**
     * type and sn come from the arguments and go into the share-success report. state picks which
     * report a share tap sends, so it must be non-null and, unless it is "2", a decimal integer,
     * because the taps call state.equals and Integer.parseInt on it.
     */
    private int type;
    private String sn;
    private String state;
    /**
     * umImage, defaultUrl and model are set together in shareContent, so the taps' check of model
     * alone also guarantees the other two.
     */
    private UMImage umImage;
    private String defaultUrl;
    /**
     * flag is "1" for WeChat and "2" for Moments. A tap writes it before shareUrl reads it, and
     * initShareCount later sends it as the share method.
     */
    private String flag;
    private ShareUtilsDtoOut model;
    /**
     * The generated ViewBinder assigns these during onCreateView and nulls them in onDestroyView,
     * so they are usable only between those two points.
     */
    LinearLayout llWechat;
    LinearLayout llMoments;
    Button btCancel;
    LinearLayout llShare;
    CoordinatorLayout clLayout;

    /**
     * Set by the factory and again in onAttach. It must be an Activity, because the share buttons
     * cast it.
     */
    private Context mContext;
    /**
     * Created in onCreate with this fragment as their view, so replies come back through the
     * interface methods below; released in onDestroy.
     */
    private SharePanelNewPresenter sharePresenter;
    private DeftOfHandShareSuccessPresenter shareSuccessPresenter;
    private DeftOfHandShareCountPresenter shareCountPresenter;

    /**
     * Shortcut that passes no sn and type 0.
     */
    public static DeftOfHandShareDialogFragment newInstance(Context context, String state) {
        return newInstance(context, state, null, 0);
    }

    /**
     * Each factory saves the context in the new fragment's mContext. Everything else travels in the
     * arguments and is read back in onCreate.
     */
    public static DeftOfHandShareDialogFragment newInstance(Context context, String state, String sn, int type) {
        DeftOfHandShareDialogFragment fragment = new DeftOfHandShareDialogFragment();
        fragment.mContext = context;
        Bundle args = new Bundle();
        args.putString("state", state);
        args.putString("sn", sn);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the four-argument factory plus fenxiangAddress, which umShareListener compares with
     * "0" and "1" to pick an extra notice.
     */
    public static DeftOfHandShareDialogFragment newInstance(Context context, String state, String sn, int type, String fenxiangAddress) {
        DeftOfHandShareDialogFragment fragment = new DeftOfHandShareDialogFragment();
        fragment.mContext = context;
        Bundle args = new Bundle();
        args.putString("state", state);
        args.putString("sn", sn);
        args.putInt("type", type);
        args.putString("fenxiangAddress", fenxiangAddress);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read from the arguments in onCreate. fenXiangAddress and clickNumber are null when the
     * factory did not put them, and witchShare reads as 0 when its key is absent, since
     * Bundle.getInt defaults to 0.
     */
    String fenXiangAddress;
    int witchShare;
    String clickNumber;

    /**
     * Address-only shortcut: sn is null and type is 0.
     */
    public static DeftOfHandShareDialogFragment newInstance(Context context, String state, String fenxiangAddress) {
        return newInstance(context, state, null, 0, fenxiangAddress);
    }

    /**
     * Puts neither sn nor type, so onCreate reads sn as null and type as 0, the same values the
     * shortcut factories pass.
     */
    public static DeftOfHandShareDialogFragment newInstance1(Context context, String state, String fenxiangAddress) {
        DeftOfHandShareDialogFragment fragment = new DeftOfHandShareDialogFragment();
        fragment.mContext = context;
        Bundle args = new Bundle();
        args.putString("state", state);
        args.putString("fenxiangAddress", fenxiangAddress);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The only factory that puts clickNumber, which makes onCreate send a click report;
     * clickNumber must parse as an int.
     */
    public static DeftOfHandShareDialogFragment newInstance_share(Context context, String state, String fenxiangAddress, String clickNumber) {
        DeftOfHandShareDialogFragment fragment = new DeftOfHandShareDialogFragment();
        fragment.mContext = context;
        Bundle args = new Bundle();
        args.putString("state", state);
        args.putString("fenxiangAddress", fenxiangAddress);
        args.putString("clickNumber", clickNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces the factory's context with the attached one. This also covers a fragment the
        // system recreates without a factory, where mContext would otherwise stay null.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenters must exist before initShare, which uses sharePresenter. The arguments are
        // read afterwards, which works because initShare needs none of them.
        sharePresenter = new SharePanelNewPresenterImpl(this);
        shareCountPresenter = new DeftOfHandShareCountPresenterImpl(this);
        shareSuccessPresenter = new DeftOfHandShareSuccessPresenterImpl(this);
        initShare();
        state = getArguments().getString("state");
        sn = getArguments().getString("sn");
        type = getArguments().getInt("type");
        fenXiangAddress = getArguments().getString("fenxiangAddress");
        witchShare = getArguments().getInt("witchShare");
        clickNumber = getArguments().getString("clickNumber");
        // For example, clickNumber "3" sends a SharedianJiDtoIn with type 3; a null clickNumber
        // sends nothing.
        if (clickNumber != null) {
            SharedianJiDtoIn seckillShareClickDto = new SharedianJiDtoIn();
            seckillShareClickDto.type = Integer.parseInt(clickNumber);
            try {
                shareCountPresenter.getDeftOfHandClickNumber(seckillShareClickDto);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mWindow, mWidth and mHeight come from BaseDialogFragment. A dimAmount of 0.1, on the 0
        // (no dim) to 1 (black) scale, darkens the screen behind only slightly.
        mWindow.setLayout(mWidth, mHeight);
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.dimAmount = 0.1f;
        mWindow.setAttributes(params);
    }

    private void initShare() {
        // Fixed request values. The answer comes back through shareContent, and until it does the
        // share buttons do nothing.
        ShareUtilsDtoIn shareUtilsDtoIn = new ShareUtilsDtoIn();
        shareUtilsDtoIn.identity = 1;
        shareUtilsDtoIn.shareType = 17;
        shareUtilsDtoIn.id = 1L;
        try {
            sharePresenter._shareContent(shareUtilsDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    private void initShareCount() {
        // Runs only from deftOfHandShareSuccess, so it sends whatever flag the last share tap
        // left.
        SharePointDtoIn sharePointDtoIn = new SharePointDtoIn();
        sharePointDtoIn.shareType = "1";
        sharePointDtoIn.shareMethod = flag;
        try {
            shareCountPresenter.deftOfHandShareCount(sharePointDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void initShareSuccess() {
        // Sends sn and type from the arguments; the reply reaches deftOfHandShareSuccess, which
        // then sends the share-count report.
        CustomerSeckillShareSuccessDtoIn customerSeckillShareSuccessDto = new CustomerSeckillShareSuccessDtoIn();
        customerSeckillShareSuccessDto.sn = sn;
        customerSeckillShareSuccessDto.type = type;
        try {
            shareSuccessPresenter.deftOfHandShareSuccess(customerSeckillShareSuccessDto);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void initShareAddPoint() {
        // Sends nothing unless the app reports a logged-in user; the reply goes to
        // deftOfHandShareAddPoint.
        if (App.getInstance().isLogin()) {
            try {
                shareCountPresenter.deftOfHandShareAddPoint();
            } catch (AppException e) {
                e.printStackTrace();
            }
        }
    }

    private String shareUrl() {
        return Uri.parse(defaultUrl).buildUpon().appendQueryParameter("flag", flag).build().toString();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_deft_of_hand_share;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Additionally hides the navigation bar on top of the base class's bar setup.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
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
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early for taps that come before shareContent has run, while model,
                // defaultUrl and umImage are still null.
                if (model == null) return;
                flag = "1";
                //1:分享到微信  2：分享到朋友圈
                LogUtil.d(shareUrl());
                UMWeb web = new UMWeb(shareUrl());
                web.setTitle(model.title);
                web.setDescription(model.intro);
                web.setThumb(umImage);
                // ShareAction needs an Activity, and the share outcome arrives later in
                // umShareListener. The server report below is sent straight away without waiting
                // for that outcome.
                new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .withMedia(web)
                        .share();
                // state "2" sends the share-success report, whose reply triggers the share-count
                // report. Any other state is parsed as an int and sent as a share-earn report with
                // shareType 1 for WeChat.
                if (state.equals("2")) {
                    initShareSuccess();
                } else {
                    ShareEarnDtoIn shareEarnDtoIn = new ShareEarnDtoIn();
                    shareEarnDtoIn.type = Integer.parseInt(state);
                    shareEarnDtoIn.shareType = 1;
                    try {
                        shareCountPresenter.getDeftOfHandWich(shareEarnDtoIn);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Same flow as the WeChat tap, but with flag "2", the Moments platform and shareType 2 in
        // the share-earn report.
        llMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) return;
                flag = "2";
                //1:分享到微信  2：分享到朋友圈
                LogUtil.d(shareUrl());
                UMWeb web = new UMWeb(shareUrl());
                web.setTitle(model.title);
                web.setDescription(model.intro);
                web.setThumb(umImage);
                new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .withMedia(web)
                        .share();
                if (state.equals("2")) {
                    initShareSuccess();
                } else {
                    ShareEarnDtoIn shareEarnDtoIn = new ShareEarnDtoIn();
                    shareEarnDtoIn.type = Integer.parseInt(state);
                    shareEarnDtoIn.shareType = 2;
                    try {
                        shareCountPresenter.getDeftOfHandWich(shareEarnDtoIn);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
                // activity has saved its state.
                dismissAllowingStateLoss();
            }
        });

        // A tap on the outer layout closes the dialog just like the cancel button.
        clLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Success and cancel both post notice MSG_REFRESH_DEFT_OF_HAND_ORDER. Then, when fenXiangAddress is "0" or "1", they
     * post one more notice. Errors post only MSG_REFRESH_DEFT_OF_HAND_ORDER. Putting the constant first in equals tolerates
     * a null fenXiangAddress.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The sequence is: hide any keyboard, close the dialog, post the order-refresh notice,
            // then post the address-specific one. For example, fenXiangAddress "1" adds
            // MSG_PINSHOUKUAI_FENX_JUMP, while a null or "2" adds nothing.
            hideKeyboard();
            DeftOfHandShareDialogFragment.this.dismissAllowingStateLoss();
            Notice no = new Notice();
            no.type = ConstanceValue.MSG_REFRESH_DEFT_OF_HAND_ORDER;
            RxBus.getDefault().sendRx(no);
            if ("0".equals(fenXiangAddress)) {
                Notice noSeckillShareFinish = new Notice();
                noSeckillShareFinish.type = ConstanceValue.MSG_PINSHOUKUAI_ZHUYE_JUMP;
                sendRx(noSeckillShareFinish);
            } else if ("1".equals(fenXiangAddress)) {
                Notice noGoodShareFinish = new Notice();
                noGoodShareFinish.type = ConstanceValue.MSG_PINSHOUKUAI_FENX_JUMP;
                sendRx(noGoodShareFinish);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The error text is logged before the dialog closes; no address-specific notice
            // follows.
            LogUtil.d("umShareListener--" + t.toString());
            hideKeyboard();
            DeftOfHandShareDialogFragment.this.dismissAllowingStateLoss();
            Notice no = new Notice();
            no.type = ConstanceValue.MSG_REFRESH_DEFT_OF_HAND_ORDER;
            RxBus.getDefault().sendRx(no);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            hideKeyboard();
            DeftOfHandShareDialogFragment.this.dismissAllowingStateLoss();
            Notice no = new Notice();
            no.type = ConstanceValue.MSG_REFRESH_DEFT_OF_HAND_ORDER;
            RxBus.getDefault().sendRx(no);
            if ("0".equals(fenXiangAddress)) {
                Notice noSeckillShareFinish = new Notice();
                noSeckillShareFinish.type = ConstanceValue.MSG_PINSHOUKUAI_ZHUYE_JUMP;
                sendRx(noSeckillShareFinish);
            } else if ("1".equals(fenXiangAddress)) {
                Notice noGoodShareFinish = new Notice();
                noGoodShareFinish.type = ConstanceValue.MSG_PINSHOUKUAI_FENX_JUMP;
                sendRx(noGoodShareFinish);
            }
        }
    };

    @Override
    public void shareContent(ShareUtilsDtoOut model) {
        // A null reply leaves model null, so the share buttons stay inert.
        if (model == null) return;
        this.model = model;
        String cityName = App.getInstance().getProperty("perf_city");
        if (!TextUtils.isEmpty(model.url)) {
            defaultUrl = model.url;
            if (!TextUtils.isEmpty(cityName)) {
                defaultUrl = Uri.parse(defaultUrl).buildUpon().appendQueryParameter("cityName", cityName).build().toString();
            }
        } else {
            defaultUrl = "http://www.share-site.example/";
        }
        // With no image url the bundled thumbnail is used; otherwise AppConfig.IMG_W400_AUADRATE
        // is appended to the url before loading.
        if (TextUtils.isEmpty(model.img)) {
            umImage = new UMImage(mContext, R.drawable.image_thumb);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;//压缩格式设置
        } else {
            umImage = new UMImage(mContext, model.img + AppConfig.IMG_W400_AUADRATE);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;//压缩格式设置
        }
    }

    /**
     * Reply to the share-earn report; nothing is done with it here.
     */
    @Override
    public void getDeftOfHandWich(BaseDtoOut baseDtoOut) {

    }

    /**
     * Reply to the add-point request; nothing is done with it here.
     */
    @Override
    public void deftOfHandShareAddPoint(SecKill2ShareAddCreditDtoOut model) {

    }

    @Override
    public void deftOfHandShareSuccess(BaseDtoOut baseDtoOut) {
        // The share-count report is sent only from here, after the share-success reply arrives.
        initShareCount();
    }

    @Override
    public void deftOfHandShareCount(BaseDtoOut baseDtoOut) {
        // The reply is only logged as JSON under this class's tag.
        LogUtil.d(tag, new Gson().toJson(baseDtoOut));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Umeng SDK so it can complete the share flow.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        LogUtil.d("c", "onActivityResult");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the ViewBinder's unbind, so the view fields are null from here on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that comes before onCreate built the presenters.
        if (sharePresenter != null) {
            sharePresenter.onDestroy();
        }
        if (shareCountPresenter != null) {
            shareCountPresenter.onDestroy();
        }
        if (shareSuccessPresenter != null) {
            shareSuccessPresenter.onDestroy();
        }
    }

    private void hideKeyboard() {
        // Needs the fragment to still be attached, since it calls getActivity. Without a focused
        // view there is no window token to use, and nothing happens.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
