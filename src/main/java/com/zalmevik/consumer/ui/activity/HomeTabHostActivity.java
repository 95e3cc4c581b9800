/*
 * Hosts three tab screens, each an activity started through an Intent, and switches between them
 * from a radio group. onCreate binds the views and creates three tab specs tagged "1" to "3". A
 * checked-change listener keeps the radio buttons and tab tags in step. A static field holds the
 * most recently created instance, and the back key goes to a double-click helper instead of the
 * default handling.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.BadgeView;
import com.zalmevik.consumer.widget.DoubleClickExitHelper;

public class HomeTabHostActivity extends TabActivity {
    public static final String tag = HomeTabHostActivity.class.getSimpleName();
    public static Context context;

    RadioButton RadioButton1;
    RadioGroup mainTabGroup;

    TabHost tabHost;//定义TabHost对象

    DoubleClickExitHelper doubleClick;

    Button bt1,bt2,bt3;

    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, HomeTabHostActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above any running instance of this screen
        // in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tab_host);

        context = this;

        ButterKnife.bind(this);

        doubleClick = new DoubleClickExitHelper(this);

        tabHost = getTabHost();//得到TabActivity容器本身

        Intent Intent_zxyy = new Intent().setClass(this, HomeMain1Activity.class);//第一个界面
        TabHost.TabSpec spec_zxyy = tabHost.newTabSpec("1").setIndicator("1").setContent(Intent_zxyy);
        tabHost.addTab(spec_zxyy);

        Intent Intent_tea = new Intent().setClass(this, Active2Home2Activity.class);//第二个界面（活动)
        TabHost.TabSpec spec_tea = tabHost.newTabSpec("2").setIndicator("2").setContent(Intent_tea);
        tabHost.addTab(spec_tea);

        Intent Intent_wsjk = new Intent().setClass(this, HomeMain3Activity.class);// 第三个界面
        TabHost.TabSpec spec_wsjk = tabHost.newTabSpec("3").setIndicator("3").setContent(Intent_wsjk);
        tabHost.addTab(spec_wsjk);

        tabHost.setCurrentTab(0);//打开程序时,默认为第一个界面，从0计起
        // RadioButton1 is checked before the listener is attached, so this does not fire
        // onCheckedChanged. setCurrentTab(0) above already selects tab "1".
        RadioButton1.setChecked(true);
        mainTabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {//切换的selector点击事件
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case maps a button to the tag given in newTabSpec. Any other id leaves the
                // current tab as it is.
                switch (checkedId) {
                    case R.id.RadioButton1:
                        tabHost.setCurrentTabByTag("1");
                        break;
                    case R.id.RadioButton2:
                        tabHost.setCurrentTabByTag("2");
                        break;
                    case R.id.RadioButton3:
                        tabHost.setCurrentTabByTag("3");
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance's destruction from wiping a newer instance
        // that has already stored itself in context.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    private void remind(View view, boolean isShow) {
        // A new BadgeView is attached to view on each call with the fixed text "12". isShow
        // decides whether it is shown or hidden.
        BadgeView badge = new BadgeView(this, view);
        badge.setText("12");
        badge.setBadgePosition(2);//圆点出现在上下左右位置之一
        badge.setTextColor(Color.WHITE);//字体颜色
        badge.setBadgeBackgroundColor(Color.RED);//圆点背景色
        badge.setTextSize(12);//字体大小
        badge.setBadgeMargin(5);//内外边距的距离，主要为了调节pading的
        if(isShow)badge.show();
        else badge.hide();//是否显示
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed for both its down and up events, so the default back handling never
        // runs. Only the down event is passed to doubleClick, so one press reaches the helper
        // once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                doubleClick.onKeyDown(event.getKeyCode(), event);
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}
