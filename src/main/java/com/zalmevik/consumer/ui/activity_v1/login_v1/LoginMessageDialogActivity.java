/*
 * Shows a web page chosen by `type` under two buttons, and reports the user's choice to the login
 * flow. `actionStart` puts type, phone and name into the intent, `init` reads them back, and `set`
 * picks the page and the button labels. Cancel only closes the screen. Submit closes it and posts
 * a Notice whose kind depends on `type`, and type 2 then also opens phone login.
 */
package com.zalmevik.consumer.ui.activity_v1.login_v1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.flyco.roundview.RoundTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.ui.activity.LoginFirstActivity;
import com.zalmevik.consumer.x5.utils.X5WebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class LoginMessageDialogActivity extends BaseActivity {

    RoundTextView cancel;
    RoundTextView submit;
    X5WebView webview;

    /**
     * Only 0, 1 and 2 are handled. Any other value loads no page and makes submit do nothing.
     */
    private int type = 0;
    private String phone;
    private String name;

    public static void actionStart(Context context, int type, String phone, String name) {
        Intent intent = new Intent(context, LoginMessageDialogActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        set();
    }

    private void init() {
        // This assumes the screen was opened through `actionStart`, since `getExtras` must not be
        // empty; missing keys fall back to 0 or "".
        type = getIntent().getExtras().getInt("type", 0);
        phone = getIntent().getExtras().getString("phone", "");
        name = getIntent().getExtras().getString("name", "");
    }

    private void set() {
        final WebSettings webSettings = webview.getSettings();
        webSettings.setBuiltInZoomControls(false);

        // `tel:` links go to the system through ACTION_VIEW, and any other URL loads inside this
        // same web view. Returning true in both cases stops the view's default handling.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
        if (type == 0) {
            // `Uri.encode` escapes the values so they cannot break the query; for example, a name
            // "A&B" is sent as "A%26B".
            webview.loadUrl("http://api.example/v5.9.2/login_bonus/bonusSuccessful?telephone=" + Uri.encode(phone) + "&name=" + Uri.encode(name));

        } else if (type == 1) {
            webview.loadUrl("http://api.example/v5.9.2/login_bonus/bonusCancel");

        } else if (type == 2) {
            webview.loadUrl("http://api.example/v5.9.2/login_bonus/bonusFail?telephone=" + Uri.encode(phone));
            // Only type 2 relabels the buttons; the other types keep the text from the layout.
            cancel.setText("放弃换绑");
            submit.setText("手机登录");
        }
    }


    @Override
    public int getContentViewResId() {
        return R.layout.activity_login_message_dialog;
    }

    @Override
    public void initImmersion() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.bg_shop_input_toolbar).statusBarDarkFont(true).init();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Cancel closes with no animation and posts no notice.
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.submit:
                // Each type closes with no animation and then posts its own notice: LOGINCBIND for
                // 0, LOGINCBINDClOSE for 1, and LOGINCLOSE for 2.
                if (type == 0) {
                    finish();
                    overridePendingTransition(0, 0);
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.LOGINCBIND;
                    sendRx(notice);
                } else if (type == 1) {
                    finish();
                    overridePendingTransition(0, 0);
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.LOGINCBINDClOSE;
                    sendRx(notice);
                } else if (type == 2) {
                    finish();
                    overridePendingTransition(0, 0);
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.LOGINCLOSE;
                    sendRx(notice);
                    // For type 2, LoginMainActivity finishes on LOGINCLOSE, and phone login is
                    // started in its place.
                    LoginFirstActivity.actionStart(this);
                }
                break;
        }
    }
}
