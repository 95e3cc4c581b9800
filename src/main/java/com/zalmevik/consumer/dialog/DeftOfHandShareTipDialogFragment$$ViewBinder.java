/*
 * Binds the share-tip dialog's three views to its fields. bind finds each required view by id,
 * casts it and stores it on the fragment, and unbind nulls the same fields. The fragment triggers
 * these through ButterKnife.bind and ButterKnife.unbind.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.flyco.roundview.RoundTextView;
import com.zalmevik.consumer.R;

public class DeftOfHandShareTipDialogFragment$$ViewBinder<T extends DeftOfHandShareTipDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A missing id makes findRequiredView fail with the quoted field name. The fields cannot
        // be private because they are assigned here.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
        target.tvShare = (RoundTextView) finder.castView(view, R.id.tv_share, "field 'tvShare'");
        view = (View) finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
        target.clLayout = (CoordinatorLayout) finder.castView(view, R.id.cl_layout, "field 'clLayout'");
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
    }

    @Override
    public void unbind(T target) {
        target.tvShare = null;
        target.clLayout = null;
        target.ivImage = null;
    }
}
