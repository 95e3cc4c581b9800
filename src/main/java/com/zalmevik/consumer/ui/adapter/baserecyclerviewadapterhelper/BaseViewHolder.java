/*
 * Caches each child view of one list row after its first lookup by id, and offers chained setters
 * that fetch the view through that cache and change it. The owning adapter is passed in through
 * setAdapter(BaseQuickAdapter). The click helpers read that adapter only when a click arrives:
 * they use it to find the listener and to turn the holder's layout position into a data index by
 * removing the header rows. The adapter must therefore be set before the first click is delivered.
 */
package com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Row holder of BaseQuickAdapter: finds the row's views once and sets them by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps each view id to the view found under itemView, so findViewById runs once per id for the
     * life of this holder.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A miss also stores a null result, but SparseArray.get returns null for that entry too,
        // so an absent id is searched again on every call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // result is assigned, not here.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setText(int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    /**
     * Shows value, or defaultText when value is null or empty.
     */
    public BaseViewHolder mfSetText(int viewId, Object value, String defaultText) {
        // Any non-null value goes through String.valueOf, so 0 shows "0". Only null, or an object
        // whose string form is empty, falls back to defaultText.
        String text = value == null ? null : String.valueOf(value);
        return setText(viewId, TextUtils.isEmpty(text) ? defaultText : text);
    }

    public BaseViewHolder append(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.append(value);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden view also gives up its space in the row.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setTextSize(int viewId, int unit, float size, boolean bold) {
        TextView view = getView(viewId);
        view.setTextSize(unit, size);
        // Boldness is faked on the view's paint, so it applies without changing the typeface and
        // stays until it is set false again.
        view.getPaint().setFakeBoldText(bold);
        return this;
    }

    public BaseViewHolder setGravity(int viewId, int gravity) {
        TextView view = getView(viewId);
        view.setGravity(gravity);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public BaseViewHolder setAdapter(int viewId, Adapter adapter) {
        AdapterView view = getView(viewId);
        view.setAdapter(adapter);
        return this;
    }

    private int itemPosition() {
        // Example: with 2 header rows, a holder at layout position 5 reports item 3. The value is
        // read at click time, so a recycled holder reports the row it shows now.
        return getLayoutPosition() - adapter.getHeaderLayoutCount();
    }

    /**
     * A click on this child reaches the adapter's OnItemChildClickListener.
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        // setOnClickListener replaces any earlier listener, so calling this on every bind leaves
        // one listener rather than a stack.
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childClick(v);
            }
        });
        return this;
    }

    /**
     * A click on this child reaches the adapter's MfOnItemChildClickListener, with the view parentId.
     */
    public BaseViewHolder addOnClickListener(int viewId, final int parentId) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.getMfOnItemChildClickListener() != null) {
                    // The parentId view is fetched at click time through the cache and passed
                    // along with the clicked view and the item index. Nothing happens when the
                    // adapter has no such listener.
                    adapter.getMfOnItemChildClickListener().mfOnItemChildClick(adapter, v, getView(parentId), itemPosition());
                }
            }
        });
        return this;
    }

    /**
     * Like addOnClickListener(int), but a second click within a second is dropped.
     */
    public BaseViewHolder addRxDoubleOnClickListener(int viewId) {
        final View view = getView(viewId);
        // throttleFirst lets the first click through and drops the rest until one second has
        // passed since it. Example: clicks at 0 s, 0.4 s and 1.2 s deliver the first and the
        // third.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                childClick(view);
            }
        });
        return this;
    }

    private void childClick(View v) {
        // Does nothing when no OnItemChildClickListener is set on the adapter.
        if (adapter.getOnItemChildClickListener() != null) {
            adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, itemPosition());
        }
    }
}
