/*
 * Binds ConsultActivity's view fields to the views in its layout and clears them again. bind looks
 * up each required view by id through the Finder, casts it to the field's type and assigns it to
 * the target. The three image buttons and the submit button also get a debounced click listener
 * that forwards to target.onClick, so a single switch in the activity handles all four taps. The
 * description string passed with each lookup names the field or method it serves, so a missing or
 * wrongly typed view is reported against that name. unbind nulls the eight view fields again.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.ClearEditText;

public class ConsultActivity$$ViewBinder<T extends ConsultActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = (CoordinatorLayout) finder.castView(view, R.id.layout, "field 'layout'");
        // The toolbar id is read from the photo library's R class rather than the app's own, so
        // the layout's toolbar must carry that id.
        view = (View) finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.cet_consult_name, "field 'cetConsultName'");
        target.cetConsultName = (ClearEditText) finder.castView(view, R.id.cet_consult_name, "field 'cetConsultName'");
        view = (View) finder.findRequiredView(source, R.id.cet_consult_phone, "field 'cetConsultPhone'");
        target.cetConsultPhone = (ClearEditText) finder.castView(view, R.id.cet_consult_phone, "field 'cetConsultPhone'");
        // The description names both the field and the click method because this one view serves
        // both bindings.
        view = (View) finder.findRequiredView(source, R.id.ib_img1, "field 'ibImg1' and method 'onClick'");
        target.ibImg1 = (ImageButton) finder.castView(view, R.id.ib_img1, "field 'ibImg1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = (View) finder.findRequiredView(source, R.id.ib_img2, "field 'ibImg2' and method 'onClick'");
        target.ibImg2 = (ImageButton) finder.castView(view, R.id.ib_img2, "field 'ibImg2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = (View) finder.findRequiredView(source, R.id.ib_img3, "field 'ibImg3' and method 'onClick'");
        target.ibImg3 = (ImageButton) finder.castView(view, R.id.ib_img3, "field 'ibImg3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = (View) finder.findRequiredView(source, R.id.et_consult_content, "field 'etConsultContent'");
        target.etConsultContent = (EditText) finder.castView(view, R.id.et_consult_content, "field 'etConsultContent'");
        // The submit button is only given a listener and gets no field, so unbind has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.layout = null;
        target.toolbar = null;
        target.cetConsultName = null;
        target.cetConsultPhone = null;
        target.ibImg1 = null;
        target.ibImg2 = null;
        target.ibImg3 = null;
        target.etConsultContent = null;
    }
}
