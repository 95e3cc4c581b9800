/*
 * Looks up the dialog layout's five views by id and stores them in the fragment's package-private
 * fields, then clears those fields on unbind. ButterKnife.bind calls bind once the view exists,
 * and ButterKnife.unbind calls unbind when the view is torn down.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.zalmevik.consumer.R;

public class DeftOfHandQiangWan1DialogFragment$$ViewBinder<T extends com.zalmevik.consumer.dialog.DeftOfHandQiangWan1DialogFragment> implements ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView throws if the id is absent from source, and castView throws if the view is
	 * not of the field's type. The quoted text names the field in that error.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
		target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
		view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
		target.llLayout = (LinearLayout) finder.castView(view, R.id.ll_layout, "field 'llLayout'");
		view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
		target.tvShare = (RoundTextView) finder.castView(view, R.id.tv_share, "field 'tvShare'");
		view = finder.findRequiredView(source, R.id.rl_layout, "field 'rlLayout'");
		target.rlLayout = (RoundRelativeLayout) finder.castView(view, R.id.rl_layout, "field 'rlLayout'");
		view = finder.findRequiredView(source, R.id.bt_close, "field 'btClose'");
		target.btClose = (Button) finder.castView(view, R.id.bt_close, "field 'btClose'");
	}

	/**
	 * Nulling the fields keeps the fragment from holding on to destroyed views.
	 */
	@Override public void unbind(T target) {
		target.ivImage = null;
		target.llLayout = null;
		target.tvShare = null;
		target.rlLayout = null;
		target.btClose = null;
	}
}
