/*
 * Wires the fragment's two layout views into its fields and releases them again, through
 * ButterKnife's ViewBinder contract. bind looks up swipe_target and swipeToLoadLayout in the
 * source view through the Finder and casts each one to its field type. unbind sets both fields
 * back to null, so the fragment keeps no views once its view is torn down.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class Active2MyGiftTIcketFragment$$ViewBinder<T extends Active2MyGiftTIcketFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.swipeTarget = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    }

    @Override
    public void unbind(T target) {
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
    }
}
