/*
 * Fills the twelve view fields of the employee details screen from its inflated layout, and clears
 * them again. bind pairs each layout id with a field: it looks the view up in source through the
 * finder, casts it to the field's declared type and assigns it to target. unbind nulls the same
 * twelve fields. The activity reads several of these fields in onCreate and initToolbarN, so they
 * must be bound before that code runs.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.ScrollviewRecyclerView;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class Active2EmployeeDetailsActivity$$ViewBinder<T extends Active2EmployeeDetailsActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails on a missing id, and each castView fails on a view of the
        // wrong type. The quoted text names the field in the error, so a mismatch between the
        // layout and the fields shows up here rather than as a null field later.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The toolbar id comes from the R class of the org.devio.takephoto package rather than the
        // app's own R.
        view = (View) finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.iv_employee_picture, "field 'ivEmployeePicture'");
        target.ivEmployeePicture = (ImageView) finder.castView(view, R.id.iv_employee_picture, "field 'ivEmployeePicture'");
        view = (View) finder.findRequiredView(source, R.id.tv_employee_name, "field 'tvEmployeeName'");
        target.tvEmployeeName = (TextView) finder.castView(view, R.id.tv_employee_name, "field 'tvEmployeeName'");
        view = (View) finder.findRequiredView(source, R.id.tv_employee_role, "field 'tvEmployeeRole'");
        target.tvEmployeeRole = (TextView) finder.castView(view, R.id.tv_employee_role, "field 'tvEmployeeRole'");
        view = (View) finder.findRequiredView(source, R.id.tv_employee_details, "field 'tvEmployeeDetails'");
        target.tvEmployeeDetails = (TextView) finder.castView(view, R.id.tv_employee_details, "field 'tvEmployeeDetails'");
        view = (View) finder.findRequiredView(source, R.id.rb_score, "field 'rbScore'");
        target.rbScore = (AppCompatRatingBar) finder.castView(view, R.id.rb_score, "field 'rbScore'");
        view = (View) finder.findRequiredView(source, R.id.tv_employee_score, "field 'tvEmployeeScore'");
        target.tvEmployeeScore = (TextView) finder.castView(view, R.id.tv_employee_score, "field 'tvEmployeeScore'");
        view = (View) finder.findRequiredView(source, R.id.tv_employee_experience, "field 'tvEmployeeExperience'");
        target.tvEmployeeExperience = (TextView) finder.castView(view, R.id.tv_employee_experience, "field 'tvEmployeeExperience'");
        view = (View) finder.findRequiredView(source, R.id.rv_view, "field 'rvView'");
        target.rvView = (RecyclerView) finder.castView(view, R.id.rv_view, "field 'rvView'");
        // The activity passes swipeToLoadLayout together with rvView to initTarget, and returns
        // both from getSwipeToLoadLayout and getRecyclerView.
        view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        // Here the view must be a ScrollviewRecyclerView.
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = (ScrollviewRecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears the same twelve fields that bind set, in the same order, so target keeps
        // no view from the layout.
        target.tvTitle = null;
        target.toolbar = null;
        target.ivEmployeePicture = null;
        target.tvEmployeeName = null;
        target.tvEmployeeRole = null;
        target.tvEmployeeDetails = null;
        target.rbScore = null;
        target.tvEmployeeScore = null;
        target.tvEmployeeExperience = null;
        target.rvView = null;
        target.swipeToLoadLayout = null;
        target.swipeTarget = null;
    }
}
