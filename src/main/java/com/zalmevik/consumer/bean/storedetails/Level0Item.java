/*
 * Header row of a two-level expandable list. The adapter reads its level and item type, both 0,
 * and its expanded flag. When expanded, the rows in subItems are shown below it.
 */
package com.zalmevik.consumer.bean.storedetails;

import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.IExpandable;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Section header of the shop details list; it expands to its sub items.
 */
public class Level0Item implements IExpandable<ShopVieweTwoDtoOutEntityModel>, MultiItemEntity {
    public String title;
    private boolean expanded;
    /**
     * Starts empty, never null. Callers add rows straight into the list that getSubItems returns.
     */
    private List<ShopVieweTwoDtoOutEntityModel> subItems = new ArrayList<>();

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<ShopVieweTwoDtoOutEntityModel> getSubItems() {
        return subItems;
    }

    public int getSubItemPosition(ShopVieweTwoDtoOutEntityModel subItem) {
        // Returns -1 when the row is absent. indexOf uses equals, which
        // ShopVieweTwoDtoOutEntityModel does not override, so a match means the same instance.
        return subItems.indexOf(subItem);
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        // Type 0 sets the header apart from the sub rows, which report type 1.
        return 0;
    }
}
