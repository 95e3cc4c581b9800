/*
 * Shows a phone number's existing account beside a newly signed-in third-party account and lets
 * the user move the phone binding to the new one. Launch data arrives through actionStart as
 * intent extras; init decodes them and set fills the two account rows. Submit and cancel open
 * LoginMessageDialogActivity. A LOGINCBIND notice then triggers postBindChange, which asks the
 * presenter to rebind. The answer comes through bindChange, which on flag "0" switches to a
 * success state, stores the returned token and requests user info; getInfo saves that info.
 */
package com.zalmevik.consumer.ui.activity_v1.login_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.base.view.ColorFilterImageView;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.LoginBindChangePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.LoginBindChangePresenterImpl;
import com.zalmevik.consumer.mvp.view.LoginBindChangeView;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoOut;
import com.talvodor.pmall.dto.LoginThirdBundingDtoIn;
import com.talvodor.pmall.dto.LoginThirdBundingDtoOut;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LoginBindChangeActivity extends BaseActivity implements LoginBindChangeView {


    ColorFilterImageView backImageview;
    Toolbar toolbar;
    TextView message;
    RoundTextView submit;
    RoundTextView cancle;
    ImageView topImageview;
    TextView topName;
    TextView topTime;
    LinearLayout topQq;
    ImageView bottomImageview;
    TextView bottomName;
    TextView bottomTime;
    LinearLayout otherLayout;
    LinearLayout topWx;
    TextView topPhone;
    TextView title;
    RoundTextView back;
    ImageView topTag;


    /**
     * Created in init with this activity as its view and released in onDestroy.
     */
    private LoginBindChangePresenter presenter;
    /**
     * Decoded from the info extra, it holds both the old account (oldPhone, oldName and more) and
     * the new one (newName, newCreateTime). set, postBindChange and bindChange all read it.
     */
    private LoginThirdBindNewDtoOut info;
    private String unionid = "";
    private String iconUrl = "";
    private String name = "";
    private String phone = "";
    private boolean isLogin = false;
    /**
     * Set only by a successful bindChange; it decides whether back_imageview broadcasts
     * LOGINCLOSE.
     */
    private boolean isBindSuccess = false;

    /**
     * The DTO travels as a Gson JSON string, and init turns it back into an object. unionid is
     * later sent with the rebinding request, and iconUrl is shown for the new account and saved
     * with the login info.
     */
    public static void actionStart(Context context, LoginThirdBindNewDtoOut info, String unionid, String iconUrl) {
        Intent intent = new Intent(context, LoginBindChangeActivity.class);
        intent.putExtra("info", new Gson().toJson(info));
        intent.putExtra("unionid", unionid);
        intent.putExtra("iconurl", iconUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
        super.onCreate(savedInstanceState);
        // init must come before set, because set reads info, which init decodes.
        init();
        set();
        // Notices are handled on the main thread, because finish and the view work that follows
        // must run there.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // LOGINCLOSE / LOGINCBINDClOSE close this screen, LOGINCBIND confirms the rebinding
                        if (notice.type == ConstanceValue.LOGINCLOSE || notice.type == ConstanceValue.LOGINCBINDClOSE) {
                            overridePendingTransition(0, 0);
                            finish();
                        }
                        // Rebinding starts only on this notice and not in onViewClicked; the
                        // submit button only opens the dialog.
                        if (notice.type == ConstanceValue.LOGINCBIND) {
                            postBindChange();
                        }
                    }
                }));

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against init not having run.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    private void init() {
        presenter = new LoginBindChangePresenterImpl(this);
        // Requires the info extra: with the default "" Gson returns null, and reading
        // info.oldPhone below then throws.
        info = new Gson().fromJson(getIntent().getExtras().getString("info", ""), LoginThirdBindNewDtoOut.class);
        unionid = getIntent().getExtras().getString("unionid", "");
        iconUrl = getIntent().getExtras().getString("iconurl", "");
        // phone and name keep the old account's details; every dialog mode receives these two
        // values.
        phone = info.oldPhone;
        name = info.oldName;
    }

    private void set() {
        // Html.fromHtml renders the font tag, so the old phone number shows in #ff3373 inside the
        // message.
        String content = "您的手机号<font color='#ff3373'>" + info.oldPhone + "</font>已是注册用户，请切换捆绑账号";
        message.setText(Html.fromHtml(content));
        topName.setText(info.oldName);
        topTime.setText(info.oldCreateTime);
        topPhone.setText(info.oldPhone);


        bottomName.setText(info.newName);
        bottomTime.setText(info.newCreateTime);
        // The old account's image URL gets AppConfig.IMG_W200_AUADRATE appended, while the new
        // account uses iconUrl unchanged. Both show default_head while loading or on error.
        Glide.with(mContext).load(info.oldImage + AppConfig.IMG_W200_AUADRATE)
                .apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head))
                .into(topImageview);
        Glide.with(mContext).load(iconUrl)
                .apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head))
                .into(bottomImageview);
        // A row is shown only when its value is exactly "0". For example, oldQq "0" makes topQq
        // VISIBLE, while "1" or any other text hides it. oldQq and oldWx must be non-null here.
        if (info.oldQq.equals("0")) {
            topQq.setVisibility(View.VISIBLE);
        } else {
            topQq.setVisibility(View.GONE);
        }
        if (info.oldWx.equals("0")) {
            topWx.setVisibility(View.VISIBLE);
        } else {
            topWx.setVisibility(View.GONE);
        }

    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_login_bind_change;
    }

    /**
     * back always broadcasts LOGINCLOSE. back_imageview does so only after a successful rebinding.
     * Dialog mode 1 is used for cancel, 0 for submit, and 2 for a failed rebinding.
     */
    public void onViewClicked(View view) {
        // The binder wires back_imageview, submit, cancel and back to this method; any other id
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.back:
                // finish only schedules the close, so the notice below is still sent.
                finish();
                Notice notice = new Notice();
                notice.type = ConstanceValue.LOGINCLOSE;
                sendRx(notice);
                break;
            case R.id.back_imageview:
                finish();
                if (isBindSuccess) {
                    Notice notice2 = new Notice();
                    notice2.type = ConstanceValue.LOGINCLOSE;
                    sendRx(notice2);
                }
                break;
            case R.id.cancel:
                LoginMessageDialogActivity.actionStart(getActivity(), 1, phone, name);
                break;
            case R.id.submit:
                LoginMessageDialogActivity.actionStart(getActivity(), 0, phone, name);
                break;
        }
    }

    @Override
    public void initImmersion() {

        // Gives a white status bar with dark icons, and fitsSystemWindows keeps the content clear
        // of the system bars.
        mImmersionBar = ImmersionBar
                .with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Builds the rebinding request from the old phone, the launch unionid and the stored perf_city
     * property.
     */
    private void postBindChange() {
        LoginThirdBundingDtoIn thirdBundingDtoIn = new LoginThirdBundingDtoIn();
        thirdBundingDtoIn.phonenumber = info.oldPhone;
        thirdBundingDtoIn.unionId = unionid;
        thirdBundingDtoIn.city = App.getInstance().getProperty("perf_city");

        // An AppException is only printed, and nothing on screen changes here.
        try {
            presenter.bindChange(thirdBundingDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    /**
     * Called from bindChange after the new token is stored.
     */
    private void postLoginInfo() {
        try {
            presenter.getUserInfo();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void bindChange(LoginThirdBundingDtoOut dtoOut) {
        // Flag "0" counts as success. The bottom account is hidden with INVISIBLE, so its space
        // stays, submit and cancel give way to back, and the top row is refilled with the new
        // account. Any other flag, for example "1", opens the dialog in mode 2.
        if (dtoOut.flag.equals("0")) {
            isBindSuccess = true;
            otherLayout.setVisibility(View.INVISIBLE);
            submit.setVisibility(View.GONE);
            cancle.setVisibility(View.GONE);
            back.setVisibility(View.VISIBLE);
            // topWx and topPhone become visible whatever oldWx was, while topQq keeps the
            // visibility set chose.
            topWx.setVisibility(View.VISIBLE);
            topPhone.setVisibility(View.VISIBLE);
            //头像昵称
            Glide.with(mContext).load(dtoOut.newImage + AppConfig.IMG_W200_AUADRATE)
                    .apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head))
                    .into(topImageview);
            topTag.setImageResource(R.mipmap.login_now_user);
            topTime.setText(dtoOut.newCreateTime);
            topName.setText(dtoOut.newName);
            title.setText("换 绑 成 功");
            String content = "已经成功将手机号<font color='#ff3373'>" + info.oldPhone + "</font>绑定至当前登录账号";
            message.setText(Html.fromHtml(content));
            // The returned token is stored before postLoginInfo asks for user info.
            AppConfig.getAppConfig(getActivity()).setAccessToken(dtoOut.token);
            postLoginInfo();
        } else {
            LoginMessageDialogActivity.actionStart(getActivity(), 2, phone, name);

        }

    }

    @Override
    public void getInfo(CustomerDtoOut customerDto) {
        // Saves the customer with iconUrl as its image, then sets isLogin.
        LoginUtils.saveLoginInfoNoSer(customerDto, iconUrl);
        isLogin = true;
    }
}
