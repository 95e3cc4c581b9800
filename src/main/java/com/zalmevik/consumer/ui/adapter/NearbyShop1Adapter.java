/*
 * Feeds a RecyclerView with shop entries for coupon exchange, with one header row at position 0
 * whenever the list is non-empty and one shop row per data item after it. getItemViewType marks
 * position 0 as the header type and every other position as a shop row, and createViewHOldeHolder
 * builds the matching holder. mGroupPositions holds a single start offset, 1 when data exists,
 * which getChildPosition subtracts so that adapter position p reads data index p - 1. setList and
 * append change mDatas and then recompute that offset, and the grid hooks stretch the header
 * across all columns.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.ui.activity.NearbyShopActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.talvodor.pmall.dto.CouponExchangePageDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近门店列表
 */
public class NearbyShop1Adapter extends BaseRecyclerAdapter<CouponExchangePageDtoOut> {

    private static final String tag = NearbyShop1Adapter.class.getSimpleName();

    private NearbyShopActivity mContext;

    List<CouponExchangePageDtoOut> mData;

    /**
     * Start offsets of each section; initGroupPositions keeps exactly one entry, 1 when there is a
     * header and 0 otherwise.
     */
    private final List<Integer> mGroupPositions;
    private final List<Integer> mChildPositions;
    private static final int TYPE_1 = 0;
    private static final int TYPE_2 = 1;

    /**
     * The activity is kept with its concrete type because the click handler reads its location
     * fields and current city.
     */
    public NearbyShop1Adapter(NearbyShopActivity context, List<CouponExchangePageDtoOut> list) {
        super(context, list);
        mContext = context;
        mDatas = list;
        mGroupPositions = new ArrayList<>();
        mChildPositions = new ArrayList<>();
        // Computed here so getChildPosition already has its offset when the initial list is first
        // bound.
        initGroupPositions();
    }

    @Override
    public void setList(List<CouponExchangePageDtoOut> list) {
        // Replaces the contents in place, so the list passed to the constructor is the one being
        // cleared and refilled.
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
        // The offset is recalculated after notifyDataSetChanged; rows are rebound on the later
        // layout pass, by which time it matches the new size, for example going from empty (offset
        // 0) to three items (offset 1).
        initGroupPositions();
    }

    public void append(List<CouponExchangePageDtoOut> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
        initGroupPositions();
    }

    public void initGroupPositions() {
        mGroupPositions.clear();
        // 1 leaves position 0 for the header; 0 means there are no items and so no header.
        mGroupPositions.add((mDatas != null && mDatas.size() > 0) ? 1 : 0);
    }

    public int getChildCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public int getItemCount() {
        // Header plus items: three shops give 1 + 3 = 4 rows, while an empty or null list gives 0,
        // so the header never shows alone.
        return (mDatas != null && mDatas.size() > 0 ? 1 : 0) + getChildCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only grid managers need the lookup; with a linear manager every row already spans the
        // full width.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header type returns the whole span count, for example 2 in a two-column
                    // grid, while shop rows take one column each.
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (isFullSpanType(adapter.getItemViewType(position))) {
                        return gridManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseRecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so the header's layout params are flagged full-span
        // when its view attaches instead.
        int type = getItemViewType(holder.getLayoutPosition());
        if (isFullSpanType(type)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // The header layout is static, so a GroupHolder needs no data binding.
        if (holder instanceof GroupHolder) {
            final GroupHolder groupHolder = (GroupHolder) holder;
        } else if (holder instanceof ChildHolder) {
            final ChildHolder childHolder = (ChildHolder) holder;
            // Only positions 1 and up reach here, so getChildPosition always finds the offset
            // entry; position 3 reads index 2.
            final CouponExchangePageDtoOut model = mDatas.get(getChildPosition(position));

            if (!TextUtils.isEmpty(model.image1)) {
                // IMG_W400 is appended to the image address before loading, and the same icon
                // covers both loading and failure.
                Glide.with(mContext)
                        .load(model.image1 + AppConfig.IMG_W400)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon111)
                                .error(R.drawable.icon111))
                        .into(childHolder.ivShopImage);
            } else {
                // Set explicitly because a recycled holder may still show the previous row's
                // image.
                childHolder.ivShopImage.setImageResource(R.drawable.icon111);
            }

            if (!TextUtils.isEmpty(model.companyLabel)) {
                // "0" hides the gold badge and "1" shows it; any other non-empty value leaves the
                // visibility the recycled view already had.
                if (model.companyLabel.equals("0")) {
                    childHolder.ivGoldShop.setVisibility(View.GONE);
                } else if (model.companyLabel.equals("1")) {
                    childHolder.ivGoldShop.setVisibility(View.VISIBLE);
                }
            } else {
                childHolder.ivGoldShop.setVisibility(View.GONE);
            }

            childHolder.tvShopName.setText(model.companyName);
            childHolder.tvShopAddress.setText(model.address);

            // The score is halved for the rating bar.
            Double value = Double.valueOf(model.score) / 2;
            // A score of 8 becomes a rating of 4.0.
            childHolder.rbBar.setRating(value.floatValue());

            if (!StringUtils.isEmpty(model.companyNotice)) {
                // The notice is parsed as HTML so its markup is rendered as styled text rather
                // than shown raw.
                childHolder.tvSurplusQuota.setText(Html.fromHtml(model.companyNotice));
                childHolder.llSurplusQuota.setVisibility(View.VISIBLE);
            } else {
                childHolder.llSurplusQuota.setVisibility(View.GONE);
            }

            if (model.myshopDistance != null) {
                // The distance is shown as given with a km suffix, so 1.2 reads "1.2km"; a null
                // distance hides the whole distance row.
                childHolder.tvDistance.setText(model.myshopDistance + "km");
                childHolder.llDistance.setVisibility(View.VISIBLE);
            } else {
                childHolder.llDistance.setVisibility(View.GONE);
            }
            // Position 1 is the first shop under the header, so only that row gets the distance
            // marker.
            if (position == 1) {
                childHolder.ivDistanceFlag.setVisibility(View.VISIBLE);
            } else {
                childHolder.ivDistanceFlag.setVisibility(View.GONE);
            }
            // A giftFlag of "0" shows the finished overlay; null or any other value hides it.
            if ("0".equals(model.giftFlag)) {
                childHolder.ivConvertFinish.setVisibility(View.VISIBLE);
            } else {
                childHolder.ivConvertFinish.setVisibility(View.GONE);
            }

            childHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user's position is read from the activity's fields at click time, not at
                    // bind time.
                    LatLng myLatLng = new LatLng(mContext.Latitude, mContext.Longitude);
                    LatLng otherLatLng = new LatLng(new Double(model.latitude), new Double(model.longitude));
                    // The shop id is parsed to a Long and passed with the city and both
                    // coordinates to the details screen.
                    StoreDetailsActivity.actionStart(mContext, Long.valueOf(model.companyId), mContext.currentCity, myLatLng, otherLatLng, "stringType");
                }
            });
        }
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // TYPE_1 is the header layout and TYPE_2 the shop row; getItemViewType produces no other
        // value.
        if (viewType == TYPE_1) {
            View v = inflate(parent, R.layout.nearby_shop_group_item);
            return new GroupHolder(v);
        } else if (viewType == TYPE_2) {
            View v = inflate(parent, R.layout.nearby_shop_item);
            return new ChildHolder(v);
        } else {
            throw new IllegalArgumentException("Wrong type!");
        }
    }

    private View inflate(ViewGroup parent, @LayoutRes int layoutRes) {
        // Passing the parent gives the row its layout params, while false leaves attaching to the
        // RecyclerView.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    int getGroupPosition(int itemPosition) {
        // Scans from the last section start downward and returns the first section whose start is
        // at or before the position; with offsets [1], position 5 returns section 0.
        for (int i = mGroupPositions.size() - 1; i >= 0; i--) {
            if (itemPosition >= mGroupPositions.get(i)) {
                return i;
            }
        }
        // Reached only for a position below every start, such as the header at 0.
        return 1;
    }

    int getChildPosition(int itemPosition) {
        int groupPosition = getGroupPosition(itemPosition);
        // Example: position 4 minus offset 1 gives data index 3.
        return itemPosition - mGroupPositions.get(groupPosition);
    }

    private boolean isFullSpanType(int viewType) {
        return viewType == TYPE_1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }
    }

    static class GroupHolder extends BaseRecyclerViewHolder {

        public GroupHolder(View itemView) {
            super(itemView);
            // The row's view tree is handed to App.scaleScreenHelper.loadView before the fields
            // are bound.
            App.scaleScreenHelper.loadView((ViewGroup) itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Fields are package-private so the generated binder in the same package can assign them by
     * resource id.
     */
    static class ChildHolder extends BaseRecyclerViewHolder {
        ImageView ivShopImage;
        ImageView ivGoldShop;
        TextView tvShopName;
        TextView tvShopAddress;
        AppCompatRatingBar rbBar;
        TextView tvDistance;
        ImageView ivDistanceFlag;
        LinearLayout llDistance;
        ImageView ivConvertFinish;
        TextView tvSurplusQuota;
        LinearLayout llSurplusQuota;

        public ChildHolder(View itemView) {
            super(itemView);
            App.scaleScreenHelper.loadView((ViewGroup) itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
