/*
 * Binds the employee list screen's title text, toolbar, list view and swipe layout from the
 * inflated layout into the activity's fields, and nulls those fields again in unbind. Each lookup
 * goes through findRequiredView, so a missing id fails at bind time with the quoted field name in
 * the message.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class Active2EmployeeListActivity$$ViewBinder<T extends Active2EmployeeListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // The toolbar id comes from the org.devio.takephoto R class rather than the app's own R.
        target.toolbar = finder.castView(finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'"), org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
        target.swipeTarget = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.toolbar = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
    }
}
