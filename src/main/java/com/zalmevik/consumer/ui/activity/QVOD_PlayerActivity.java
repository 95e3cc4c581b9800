/*
 * Screen with a toolbar whose back arrow finishes it, and a button handled by btPlayer. When the
 * device has no network, btPlayer shows an indefinite Snackbar on the ll layout. The views are
 * bound by the generated ViewBinder, and initToolbar needs the bound toolbar.
 */
package com.zalmevik.consumer.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.utils.NetworkUtils;

public class QVOD_PlayerActivity extends BaseActivity {
    private static final String tag = QVOD_PlayerActivity.class.getSimpleName();

    Toolbar toolbar;
    LinearLayout ll;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_qvod_player;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.title_activity_qvod_player);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Called by the generated binder when bt_player is clicked.
     */
    public void btPlayer() {

        //网络是否可用
        if (!NetworkUtils.isNetAvailable(this)) {
            // With LENGTH_INDEFINITE the bar stays until it is dismissed. Snackbar closes itself
            // after its action is tapped, so the empty listener is enough for the dismiss button.
            Snackbar.make(ll, "无网络状态不能获取妹纸", Snackbar.LENGTH_INDEFINITE)
                    .setAction("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //什么也不做，取消显示
                        }
                    }).show();
        }

    }
}
