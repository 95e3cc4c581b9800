/*
 * Shows the account screen, either with the signed-in user's header and counters or with a
 * signed-out placeholder, and sends each tap to the matching screen. The lifecycle drives it:
 * onCreate builds the presenter, onCreateView binds the views, onStart starts the loading
 * animation when the network is up, and onResume fills the header and asks the presenter for
 * workbench counts and level. The presenter answers through the IHomeMain3View callbacks, which
 * fill counters and badges and hide the loading overlay. onClick is reached from the generated
 * binder's listeners. Most rows start login first when nobody is signed in.
 */
package com.zalmevik.consumer.ui.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.HomeMain3Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.HomeMain3PresenterImpl;
import com.zalmevik.consumer.mvp.view.IHomeMain3View;
import com.zalmevik.consumer.ui.activity.AboutHelpActivity;
import com.zalmevik.consumer.ui.activity.Active2GiftTaskActivity;
import com.zalmevik.consumer.ui.activity.Active2MyGiftTicketActivity;
import com.zalmevik.consumer.ui.activity.Custom3MineFollowActivity;
import com.zalmevik.consumer.ui.activity.Custom3MyOrderActivity;
import com.zalmevik.consumer.ui.activity.Custom3ShareAppActivity;
import com.zalmevik.consumer.ui.activity.Custom3WarrantActivity;
import com.zalmevik.consumer.ui.activity.FeedBackActivity;
import com.zalmevik.consumer.ui.activity.MaxCardActivity;
import com.zalmevik.consumer.ui.activity.MessageActivity;
import com.zalmevik.consumer.ui.activity.PersonalDataActivity;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewActivity;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.CircularImage;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoIn;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoOut;
import com.talvodor.pmall.dto.PersonLevelDtoOut;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Home3Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Home3Fragment extends BaseFragment implements IHomeMain3View {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Log tag used by showError.
     */
    private static final String tag = Home3Fragment.class.getSimpleName();

    /**
     * Holds the integer given to newInstance, read back from the arguments in onCreate. It stays 0
     * when no arguments were set.
     */
    private int mParam1;

    /**
     * The view fields are package-private and unannotated because the generated binder assigns
     * them directly. They are null before onCreateView binds them and again after onDestroyView
     * unbinds them.
     */
    CircularImage ciHead;
    TextView tvName;
    TextView tvAccounts;
    ImageView ivEdit;
    LinearLayout llSettings;
    Button btQRCode;
    ImageView ivActive;
    TextView tvActiveNum;
    TextView tvActive;
    TextView tvUnreadActive;
    RelativeLayout rlActive;
    ImageView ivCoupon;
    TextView tvCouponNum;
    TextView tvCoupon;
    TextView tvUnreadCoupon;
    RelativeLayout rlCoupon;
    ImageView ivFollow;
    TextView tvFollowNum;
    TextView tvFollow;
    TextView tvUnreadFollow;
    RelativeLayout rlFollow;
    TextView tvUnreadReservetion;
    LinearLayout llReversationReception;
    LinearLayout llSkinTest;
    TextView tvUnreadAuthorization;
    LinearLayout llAuthorizationManagement;
    LinearLayout llFeedBack;
    LinearLayout llUseHelp;
    TextView tvVersionCode;
    CoordinatorLayout activityCustom3HomeMain3;
    ScrollView from;

    ImageView ivMessage;
    Toolbar toolbar;
    AppBarLayout ablBoor;
    LinearLayout llLoadingview;
    ImageView ivImage;


    /**
     * App singleton cached in onCreate and used for login state, login info, message state and
     * properties.
     */
    private App app;
    /**
     * Replaced on each onResume while logged in. It is not cleared on logout.
     */
    private User user;

    /**
     * Created in onCreate with this fragment as its view, and released in onDestroy.
     */
    private HomeMain3Presenter presenter;
    /**
     * Taken from ivImage's drawable in onStart. It is only set when the network check passes.
     */
    public AnimationDrawable animation;

    /**
     * The system recreates fragments through this no-argument constructor, so any input must go
     * through the arguments Bundle set in newInstance.
     */
    public Home3Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param paramValue1 Parameter 1.
     * @return A new instance of fragment Home3Fragment.
     */
    public static Home3Fragment newInstance(int paramValue1) {
        // The argument travels in the Bundle so that it survives recreation. For example,
        // newInstance(3) stores 3 under ARG_PARAM1 and onCreate reads 3 back.
        Home3Fragment fragment = new Home3Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM1, paramValue1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the plain constructor, and mParam1
        // then keeps its default of 0.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);

        }
        // Runs the app-wide scaling helper over the whole activity decor view, not only this
        // fragment's views.
        App.scaleScreenHelper.loadView((ViewGroup) getActivity().getWindow().getDecorView());
        app = App.getInstance();
        presenter = new HomeMain3PresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow inflation, because the binder looks up every field by id inside
        // rootView and throws if one is missing.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so tvVersionCode is already bound. The text is a fixed
        // label followed by the installed package's versionName.
        tvVersionCode.setText("当前版本号：" + App.getInstance().getPackageInfo().versionName);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no network, the overlay is hidden at once and no animation starts. onResume still
        // runs afterwards and may still call the presenter.
        if (!NetworkUtils.isNetAvailable(getActivity())) {
            //网络异常
            llLoadingview.setVisibility(View.GONE);
            return;
        }
        //开启加载动画
        animation = (AnimationDrawable) ivImage.getDrawable();
        ivImage.post(new Runnable() {
            @Override
            public void run() {
                animation.start();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_4);
        // The logged-in branch fills the header from the stored user and sends two presenter
        // requests, whose results arrive through MyWorkbenchNewsRequest_Success, homeLevel or
        // showError.
        if (app.isLogin()) {
            user = app.getLoginInfo();
            // A null nickname falls back to a fixed member label. A null phone leaves the account
            // line empty but still visible.
            tvName.setText(user.nickname == null ? "星禾会员" : user.nickname);
            tvAccounts.setVisibility(View.VISIBLE);
            tvAccounts.setText(user.phone == null ? "" : "帐号：" + user.phone);
            ivEdit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(user.headConsumer)) {
                // The avatar URL joins the user's base url, the head path and a size suffix from
                // AppConfig. An empty or null path uses the default head image instead.
                Glide.with(getActivity())
                        .load(user.url + user.headConsumer + AppConfig.IMG_W450)
                        .into(ciHead);
            } else {
                ciHead.setImageResource(R.drawable.default_head_2);
            }
            // Each request has its own try block, so an AppException while building or sending the
            // workbench request does not stop the level request.
            try {
                MyWorkbenchNewsDtoIn myWorkbenchNewsDtoIn = new MyWorkbenchNewsDtoIn();
                myWorkbenchNewsDtoIn.city = App.getInstance().getProperty("perf_city");
                presenter.getMyWorkbenchNews(myWorkbenchNewsDtoIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
            try {
                presenter.homeLevel();
            } catch (AppException e) {
                e.printStackTrace();
            }
        } else {
            // The signed-out branch sends no request, so the overlay is hidden here. Counters show
            // a gray placeholder and all five unread badges are hidden, so values from an earlier
            // session do not stay on screen.
            llLoadingview.setVisibility(View.GONE);
            tvName.setText("点击登录");
            tvAccounts.setVisibility(View.GONE);
            ivEdit.setVisibility(View.GONE);
            tvActiveNum.setText("我的");
            tvCouponNum.setText("我的");
            tvFollowNum.setText("我的");
            tvActiveNum.setTextColor(getActivity().getResources().getColor(R.color.gray818181));
            tvCouponNum.setTextColor(getActivity().getResources().getColor(R.color.gray818181));
            tvFollowNum.setTextColor(getActivity().getResources().getColor(R.color.gray818181));
            tvUnreadActive.setVisibility(View.GONE);
            tvUnreadCoupon.setVisibility(View.GONE);
            tvUnreadFollow.setVisibility(View.GONE);
            tvUnreadReservetion.setVisibility(View.GONE);
            tvUnreadAuthorization.setVisibility(View.GONE);
            ciHead.setImageResource(R.drawable.default_head_2);
        }
        // The message icon is refreshed on every resume, using the same state check as
        // initMessageView.
        if (app.getMessageInfo().state) {
            ivMessage.setBackgroundDrawable(getResources().getDrawable(R.drawable.havemessage));
        } else {
            ivMessage.setBackgroundDrawable(getResources().getDrawable(R.drawable.nomessage));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound field is null. Presenter callbacks that arrive later rely on
        // the llLoadingview null check to skip UI updates.
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom3_home_main3;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null only if onCreate never ran to its last line.
        if (presenter != null)
            presenter.onDestroy();
    }

    /**
     * Refreshes the message icon and, when logged in, asks again for the workbench counts. Unlike
     * onResume, it leaves the header and level alone.
     */
    public void initMessageView() {
        if (app.getMessageInfo().state) {
            ivMessage.setBackgroundDrawable(getResources().getDrawable(R.drawable.havemessage));
        } else {
            ivMessage.setBackgroundDrawable(getResources().getDrawable(R.drawable.nomessage));
        }
        if (app.isLogin()) {
            try {
                MyWorkbenchNewsDtoIn myWorkbenchNewsDtoIn = new MyWorkbenchNewsDtoIn();
                myWorkbenchNewsDtoIn.city = App.getInstance().getProperty("perf_city");
                presenter.getMyWorkbenchNews(myWorkbenchNewsDtoIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void MyWorkbenchNewsRequest_Success(MyWorkbenchNewsDtoOut out) {
        // The response can arrive after onDestroyView has unbound the views. unbind clears all
        // fields together, so a null llLoadingview stands for all of them.
        if (llLoadingview == null) {
            return;
        }
        // The overlay is hidden here and in showError.
        llLoadingview.setVisibility(View.GONE);
        // Null counts display as 0. For example, giftTaskNum null gives "0", and giftTaskNum 4
        // gives "4".
        tvActiveNum.setText(String.valueOf(out.giftTaskNum == null ? 0 : out.giftTaskNum));
        tvCouponNum.setText(String.valueOf(out.exchangeVoucherNum == null ? 0 : out.exchangeVoucherNum));
        tvFollowNum.setText(String.valueOf(out.followNumber == null ? 0 : out.followNumber));
        // Each badge is hidden for null or 0, and otherwise shows the number, so newArticleNumber
        // 5 shows "5". Only the follow, reservation and authorization badges are set here.
        // tvUnreadActive and tvUnreadCoupon keep whatever visibility they already had.
        if (out.newArticleNumber == null || out.newArticleNumber == 0) {
            tvUnreadFollow.setVisibility(View.GONE);
        } else {
            tvUnreadFollow.setText(String.valueOf(out.newArticleNumber));
            tvUnreadFollow.setVisibility(View.VISIBLE);
        }
        if (out.reservationNumber == null || out.reservationNumber == 0) {
            tvUnreadReservetion.setVisibility(View.GONE);
        } else {
            tvUnreadReservetion.setText(String.valueOf(out.reservationNumber));
            tvUnreadReservetion.setVisibility(View.VISIBLE);
        }
        if (out.empowerNumber == null || out.empowerNumber == 0) {
            tvUnreadAuthorization.setVisibility(View.GONE);
        } else {
            tvUnreadAuthorization.setText(String.valueOf(out.empowerNumber));
            tvUnreadAuthorization.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void homeLevel(PersonLevelDtoOut out) {
        // Replacing the whole string with a prefixed copy gives the prefix followed by the level,
        // so level 2 gives icon_mime_level_2. getIdentifier looks that name up among the app's
        // mipmaps and returns 0 when no such resource exists.
        String perLevel = String.valueOf(out.level);
        if (!TextUtils.isEmpty(perLevel)) {
            String uri = perLevel.replace(perLevel, "icon_mime_level_" + perLevel);
            int imageLevel = getResources().getIdentifier(uri, "mipmap", getActivity().getPackageName());
        }
    }

    @Override
    public void showError(Throwable e) {
        // The message is always logged, and shown as a toast only when App.showError is set. The
        // null check covers errors that arrive after the views were unbound.
        String msg = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, msg);
        if (llLoadingview != null) {
            llLoadingview.setVisibility(View.GONE);
        }
        if (App.showError) {
            UIHelper.ToastMessage(getActivity(), msg);
        }
    }

    /**
     * Dispatches on the clicked view's id. Gated rows open their screen when logged in and start
     * login otherwise. Invite, help and the version label open without a login check.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                if (app.isLogin()) {
                    // Stores the string "false" under message.state before opening the message
                    // list.
                    app.setProperty("message.state", String.valueOf(false));
                    MessageActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_settings:
                if (app.isLogin()) {
                    PersonalDataActivity.actionStart(getActivity());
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
            case R.id.ll_invite:
                SharePanelNewActivity.actionStart(getActivity(), String.valueOf(-1), String.valueOf(2));
                break;
            case R.id.rl_active:
                if (app.isLogin()) {
                    Active2GiftTaskActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.rl_coupon:
                if (app.isLogin()) {
                    Active2MyGiftTicketActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.rl_follow:
                if (app.isLogin()) {
                    Custom3MineFollowActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_reversationReception:
                // App.orderModelShow gates the reservation row. When it is off, a toast is shown
                // and the login state is not checked.
                if (App.orderModelShow) {
                    if (app.isLogin()) {
                        Custom3MyOrderActivity.actionStart(getActivity());
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                } else {
                    UIHelper.ToastMessage(getActivity(), "即将开放敬请期待");
                }
                break;
            case R.id.ll_authorizationManagement:
                if (app.isLogin()) {
                    Custom3WarrantActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_feedBack:
                if (app.isLogin()) {
                    FeedBackActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;

            case R.id.ll_useHelp:
                AboutHelpActivity.actionStart(getActivity());
                break;
            case R.id.tv_versionCode:
                Custom3ShareAppActivity.actionStart(getActivity());
                break;
            case R.id.ll_contact:
                // Contacting support takes three steps: a confirmation dialog, then a CALL_PHONE
                // request through RxPermissions, then a dial intent started as a new task when the
                // permission is granted.
                DialogUtils.showAlertDialog(getActivity(), null, "请确认是否联系客服", new RespCallback() {
                    @Override
                    public void onFinished(Object obj) {
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions
                                .request(Manifest.permission.CALL_PHONE)
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        if (granted) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // The permission is checked again before starting the
                                            // dial. If it is no longer held at that point, nothing
                                            // opens.
                                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                return;
                                            }
                                            getActivity().startActivity(intent);
                                        } else {
                                            Toast.makeText(getActivity(), "该应用需要赋予存储权限，不开启将无法正常工作！", Toast.LENGTH_LONG).show();
                                            // A denial still opens the dialer, which needs no
                                            // permission.
                                            getActivity().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
                                        }
                                    }
                                });
                    }
                });
                break;
            // Ids not listed here are ignored.
            default:
                break;
        }
    }
}
