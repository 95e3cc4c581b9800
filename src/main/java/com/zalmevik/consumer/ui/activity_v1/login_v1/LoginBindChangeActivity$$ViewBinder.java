/*
 * Connects LoginBindChangeActivity's view fields to the views of its inflated layout and sends
 * clicks on four of them to the activity's onViewClicked. bind looks up each id in source through
 * the ButterKnife Finder, casts the view to the field's declared type and stores it on the target.
 * unbind later clears those same eighteen fields. Every lookup is required, so bind must run after
 * the layout exists, and the fields are only usable between bind and unbind.
 */
package com.zalmevik.consumer.ui.activity_v1.login_v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.roundview.RoundTextView;
import com.zalmevik.consumer.base.view.ColorFilterImageView;

import org.devio.takephoto.R;

/**
 * The binder is generic over T, so it serves LoginBindChangeActivity and any subclass, since both
 * inherit the package-private fields it writes.
 */
public class LoginBindChangeActivity$$ViewBinder<T extends LoginBindChangeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each clickable view, so the cast field and the click listener refer
        // to the same object.
        View view;
        // findRequiredView throws if the id is absent from source; the description string names
        // the field and the method, so that error shows what was being bound.
        view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.back_imageview, "field 'backImageview' and method 'onViewClicked'");
        target.backImageview = (ColorFilterImageView) finder.castView(view, com.zalmevik.consumer.R.id.back_imageview, "field 'backImageview'");
        // DebouncingOnClickListener filters rapid repeated clicks. doClick forwards the clicked
        // view, and onViewClicked picks the action from its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The toolbar id comes from org.devio.takephoto.R. It is the only view here not resolved
        // through com.zalmevik.consumer.R.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // Views without a click handler are looked up and cast in one expression; castView throws
        // if the view's class does not fit the field type, for example a message view that is not
        // a TextView.
        target.message = (TextView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.message, "field 'message'"), com.zalmevik.consumer.R.id.message, "field 'message'");
        view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = (RoundTextView) finder.castView(view, com.zalmevik.consumer.R.id.submit, "field 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like submit and back, this view shares the one handler, so any new clickable view bound
        // here also needs a matching case in onViewClicked.
        view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.cancel, "field 'cancle' and method 'onViewClicked'");
        target.cancle = (RoundTextView) finder.castView(view, com.zalmevik.consumer.R.id.cancel, "field 'cancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topImageview = (ImageView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.top_imageview, "field 'topImageview'"), com.zalmevik.consumer.R.id.top_imageview, "field 'topImageview'");
        target.topName = (TextView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.top_name, "field 'topName'"), com.zalmevik.consumer.R.id.top_name, "field 'topName'");
        target.topTime = (TextView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.top_time, "field 'topTime'"), com.zalmevik.consumer.R.id.top_time, "field 'topTime'");
        target.topQq = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.top_qq, "field 'topQq'"), com.zalmevik.consumer.R.id.top_qq, "field 'topQq'");
        target.bottomImageview = (ImageView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.bottom_imageview, "field 'bottomImageview'"), com.zalmevik.consumer.R.id.bottom_imageview, "field 'bottomImageview'");
        target.bottomName = (TextView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.bottom_name, "field 'bottomName'"), com.zalmevik.consumer.R.id.bottom_name, "field 'bottomName'");
        target.bottomTime = (TextView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.bottom_time, "field 'bottomTime'"), com.zalmevik.consumer.R.id.bottom_time, "field 'bottomTime'");
        target.otherLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.other_layout, "field 'otherLayout'"), com.zalmevik.consumer.R.id.other_layout, "field 'otherLayout'");
        target.topWx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.top_wx, "field 'topWx'"), com.zalmevik.consumer.R.id.top_wx, "field 'topWx'");
        target.topPhone = (TextView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.top_phone, "field 'topPhone'"), com.zalmevik.consumer.R.id.top_phone, "field 'topPhone'");
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.title, "field 'title'"), com.zalmevik.consumer.R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = (RoundTextView) finder.castView(view, com.zalmevik.consumer.R.id.back, "field 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // topTag is bound so bindChange can swap its image after a successful rebinding.
        target.topTag = (ImageView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.top_tag, "field 'topTag'"), com.zalmevik.consumer.R.id.top_tag, "field 'topTag'");
    }

    /**
     * Clears exactly the eighteen fields bind set, so the activity stops holding the views; the
     * click listeners attached in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.backImageview = null;
        target.toolbar = null;
        target.message = null;
        target.submit = null;
        target.cancle = null;
        target.topImageview = null;
        target.topName = null;
        target.topTime = null;
        target.topQq = null;
        target.bottomImageview = null;
        target.bottomName = null;
        target.bottomTime = null;
        target.otherLayout = null;
        target.topWx = null;
        target.topPhone = null;
        target.title = null;
        target.back = null;
        target.topTag = null;
    }
}
