/*
 * Looks up eight required views by resource id in the given source through ButterKnife's Finder,
 * casts each to its field's type and stores it on the activity; unbind clears the same eight
 * fields again.
 */
package com.zalmevik.consumer.ui.activity;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Custom4BoonHome2IntegralGetGiftActivity$$ViewBinder<T extends Custom4BoonHome2IntegralGetGiftActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView throws when the id is missing from the source, so the quoted field
		// description names which view was absent; the layout must be inflated before bind runs.
		target.ivArrow = finder.castView(finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'"), R.id.ivArrow, "field 'ivArrow'");

		target.ivSuccess = finder.castView(finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'"), R.id.ivSuccess, "field 'ivSuccess'");

		target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");

		target.progressbar = finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'"), R.id.progressbar, "field 'progressbar'");

		target.tvRefresh = finder.castView(finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'"), R.id.tvRefresh, "field 'tvRefresh'");

		// The field name differs from its id: swipeTarget is looked up by R.id.swipe_target.
		target.swipeTarget = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");

		target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");

		target.mainLayout = finder.castView(finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'");
	}

	/**
	 * After unbind every bound field is null, so target code touching these views afterwards would
	 * throw a NullPointerException.
	 */
	@Override
	public void unbind(T target) {
		target.ivArrow = null;
		target.ivSuccess = null;
		target.ivImage = null;
		target.progressbar = null;
		target.tvRefresh = null;
		target.swipeTarget = null;
		target.swipeToLoadLayout = null;
		target.mainLayout = null;
	}

}
