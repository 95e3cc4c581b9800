/*
 * Drives a RecyclerView for one activity's detail page from a single DTO: a header row, one row
 * per gift, then a coupon section title and one row per coupon. setList stores the DTO and
 * rebuilds three lists of adapter positions. getItemViewType reads those lists, and
 * onBindViewHolder maps a row's position back to an index into the DTO's gift or coupon list. The
 * header and coupon title are made to span a whole row under grid and staggered-grid layout
 * managers, while gift and coupon rows take one span each.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity.Active2GiftDetailsActivity;
import com.zalmevik.consumer.ui.activity.NearbyShopActivity;
import com.talvodor.pmall.dto.Activity2ConsumerGiftLiebiaoDtoOut;
import com.talvodor.pmall.dto.Activity2ConsumerItemAllDtoOut;
import com.talvodor.pmall.dto.Activity2ConsumerItemListDtoOut;
import com.talvodor.pmall.dto.Activity2ConsumerViewDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情适配器
 */
public class Active2DetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Log tag, the class's simple name.
     */
    private static final String tag = Active2DetailsAdapter.class.getSimpleName();
    /**
     * Adapter positions of the coupon title, each gift row and each coupon row, kept in ascending
     * order by initPositions; they are rebuilt on every setList and only read elsewhere.
     */
    private final List<Integer> mCouponTitlePositions, mGiftPositions, mCouponPositions;

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * isFullSpanType; the values only need to differ from one another.
     */
    private static final int TYPE_ACTIVE = 0;
    private static final int TYPE_GIFT = 1;
    private static final int TYPE_GIFT_TICKET_TITLE = 2;
    private static final int TYPE_GIFT_TICKET = 3;
    private static final int TYPE_ACTIVE_EXPLAIN = 4;


    /**
     * Used as the Glide context and to start the gift-detail and nearby-shop screens from click
     * listeners.
     */
    private Context mContext;
    /**
     * The DTO every row is read from; click listeners read it again when clicked, so after a later
     * setList they see the new DTO's flags.
     */
    private Activity2ConsumerViewDtoOut out;

    public Active2DetailsAdapter(Context context) {
        mContext = context;
        mGiftPositions = new ArrayList<>();
        mCouponTitlePositions = new ArrayList<>();
        mCouponPositions = new ArrayList<>();
        // Starts with an empty DTO so the count methods can read its fields before setList runs.
        out = new Activity2ConsumerViewDtoOut();
    }

    /**
     * Replaces the DTO and recomputes the position tables; no notify method is called here, so the
     * caller has to refresh the list afterwards for the new rows to show.
     */
    public void setList(Activity2ConsumerViewDtoOut list) {
        this.out = list;
        Log.e(tag, "活动详情：" + new Gson().toJson(out));
        initPositions();
    }

    /**
     * Lays rows out as header at 0, gifts next, then the coupon title and coupons. Example with 2
     * gifts and 3 coupons: gifts [1, 2], title [3], coupons [4, 5, 6].
     */
    private void initPositions() {
            // Cleared first so positions from an earlier DTO don't linger and contains() in
            // getItemViewType matches only the current layout.
            mGiftPositions.clear();
            mCouponTitlePositions.clear();
            mCouponPositions.clear();

            int categoryPosition = 0;
            for (int i = 0; i < getGiftCount(); i++) {
                if (i == 0) {
                    // The first gift sits right after the header at position 1; each later gift
                    // takes the next position.
                    categoryPosition = (out != null) ? 1 : 0;
                } else {
                    categoryPosition++;
                }
                mGiftPositions.add(categoryPosition);
            }

            // Same condition under which getCuponTitleCount returns 1, keeping the title row in
            // the tables and in getItemCount in step.
            if (out.activity2ConsumerItemAllDtoOut != null && out.activity2ConsumerItemAllDtoOut.activityItems != null && out.activity2ConsumerItemAllDtoOut.activityItems.size() > 0) {
                // One past the last gift; with no gifts categoryPosition is still 0, so the title
                // lands at 1 and coupons start at 2.
                int normalPosition = categoryPosition + 1;
                mCouponTitlePositions.add(normalPosition);
                for (int i = 0; i < getCuponCount(); i++) {
                    if (i == 0) {
                        // The first coupon follows the title directly; the rest are consecutive.
                        categoryPosition = normalPosition + 1;
                    } else {
                        categoryPosition++;
                    }
                    mCouponPositions.add(categoryPosition);
                }
            }
            Log.e("mGiftPositions", new Gson().toJson(mGiftPositions));
            Log.e("mCouponTitlePositions", new Gson().toJson(mCouponTitlePositions));
            Log.e("mCouponPositions", new Gson().toJson(mCouponPositions));
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order, so position 0 is the header before any list is consulted; a
        // position found in no list falls through to the explain type.
        if (out != null && position == 0) {
            return TYPE_ACTIVE;
        } else if (mGiftPositions.contains(position)) {
            return TYPE_GIFT;
        } else if (mCouponTitlePositions.contains(position)) {
            return TYPE_GIFT_TICKET_TITLE;
        } else if (mCouponPositions.contains(position)) {
            return TYPE_GIFT_TICKET;
        } else {
            return TYPE_ACTIVE_EXPLAIN;
        }

    }

    @Override
    public int getItemCount() {
        // The header counts once whenever a DTO is set; 2 gifts and 3 coupons give 1 + 2 + 1 + 3 =
        // 7 rows.
        int normalCount = (out != null) ? 1 : 0;

        return normalCount + getGiftCount() + getCuponTitleCount() + getCuponCount();
    }

    /**
     * 礼品数量
     */
    public int getGiftCount() {
        // A null gift list counts as zero gifts.
        return out.activityGifts == null ? 0 : out.activityGifts.size();
    }

    /**
     * 卡券标题的数量 在有卡券的情况下为1  否则为0
     */
    public int getCuponTitleCount() {
        // A null container or an empty coupon list gives 0, so the title row appears only when at
        // least one coupon exists.
        if (out.activity2ConsumerItemAllDtoOut != null) {
            return out.activity2ConsumerItemAllDtoOut.activityItems != null && out.activity2ConsumerItemAllDtoOut.activityItems.size() > 0 ? 1 : 0;
        }
        return 0;
    }

    /**
     * 卡券数量
     */
    public int getCuponCount() {
            // A null container and a null list both count as zero coupons.
            List<Activity2ConsumerItemListDtoOut> list = null;
            if (out.activity2ConsumerItemAllDtoOut != null) {
                list = out.activity2ConsumerItemAllDtoOut.activityItems;
            }
            return list != null ? list.size() : 0;
    }


    /**
     * GridLayoutManager下，活动标题和卡券标题的SpanSize是spanCount，目的撑满一行；其余为1
     */
    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The lookup asks the adapter attached to the RecyclerView for each position's type:
            // header and coupon title take getSpanCount() spans, for example both columns of a
            // 2-column grid, and every other row takes 1. Other layout managers are left
            // unchanged.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    int type = adapter.getItemViewType(position);
                    return isFullSpanType(type) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 处理StaggeredGridLayoutManager列表循环利用，设置LayoutParams.setFullSpan(true)，目的撑满一行；
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Uses the holder's layout position to find its type; only StaggeredGridLayoutManager
        // params are touched, and setFullSpan(true) makes the row cover every column.
        int position = holder.getLayoutPosition();
        int type = getItemViewType(position);
        if (isFullSpanType(type)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
                params.setFullSpan(true);
            }
        }
    }

    /**
     * Inflates with attachToRoot false so the parent's layout params apply while RecyclerView adds
     * the view itself.
     */
    private View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each listed type gets its own layout and holder; any type not handled here throws
        // IllegalArgumentException.
        if (viewType == TYPE_ACTIVE) {
            View p = inflate(parent, R.layout.active2_details_content_item);
            return new ActiveTitleViewHolder(p);
        } else if (viewType == TYPE_GIFT) {
            View g = inflate(parent, R.layout.active2_new_details_gift_list_item);
            return new GiftViewHolder(g);
        } else if (viewType == TYPE_GIFT_TICKET_TITLE) {
            View gt = inflate(parent, R.layout.active2_details_gift_ticket_title_item);
            return new GiftTicketTitleViewHolder(gt);
        } else if (viewType == TYPE_GIFT_TICKET) {
            View gti = inflate(parent, R.layout.active2_details_gift_ticket_item);
            return new GiftTicketViewHolder(gti);
        } else {
            throw new IllegalArgumentException("wrong type");
        }
    }

    /**
     * Header and coupon title are the full-width types; shared by the grid span lookup and the
     * staggered-grid step so both layouts agree.
     */
    private boolean isFullSpanType(int type) {
        return type == TYPE_ACTIVE || type == TYPE_GIFT_TICKET_TITLE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int layoutPosition = position;
        // Dispatches on the holder's class rather than the view type, so each branch relies on
        // onCreateViewHolder having built the matching holder.
        if (holder instanceof Active2DetailsAdapter.ActiveTitleViewHolder) {
            //活动标题
            Active2DetailsAdapter.ActiveTitleViewHolder activeTitleViewHolder = (Active2DetailsAdapter.ActiveTitleViewHolder) holder;
            Activity2ConsumerViewDtoOut activity2ConsumerViewDtoOut = out;
            activeTitleViewHolder.tvActiveTitle.setText(activity2ConsumerViewDtoOut.activityName);
            activeTitleViewHolder.tvActiveDate.setText("活动时间 " + activity2ConsumerViewDtoOut.activityTime);
            activeTitleViewHolder.tvActiveContent.setText(activity2ConsumerViewDtoOut.intro);
        } else if (holder instanceof Active2DetailsAdapter.GiftViewHolder) {
            //礼品列表
            GiftViewHolder giftVieHolder = (GiftViewHolder) holder;
            // Maps the adapter position to an index into activityGifts; with gifts at [1, 2],
            // position 2 gives index 1.
            int giPosition = getGiftPosition(position);
            final Activity2ConsumerGiftLiebiaoDtoOut liebiaoDtoOut = out.activityGifts.get(giPosition);
            giftVieHolder.tvGiftName.setText(liebiaoDtoOut.name);
            giftVieHolder.tvGetNum.setText(liebiaoDtoOut.getNum + "人");
            giftVieHolder.tvActiveGiftPrice.setText("￥" + liebiaoDtoOut.giftActivityPrice);
            giftVieHolder.tvGiftPrice.setText("原价：" + liebiaoDtoOut.giftRetailPrice);
            // Strikes through the original price text.
            giftVieHolder.tvGiftPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // An empty URL shows the placeholder drawable directly, which also replaces an image
            // left from a recycled row; otherwise Glide loads the URL with the IMG_W800 suffix,
            // showing the same drawable while loading and on error.
            if (!TextUtils.isEmpty(liebiaoDtoOut.image)) {
                Glide.with(mContext).load(liebiaoDtoOut.image + AppConfig.IMG_W800)
                        .apply(new RequestOptions().placeholder(R.drawable.shop_details)
                                .error(R.drawable.shop_details))
                        .into(giftVieHolder.ivGiftPicture);
            } else {
                giftVieHolder.ivGiftPicture.setImageResource(R.drawable.shop_details);
            }

            //点击礼品
            giftVieHolder.ivGiftPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Active2GiftDetailsActivity.actionStart(mContext, Long.valueOf(liebiaoDtoOut.giftId));
                }
            });

            // The nearby-shop button is shown and wired only when hetFlag is "0" and
            // activcityOverType is "0"; it is hidden when hetFlag is "1" or the over type is "1".
            // Other values, including an empty flag, leave its visibility as it was.
            if (!TextUtils.isEmpty(out.hetFlag)) {
                if (out.hetFlag.equals("0")) {
                    if ("0".equals(out.activcityOverType)) {
                        giftVieHolder.btNearbyShop.setVisibility(View.VISIBLE);
                        giftVieHolder.btNearbyShop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes this gift's id together with the activity id.
                                NearbyShopActivity.actionStart(mContext, liebiaoDtoOut.id, out.activityId);
                            }
                        });
                    } else if ("1".equals(out.activcityOverType)) {
                        giftVieHolder.btNearbyShop.setVisibility(View.GONE);
                    }
                } else if (out.hetFlag.equals("1")) {
                    giftVieHolder.btNearbyShop.setVisibility(View.GONE);
                }
            }
            //卡券标题
        } else if (holder instanceof Active2DetailsAdapter.GiftTicketTitleViewHolder) {
            GiftTicketTitleViewHolder giftTicketTitleViewHolder = (GiftTicketTitleViewHolder) holder;
            // Only reached when the title row exists, which needs a non-null container with
            // coupons, so title is read without a null check.
            Activity2ConsumerItemAllDtoOut activity2ConsumerItemAllDtoOut = out.activity2ConsumerItemAllDtoOut;
            giftTicketTitleViewHolder.tvGiftTicketTitle.setText(activity2ConsumerItemAllDtoOut.title);
            //卡券
        } else if (holder instanceof Active2DetailsAdapter.GiftTicketViewHolder) {
            //礼品券
            GiftTicketViewHolder giftTicketViewHolder = (GiftTicketViewHolder) holder;
            // Maps the position to an index into activityItems; with coupons at [4, 5, 6],
            // position 5 gives index 1.
            int gtPostion = getCouponPosition(layoutPosition);
            final Activity2ConsumerItemListDtoOut listDtoOut = out.activity2ConsumerItemAllDtoOut.activityItems.get(gtPostion);

            // Same image handling as the gift row, with the coupon drawable as placeholder, error
            // and empty-URL image.
            if (!TextUtils.isEmpty(listDtoOut.couponImg)) {
                Glide.with(mContext).load(listDtoOut.couponImg + AppConfig.IMG_W800)
                        .apply(new RequestOptions().placeholder(R.drawable.coupon_ticket)
                                .error(R.drawable.coupon_ticket))
                        .into(giftTicketViewHolder.ivGiftTicket);
            } else {
                giftTicketViewHolder.ivGiftTicket.setImageResource(R.drawable.coupon_ticket);
            }

            //点击卡券
            giftTicketViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hetFlag "0" with over type "0" opens the nearby shop for this coupon;
                    // hetFlag "1" turns off clicks on the coupon image; a null flag or other
                    // values do nothing.
                    if (out.hetFlag != null) {
                        if (out.hetFlag.equals("0")) {
                            if ("0".equals(out.activcityOverType)){
                                NearbyShopActivity.actionStart(mContext, listDtoOut.id, out.activityId);
                            }
                        } else if (out.hetFlag.equals("1")) {
                            giftTicketViewHolder.ivGiftTicket.setClickable(false);
                        }

                    }


                }
            });
            //活动说明
        } else if (holder instanceof ActiveExplainViewHolder) {
            String aurl = out.illustrateurl + "?id=" + out.activityId ;
            Log.e(tag, "活动说明： " + aurl);
            ActiveExplainViewHolder activeExplainViewHolder = (ActiveExplainViewHolder) holder;
            // Software layer only above API level M; lower levels keep their default layer type.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) { //软件渲染
                activeExplainViewHolder.wbActiveDemand.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            // 允许混合模式
            WebSettings webSettings = activeExplainViewHolder.wbActiveDemand.getSettings();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            activeExplainViewHolder.wbActiveDemand.getSettings().setDomStorageEnabled(true);
            activeExplainViewHolder.wbActiveDemand.getSettings().setBlockNetworkImage(false);
            webSettings.setJavaScriptEnabled(true);
            activeExplainViewHolder.wbActiveDemand.loadUrl(out.illustrateurl + "?id=" + out.activityId);
            activeExplainViewHolder.wbActiveDemand.setWebViewClient(new WebViewClient() {

                //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Whatever url is requested, the WebView reloads the activity's explanation
                    // page, and returning true stops it from loading the requested url itself.
                    view.loadUrl(out.illustrateurl + "?id=" + out.activityId);
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Defers to the default WebViewClient handling, which cancels the load on an
                    // SSL error.
                    super.onReceivedSslError(view, handler, error);
                }
            });


        }
    }


    /**
     * Header row views; fields are package-private so the binder class in this package can assign
     * them.
     */
    class ActiveTitleViewHolder extends RecyclerView.ViewHolder {
        TextView tvActiveTitle;
        TextView tvActiveDate;
        TextView tvActiveContent;


        public ActiveTitleViewHolder(View itemView) {
            super(itemView);
            // Casts itemView to ViewGroup, so the row layout's root has to be a ViewGroup;
            // ButterKnife.bind then fills the fields through the matching ViewBinder.
            App.scaleScreenHelper.loadView((ViewGroup) itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    /**
     * Views for one gift row, filled by its binder; the adapter sets texts, the picture and the
     * nearby-shop button's visibility and clicks.
     */
    class GiftViewHolder extends RecyclerView.ViewHolder {
        TextView tvGiftName;
        TextView tvGetNum;
        ImageView ivGiftPicture;
        TextView tvActiveGiftPrice;
        TextView tvGiftPrice;
        Button btNearbyShop;

        public GiftViewHolder(View itemView) {
            super(itemView);
            App.scaleScreenHelper.loadView((ViewGroup) itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the coupon section title view.
     */
    class GiftTicketTitleViewHolder extends RecyclerView.ViewHolder {

        TextView tvGiftTicketTitle;

        public GiftTicketTitleViewHolder(View itemView) {
            super(itemView);
            App.scaleScreenHelper.loadView((ViewGroup) itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    /**
     * Holds the coupon image and its container from the coupon row layout.
     */
    class GiftTicketViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGiftTicket;
        CoordinatorLayout clLayout;

        public GiftTicketViewHolder(View itemView) {
            super(itemView);
            App.scaleScreenHelper.loadView((ViewGroup) itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    /**
     * Holds the WebView that shows the activity explanation page.
     */
    class ActiveExplainViewHolder extends RecyclerView.ViewHolder {

        WebView wbActiveDemand;

        public ActiveExplainViewHolder(View itemView) {
            super(itemView);
            App.scaleScreenHelper.loadView((ViewGroup) itemView);
            ButterKnife.bind(this, itemView);


        }
    }


    //礼品索引
    int getGiftPosition(int adapterPosition) {
        // Scans from the last gift backwards and returns the index of the last stored position not
        // above adapterPosition; since gift positions run 1, 2, 3 and so on, position p maps to
        // index p - 1, so 3 gives 2.
        for (int i = mGiftPositions.size() - 1; i >= 0; i--) {
            if (adapterPosition >= mGiftPositions.get(i)) {
                return i;
            }
        }

        return 1;
    }

    //卡券索引
    int getCouponPosition(int adapterPosition) {
        // Same backward scan over coupon positions; with coupons at [4, 5, 6], position 6 gives
        // index 2, and a position before the first coupon returns -1.
        for (int i = mCouponPositions.size() - 1; i >= 0; i--) {
            if (adapterPosition >= mCouponPositions.get(i)) {
                return i;
            }
        }

        return -1;
    }

}
