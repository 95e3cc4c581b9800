/*
 * Looks up the indicator and the pager in the source by their ids and stores them in the target
 * activity's package-private fields. Each lookup is required, so a layout lacking either id makes
 * bind fail with the quoted field name in the message. unbind sets both fields back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.MagicIndicator;

public class Custom4MailOrderAllActivity$$ViewBinder<T extends Custom4MailOrderAllActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single View local is reused for each lookup before it is cast into the typed field.
        view = finder.findRequiredView(source, R.id.magic_indicator4, "field 'magicIndicator4'");
        target.magicIndicator4 = finder.castView(view, R.id.magic_indicator4, "field 'magicIndicator4'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.magicIndicator4 = null;
        target.viewPager = null;
    }
}
