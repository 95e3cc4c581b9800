/*
 * Connects the comment fragment's five layout views to its fields. bind finds each view by id in
 * source and casts it into the matching field on target. unbind sets the same five fields back to
 * null.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Custom3ArticleDetailsCommentFragment$$ViewBinder<T extends Custom3ArticleDetailsCommentFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		// findRequiredView fails when the id is not present in source, and the quoted text names
		// the field in that error. Each view is found first and then cast to the field's type.
		view = finder.findRequiredView(source, R.id.rv_view, "field 'rvView'");
		target.rvView = finder.castView(view, R.id.rv_view, "field 'rvView'");
		view = finder.findRequiredView(source, R.id.frameLayout_custom3_article_details, "field 'frameLayoutCustom3ArticleDetails'");
		target.frameLayoutCustom3ArticleDetails = finder.castView(view, R.id.frameLayout_custom3_article_details, "field 'frameLayoutCustom3ArticleDetails'");
		view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
		target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
		view = finder.findRequiredView(source, R.id.ll_loadingview, "field 'llLoadingview'");
		target.llLoadingview = finder.castView(view, R.id.ll_loadingview, "field 'llLoadingview'");
		view = finder.findRequiredView(source, R.id.rl_neterror, "field 'rlNeterror'");
		target.rlNeterror = finder.castView(view, R.id.rl_neterror, "field 'rlNeterror'");
	}

	@Override
	public void unbind(T target) {
		// This drops every reference that bind set, so the fragment keeps no view after unbind.
		target.rvView = null;
		target.frameLayoutCustom3ArticleDetails = null;
		target.ivImage = null;
		target.llLoadingview = null;
		target.rlNeterror = null;
	}
}
