/*
 * Span-size lookup for a GridLayoutManager that makes a sectioned adapter's header and footer rows
 * as wide as the whole grid. Both the adapter and the layout manager are queried on every call, so
 * a changed span count takes effect on the next layout.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * In a grid, section headers and footers take the whole row; items take one column.
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    protected SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    protected GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            // Example: with a span count of 3, a header takes all 3 spans and items take 1 each,
            // so three items share a row.
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
