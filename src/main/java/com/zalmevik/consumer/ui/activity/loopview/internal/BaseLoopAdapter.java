/*
 * Supplies one ImageView per page, loaded with Glide from the LoopData item for that page, and
 * reports clicks with both the banner index and the page. It reads the LoopData it was given, so
 * the owner changes the items there and then calls notifyDataSetChanged.
 */
package com.zalmevik.consumer.ui.activity.loopview.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Banner pages: with more than one banner the pager cycles through them, page p showing banner
 * p % count.
 */
public class BaseLoopAdapter extends PagerAdapter {

    /**
     * How many times the banner list is repeated. Example: 3 banners give 3000 pages, leaving room
     * to move both ways from the middle.
     */
    static final int LOOP_FACTOR = 1000;

    private final LoopData mLoopData;
    private int mLoadingResource;
    private OnItemClickListener mOnItemClickListener;

    public BaseLoopAdapter(LoopData loopData) {
        mLoopData = loopData;
    }

    public void setLoadingResource(int loadingResource) {
        mLoadingResource = loadingResource;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public int getRealCount() {
        return mLoopData.items.size();
    }

    @Override
    public int getCount() {
        int size = getRealCount();
        // One banner gives a single page and none gives zero pages, so a lone banner does not
        // cycle.
        return size > 1 ? size * LOOP_FACTOR : size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Example: page 1001 with 3 banners shows banner 2, since 999 is a multiple of 3.
        final int index = position % getRealCount();
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestOptions options = new RequestOptions();
        // 0 means no loading image, so neither a placeholder nor an error image is set.
        if (mLoadingResource != 0) {
            options = options.placeholder(mLoadingResource).error(mLoadingResource);
        }
        Glide.with(container.getContext()).load(mLoopData.items.get(index).imgUrl).apply(options).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(BaseLoopAdapter.this, v, index, position);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged recreate every page, so refreshed banners
        // appear at once instead of keeping old images.
        return POSITION_NONE;
    }

    public interface OnItemClickListener {
        /**
         * position: index of the banner in LoopData.items; realPosition: page of the pager.
         */
        void onItemClick(PagerAdapter parent, View view, int position, int realPosition);
    }
}
