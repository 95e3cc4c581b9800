/*
 * Binds the registration screen's views into RegisterActivity's package-private fields. Each id is
 * looked up in the source, cast, and stored on the target. The get-code button and the register
 * button are both stored and given click listeners. Both listeners forward to the target's single
 * onClick(View), which branches on the view id. unbind nulls all nine fields set here.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.widget.ClearEditText;
import com.zalmevik.consumer.widget.TimeButton;

import org.devio.takephoto.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The toolbar id comes from the org.devio.takephoto R class, and every other id comes from
        // the app's R class.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.progress = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.progress, "field 'progress'"), com.zalmevik.consumer.R.id.progress, "field 'progress'");
        target.cetPhoneNumber = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.cet_phone_number, "field 'cetPhoneNumber'"), com.zalmevik.consumer.R.id.cet_phone_number, "field 'cetPhoneNumber'");
        target.cetVerificationCode = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.cet_verification_code, "field 'cetVerificationCode'"), com.zalmevik.consumer.R.id.cet_verification_code, "field 'cetVerificationCode'");
        target.codrPro = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.codr_pro, "field 'codrPro'"), com.zalmevik.consumer.R.id.codr_pro, "field 'codrPro'");
        // One local is reused for both clickable views, since each needs the raw View for the
        // listener after its field has been assigned.
        View view;
        // The description mentions both the field and the method because this view serves as both.
        view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tb_get_validate_code, "field 'tbGetValidateCode' and method 'onClick'");
        target.tbGetValidateCode = finder.castView(view, com.zalmevik.consumer.R.id.tb_get_validate_code, "field 'tbGetValidateCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passing the clicked view lets onClick tell which button fired by its id.
                target.onClick(clickedView);
            }
        });

        view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_register, "field 'btRegister' and method 'onClick'");
        target.btRegister = finder.castView(view, com.zalmevik.consumer.R.id.bt_register, "field 'btRegister'");
        // Same shared handler as the get-code button; the switch in onClick tells the two apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.from = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'"), com.zalmevik.consumer.R.id.from, "field 'from'");
        target.ll = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll, "field 'll'"), com.zalmevik.consumer.R.id.ll, "field 'll'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.progress = null;
        target.cetPhoneNumber = null;
        target.cetVerificationCode = null;
        target.codrPro = null;
        target.tbGetValidateCode = null;
        target.btRegister = null;
        target.from = null;
        target.ll = null;
    }
}
