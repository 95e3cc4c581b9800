/*
 * Wires the phone-login layout into a LoginPhoneActivity and later lets it go. bind looks up each
 * id in source through the finder, casts the view to its field's type and stores it on the target.
 * Four of the views, the code button, the login button and the two text links, also get a click
 * listener that forwards to the activity's single onClick. unbind nulls the same eleven fields.
 * Until bind runs the fields are null, and LoginPhoneActivity.onCreate dereferences toolbar and
 * tbGetValidateCode right after super.onCreate.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.widget.ClearEditText;
import com.zalmevik.consumer.widget.TimeButton;

import org.devio.takephoto.R;

/**
 * T is bound to LoginPhoneActivity so that bind can assign its package-visible view fields
 * directly and call its onClick.
 */
public class LoginPhoneActivity$$ViewBinder<T extends LoginPhoneActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * target is final because the anonymous listeners below capture it and call it long after bind
     * has returned.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // This id comes from the imported org.devio.takephoto.R, while every other id is qualified
        // with com.zalmevik.consumer.R.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // Each lookup passes a "field '...'" description, which ButterKnife puts into the error it
        // raises when the id is missing from the layout or the view has the wrong type.
        target.progress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.progress, "field 'progress'"), com.zalmevik.consumer.R.id.progress, "field 'progress'");
        target.cetPhoneNumber = (ClearEditText) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.cet_phone_number, "field 'cetPhoneNumber'"), com.zalmevik.consumer.R.id.cet_phone_number, "field 'cetPhoneNumber'");
        target.cetVerificationCode = (ClearEditText) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.cet_verification_code, "field 'cetVerificationCode'"), com.zalmevik.consumer.R.id.cet_verification_code, "field 'cetVerificationCode'");
        target.codrPro = (ProgressBar) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.codr_pro, "field 'codrPro'"), com.zalmevik.consumer.R.id.codr_pro, "field 'codrPro'");
        // The view is fetched once into a local so that the same instance gets both the field cast
        // and the click listener; the description names both uses.
        View view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tb_get_validate_code, "field 'tbGetValidateCode' and method 'onClick'");
        target.tbGetValidateCode = (TimeButton) finder.castView(view, com.zalmevik.consumer.R.id.tb_get_validate_code, "field 'tbGetValidateCode'");
        // DebouncingOnClickListener collapses rapid repeat taps into one doClick, so a double tap
        // does not fire two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same target.onClick, which tells the buttons apart
                // by v.getId().
                target.onClick(v);
            }
        });
        View view2 = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_login, "field 'btLogin' and method 'onClick'");
        target.btLogin = (Button) finder.castView(view2, com.zalmevik.consumer.R.id.bt_login, "field 'btLogin'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_find_pw, "field 'tvFindPw' and method 'onClick'");
        target.tvFindPw = (TextView) finder.castView(view3, com.zalmevik.consumer.R.id.tv_find_pw, "field 'tvFindPw'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_account_login, "field 'tvAccountLogin' and method 'onClick'");
        target.tvAccountLogin = (TextView) finder.castView(view4, com.zalmevik.consumer.R.id.tv_account_login, "field 'tvAccountLogin'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll, "field 'll'"), com.zalmevik.consumer.R.id.ll, "field 'll'");
        target.from = (ScrollView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'"), com.zalmevik.consumer.R.id.from, "field 'from'");
    }

    /**
     * Nulls every field bind assigned, eleven in all, so the activity stops holding references to
     * the views.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.progress = null;
        target.cetPhoneNumber = null;
        target.cetVerificationCode = null;
        target.codrPro = null;
        target.tbGetValidateCode = null;
        target.btLogin = null;
        target.tvFindPw = null;
        target.tvAccountLogin = null;
        target.ll = null;
        target.from = null;
    }
}
