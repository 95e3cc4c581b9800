package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * RecyclerView adapter over a list: subclasses make the holder (createViewHOldeHolder) and fill it
 * (showViewHolder); clicks go to mOnItemClickListener, which the subclass calls.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseRecyclerViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    protected OnItemClickListener<T> mOnItemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
        this.mInflater = LayoutInflater.from(context);
    }

    public BaseRecyclerAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    protected abstract void showViewHolder(BaseRecyclerViewHolder holder, int position);

    protected abstract BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType);

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHOldeHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        showViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * The adapter shows this list from now on (callers keep filling the same list).
     */
    public void setList(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * A first page: it replaces what the adapter showed.
     */
    public void addItemTop(List<T> datas) {
        setList(datas);
    }

    /**
     * A further page: its items go after the ones shown.
     */
    public void addItemLast(List<T> datas) {
        int start = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    public void append(List<T> datas) {
        addItemLast(datas);
    }

    public static class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
        public BaseRecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);

        void onItemLongClick(View view, int position, T data);
    }
}
