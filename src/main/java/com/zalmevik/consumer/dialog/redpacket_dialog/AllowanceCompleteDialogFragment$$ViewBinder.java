/*
 * Binds the eight view fields of AllowanceCompleteDialogFragment for ButterKnife. bind looks up
 * each id in the inflated source and casts it to the field's type, failing with the quoted field
 * name when a view is missing or of the wrong type. unbind nulls the same eight fields.
 */
package com.zalmevik.consumer.dialog.redpacket_dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class AllowanceCompleteDialogFragment$$ViewBinder<T extends AllowanceCompleteDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
        target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
        // swipeTarget, the list that initAdapter fills, comes from the swipe_target id.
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
        // Clearing llTime here is what the countdown's finish callback checks for, so a timer that
        // ends after the view is destroyed does not touch a released layout.
        target.ivImage = null;
        target.tv1 = null;
        target.tv2 = null;
        target.llTime = null;
        target.swipeTarget = null;
        target.btMore = null;
        target.ivAddSend = null;
        target.clLayout = null;
    }
}
