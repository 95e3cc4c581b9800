/*
 * Connects the share dialog's five view fields to views in the inflated layout for ButterKnife.
 * bind looks up each id in the source and assigns the cast view. unbind clears the same five
 * fields, so the fragment keeps no views after its view is destroyed.
 */
package com.zalmevik.consumer.dialog.red_envelope_dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class RedPackageShareDialogFragment$$ViewBinder<T extends RedPackageShareDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent, and
        // castView fails when the view is not of the field's type, so a layout mismatch surfaces
        // at bind time.
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
        target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
        view = finder.findRequiredView(source, R.id.ll_background, "field 'llBackground'");
        target.llBackground = finder.castView(view, R.id.ll_background, "field 'llBackground'");
        view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
        target.clLayout = finder.castView(view, R.id.cl_layout, "field 'clLayout'");
        view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
        target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    }

    @Override
    public void unbind(T target) {
        target.tvState = null;
        target.ivShare = null;
        target.llBackground = null;
        target.clLayout = null;
        target.tvText = null;
    }
}
