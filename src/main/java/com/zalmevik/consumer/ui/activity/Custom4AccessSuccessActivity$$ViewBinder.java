/*
 * Binds the seven views of Custom4AccessSuccessActivity's layout to its package-visible fields,
 * and nulls them in unbind. Each view is found with findRequiredView, so ButterKnife reports the
 * quoted field name if the id is missing, and is cast with castView to the field's type. The
 * activity calls ButterKnife.bind(this) in onCreate, which runs this class before the fields are
 * used.
 */
package com.zalmevik.consumer.ui.activity;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Custom4AccessSuccessActivity$$ViewBinder<T extends Custom4AccessSuccessActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivArrow = finder.castView(finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'"), R.id.ivArrow, "field 'ivArrow'");
        target.ivSuccess = finder.castView(finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'"), R.id.ivSuccess, "field 'ivSuccess'");
        target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.progressbar = finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'"), R.id.progressbar, "field 'progressbar'");
        target.tvRefresh = finder.castView(finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'"), R.id.tvRefresh, "field 'tvRefresh'");
        // The swipeTarget field is looked up under the id swipe_target, not an id spelled like the
        // field.
        target.swipeTarget = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    }

    @Override
    public void unbind(T target) {
        // Mirrors bind field for field; keep the two lists matching.
        target.ivArrow = null;
        target.ivSuccess = null;
        target.ivImage = null;
        target.progressbar = null;
        target.tvRefresh = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
    }
}
