/*
 * Lets ButterKnife fill IndexFragment's textView: bind finds the required view with id textView in
 * the source and casts it into the field, and unbind sets the field back to null.
 */
package com.zalmevik.consumer.ui.fragments_v1;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class IndexFragment$$ViewBinder<T extends IndexFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.textView = finder.castView((View) finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    }

    @Override
    public void unbind(T target) {
        target.textView = null;
    }
}
