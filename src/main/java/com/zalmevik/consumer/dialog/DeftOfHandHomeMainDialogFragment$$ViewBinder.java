/*
 * Connects the credit dialog's six layout views to the fragment's fields through ButterKnife, and
 * clears them again. bind looks up each view by resource id, including the custom TextLabel and
 * the round views from the flyco library. It stops with an error if a view is missing or has the
 * wrong type. unbind nulls the same fields once the fragment's view is destroyed.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.label.TextLabel;

public class DeftOfHandHomeMainDialogFragment$$ViewBinder<T extends DeftOfHandHomeMainDialogFragment> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
        // tv_credit must be a TextLabel in the layout, since initData calls its span-cell methods
        // on this field.
        target.tvCredit = (TextLabel) finder.castView((View) finder.findRequiredView(source, R.id.tv_credit, "field 'tvCredit'"), R.id.tv_credit, "field 'tvCredit'");
        target.tvTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
        target.tvDeftOfHand = (RoundTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_deftOfHand, "field 'tvDeftOfHand'"), R.id.tv_deftOfHand, "field 'tvDeftOfHand'");
        target.llLayout = (RoundLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'"), R.id.ll_layout, "field 'llLayout'");
        target.btClose = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_close, "field 'btClose'"), R.id.bt_close, "field 'btClose'");
    }

    @Override
    public void unbind(T target) {
        // Keep this list in step with bind, so that no field keeps a view from a destroyed layout.
        target.ivImage = null;
        target.tvCredit = null;
        target.tvTip = null;
        target.tvDeftOfHand = null;
        target.llLayout = null;
        target.btClose = null;
    }
}
