/*
 * Shows the member home screen: user name, avatar, three counters, the app version, and rows that
 * open other screens or the login flow. onCreate creates the presenter and reads the App instance,
 * which onResume and onClick both rely on. Each time the screen resumes while logged in, it fills
 * the header from the login info and asks the presenter for the counters and the level. The
 * presenter replies through MyWorkbenchNewsRequest_Success, homeLevel or showError. When logged
 * out, the screen shows placeholders instead. onDestroy releases the presenter.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.HomeMain3Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.HomeMain3PresenterImpl;
import com.zalmevik.consumer.mvp.view.IHomeMain3View;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoIn;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoOut;
import com.talvodor.pmall.dto.PersonLevelDtoOut;

public class HomeMain3Activity extends BaseActivity implements IHomeMain3View {
    /**
     * Used as the log tag in showError.
     */
    private final static String tag = HomeMain3Activity.class.getSimpleName();
    ProgressBar progress;
    LinearLayout llLogin;
    ImageView ivHeadPortrait;
    TextView tvUserName;
    ImageButton ibSet;

    TextView tvActive;
    LinearLayout llActive;
    TextView tvCoupon;
    LinearLayout llCoupon;
    TextView tvCollection;
    LinearLayout llCollection;
    LinearLayout llServeRecord;
    LinearLayout llReservationRecord;
    LinearLayout llConsultationRecord;
    ScrollView from;
    TextView tvVersionName;
    LinearLayout llBusinessCard;
    /**
     * Cached login info, read again in onResume and before opening consultation records so it
     * matches the current login.
     */
    private User user;
    private HomeMain3Presenter presenter;
    private App app;

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so a login or logout made elsewhere shows up
        // here.
        if (app.isLogin()) {
            user = app.getLoginInfo();
            // Only a null nickname gets the placeholder; an empty nickname is shown as an empty
            // name.
            tvUserName.setText(user.nickname == null ? "示例会员" : user.nickname);
            if (!TextUtils.isEmpty(user.headConsumer)) {
                // The image address joins the user's url, the head image path and the AppConfig
                // size suffix, in that order.
                Glide.with(this).load(user.url + user.headConsumer + AppConfig.IMG_W450_AUADRATE).into(ivHeadPortrait);
            } else {
                ivHeadPortrait.setImageResource(R.drawable.headportrait_default);
            }

            // Each request has its own try block, so a failure starting the counters request still
            // lets the level request run.
            try {
                MyWorkbenchNewsDtoIn input = new MyWorkbenchNewsDtoIn();
                input.city = App.getInstance().getProperty("perf_city");
                presenter.getMyWorkbenchNews(input);
            } catch (AppException e) {
                e.printStackTrace();
            }

            try {
                presenter.homeLevel();
            } catch (AppException e) {
                e.printStackTrace();
            }
        } else {
            // Resets every counter to "-" so numbers from an earlier session are not left on
            // screen after logout.
            tvUserName.setText("点击登录");
            tvActive.setText("-");
            tvCoupon.setText("-");
            tvCollection.setText("-");
            ivHeadPortrait.setImageResource(R.drawable.headportrait_default);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        // presenter and app are set here, before any onResume, so the later uses of both find them
        // assigned.
        presenter = new HomeMain3PresenterImpl(this);
        app = App.getInstance();
        // tvVersionName must already be bound when this line runs. The text is the installed
        // package's version name.
        tvVersionName.setText(App.getInstance().getPackageInfo().versionName);
    }

    @Override
    public void MyWorkbenchNewsRequest_Success(MyWorkbenchNewsDtoOut output) {
        // Each null count is shown as "0", for example a null giftTaskNum sets tvActive to "0".
        tvActive.setText(String.valueOf(output.giftTaskNum == null ? 0 : output.giftTaskNum.intValue()));
        tvCoupon.setText(String.valueOf(output.exchangeVoucherNum == null ? 0 : output.exchangeVoucherNum.intValue()));
        tvCollection.setText(String.valueOf(output.followNumber == null ? 0 : output.followNumber.intValue()));
    }

    @Override
    public void homeLevel(PersonLevelDtoOut output) {
        String level = String.valueOf(output.level);
        if (!TextUtils.isEmpty(level)) {
            // Replacing the whole string with the prefixed form gives, for level 3, the name
            // "icon_mime_level_3".
            String iconName = level.replace(level, "icon_mime_level_" + level);
            getResources().getIdentifier(iconName, "mipmap", getActivity().getPackageName());
        }
    }

    @Override
    public void showError(Throwable e) {
        // The error is always logged, but it only appears as a toast when App.showError is set.
        String msg = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, msg);
        if (App.showError) {
            UIHelper.ToastMessage(this, msg);
        }
    }

    /**
     * Target of every listener installed by the view binder, dispatched by view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_set:
                if (app.isLogin()) {
                    SettingActivity.actionStart(this);
                } else {
                    // Most rows need a login: a logged-in user goes to the row's screen, and
                    // anyone else is sent to the login flow.
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_login: {
                if (app.isLogin()) {
                    PersonalDataActivity.actionStart(this);
                } else {
                    LoginUtils.Login(this);
                }
            }
            break;
            case R.id.ll_active:
                // The active row opens its screen without checking login.
                Active2GiftTaskActivity.actionStart(this);
                break;
            case R.id.ll_coupon:
                if (app.isLogin()) {
                    Active2MyGiftTicketActivity.actionStart(this);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_collection:
                // The collection row only shows a coming-soon toast.
                UIHelper.ToastMessage(this, "即将开放敬请期待");
                break;
            case R.id.ll_serveRecord:
                if (app.isLogin()) {
                    TreatmentRecordActivity.actionStart(this);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_reservationRecord:
                // The App.orderModelShow flag is checked before login, so while it is off even
                // logged-in users only get the toast.
                if (App.orderModelShow) {
                    if (app.isLogin()) {
                        MyReservationActivity.actionStart(this);
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                } else {
                    UIHelper.ToastMessage(this, "即将开放敬请期待");
                }
                break;
            case R.id.ll_consultationRecord:    //咨询记录
                if (app.isLogin()) {
                    user = app.getLoginInfo();
                    ConsultingRecordsActivity.actionStart(this, user.uid);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.ll_businessCard:  //我的名片
                if (app.isLogin()) {
                    MaxCardActivity.actionStart(this);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Skips release if presenter was never assigned.
        if (presenter != null) {
            presenter.onDestroy();
        }

    }

    @Override
    public Activity getActivity() {
        // Returns this screen itself, which onClick and homeLevel use for login and for the
        // package name.
        return this;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_home_main3;
    }
}
