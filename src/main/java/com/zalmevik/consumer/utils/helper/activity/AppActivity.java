/*
 * Base Activity that finishes a duplicate launcher-started instance before any subclass setup,
 * then hands rendering to onCurrentCreate. Its startVerifyActivity overloads start a target class
 * from a new or supplied Intent.
 */
package com.zalmevik.consumer.utils.helper.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * desc   : Activity 窗口业务基类
 */
public abstract class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 不是任务栈根且由桌面图标启动时，直接关闭
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // 当前Activity渲染界面
        onCurrentCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * 需要验证
     */
    public void startVerifyActivity(Class<?> cls) {
        startVerifyActivity(cls, new Intent());
    }

    public void startVerifyActivity(Class<?> cls, Intent intent) {
        intent.setClass(this,cls);
        super.startActivity(intent);
    }

    /**
     * 当前Activity渲染界面
     */
    protected void onCurrentCreate(Bundle savedInstanceState) {

    }
}
