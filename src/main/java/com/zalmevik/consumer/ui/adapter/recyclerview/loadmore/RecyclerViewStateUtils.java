/*
 * Reads and sets the paging footer of a list through its HeaderAndFooterWrapper, treating the
 * wrapper's first footer as the LoadingFooter. Lists with any other adapter are left alone, and
 * reading their state gives Normal.
 */
package com.zalmevik.consumer.ui.adapter.recyclerview.loadmore;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.ui.adapter.recyclerview.weight.LoadingFooter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

/**
 * Shows the paging state in the LoadingFooter of a list whose adapter is a HeaderAndFooterWrapper.
 */
public class RecyclerViewStateUtils {

    /**
     * A list shorter than one page gets no footer; otherwise the footer is added if needed, set
     * to state (errorListener answers taps on a NetWorkError footer) and scrolled into view.
     */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, int pageSize, LoadingFooter.State state, View.OnClickListener errorListener) {
        if (instance == null || instance.isFinishing()) return;
        RecyclerView.Adapter outer = recyclerView.getAdapter();
        if (!(outer instanceof HeaderAndFooterWrapper)) return;
        HeaderAndFooterWrapper wrapper = (HeaderAndFooterWrapper) outer;
        // Example: with pageSize 10 and 7 loaded rows the method returns here, so a single short
        // page never shows the loading or end note.
        if (wrapper.getInnerAdapter().getItemCount() < pageSize) return;
        // The first footer must be a LoadingFooter, or this cast throws.
        LoadingFooter footer = (LoadingFooter) wrapper.getFootView();
        if (footer == null) {
            footer = new LoadingFooter(instance);
            wrapper.addFootView(footer);
            // addFootView does not notify, so the wrapper is refreshed here for the new row to
            // appear.
            wrapper.notifyDataSetChanged();
        }
        footer.setState(state);
        if (state == LoadingFooter.State.NetWorkError) {
            // Must come after setState, which clears the footer's click listener.
            footer.setOnClickListener(errorListener);
        }
        // The last wrapper row is the footer, so this brings the new state into sight.
        recyclerView.scrollToPosition(wrapper.getItemCount() - 1);
    }

    /**
     * Changes only a footer that already exists; a list without one is left unchanged.
     */
    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state) {
        LoadingFooter footer = getFooter(recyclerView);
        if (footer != null) {
            footer.setState(state);
        }
    }

    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        LoadingFooter footer = getFooter(recyclerView);
        return footer == null ? LoadingFooter.State.Normal : footer.getState();
    }

    private static LoadingFooter getFooter(RecyclerView recyclerView) {
        RecyclerView.Adapter outer = recyclerView.getAdapter();
        if (outer instanceof HeaderAndFooterWrapper) {
            View footer = ((HeaderAndFooterWrapper) outer).getFootView();
            if (footer instanceof LoadingFooter) return (LoadingFooter) footer;
        }
        return null;
    }
}
