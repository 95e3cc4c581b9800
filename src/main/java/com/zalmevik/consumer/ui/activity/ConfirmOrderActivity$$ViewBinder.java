/*
 * Binds the confirm-booking activity's views. bind looks up each required view by resource id in
 * the source, casts it to the declared field type and stores it on the target. unbind clears the
 * same fields. Every field set in bind has a matching null assignment in unbind, so the two lists
 * must be changed together.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import org.devio.takephoto.R;

/**
 * T is bounded to ConfirmOrderActivity so the binder can write that activity's package-private
 * view fields directly, which needs both classes in the same package.
 */
public class ConfirmOrderActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // If the id is absent from the inflated layout, findRequiredView throws an exception that
        // quotes the description string. castView fails the same way when the view found is not
        // the field's type. A layout missing any of these ids therefore stops binding at that
        // line.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.appbar = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.appbar, "field 'appbar'"), com.zalmevik.consumer.R.id.appbar, "field 'appbar'");
        target.tv_nickname = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_nickname, "field 'tv_nickname'"), com.zalmevik.consumer.R.id.tv_nickname, "field 'tv_nickname'");
        // Field and id names differ in places. tvPhone comes from tv_phone1, tvCureState from
        // cureState and llNickname from ll_nickname1. The activity's click switch matches on
        // ll_nickname1, so renaming that id has to be done in both places.
        target.tvPhone = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_phone1, "field 'tvPhone'"), com.zalmevik.consumer.R.id.tv_phone1, "field 'tvPhone'");
        target.tvCompanyId = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_companyId, "field 'tvCompanyId'"), com.zalmevik.consumer.R.id.tv_companyId, "field 'tvCompanyId'");
        target.tvTimeToShopDtoIn = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_timeToShopDtoIn, "field 'tvTimeToShopDtoIn'"), com.zalmevik.consumer.R.id.tv_timeToShopDtoIn, "field 'tvTimeToShopDtoIn'");
        target.tvTreatmentId = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_treatmentId, "field 'tvTreatmentId'"), com.zalmevik.consumer.R.id.tv_treatmentId, "field 'tvTreatmentId'");
        target.tvCureState = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.cureState, "field 'tvCureState'"), com.zalmevik.consumer.R.id.cureState, "field 'tvCureState'");
        target.tvRemarks = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_remarks, "field 'tvRemarks'"), com.zalmevik.consumer.R.id.tv_remarks, "field 'tvRemarks'");
        target.btnGoon = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.btn_goon, "field 'btnGoon'"), com.zalmevik.consumer.R.id.btn_goon, "field 'btnGoon'");
        target.llPhone = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_phone, "field 'llPhone'"), com.zalmevik.consumer.R.id.ll_phone, "field 'llPhone'");
        target.llNickname = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_nickname1, "field 'llNickname'"), com.zalmevik.consumer.R.id.ll_nickname1, "field 'llNickname'");
        target.llRemarks = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_remarks, "field 'llRemarks'"), com.zalmevik.consumer.R.id.ll_remarks, "field 'llRemarks'");
        target.llChooseOrderShop = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_chooseOrderShop, "field 'llChooseOrderShop'"), com.zalmevik.consumer.R.id.ll_chooseOrderShop, "field 'llChooseOrderShop'");
        target.llArriveTime = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_arriveTime, "field 'llArriveTime'"), com.zalmevik.consumer.R.id.ll_arriveTime, "field 'llArriveTime'");
        // The activity's showProgress toggles progress and from against each other, so both ids
        // must exist in the layout.
        target.progress = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.progress, "field 'progress'"), com.zalmevik.consumer.R.id.progress, "field 'progress'");
        target.from = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'"), com.zalmevik.consumer.R.id.from, "field 'from'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the target's references to the view tree. Code that reads
        // these fields after unbind gets null.
        target.toolbar = null;
        target.appbar = null;
        target.tv_nickname = null;
        target.tvPhone = null;
        target.tvCompanyId = null;
        target.tvTimeToShopDtoIn = null;
        target.tvTreatmentId = null;
        target.tvCureState = null;
        target.tvRemarks = null;
        target.btnGoon = null;
        target.llPhone = null;
        target.llNickname = null;
        target.llRemarks = null;
        target.llChooseOrderShop = null;
        target.llArriveTime = null;
        target.progress = null;
        target.from = null;
    }
}
