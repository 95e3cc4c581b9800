/*
 * Connects TaskDetailsActivity's view fields and click handling to the inflated layout through
 * ButterKnife's ViewBinder contract. bind looks up each view by id in the source, casts it to the
 * field's declared type and stores it on the target, and unbind clears those fields again. The
 * gift-name text and the action button also get a click listener that forwards to the activity's
 * single onClick, which tells them apart by view id. bind has to run before the activity touches
 * any of these fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

/**
 * T may be TaskDetailsActivity or any subclass, so every field written below must stay non-private
 * in that activity for these direct assignments to compile.
 */
public class TaskDetailsActivity$$ViewBinder<T extends TaskDetailsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each click listener below has to be set before
        // view is reassigned to the next lookup.
        View view;
        // findRequiredView throws an exception naming the quoted field if the id is missing from
        // the layout, and castView throws the same way if the view is not the field's type. The
        // toolbar and progress ids come from the imported org.devio.takephoto R class, while every
        // other id uses the app's R class written out in full.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
        target.progress = (ProgressBar) finder.castView(view, R.id.progress, "field 'progress'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_gift_name, "field 'tvGiftName' and method 'onClick'");
        target.tvGiftName = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_gift_name, "field 'tvGiftName'");
        // DebouncingOnClickListener drops taps that arrive before the re-enable it posts to the
        // main thread has run, so a rapid double tap on the gift name calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_task_pitches, "field 'tvTaskPitches'");
        target.tvTaskPitches = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_task_pitches, "field 'tvTaskPitches'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.progressBar, "field 'progressBar'");
        target.progressBar = (ProgressBar) finder.castView(view, com.zalmevik.consumer.R.id.progressBar, "field 'progressBar'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_task_number, "field 'tvTaskNumber'");
        target.tvTaskNumber = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_task_number, "field 'tvTaskNumber'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_complete_number, "field 'tvCompleteNumber'");
        target.tvCompleteNumber = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_complete_number, "field 'tvCompleteNumber'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_task_explain, "field 'tvTaskExplain'");
        target.tvTaskExplain = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_task_explain, "field 'tvTaskExplain'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_action, "field 'btAction' and method 'onClick'");
        target.btAction = (Button) finder.castView(view, com.zalmevik.consumer.R.id.bt_action, "field 'btAction'");
        // The action button goes to the same onClick as the gift name; onClick switches on
        // v.getId() to pick its branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // from is the scroll container that showProgress swaps with the loading spinner.
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'");
        target.from = (ScrollView) finder.castView(view, com.zalmevik.consumer.R.id.from, "field 'from'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.wv_webView, "field 'webView'");
        target.webView = (WebView) finder.castView(view, com.zalmevik.consumer.R.id.wv_webView, "field 'webView'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.video_fullView, "field 'videoFullView'");
        target.videoFullView = (FrameLayout) finder.castView(view, com.zalmevik.consumer.R.id.video_fullView, "field 'videoFullView'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_prompt, "field 'tvPrompt'");
        target.tvPrompt = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_prompt, "field 'tvPrompt'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_gift_number, "field 'tvGiftNumber'");
        target.tvGiftNumber = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_gift_number, "field 'tvGiftNumber'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_voucherExplain, "field 'tvVoucherExplain'");
        target.tvVoucherExplain = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_voucherExplain, "field 'tvVoucherExplain'");
    }

    /**
     * Nulls every field that bind assigned, so the activity no longer holds its views; the click
     * listeners set on the views themselves are left in place.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.progress = null;
        target.tvGiftName = null;
        target.tvTaskPitches = null;
        target.progressBar = null;
        target.tvTaskNumber = null;
        target.tvCompleteNumber = null;
        target.tvTaskExplain = null;
        target.btAction = null;
        target.from = null;
        target.webView = null;
        target.videoFullView = null;
        target.tvPrompt = null;
        target.tvGiftNumber = null;
        target.tvVoucherExplain = null;
    }
}
