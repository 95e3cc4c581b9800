/*
 * Binds the views of Home1Fragment's layout into its fields and sends their clicks to the
 * fragment's single onClick method, then clears those fields on unbind. bind looks up each view in
 * the source through the finder and casts it to the field's type. For five of the eight views it
 * also attaches a debouncing listener that forwards to target.onClick, which tells the views apart
 * by id. unbind nulls the same eight fields, so the fragment stops holding views once they are
 * torn down.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class Home1Fragment$$ViewBinder<T extends Home1Fragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // view is reused for each lookup, and each setOnClickListener must directly follow its own
        // lookup so the listener lands on the matching view.
        View view;
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
        // The debouncing base class drops a repeat tap that arrives before the previous click has
        // been handled, so a quick double tap on the city label opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_active_icon,
                "field 'ivActiveIcon' and method 'onClick'");
        target.ivActiveIcon = finder.castView(view, R.id.iv_active_icon, "field 'ivActiveIcon'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_active_icon1,
                "field 'ivActiveIcon1' and method 'onClick'");
        target.ivActiveIcon1 = finder.castView(view, R.id.iv_active_icon1, "field 'ivActiveIcon1'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mainRootview = finder.castView(finder.findRequiredView(source, R.id.main_rootview,
                "field 'mainRootview'"), R.id.main_rootview, "field 'mainRootview'");
        // categoryLine is kept as a plain View, so no cast is needed.
        target.categoryLine = finder.findRequiredView(source, R.id.category_line,
                "field 'categoryLine'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
        target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container,
                "field 'llContainer'"), R.id.ll_container, "field 'llContainer'");
        view = finder.findRequiredView(source, R.id.top_gift, "field 'topGift' and method 'onClick'");
        target.topGift = finder.castView(view, R.id.top_gift, "field 'topGift'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind(T target) {

        target.tvCity = null;
        target.ivActiveIcon = null;
        target.ivActiveIcon1 = null;
        target.mainRootview = null;
        target.categoryLine = null;
        target.llSearch = null;
        target.llContainer = null;
        target.topGift = null;

    }
}
