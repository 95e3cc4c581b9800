/*
 * Maps each flat adapter position to a section and a role (header, item or footer), so subclasses
 * only supply per-section counts and per-role holders. setupIndices() walks the sections once to
 * fill four parallel lookup tables. getItemCount, getItemViewType and onBindViewHolder then answer
 * by reading those tables. The tables are rebuilt on attach, on first use, and after a full
 * change, insert or remove notification, so a subclass must send one of those notifications
 * whenever its section data changes.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list cut into sections: each section shows a header row, its item rows and, where
 * hasFooterInSection says so, a footer row.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types are negative and fixed. onCreateViewHolder passes the type on, but every item row
     * reports TYPE_ITEM unless getItemViewType is overridden.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /**
     * The four arrays below are parallel, indexed by adapter position, each of length count; null
     * means the tables have not been built yet.
     */
    private int[] sectionForPosition;
    private int[] positionWithinSection;
    private boolean[] isHeader;
    private boolean[] isFooter;
    private int count;

    /**
     * The observer rebuilds the tables for full changes, inserts and removes, because these shift
     * positions. Other notifications leave the tables as they are.
     */
    public SectionedRecyclerViewAdapter() {
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setupIndices();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                setupIndices();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                setupIndices();
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Builds the tables before the first layout asks for counts or types.
        setupIndices();
    }

    /**
     * Example: two sections, where section 0 has 3 items and a footer and section 1 has 1 item and
     * no footer. The total is (1+3+1)+(1+1)=7. Position 0 is the header of section 0, positions
     * 1–3 are its items 0–2, 4 is its footer, 5 is the header of section 1 and 6 is its item 0.
     */
    private void setupIndices() {
        int total = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            // getItemCountForSection and hasFooterInSection are called again in the second pass.
            // They must return the same values, or index runs past the arrays sized here.
            total += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        count = total;
        sectionForPosition = new int[total];
        positionWithinSection = new int[total];
        isHeader = new boolean[total];
        isFooter = new boolean[total];
        int index = 0;
        for (int s = 0; s < sections; s++) {
            // Headers and footers store 0 as their position within the section; only item rows
            // carry a real index.
            setPosition(index++, true, false, s, 0);
            for (int i = 0; i < getItemCountForSection(s); i++) {
                setPosition(index++, false, false, s, i);
            }
            if (hasFooterInSection(s)) {
                setPosition(index++, false, true, s, 0);
            }
        }
    }

    private void setPosition(int index, boolean header, boolean footer, int section, int position) {
        isHeader[index] = header;
        isFooter[index] = footer;
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
    }

    @Override
    public int getItemCount() {
        // Lazy build for a caller that asks before attach; later data changes still need a
        // notification to be seen.
        if (sectionForPosition == null) {
            setupIndices();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (sectionForPosition == null) {
            setupIndices();
        }
        // position must be in 0..count-1. A header wins over a footer, and anything else is an
        // item.
        return isHeader[position] ? TYPE_SECTION_HEADER : isFooter[position] ? TYPE_SECTION_FOOTER : TYPE_ITEM;
    }

    public boolean isSectionHeaderPosition(int position) {
        // Called only for its side effect of building the tables when they are still null.
        getItemCount();
        return isHeader[position];
    }

    public boolean isSectionFooterPosition(int position) {
        getItemCount();
        return isFooter[position];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // No lazy build here: RecyclerView asks for the count and view type before binding, and
        // that builds the tables. The unchecked casts rely on each onCreate… method returning the
        // holder class that matches its view type.
        int section = sectionForPosition[position];
        if (isHeader[position]) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (isFooter[position]) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, positionWithinSection[position]);
        }
    }

    protected abstract int getSectionCount();

    /**
     * Called repeatedly while the tables are built, so the value must stay stable during one
     * rebuild.
     */
    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    /**
     * position is the 0-based index of the item inside its section, not the adapter position.
     */
    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
