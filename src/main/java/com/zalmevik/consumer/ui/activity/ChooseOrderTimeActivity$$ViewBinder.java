/*
 * Binds the fields of a ChooseOrderTimeActivity to views looked up in a source by resource id, and
 * clears them again. bind fetches each of the nine views with the finder's required lookup. It
 * casts each view to the type declared by its field and assigns it to the target. unbind nulls the
 * same fields in the same set, so the activity's listeners and image updates only work between the
 * two calls.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import org.devio.takephoto.R;

public class ChooseOrderTimeActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.ChooseOrderTimeActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One scratch variable holds each found view until it is cast into its field.
		View view;
		// The toolbar id comes from the imported org.devio.takephoto R class, while the other
		// eight lookups name com.zalmevik.consumer.R explicitly.
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
		// The three RelativeLayout rows are the click targets the activity registers for picking
		// the date, morning and afternoon.
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.rl_chooseordertime, "field 'rlChooseordertime'");
		target.rlChooseordertime = (RelativeLayout) finder.castView(view, com.zalmevik.consumer.R.id.rl_chooseordertime, "field 'rlChooseordertime'");
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.rl_choosemorning, "field 'rlChoosemorning'");
		target.rlChoosemorning = (RelativeLayout) finder.castView(view, com.zalmevik.consumer.R.id.rl_choosemorning, "field 'rlChoosemorning'");
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.rl_chooseafternoon, "field 'rlChooseafternoon'");
		target.rlChooseafternoon = (RelativeLayout) finder.castView(view, com.zalmevik.consumer.R.id.rl_chooseafternoon, "field 'rlChooseafternoon'");
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_order_time, "field 'tvOrderTime'");
		target.tvOrderTime = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_order_time, "field 'tvOrderTime'");
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.btn_goon, "field 'btnGoon'");
		target.btnGoon = (Button) finder.castView(view, com.zalmevik.consumer.R.id.btn_goon, "field 'btnGoon'");
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.appbar, "field 'appbar'");
		target.appbar = (AppBarLayout) finder.castView(view, com.zalmevik.consumer.R.id.appbar, "field 'appbar'");
		// The two ImageViews are the check icons that the activity swaps between selected and
		// unselected drawables.
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_morning, "field 'ivMorning'");
		target.ivMorning = (ImageView) finder.castView(view, com.zalmevik.consumer.R.id.iv_morning, "field 'ivMorning'");
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_afternoon, "field 'ivAfternoon'");
		target.ivAfternoon = (ImageView) finder.castView(view, com.zalmevik.consumer.R.id.iv_afternoon, "field 'ivAfternoon'");
	}

	@Override
	public void unbind(T target) {
		// After unbinding, every field the activity touches in onClick reads null.
		target.toolbar = null;
		target.rlChooseordertime = null;
		target.rlChoosemorning = null;
		target.rlChooseafternoon = null;
		target.tvOrderTime = null;
		target.btnGoon = null;
		target.appbar = null;
		target.ivMorning = null;
		target.ivAfternoon = null;
	}
}
