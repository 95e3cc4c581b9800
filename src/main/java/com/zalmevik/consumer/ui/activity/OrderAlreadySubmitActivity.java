package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 预约已提交: the done page of a booking; its button opens my reservations, whose back closes the
 * whole booking flow including this page.
 */
public class OrderAlreadySubmitActivity extends SuccessActivity {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, OrderAlreadySubmitActivity.class);
        intent.putExtra("maintitle", "预约已提交");
        intent.putExtra("subtitle", "请等待门店确认");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onClick() {
        MyReservationActivity.actionStart(this);
    }
}
