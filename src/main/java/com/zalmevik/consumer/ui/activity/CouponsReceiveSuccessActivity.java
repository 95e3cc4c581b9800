/*
 * Shows a success page whose three texts come from intent extras, with a toolbar that closes it.
 * actionStart packs the main title, subtitle and note under fixed keys. onCreate reads them back,
 * uses an empty string for any that is absent, and puts them into the three text views. The
 * details area opens the voucher list when logged in and starts login otherwise; the complete
 * button closes the page.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;

public class CouponsReceiveSuccessActivity extends BaseActivity {

    private static final String tag = CouponsReceiveSuccessActivity.class.getSimpleName();
    Intent intent ;
    App app;
    String mainTitle;
    String subtitle;
    String note;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_main_title)
    TextView tvMainTitle;
    @Bind(R.id.tv_subtitle)
    TextView tvSubtitle;
    @Bind(R.id.tv_advisory_reply_note)
    TextView tvAdvisoryReplyNote;

    /**
     * The keys "maintitle", "subtitle" and "note" must match those read in onCreate; a null
     * argument simply shows as empty text.
     */
    public static void actionStart(Context context,String mainTitle,String subtitle,String note) {
        Intent intent = new Intent(context, CouponsReceiveSuccessActivity.class);
        intent.putExtra("maintitle",mainTitle);
        intent.putExtra("subtitle",subtitle);
        intent.putExtra("note",note);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        app = App.getInstance();
        intent = getIntent();
        // getStringExtra returns null for a missing key, so each text falls back to an empty
        // string.
        if(intent.getStringExtra("maintitle") != null){
            mainTitle = intent.getStringExtra("maintitle");
        }else{
            mainTitle = "";
        }
        if(intent.getStringExtra("subtitle") != null){
            subtitle = intent.getStringExtra("subtitle");
        }else{
            subtitle = "";
        }
        if(intent.getStringExtra("note") != null){
            note = intent.getStringExtra("note");
        }else{
            note = "";
        }
        tvMainTitle.setText(mainTitle);
        tvSubtitle.setText(subtitle);
        tvAdvisoryReplyNote.setText(note);
    }

    /*
    初始化toolbar
    */
    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.app_name);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick({R.id.ll_details, R.id.bt_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_details:
                if (app.isLogin()) {
                    CouponActivity.actionStart(this);
                } else {
                    LoginUtils.Login(this);
                }
                break;
            case R.id.bt_complete:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    protected int getLayoutView() {
        return R.layout.activity_coupons_receive_success;
    }
}
