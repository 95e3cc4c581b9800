/*
 * Binds the six view fields of a DeftOfHandDryingListActivity to views found by resource id in the
 * given source, and clears them again on unbind. bind looks up each id as a required view, then
 * casts it to the field's declared type, passing a field description that names the field in any
 * lookup or cast error; unbind nulls the same six fields so the target stops holding the views.
 */
package com.zalmevik.consumer.ui.activity_v1.deftofhead_v1;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class DeftOfHandDryingListActivity$$ViewBinder<T extends DeftOfHandDryingListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than handing back null when the id is missing, so every
        // field is non-null once bind returns; the same view variable is reused for each lookup.
        view = finder.findRequiredView(source, R.id.class_header, "field 'classHeader'");
        target.classHeader = (ClassicsHeader) finder.castView(view, R.id.class_header, "field 'classHeader'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
        view = finder.findRequiredView(source, R.id.class_footer, "field 'classFooter'");
        target.classFooter = (ClassicsFooter) finder.castView(view, R.id.class_footer, "field 'classFooter'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
        target.llLayout = (LinearLayout) finder.castView(view, R.id.ll_layout, "field 'llLayout'");
        view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
        target.clLayout = (CoordinatorLayout) finder.castView(view, R.id.cl_layout, "field 'clLayout'");
    }

    @Override
    public void unbind(T target) {
        // Must clear exactly the fields that bind sets; a field added to bind but not here would
        // keep its view referenced after unbind.
        target.classHeader = null;
        target.swipeTarget = null;
        target.classFooter = null;
        target.smartRefreshLayout = null;
        target.llLayout = null;
        target.clLayout = null;
    }
}
