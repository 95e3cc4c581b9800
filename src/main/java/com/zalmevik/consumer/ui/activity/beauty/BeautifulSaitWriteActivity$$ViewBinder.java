/*
 * Wires six views of the activity's layout into BeautifulSaitWriteActivity and routes every one of
 * their clicks to its onViewClicked method. Each step looks a view up by id, casts it into the
 * matching field and attaches a DebouncingOnClickListener that passes the clicked view on. Because
 * all six listeners forward to the same method, onViewClicked tells the sources apart by view id.
 * unbind then drops the six field references.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class BeautifulSaitWriteActivity$$ViewBinder<T extends BeautifulSaitWriteActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every view. Each listener is attached to the view just found,
        // before the next lookup replaces that local.
        View view;
        // The description names both the field and the method, so an error for a missing view
        // points at both bindings that depend on it.
        view = (View) finder.findRequiredView(source, R.id.iv_pinglun, "field 'ivPinglun' and method 'onViewClicked'");
        target.ivPinglun = (ImageView) finder.castView(view, R.id.iv_pinglun, "field 'ivPinglun'");
        // DebouncingOnClickListener ignores a repeat click that arrives before the re-enable step
        // it posts to the main thread has run. A quick double tap therefore calls onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_pinglun and ll_tiwen also get listeners, but onViewClicked has no case for their ids,
        // so their clicks fall into the default branch and do nothing.
        view = (View) finder.findRequiredView(source, R.id.ll_pinglun, "field 'llPinglun' and method 'onViewClicked'");
        target.llPinglun = (LinearLayout) finder.castView(view, R.id.ll_pinglun, "field 'llPinglun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_tiwen, "field 'ivTiwen' and method 'onViewClicked'");
        target.ivTiwen = (ImageView) finder.castView(view, R.id.iv_tiwen, "field 'ivTiwen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_tiwen, "field 'llTiwen' and method 'onViewClicked'");
        target.llTiwen = (LinearLayout) finder.castView(view, R.id.ll_tiwen, "field 'llTiwen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Taps on iv_show drive the visibility toggle kept in showPingLunOrTiwen.
        view = (View) finder.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
        target.ivShow = (ImageView) finder.castView(view, R.id.iv_show, "field 'ivShow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A click on the root layout reaches the ll_main_parent case, which calls finish().
        view = (View) finder.findRequiredView(source, R.id.ll_main_parent, "field 'llMainParent' and method 'onViewClicked'");
        target.llMainParent = (RelativeLayout) finder.castView(view, R.id.ll_main_parent, "field 'llMainParent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the six field references set in bind.
     */
    @Override
    public void unbind(T target) {
        target.ivPinglun = null;
        target.llPinglun = null;
        target.ivTiwen = null;
        target.llTiwen = null;
        target.ivShow = null;
        target.llMainParent = null;
    }
}
