/*
 * Fills and clears the ivTicket and ivMark fields of Active2MyGiftTicketAdapter.ViewHolder from
 * ids iv_ticket and iv_mark. Both lookups are required, so a layout without either id fails the
 * bind.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

/**
 * Find view by id adapter.
 */
public class Active2MyGiftTicketAdapter$ViewHolder$$ViewBinder<T extends Active2MyGiftTicketAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.ivTicket = finder.castView(((View) finder.findRequiredView(source, R.id.iv_ticket, "field 'ivTicket'")), R.id.iv_ticket, "field 'ivTicket'");

        target.ivMark = finder.castView(((View) finder.findRequiredView(source, R.id.iv_mark, "field 'ivMark'")), R.id.iv_mark, "field 'ivMark'");
    }

    /**
     * Nulls both fields that bind set.
     */
    @Override
    public void unbind(T target) {

        target.ivTicket = null;

        target.ivMark = null;

    }
}
