/*
 * Binds the two text fields of MessageAdapter.ViewHolder to tv_message_content and tv_message_time
 * in a view source through ButterKnife's finder. bind fails in findRequiredView when an id is
 * absent, naming the quoted field in the error. unbind sets both fields back to null.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class MessageAdapter$ViewHolder$$ViewBinder<T extends MessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_message_content, "field 'tvMessageContent'");
        target.tvMessageContent = finder.castView(view, com.zalmevik.consumer.R.id.tv_message_content, "field 'tvMessageContent'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_message_time, "field 'tvMessageTime'");
        target.tvMessageTime = finder.castView(view, com.zalmevik.consumer.R.id.tv_message_time, "field 'tvMessageTime'");
    }

    @Override public void unbind(T target) {
        target.tvMessageContent = null;
        target.tvMessageTime = null;
    }
}
