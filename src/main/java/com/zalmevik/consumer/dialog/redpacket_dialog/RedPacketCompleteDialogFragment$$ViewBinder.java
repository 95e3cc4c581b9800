/*
 * Binds the seven view fields of RedPacketCompleteDialogFragment and clears them again. bind looks
 * up each view by id in source through the ButterKnife finder, casts it to the field's type and
 * assigns it to the fragment's package-visible field. findRequiredView fails when an id is absent
 * from the inflated layout, and the quoted field name is used in that error. unbind sets the same
 * seven fields to null. The fragment calls bind from onCreateView and unbind from onDestroyView.
 */
package com.zalmevik.consumer.dialog.redpacket_dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class RedPacketCompleteDialogFragment$$ViewBinder<T extends RedPacketCompleteDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup and cast uses the same id and description, so an error names the field whose
        // view was missing or had the wrong type.
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
        target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
        view = finder.findRequiredView(source, R.id.bt_more, "field 'btMore'");
        target.btMore = finder.castView(view, R.id.bt_more, "field 'btMore'");
        view = finder.findRequiredView(source, R.id.iv_addSend, "field 'ivAddSend'");
        target.ivAddSend = finder.castView(view, R.id.iv_addSend, "field 'ivAddSend'");
        view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
        target.clLayout = finder.castView(view, R.id.cl_layout, "field 'clLayout'");
    }

    @Override
    public void unbind(T target) {
        // After this, any code that still reads these fields, such as a late timer callback, sees
        // null rather than a destroyed view.
        target.tvMoney = null;
        target.tv1 = null;
        target.llTime = null;
        target.swipeTarget = null;
        target.btMore = null;
        target.ivAddSend = null;
        target.clLayout = null;
    }
}
