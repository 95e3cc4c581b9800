/*
 * Binds the comment screen's views by resource id onto the target activity's fields, attaches
 * click handling to three of them, and clears the fields again on unbind. For each id, bind calls
 * findRequiredView on the source and then castView to the field's declared type. The quoted
 * description names the field, or the field and method, that the id is for. unbind sets the same
 * twenty fields to null. The activity's init and set read these fields, so bind has to have run
 * before them.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class Custom4CommentMailActivity$$ViewBinder<T extends Custom4CommentMailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is kept in a local so the same instance receives both the field assignment and
        // the click listener; the description names both uses.
        view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onViewClicked'");
        target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headLeftLl = finder.castView(finder.findRequiredView(source, R.id.head_left_ll, "field 'headLeftLl'"), R.id.head_left_ll, "field 'headLeftLl'");
        target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
        target.tvHeadRight = finder.castView(finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'"), R.id.tv_head_right, "field 'tvHeadRight'");
        target.ivHeadRight = finder.castView(finder.findRequiredView(source, R.id.iv_head_right, "field 'ivHeadRight'"), R.id.iv_head_right, "field 'ivHeadRight'");
        target.headRightLl = finder.castView(finder.findRequiredView(source, R.id.head_right_ll, "field 'headRightLl'"), R.id.head_right_ll, "field 'headRightLl'");
        // toolbarLine is declared as a plain View, so no cast is needed.
        target.toolbarLine = finder.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
        target.llMainParent = finder.castView(finder.findRequiredView(source, R.id.ll_main_parent, "field 'llMainParent'"), R.id.ll_main_parent, "field 'llMainParent'");
        target.imageview = finder.castView(finder.findRequiredView(source, R.id.imageview, "field 'imageview'"), R.id.imageview, "field 'imageview'");
        target.goodsTitle = finder.castView(finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'"), R.id.goods_title, "field 'goodsTitle'");
        target.star = finder.castView(finder.findRequiredView(source, R.id.star, "field 'star'"), R.id.star, "field 'star'");
        target.state = finder.castView(finder.findRequiredView(source, R.id.state, "field 'state'"), R.id.state, "field 'state'");
        target.gridview = finder.castView(finder.findRequiredView(source, R.id.gridview, "field 'gridview'"), R.id.gridview, "field 'gridview'");
        target.edittext = finder.castView(finder.findRequiredView(source, R.id.edittext, "field 'edittext'"), R.id.edittext, "field 'edittext'");
        target.editnumber = finder.castView(finder.findRequiredView(source, R.id.editnumber, "field 'editnumber'"), R.id.editnumber, "field 'editnumber'");
        // Same pattern as head_left: onViewClicked switches on the view id, so all three listeners
        // can share that one method.
        view = finder.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onViewClicked'");
        target.imageAdd = finder.castView(view, R.id.image_add, "field 'imageAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Debouncing matters most here, because a second tap that got through would start a second
        // comment submission.
        view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = finder.castView(view, R.id.submit, "field 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imageGridview = finder.castView(finder.findRequiredView(source, R.id.image_gridview, "field 'imageGridview'"), R.id.image_gridview, "field 'imageGridview'");
        target.mainLayout = finder.castView(finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'");
        target.givemessage = finder.castView(finder.findRequiredView(source, R.id.givemessage, "field 'givemessage'"), R.id.givemessage, "field 'givemessage'");
    }

    /**
     * Nulls every field that bind assigned, dropping the activity's references into the view
     * hierarchy; the click listeners set on the views are not removed here.
     */
    @Override public void unbind(T target) {
        target.headLeft = null;
        target.headLeftLl = null;
        target.headTitle = null;
        target.tvHeadRight = null;
        target.ivHeadRight = null;
        target.headRightLl = null;
        target.toolbarLine = null;
        target.llMainParent = null;
        target.imageview = null;
        target.goodsTitle = null;
        target.star = null;
        target.state = null;
        target.gridview = null;
        target.edittext = null;
        target.editnumber = null;
        target.imageAdd = null;
        target.submit = null;
        target.imageGridview = null;
        target.mainLayout = null;
        target.givemessage = null;
    }
}
