/*
 * Binds BalanceGetDialogFragment's amount text and its get and close buttons for ButterKnife,
 * failing with the quoted field name if an id is missing or of the wrong type. unbind nulls all
 * three fields, so the fragment holds no views once its view is destroyed.
 */
package com.zalmevik.consumer.dialog.redpacket_dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class BalanceGetDialogFragment$$ViewBinder<T extends BalanceGetDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.bt_get, "field 'btGet'");
        target.btGet = finder.castView(view, R.id.bt_get, "field 'btGet'");
        view = finder.findRequiredView(source, R.id.bt_close, "field 'btClose'");
        target.btClose = finder.castView(view, R.id.bt_close, "field 'btClose'");
    }

    @Override
    public void unbind(T target) {
        target.tvMoney = null;
        target.btGet = null;
        target.btClose = null;
    }
}
