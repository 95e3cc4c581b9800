/*
 * Binds the screen's title TextView and Toolbar onto the activity's package-visible fields, and
 * nulls both again in unbind.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Custom4FeedBackActivity$$ViewBinder<T extends Custom4FeedBackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the layout has no tv_title.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // The toolbar id comes from the photo library's R class, not the app's own R.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'"), org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.toolbar = null;
    }
}
