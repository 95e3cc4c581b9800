/*
 * Registration-complete screen, started by RegisterActivity after a successful sign-up. The
 * toolbar is titled register_success, and both its back arrow and the completion button finish the
 * screen. The views are supplied by the generated ViewBinder before initToolbar runs.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;

/**
 * 视图：注册成功页 轻提示
 */
public class RegisterSuccessActivity extends BaseActivity {
    private static final String tag = RegisterSuccessActivity.class.getSimpleName();

    Toolbar toolbar;

    public RegisterSuccessActivity() {
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_register_success;
    }

    /**
     * The new-task flag lets any Context, not only an activity, start this screen.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RegisterSuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.register_success);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Called by the generated binder for the completion button; it only closes this screen.
     */
    public void onClick() {
        finish();
    }
}
