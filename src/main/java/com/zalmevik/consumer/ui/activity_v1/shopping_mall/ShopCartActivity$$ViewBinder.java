/*
 * Connects a ShopCartActivity's layout to its view fields and its click handler. bind looks up
 * sixteen views by resource id in the source, casts each one to its field's type and stores it on
 * the target. Six of those views (checkbox_info, submit, checkbox_edit, delete, edit_text and
 * back_imageview) also get a click listener that forwards to target.onViewClicked, which branches
 * on the view id. unbind clears the same sixteen fields. bind has to run before the activity
 * touches any of these fields.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.view.ColorFilterImageView;

/**
 * 购物车
 */

public class ShopCartActivity$$ViewBinder<T extends ShopCartActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout without one of these ids makes bind fail
     * with the quoted field description instead of leaving a null field. castView then checks the
     * found view against the field's declared type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // The lookup goes into the shared local view, so the same instance is stored in the field
        // and given the listener. The description names both the field and the method, so a failed
        // lookup is reported against both.
        View view = (View) finder.findRequiredView(source, R.id.checkbox_info, "field 'checkboxInfo' and method 'onViewClicked'");
        target.checkboxInfo = (ImageView) finder.castView(view, R.id.checkbox_info, "field 'checkboxInfo'");
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        target.point = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.point, "field 'point'"), R.id.point, "field 'point'");
        // Reusing the local view does not disturb earlier listeners, because each listener
        // forwards the clicked view it receives, not this variable.
        view = (View) finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = (TextView) finder.castView(view, R.id.submit, "field 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.infoLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.info_layout, "field 'infoLayout'"), R.id.info_layout, "field 'infoLayout'");
        view = (View) finder.findRequiredView(source, R.id.checkbox_edit, "field 'checkboxEdit' and method 'onViewClicked'");
        target.checkboxEdit = (ImageView) finder.castView(view, R.id.checkbox_edit, "field 'checkboxEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
        target.delete = (ImageView) finder.castView(view, R.id.delete, "field 'delete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.edit_layout, "field 'editLayout'"), R.id.edit_layout, "field 'editLayout'");
        target.editImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.edit_image, "field 'editImage'"), R.id.edit_image, "field 'editImage'");
        view = (View) finder.findRequiredView(source, R.id.edit_text, "field 'editText' and method 'onViewClicked'");
        target.editText = (TextView) finder.castView(view, R.id.edit_text, "field 'editText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.topEditLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.top_edit_layout, "field 'topEditLayout'"), R.id.top_edit_layout, "field 'topEditLayout'");
        view = (View) finder.findRequiredView(source, R.id.back_imageview, "field 'backImageview' and method 'onViewClicked'");
        target.backImageview = (ColorFilterImageView) finder.castView(view, R.id.back_imageview, "field 'backImageview'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound with no listener; the activity shows and hides it from its notice subscription.
        target.tvSeckillState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_seckillState, "field 'tvSeckillState'"), R.id.tv_seckillState, "field 'tvSeckillState'");
    }

    /**
     * Clears exactly the sixteen fields that bind assigned; the click listeners set on the views
     * are left in place.
     */
    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.toolbar = null;
        target.checkboxInfo = null;
        target.price = null;
        target.point = null;
        target.submit = null;
        target.infoLayout = null;
        target.checkboxEdit = null;
        target.delete = null;
        target.editLayout = null;
        target.editImage = null;
        target.editText = null;
        target.emptyView = null;
        target.topEditLayout = null;
        target.backImageview = null;
        target.tvSeckillState = null;
    }
}
