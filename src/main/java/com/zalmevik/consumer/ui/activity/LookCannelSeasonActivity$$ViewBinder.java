/*
 * Wires the cancellation-details layout into a LookCannelSeasonActivity and later releases it.
 * bind finds ten views by id in source, casts each to its field's type and assigns it to the
 * target. No click listeners are set. unbind nulls the same ten fields.
 * LookCannelSeasonActivity.onCreate touches progress right after super.onCreate, so binding has to
 * be complete by then.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import org.devio.takephoto.R;

/**
 * T is bound to LookCannelSeasonActivity so that bind can write its package-visible view fields.
 */
public class LookCannelSeasonActivity$$ViewBinder<T extends LookCannelSeasonActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Unlike the login binder, target is not captured by any listener here, so it needs no final.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The toolbar id is taken from the imported org.devio.takephoto.R; the other ids name
        // com.zalmevik.consumer.R directly.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // Every lookup is a required one: a missing id or a wrong type stops the binding with an
        // error naming the field in its description string.
        target.appbar = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.appbar, "field 'appbar'"), com.zalmevik.consumer.R.id.appbar, "field 'appbar'");
        target.tvOrdernumber = (TextView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_ordernumber, "field 'tvOrdernumber'"), com.zalmevik.consumer.R.id.tv_ordernumber, "field 'tvOrdernumber'");
        target.cannelperson = (TextView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.cannelperson, "field 'cannelperson'"), com.zalmevik.consumer.R.id.cannelperson, "field 'cannelperson'");
        target.tvCanneltime = (TextView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_canneltime, "field 'tvCanneltime'"), com.zalmevik.consumer.R.id.tv_canneltime, "field 'tvCanneltime'");
        target.cannelseason = (TextView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.cannelseason, "field 'cannelseason'"), com.zalmevik.consumer.R.id.cannelseason, "field 'cannelseason'");
        target.progress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.progress, "field 'progress'"), com.zalmevik.consumer.R.id.progress, "field 'progress'");
        // progress and llShowlist form the pair that the activity's showProgress shows
        // alternately.
        target.llShowlist = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_showlist, "field 'llShowlist'"), com.zalmevik.consumer.R.id.ll_showlist, "field 'llShowlist'");
        target.cannelremarks = (TextView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.cannelremarks, "field 'cannelremarks'"), com.zalmevik.consumer.R.id.cannelremarks, "field 'cannelremarks'");
        target.llOther = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_other, "field 'llOther'"), com.zalmevik.consumer.R.id.ll_other, "field 'llOther'");
    }

    /**
     * Nulls each of the ten fields bind assigned.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.appbar = null;
        target.tvOrdernumber = null;
        target.cannelperson = null;
        target.tvCanneltime = null;
        target.cannelseason = null;
        target.progress = null;
        target.llShowlist = null;
        target.cannelremarks = null;
        target.llOther = null;
    }
}
