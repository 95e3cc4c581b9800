/*
 * Binds the fields of a CancelReasonActivity to views looked up in a source by resource id, and
 * clears them again. bind fetches each view with the finder's required lookup. It casts the view
 * to the widget type of its field and stores it on the target. unbind sets the same eight fields
 * back to null. The activity calls ButterKnife.bind in onCreate before it reads any of these
 * fields, so they are null until then.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import org.devio.takephoto.R;

public class CancelReasonActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.CancelReasonActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One scratch variable is reused for every lookup; each view is stored in its typed field
		// straight after it is found.
		View view;
		// The toolbar id comes from the imported org.devio.takephoto R class, while every other
		// lookup below names com.zalmevik.consumer.R explicitly.
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.appbar, "field 'appbar'");
		target.appbar = (AppBarLayout) finder.castView(view, com.zalmevik.consumer.R.id.appbar, "field 'appbar'");
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.gv_cancelreason, "field 'gvCancelreason'");
		target.gvCancelreason = (GridView) finder.castView(view, com.zalmevik.consumer.R.id.gv_cancelreason, "field 'gvCancelreason'");
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_qita, "field 'tvQita'");
		// tvQita is cast to EditText despite its prefix, so the view with this id in the layout
		// must be an EditText for the cast to succeed.
		target.tvQita = (EditText) finder.castView(view, com.zalmevik.consumer.R.id.tv_qita, "field 'tvQita'");
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.btn_goon, "field 'btnGoon'");
		target.btnGoon = (Button) finder.castView(view, com.zalmevik.consumer.R.id.btn_goon, "field 'btnGoon'");
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_cancelreasonshow, "field 'tvCancelreasonshow'");
		target.tvCancelreasonshow = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_cancelreasonshow, "field 'tvCancelreasonshow'");
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.progress, "field 'progress'");
		target.progress = (ProgressBar) finder.castView(view, com.zalmevik.consumer.R.id.progress, "field 'progress'");
		view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'");
		// The from layout is the form that showProgress swaps with the progress bar.
		target.from = (LinearLayout) finder.castView(view, com.zalmevik.consumer.R.id.from, "field 'from'");
	}

	@Override
	public void unbind(T target) {
		// Clearing every bound field means the target holds no view references after unbinding;
		// any later read of these fields gives null.
		target.toolbar = null;
		target.appbar = null;
		target.gvCancelreason = null;
		target.tvQita = null;
		target.btnGoon = null;
		target.tvCancelreasonshow = null;
		target.progress = null;
		target.from = null;
	}
}
