/*
 * Binds the coupon-success screen's title, voucher-package text, toolbar, list and advertisement
 * image into the activity, and routes clicks on the voucher-package text and on the image to the
 * activity's single onClick method. unbind clears the five fields but leaves the click listeners
 * attached to the views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class Active2GetSuccessActivity$$ViewBinder<T extends Active2GetSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        View view;
        view = finder.findRequiredView(source, R.id.tv_voucher_package, "field 'tvVoucherPackage' and method 'onClick'");
        target.tvVoucherPackage = finder.castView(view, R.id.tv_voucher_package, "field 'tvVoucherPackage'");
        // DebouncingOnClickListener ignores repeated taps in quick succession, so a double tap
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The toolbar id is taken from the org.devio.takephoto R class.
        target.toolbar = finder.castView(finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'"), org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
        target.swipeTarget = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        view = finder.findRequiredView(source, R.id.iv_advertisement, "field 'ivAdvertisement' and method 'onClick'");
        target.ivAdvertisement = finder.castView(view, R.id.iv_advertisement, "field 'ivAdvertisement'");
        // Shares the same onClick as the voucher-package text; the activity tells the two apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvVoucherPackage = null;
        target.toolbar = null;
        target.swipeTarget = null;
        target.ivAdvertisement = null;
    }
}
