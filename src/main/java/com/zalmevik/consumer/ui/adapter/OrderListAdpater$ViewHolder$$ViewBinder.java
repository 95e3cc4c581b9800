/*
 * Binds and unbinds the four TextView fields of OrderListAdpater.ViewHolder. bind looks up each
 * required view by id in the given source and casts it into the matching field. unbind sets all
 * four fields back to null so the holder no longer refers to those views.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class OrderListAdpater$ViewHolder$$ViewBinder<T extends OrderListAdpater.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the target field, so the Finder can report which field's
        // view was missing.
        view = finder.findRequiredView(source, R.id.tv_course_title, "field 'tvCourseTitle'");
        target.tvCourseTitle = finder.castView(view, R.id.tv_course_title, "field 'tvCourseTitle'");
        view = finder.findRequiredView(source, R.id.tv_treatshop, "field 'tvTreatshop'");
        target.tvTreatshop = finder.castView(view, R.id.tv_treatshop, "field 'tvTreatshop'");
        view = finder.findRequiredView(source, R.id.tv_accreditshop, "field 'tvAccreditshop'");
        target.tvAccreditshop = finder.castView(view, R.id.tv_accreditshop, "field 'tvAccreditshop'");
        view = finder.findRequiredView(source, R.id.tv_treatstate, "field 'tvTreatstate'");
        target.tvTreatstate = finder.castView(view, R.id.tv_treatstate, "field 'tvTreatstate'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, the fields stay null until bind runs again for a new source.
        target.tvCourseTitle = null;
        target.tvTreatshop = null;
        target.tvAccreditshop = null;
        target.tvTreatstate = null;
    }
}
