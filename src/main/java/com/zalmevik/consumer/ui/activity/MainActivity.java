/*
 * Screen that sets up the toolbar, fills the bound parent layout with thirteen countdown TextViews
 * built by TimerUtils, and routes button and menu events to other screens. The timers differ only
 * in the first TimerUtils argument, the duration, the format pattern, the background drawable and
 * the chained padding, colour and size setters. Each returned view is appended to parent and then
 * given centred text and equal margins. bt_qvod opens QVOD_PlayerActivity, and the options menu
 * opens AboutActivity or SettingActivity.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.widget.seckill.utils.TimerUtils;

public class MainActivity extends BaseActivity {
    /**
     * toolbar, tv and parent are package-private because the binder in the same package assigns
     * them directly.
     */
    Toolbar toolbar;
    private static final String tag = MainActivity.class.getSimpleName();

    private SearchView searchView;
    private App app;
    TextView tv;
    LinearLayout parent;
    private int padding =10;
    private int textSize =40;

    @Override
    protected int getLayoutView() {

        return R.layout.activity_main;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity, such as the application.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initToolbar and the addView calls below use the toolbar and parent fields, which only
        // the binder's bind assigns, so that binding must already have run at this point.
        initToolbar();
        app = (App) getApplication();
        // Each getTimer call returns a builder whose getmDateTv yields the TextView to show, and
        // the chained setters are applied before that view is taken.
        TextView tv1 = TimerUtils.getTimer(0, this, 60000L, "dd天HH：mm：ss", R.drawable.timer_shape2, new RespCallback() {
            @Override
            public void onFinished(Object obj) {

            }
        }).setTimerPadding(this,18,20,18,20).setTimerTextColor(Color.WHITE).setTimerTextSize(40).setTimerGapColor(Color.BLACK).getmDateTv();
        // The view must be added to parent before setmLayoutParams runs, because that method reads
        // the layout params that LinearLayout.addView assigns.
        parent.addView(tv1);
        setmLayoutParams(tv1);
        // These four timers pass 0 as the drawable argument and skip the setter chain, so they
        // keep TimerUtils' own styling.
        TextView tv2 = TimerUtils.getTimer(3, this, 120000000L,"HH:mm:ss",0).getmDateTv();
        parent.addView(tv2);
        setmLayoutParams(tv2);
        TextView tv3 = TimerUtils.getTimer(3, this, 120000000L,"HH时mm分ss秒",0).getmDateTv();
        parent.addView(tv3);
        setmLayoutParams(tv3);
        TextView tv4 = TimerUtils.getTimer(3, this, 120000000L,"dd天HH时mm分ss秒",0).getmDateTv();
        parent.addView(tv4);
        setmLayoutParams(tv4);
        TextView tv5 = TimerUtils.getTimer(3, this, 120000000L,"dd天HH时mm分",0).getmDateTv();
        parent.addView(tv5);
        setmLayoutParams(tv5);
        TextView tv6 = TimerUtils.getTimer(0, this, 120000000L,"HH:mm:ss",R.drawable.timer_shape).setTimerPadding(this,10,10,10,10).setTimerTextColor(Color.BLACK).setTimerTextSize(40).setTimerGapColor(Color.BLACK).getmDateTv();
        parent.addView(tv6);
        setmLayoutParams(tv6);
        TextView tv7 = TimerUtils.getTimer(0, this, 120000000L,"HH时mm分ss秒",R.drawable.timer_shape2).setTimerPadding(this,10,10,10,10).setTimerTextColor(Color.WHITE).setTimerTextSize(40).setTimerGapColor(Color.BLACK).getmDateTv();
        parent.addView(tv7);
        setmLayoutParams(tv7);
        TextView tv8 = TimerUtils.getTimer(0, this, 120000000L,"dd天HH时mm分ss秒",R.drawable.timer_shape2).setTimerPadding(this,10,10,10,10).setTimerTextColor(Color.YELLOW).setTimerTextSize(40).setTimerGapColor(Color.BLACK).getmDateTv();
        parent.addView(tv8);
        setmLayoutParams(tv8);
        TextView tv9 = TimerUtils.getTimer(0, this, 120000000L,"dd天HH时mm分",R.drawable.timer_shape2).setTimerPadding(this,15,15,15,15).setTimerTextColor(Color.BLUE).setTimerTextSize(40).setTimerGapColor(Color.BLACK).getmDateTv();
        parent.addView(tv9);
        setmLayoutParams(tv9);
        TextView tv10 = TimerUtils.getTimer(1, this, 120000000L,"HH:mm:ss",R.drawable.timer_shape).setTimerPadding(this,15,15,15,15).setTimerTextColor(Color.BLACK).setTimerTextSize(40).setTimerGapColor(Color.BLACK).getmDateTv();
        parent.addView(tv10);
        setmLayoutParams(tv10);
        TextView tv11 = TimerUtils.getTimer(1, this, 120000000L,"HH时mm分ss秒",R.drawable.timer_shape2).setTimerPadding(this,15,15,15,15).setTimerTextColor(Color.WHITE).setTimerTextSize(40).setTimerGapColor(Color.BLACK).getmDateTv();
        parent.addView(tv11);
        setmLayoutParams(tv11);
        TextView tv12 = TimerUtils.getTimer(1, this, 120000000L,"dd天HH时mm分ss秒",R.drawable.timer_shape2).setTimerPadding(this,15,15,15,15).setTimerTextColor(Color.YELLOW).setTimerTextSize(40).setTimerGapColor(Color.BLACK).getmDateTv();
        parent.addView(tv12);
        setmLayoutParams(tv12);
        TextView tv13 = TimerUtils.getTimer(1, this, 120000000L,"dd天HH时mm分",R.drawable.timer_shape2).setTimerPadding(this,15,15,15,15).setTimerTextColor(Color.BLUE).setTimerTextSize(40).setTimerGapColor(Color.BLACK).getmDateTv();
        parent.addView(tv13);
        setmLayoutParams(tv13);
    }

    /**
     * Centres the text and sets 20-pixel margins on every side. The cast holds only for a child of
     * a LinearLayout, because addView converts a child's params to LinearLayout.LayoutParams. On a
     * view that has not been added, getLayoutParams can be null or of another type, and this step
     * then throws.
     */
    private void setmLayoutParams(TextView tv1) {
        tv1.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams mLayoutParams1 = (LinearLayout.LayoutParams)tv1.getLayoutParams();
        mLayoutParams1.setMargins(20,20,20,20);
        tv1.setLayoutParams(mLayoutParams1);
    }

    public void fab() {

    }

    public void bta() {
        retrofitCallBack();
    }

    /**
     * Starts QVOD_PlayerActivity on top of this screen with no extras.
     */
    public void bt_qvod() {
        Intent intent = new Intent(this, QVOD_PlayerActivity.class);
        startActivity(intent);
    }

    private void initToolbar() {
        // Makes the bound toolbar the action bar, which lets onCreateOptionsMenu place menu_main's
        // items on it.
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The about and setting items each open their screen and report the event as handled. The
        // home item is also reported as handled, with no action. Any other id falls through to the
        // superclass.
        switch (id) {
            case android.R.id.home:
                break;
            case R.id.about:
                Intent intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.setting:
                Intent intent1 = new Intent(this, SettingActivity.class);
                startActivity(intent1);
                break;
            default:
                return super.onOptionsItemSelected(item);

        }

        return true;
}

    private void retrofitCallBack() {

    }


}
