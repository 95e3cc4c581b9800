package com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity;

/**
 * An item of a list that shows several kinds of rows: its kind picks the row layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
