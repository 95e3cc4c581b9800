/*
 * Abstract RecyclerView adapter base whose subclasses name their row layout through getInflate.
 * createViewHOldeHolder inflates that layout, scales it with the app-wide scaleScreenHelper and
 * wraps it in a holder with no view fields. showViewHolder and the overridden onBindViewHolder
 * leave the row as inflated.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.app.App;

import java.util.List;

/**
 * 获取RecycleVIew adapter
 * @param <T>
 */
public  abstract class BaseRecycleViewAdapter<T> extends BaseRecyclerAdapter {

    public BaseRecycleViewAdapter(Context context, List<T> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void showViewHolder(final BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // getInflate must return a layout resource id. The view is inflated with attach set to
        // false, so the RecyclerView adds it to the parent itself.
        View view = mInflater.inflate(getInflate(),parent,false);
        /**
         * 如果不使用框架，请去掉此行代码
         */
        App.scaleScreenHelper.loadView((ViewGroup) view);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public abstract int getInflate();

    public abstract void getButterKnife();

    /**
     * Holder with no fields of its own; it only carries the inflated row view.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        ViewHolder(View view) {
            super(view);

        }
    }
}
