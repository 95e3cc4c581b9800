/*
 * Shows the reservation form, a screen opened through actionStart with a User extra. Its toolbar
 * gets a fixed title and a back arrow that closes the screen, and its text and remark views are
 * filled in by the matching view binder.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.widget.ClearEditText;

/**
 * 预约服务
 */

public class ReservationActivity extends BaseActivity {
    private static final String tag = ReservationActivity.class.getSimpleName();

    Toolbar toolbar;
    TextView tvReservationPeople;
    TextView tvContact;
    TextView tvStore;
    TextView tvServiceItems;
    TextView tvBeautician;
    TextView tvShopTime;
    ClearEditText cetRemarks;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start this screen. The User travels as an
     * extra under the key "user", so it has to match one of the Parcelable or Serializable
     * putExtra overloads.
     */
    public static void actionStart(Context context, User user) {
        Intent intent = new Intent(context, ReservationActivity.class);
        intent.putExtra("user", user);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_reservation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initToolbar dereferences toolbar, so it runs only after super.onCreate, and by then the
        // field must already be bound.
        initToolbar();
    }


    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.title_activity_reservation);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Receives taps from the three rows and the confirm button, and picks a case by the clicked
     * view's id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_service_items:
                break;
            case R.id.ll_beautician:
                break;
            case R.id.ll_shop_time:
                break;
            case R.id.bt_confirm_reservation:
                break;
        }
    }
}
