/*
 * Connects the share dialog's layout views to the fragment's five view fields through ButterKnife,
 * and clears them again. bind looks up each view by resource id and type-checks it before the
 * cast. unbind nulls the same fields so the fragment stops holding views from a destroyed layout.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class DefaultShareStatisticsDialogFragment$$ViewBinder<T extends DefaultShareStatisticsDialogFragment> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent from the inflated layout, and the quoted
        // field name is what that error reports; castView fails in the same way if the view is not
        // the declared type.
        target.llWechat = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_wechat, "field 'llWechat'"), R.id.ll_wechat, "field 'llWechat'");
        target.llMoments = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_moments, "field 'llMoments'"), R.id.ll_moments, "field 'llMoments'");
        target.btCancel = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_cancel, "field 'btCancel'"), R.id.bt_cancel, "field 'btCancel'");
        target.llShare = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_share, "field 'llShare'"), R.id.ll_share, "field 'llShare'");
        target.clLayout = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'"), R.id.cl_layout, "field 'clLayout'");
    }

    @Override
    public void unbind(T target) {
        // Must null exactly the fields assigned in bind; a field added there but missed here keeps
        // its old view alive after onDestroyView.
        target.llWechat = null;
        target.llMoments = null;
        target.btCancel = null;
        target.llShare = null;
        target.clLayout = null;
    }
}
