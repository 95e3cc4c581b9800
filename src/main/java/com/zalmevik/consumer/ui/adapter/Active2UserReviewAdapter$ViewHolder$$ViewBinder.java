/*
 * Wires the four views of a review row into an Active2UserReviewAdapter.ViewHolder through
 * ButterKnife: bind looks up each view in source by its resource id as a required view and casts
 * it into the matching holder field, and unbind clears the same four fields. The quoted field name
 * is the text the finder uses to describe the field when a view is missing or has the wrong type.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Active2UserReviewAdapter$ViewHolder$$ViewBinder<T extends Active2UserReviewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead'");
        target.ivUserHead = finder.castView(view, R.id.iv_user_head, "field 'ivUserHead'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.tv_review_time, "field 'tvReviewTime'");
        target.tvReviewTime = finder.castView(view, R.id.tv_review_time, "field 'tvReviewTime'");
        view = finder.findRequiredView(source, R.id.tv_review_info, "field 'tvReviewInfo'");
        target.tvReviewInfo = finder.castView(view, R.id.tv_review_info, "field 'tvReviewInfo'");
    }

    /**
     * Setting the fields back to null drops the holder's references to the row views bound above.
     */
    @Override
    public void unbind(T target) {
        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvReviewTime = null;
        target.tvReviewInfo = null;
    }
}
