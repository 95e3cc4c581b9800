/*
 * Presents a title-less screen with comment and question entries behind a toggle. Clicks reach
 * onViewClicked through the ButterKnife binder. The root closes the screen, iv_show flips the
 * visibility of the two entry rows, and iv_pinglun or iv_tiwen close the screen and then either
 * open BeautySaidRelease with a mode string or start login.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;

public class BeautifulSaitWriteActivity extends Activity {

    /**
     * Static reference to the most recently created instance. It is set in onCreate and cleared
     * in onDestroy while it still refers to that instance.
     */
    public static BeautifulSaitWriteActivity cnt;
    ImageView ivPinglun;
    LinearLayout llPinglun;
    ImageView ivTiwen;
    LinearLayout llTiwen;
    ImageView ivShow;
    RelativeLayout llMainParent;

    /**
     * 点击显示
     */
    private boolean showPingLunOrTiwen = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, and ButterKnife.bind needs the
        // inflated content to find the views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_beautiful_sait_write);
        ButterKnife.bind(this);
        cnt = this;
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance that is destroyed late from clearing a newer
        // instance's reference.
        if (cnt == this) cnt = null;
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_main_parent:
                finish();
                break;
            case R.id.iv_pinglun:
                // finish() only schedules the close, so the start or login call below still runs
                // with this activity as its context.
                finish();
                if (App.getInstance().isLogin()) {
                    BeautySaidRelease.actionStart(this, "pinglun");
                } else {
                    LoginUtils.Login(this);
                }
                break;
            case R.id.iv_tiwen:
                finish();
                if (App.getInstance().isLogin()) {
                    // "tiwen" selects the question mode in BeautySaidRelease, while the branch
                    // above passes "pinglun".
                    BeautySaidRelease.actionStart(this, "tiwen");
                } else {
                    LoginUtils.Login(this);
                }
                break;
            case R.id.iv_show:
                if (showPingLunOrTiwen) {

                    llTiwen.setVisibility(View.VISIBLE);
                    llPinglun.setVisibility(View.VISIBLE);
                    showPingLunOrTiwen = !showPingLunOrTiwen;
                } else {
                    llTiwen.setVisibility(View.GONE);
                    llPinglun.setVisibility(View.GONE);
                    showPingLunOrTiwen = !showPingLunOrTiwen;
                }
                break;
            default:
                break;
        }
    }

    public static void actionStart(Context context) {
        // The new-task flag lets this screen start from a Context that is not an Activity.
        Intent intent = new Intent(context, BeautifulSaitWriteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
