/*
 * Binds the article-details fragment's views for ButterKnife. bind looks up each required view by
 * id in the given source and casts it into the matching package-private field of the target, and
 * unbind sets the same five fields back to null. A missing id fails at lookup, with the quoted
 * field description in the error.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Custom3ArticleDetailsTextFragment$$ViewBinder<T extends Custom3ArticleDetailsTextFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair looks up the view before casting it, so a missing id fails at the lookup and a
        // wrong widget type fails at the cast; both errors name the field.
        view = finder.findRequiredView(source, R.id.rv_view, "field 'rvView'");
        target.rvView = finder.castView(view, R.id.rv_view, "field 'rvView'");
        view = finder.findRequiredView(source, R.id.frameLayout_custom3_article_details, "field 'frameLayoutCustom3ArticleDetails'");
        target.frameLayoutCustom3ArticleDetails = finder.castView(view, R.id.frameLayout_custom3_article_details, "field 'frameLayoutCustom3ArticleDetails'");
        view = finder.findRequiredView(source, R.id.ll_loadingview, "field 'llLoadingview'");
        target.llLoadingview = finder.castView(view, R.id.ll_loadingview, "field 'llLoadingview'");
        view = finder.findRequiredView(source, R.id.rl_neterror, "field 'rlNeterror'");
        target.rlNeterror = finder.castView(view, R.id.rl_neterror, "field 'rlNeterror'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    }

    @Override
    public void unbind(T target) {
        target.rvView = null;
        target.frameLayoutCustom3ArticleDetails = null;
        target.llLoadingview = null;
        target.rlNeterror = null;
        target.ivImage = null;
    }
}
