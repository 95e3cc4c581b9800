/*
 * Lets one list mix row layouts. Subclasses register a layout per type with addItemType, each
 * item's getItemType becomes its view type, and onCreateDefViewHolder inflates the layout
 * registered for that type.
 */
package com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;

import java.util.List;

/**
 * BaseQuickAdapter whose rows take the layout registered for their item type.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The position is already a data index, because BaseQuickAdapter subtracts the header row
        // before calling.
        return mData.get(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Every type needs addItemType before the first row is made: layouts stays null until the
        // first call, and SparseIntArray.get returns 0 for a type never put.
        return createBaseViewHolder(parent, layouts.get(viewType));
    }
}
