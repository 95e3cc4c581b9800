package com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity;

import java.util.List;

/**
 * An item that shows its sub items under it while expanded; level 0 is the top.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
