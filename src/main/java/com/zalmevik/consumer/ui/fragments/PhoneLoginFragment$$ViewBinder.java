/*
 * Copies the views of the phone-login layout into PhoneLoginFragment's package-private fields and
 * routes clicks on the QQ and WeChat login rows to its onViewClicked. ButterKnife calls bind when
 * the fragment runs ButterKnife.bind in onCreateView, and calls unbind when it runs
 * ButterKnife.unbind in onDestroyView, so the fields hold views only between those two calls.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.TimeButton;

/**
 * The binder is generic over T, so it serves PhoneLoginFragment and any subclass, since it touches
 * only fields and a method the base class declares.
 */
public class PhoneLoginFragment$$ViewBinder<T extends PhoneLoginFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every field uses the same two steps: findRequiredView looks the id up in source and
        // throws if it is absent, then castView checks the view against the field's type. The
        // "field '...'" text appears only in those failure messages.
        target.progress = (ProgressBar) finder.castView((View) finder.findRequiredView(
                source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
        target.cetPhoneNumber = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.cet_phone_number, "field 'cetPhoneNumber'"),
                R.id.cet_phone_number, "field 'cetPhoneNumber'");
        target.cetVerificationCode = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.cet_verification_code, "field 'cetVerificationCode'"),
                R.id.cet_verification_code, "field 'cetVerificationCode'");
        target.codrPro = (ProgressBar) finder.castView((View) finder.findRequiredView(
                source, R.id.codr_pro, "field 'codrPro'"), R.id.codr_pro, "field 'codrPro'");
        target.tbGetValidateCode = (TimeButton) finder.castView((View) finder.findRequiredView(
                source, R.id.tb_get_validate_code, "field 'tbGetValidateCode'"),
                R.id.tb_get_validate_code, "field 'tbGetValidateCode'");
        target.btLogin = (Button) finder.castView((View) finder.findRequiredView(
                source, R.id.bt_login, "field 'btLogin'"), R.id.bt_login, "field 'btLogin'");
        target.ll = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
        target.from = (ScrollView) finder.castView((View) finder.findRequiredView(
                source, R.id.from, "field 'from'"), R.id.from, "field 'from'");
        target.cbRead = (AppCompatCheckBox) finder.castView((View) finder.findRequiredView(
                source, R.id.cbRead, "field 'cbRead'"), R.id.cbRead, "field 'cbRead'");
        target.tvPrivacyPolicy = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'"), R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'");
        // One local is reused for both click targets, because those views are given listeners but
        // never stored on the target.
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_QQLogin, "method 'onViewClicked'");
        // ButterKnife's debouncing listener filters rapid repeat clicks before doClick runs;
        // passing the clicked view on lets onViewClicked tell the two rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener( ) {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_weChatLogin, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener( ) {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the ten fields assigned in bind, so the fragment stops referencing the
        // destroyed view tree; the listeners set on the two login rows stay on those views.
        target.progress = null;
        target.cetPhoneNumber = null;
        target.cetVerificationCode = null;
        target.codrPro = null;
        target.tbGetValidateCode = null;
        target.btLogin = null;
        target.ll = null;
        target.from = null;
        target.cbRead = null;
        target.tvPrivacyPolicy = null;
    }
}
