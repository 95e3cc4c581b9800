/*
 * Copies eight views of one recommendation row into a HomeMain1Adapter.GiftHolder and clears them
 * again. bind looks up each view by its resource ID through the Finder and casts it to the field's
 * type. unbind nulls the same fields, so both methods must cover the same set.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class HomeMain1Adapter$GiftHolder$$ViewBinder<T extends HomeMain1Adapter.GiftHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // A missing ID makes findRequiredView fail, naming the quoted field; castView uses the
        // same text if the view has the wrong type.
        target.tvActive2Title = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_active2_title,"field 'tvActive2Title'"), R.id.tv_active2_title, "field 'tvActive2Title'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_date,"field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvNumber = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_number,"field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");


        target.ivImage = (ImageView) finder.castView((View) finder.findRequiredView(source,R.id.iv_image,"field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
        target.tvTotal = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_total,"field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'");
        target.tvGiftName = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_gift_name,"field 'tvGiftName'"), R.id.tv_gift_name, "field 'tvGiftName'");
        target.tvGoLook = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_goLook,"field 'tvGoLook'"), R.id.tv_goLook, "field 'tvGoLook'");
        // The llLogin field is filled from the ll_begin ID, so the field name and the ID differ;
        // changing either one means changing this line.
        target.llLogin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_begin,"field 'llLogin'"), R.id.ll_begin,"field 'llLogin'");
    }

    /**
     * Nulling every field lets the holder drop its views after unbinding.
     */
    @Override
    public void unbind(T target){
        target.tvActive2Title = null;
        target.tvDate = null;
        target.tvNumber = null;
        target.ivImage = null;
        target.tvTotal = null;
        target.tvGiftName = null;
        target.tvGoLook = null;
        target.llLogin = null;
    }
}
