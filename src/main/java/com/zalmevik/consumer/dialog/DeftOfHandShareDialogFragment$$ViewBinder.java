/*
 * Binds the share dialog's layout views to its fields. bind finds each required view by id in the
 * inflated source, casts it and stores it on the fragment, and unbind sets the same five fields
 * back to null. The fragment triggers these through ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class DeftOfHandShareDialogFragment$$ViewBinder<T extends DeftOfHandShareDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup goes through findRequiredView, so a layout missing one of these ids fails
        // here with the quoted field name in the message instead of leaving a null field. The
        // target fields cannot be private because this class assigns them directly.
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_wechat, "field 'llWechat'");
        target.llWechat = (LinearLayout) finder.castView(view, R.id.ll_wechat, "field 'llWechat'");
        view = (View) finder.findRequiredView(source, R.id.ll_moments, "field 'llMoments'");
        target.llMoments = (LinearLayout) finder.castView(view, R.id.ll_moments, "field 'llMoments'");
        view = (View) finder.findRequiredView(source, R.id.bt_cancel, "field 'btCancel'");
        target.btCancel = (Button) finder.castView(view, R.id.bt_cancel, "field 'btCancel'");
        view = (View) finder.findRequiredView(source, R.id.ll_share, "field 'llShare'");
        target.llShare = (LinearLayout) finder.castView(view, R.id.ll_share, "field 'llShare'");
        view = (View) finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
        target.clLayout = (CoordinatorLayout) finder.castView(view, R.id.cl_layout, "field 'clLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields once the view is destroyed keeps the fragment from holding on to the
        // old view tree.
        target.llWechat = null;
        target.llMoments = null;
        target.btCancel = null;
        target.llShare = null;
        target.clLayout = null;
    }
}
