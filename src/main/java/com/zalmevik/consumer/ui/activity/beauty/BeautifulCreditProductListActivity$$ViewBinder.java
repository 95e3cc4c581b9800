/*
 * Copies seven views from the list layout into the fields of BeautifulCreditProductListActivity
 * when ButterKnife binds it, and clears them again on unbind. Each lookup goes by resource id, and
 * the quoted text names the field in the error ButterKnife raises when the view is absent or has
 * the wrong type.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class BeautifulCreditProductListActivity$$ViewBinder<T extends BeautifulCreditProductListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails at once if an id is missing from the inflated layout, so all seven
     * ids must be present. castView then checks the declared widget type; for example,
     * swipe_target must be a RecyclerView.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'"), R.id.ivArrow, "field 'ivArrow'");
        target.ivSuccess = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'"), R.id.ivSuccess, "field 'ivSuccess'");
        target.ivImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.progressbar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'"), R.id.progressbar, "field 'progressbar'");
        target.tvRefresh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'"), R.id.tvRefresh, "field 'tvRefresh'");
        target.swipeTarget = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    }

    /**
     * Sets every bound field back to null so the activity no longer holds the views after
     * unbinding.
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
    }
}
