/*
 * Binds the balance screen's views into the activity's package-visible fields and wires three rows
 * to its onViewClicked handler. bind looks up each view by resource id in the given source, casts
 * it to the field's type and stores it; unbind clears the same fields. The string passed with each
 * lookup names the field or method, so a failed lookup or cast reports which binding broke.
 */
package com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class BalanceActivityNew$$ViewBinder<T extends BalanceActivityNew> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout lacking any of these ids makes bind throw
     * instead of leaving a field null. castView likewise fails with the given description when the
     * view has a different type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
        target.tvBalance = (TextView) finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
        view = (View) finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
        target.tvDetails = (TextView) finder.castView(view, R.id.tv_details, "field 'tvDetails'");
        view = (View) finder.findRequiredView(source, R.id.rl_balance, "field 'rlBalance'");
        target.rlBalance = (RelativeLayout) finder.castView(view, R.id.rl_balance, "field 'rlBalance'");
        // The description names both the field and the method because this view also receives the
        // click binding set just below.
        view = (View) finder.findRequiredView(source, R.id.ll_shy, "field 'llShy' and method 'onViewClicked'");
        target.llShy = (LinearLayout) finder.castView(view, R.id.ll_shy, "field 'llShy'");
        // ButterKnife's debouncing listener ignores further clicks on any debouncing listener
        // until the main thread re-enables it after the current click, so a rapid double tap on
        // these rows reaches onViewClicked once. All three rows share the one handler, which tells
        // them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_qxf, "field 'llQxf' and method 'onViewClicked'");
        target.llQxf = (LinearLayout) finder.castView(view, R.id.ll_qxf, "field 'llQxf'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_hjf, "field 'llHjf' and method 'onViewClicked'");
        target.llHjf = (LinearLayout) finder.castView(view, R.id.ll_hjf, "field 'llHjf'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.class_header, "field 'classHeader'");
        target.classHeader = (ClassicsHeader) finder.castView(view, R.id.class_header, "field 'classHeader'");
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
        view = (View) finder.findRequiredView(source, R.id.class_footer, "field 'classFooter'");
        target.classFooter = (ClassicsFooter) finder.castView(view, R.id.class_footer, "field 'classFooter'");
        view = (View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        // v1 and v2 are declared as plain View fields, so they are stored without a cast.
        view = (View) finder.findRequiredView(source, R.id.v1, "field 'v1'");
        target.v1 = view;
        view = (View) finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
        target.llLayout = (LinearLayout) finder.castView(view, R.id.ll_layout, "field 'llLayout'");
        view = (View) finder.findRequiredView(source, R.id.v2, "field 'v2'");
        target.v2 = view;
        view = (View) finder.findRequiredView(source, R.id.iv_redPacket, "field 'ivRedPacket'");
        target.ivRedPacket = (ImageView) finder.castView(view, R.id.iv_redPacket, "field 'ivRedPacket'");
    }

    /**
     * Nulls the same fourteen fields that bind assigned, so the activity no longer holds its
     * views; the click listeners set in bind remain on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.tvBalance = null;
        target.tvDetails = null;
        target.rlBalance = null;
        target.llShy = null;
        target.llQxf = null;
        target.llHjf = null;
        target.classHeader = null;
        target.swipeTarget = null;
        target.classFooter = null;
        target.smartRefreshLayout = null;
        target.v1 = null;
        target.llLayout = null;
        target.v2 = null;
        target.ivRedPacket = null;
    }
}
