/*
 * Butter Knife view binder for ForgetPasswordActivity. bind looks up each required view in the
 * source by id and casts it into the matching field of the target. It also attaches debounced
 * click handlers that forward to target.onClick, and unbind clears the same eight fields. bind
 * must run after the layout is inflated, because findRequiredView fails when its id is absent. The
 * string passed with each lookup names the field or method in that failure message.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Only the toolbar id comes from the imported R class. All the others are qualified with
        // com.zalmevik.consumer.R.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.progress, "field 'progress'");
        target.progress = finder.castView(view, com.zalmevik.consumer.R.id.progress, "field 'progress'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.cet_phone_number, "field 'cetPhoneNumber'");
        target.cetPhoneNumber = finder.castView(view, com.zalmevik.consumer.R.id.cet_phone_number, "field 'cetPhoneNumber'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.cet_verification_code, "field 'cetVerificationCode'");
        target.cetVerificationCode = finder.castView(view, com.zalmevik.consumer.R.id.cet_verification_code, "field 'cetVerificationCode'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.codr_pro, "field 'codrPro'");
        target.codrPro = finder.castView(view, com.zalmevik.consumer.R.id.codr_pro, "field 'codrPro'");
        // This one view is both stored in a field and wired to onClick, so its lookup description
        // names both, while the cast on the next line names only the field.
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tb_get_validate_code, "field 'tbGetValidateCode' and method 'onClick'");
        target.tbGetValidateCode = finder.castView(view, com.zalmevik.consumer.R.id.tb_get_validate_code, "field 'tbGetValidateCode'");
        // DebouncingOnClickListener drops repeat clicks that come in before it re-enables, so a
        // fast double tap on the code button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll, "field 'll'");
        target.ll = finder.castView(view, com.zalmevik.consumer.R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'");
        target.from = finder.castView(view, com.zalmevik.consumer.R.id.from, "field 'from'");
        // bt_next has no field: it is looked up only to attach the click handler, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_next, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled, which drops the activity's references to the views; the
        // click listeners stay set on the views themselves.
        target.toolbar = null;
        target.progress = null;
        target.cetPhoneNumber = null;
        target.cetVerificationCode = null;
        target.codrPro = null;
        target.tbGetValidateCode = null;
        target.ll = null;
        target.from = null;
    }
}
