/*
 * Fills each row of a shop list from a ShopListHereDtoOut: image, hot and gold badges, name,
 * address, a star rating derived from the score, distance and a coupon-quota notice. It also
 * starts navigation to the shop when the row's navigation view is tapped. createViewHOldeHolder
 * inflates and scales a row, the ViewHolder binds its views through the generated ViewBinder, and
 * showViewHolder sets the views for the item at the given position. Navigation reads the user's
 * last stored coordinates from App properties and prefers an installed Baidu map app, then Amap,
 * then Baidu's route planner.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.utils.mfutils.baiduutils.OpenLocalMapUtil;
import com.zalmevik.consumer.utils.mfutils.toolsutils.AppUtils;
import com.talvodor.pmall.dto.ShopListHereDtoOut;

import java.util.List;

/**
 *  商家列表
 *
 */
public class Active2Home2Adapter extends BaseRecyclerAdapter<ShopListHereDtoOut> {
    /**
     * Holds the row views. Its fields are filled by Active2Home2Adapter$ViewHolder$$ViewBinder, so
     * they must keep these names and types for that binder to compile.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {

        ImageView ivShopImage;
        ImageView ivGoldShop;
        TextView tvShopName;
        TextView tvShopAddress;

        AppCompatRatingBar rbBar;
        TextView tvDistance;

        ImageView ivDistanceFlag;

        LinearLayout llDistance;

        TextView tvScore;

        LinearLayout llMainParent;

        // 导航
        RelativeLayout tvNavigation;

        // 热店
        ImageView ivHotShop;


        TextView tvSurplusQuota;
        LinearLayout llSurplusQuota;


        ViewHolder(View view) {
            super(view);
            App.scaleScreenHelper.loadView((ViewGroup) itemView);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Kept from the constructor and used to show toasts and start map apps from the navigation
     * listener.
     */
    private Context context;
    /**
     * Read only for the first row, and only when mType is true. true gives that row margins 30,
     * 83, 30, 25; false gives the 30, 12, 30, 12 used by every other row. Callers change it
     * directly, and it takes effect only when a row is bound again.
     */
    public boolean flag  = true;
    /**
     * When false, showViewHolder leaves the row margins as laid out, and flag has no effect.
     */
    private boolean mType;

    //自定义构造方法
    public Active2Home2Adapter(Context context, List<ShopListHereDtoOut> datas,boolean type) {

        super(context, datas);
        this.context = context;
        mType = type ;
    }

    /**
     * Binds one row. It runs again each time the holder is reused for another position, so any
     * view this method does not overwrite keeps its state from the previous item.
     */
    @Override
    protected void showViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ShopListHereDtoOut model = mDatas.get(position);

        if(mType){
            //是否为第一个
            if(position==0){
                if(flag){
                    App.scaleScreenHelper.loadViewMargin(viewHolder.llMainParent, 30, 83, 30, 25);
                }else{
                    App.scaleScreenHelper.loadViewMargin(viewHolder.llMainParent, 30, 12, 30, 12);
                }
            }else{
                App.scaleScreenHelper.loadViewMargin(viewHolder.llMainParent, 30, 12, 30, 12);
            }
        }

        //热店
        if(!TextUtils.isEmpty(model.fireStorm)){
            // Only the exact string "1" shows the hot-shop badge; null, empty or any other value
            // hides it.
            if(model.fireStorm.equals("1")){
                viewHolder.ivHotShop.setVisibility(View.VISIBLE);
            }else{
                viewHolder.ivHotShop.setVisibility(View.GONE);
            }
        } else {
            viewHolder.ivHotShop.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.image1)) {
            // Loads image1 with the AppConfig.IMG_W400 suffix appended to the URL, showing icon111
            // while loading and on failure. An empty image1 skips Glide and sets icon111 directly.
            Glide.with(mContext).load(model.image1 + AppConfig.IMG_W400).apply(new RequestOptions()
                    .placeholder(R.drawable.icon111) //加载成功之前占位图
                    .error(R.drawable.icon111))
                    .into(viewHolder.ivShopImage);
        } else {
            viewHolder.ivShopImage.setImageResource(R.drawable.icon111);
        }

        if (!TextUtils.isEmpty(model.companyLabel)) {
            // "0" hides the gold badge and "1" shows it. Any other non-empty value sets nothing,
            // so the badge keeps whatever visibility the reused holder last had.
            if (model.companyLabel.equals("0")) {
                viewHolder.ivGoldShop.setVisibility(View.GONE);
            } else if (model.companyLabel.equals("1")) {
                viewHolder.ivGoldShop.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.ivGoldShop.setVisibility(View.GONE);
        }


        viewHolder.tvShopName.setText(model.name);
        viewHolder.tvShopAddress.setText(model.address);

        // The rating bar gets half the score, e.g. a score of 9 gives 4.5 stars; the label shows
        // the raw score followed by 分.
        Double aDouble = Double.valueOf(model.score);
        viewHolder.rbBar.setRating((float) (aDouble / 2));
        viewHolder.tvScore.setText(model.score + "分");

        // Only null hides the whole distance block. A non-null distance shows it again.
        if (model.shopDistance != null) {
            viewHolder.tvDistance.setText(model.shopDistance + "km");
            viewHolder.llDistance.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llDistance.setVisibility(View.GONE);
        }

        if (position == 0) {
            viewHolder.ivDistanceFlag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivDistanceFlag.setVisibility(View.GONE);
        }

        // This runs after the null check above. An empty but non-null shopDistance leaves
        // llDistance visible while hiding the distance text inside it and the navigation view.
        if (TextUtils.isEmpty(model.shopDistance)) {
            viewHolder.tvNavigation.setVisibility(View.GONE);
            viewHolder.tvDistance.setVisibility(View.GONE);
        } else {
            viewHolder.tvNavigation.setVisibility(View.VISIBLE);
            viewHolder.tvDistance.setVisibility(View.VISIBLE);
        }

        // 商家添加优惠券剩余配额信息显示
        if (!TextUtils.isEmpty(model.companyNotice)) {
            // companyNotice is rendered as HTML, so tags in it style the quota text instead of
            // appearing literally.
            viewHolder.tvSurplusQuota.setText(Html.fromHtml(model.companyNotice));
            viewHolder.llSurplusQuota.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llSurplusQuota.setVisibility(View.GONE);
        }

        // The listener is attached only if one is set when this row binds. It reports the position
        // and model captured at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(((ViewHolder) holder).itemView, position, model);
                }
            });
        }



        viewHolder.tvNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Navigation needs both stored coordinates, under the keys perf_location_latitude
                // and perf_location_lotitude. If either is empty, it only shows a toast.
                if (TextUtils.isEmpty(App.getInstance().getProperty("perf_location_latitude"))
                        || TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude"))) {
                    UIHelper.ToastMessage(context, "系统无法获取您的当前位置，无法使用导航功能", 0);
                } else {
                    // These parse the stored strings; a non-numeric value throws
                    // NumberFormatException here.
                    Double myLatitude = Double.valueOf(App.getInstance().getProperty("perf_location_latitude"));
                    Double myLongitude = Double.valueOf(App.getInstance().getProperty("perf_location_lotitude"));

                    // Checks for both map apps by package name. The branches below try Baidu
                    // first, then Amap, and fall back to Baidu's route planner when neither is
                    // found.
                    boolean baiduIsAvilible = AppUtils.isAvilible(context, "com.baidu.BaiduMap");
                    boolean amapIsAvilible = AppUtils.isAvilible(context, "com.autonavi.minimap");

                    if (baiduIsAvilible) {
                        UIHelper.ToastMessage(context, "即将为您打开百度地图", 0);
                        // A second install check through OpenLocalMapUtil; if it reports false,
                        // nothing opens after the toast above.
                        boolean is = OpenLocalMapUtil.isBaiduMapInstalled();
                        if (is) {
                            try {
                                // Builds the Baidu app URI from the start and end coordinates and
                                // names, an empty field and the source tag zalmevik_consumer. Any
                                // exception from parsing or starting the activity is caught and
                                // printed, so a failure shows no message to the user.
                                Intent intent = Intent.parseUri(OpenLocalMapUtil.getBaiduMapUri(
                                        String.valueOf(myLatitude),
                                        String.valueOf(myLongitude),
                                        "当前位置",
                                        String.valueOf(model.latitude),
                                        String.valueOf(model.longitude),
                                        model.name,
                                        "",
                                        "zalmevik_consumer"), 0);
                                context.startActivity(intent); //启动调用
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (amapIsAvilible) {

                        UIHelper.ToastMessage(context, "即将为您打开高德地图", 0);

                        // getGdMapUri takes the source tag first, while the Baidu builder above
                        // takes it last.
                        String amapUri = OpenLocalMapUtil.getGdMapUri("zalmevik_consumer",
                                String.valueOf(myLatitude),
                                String.valueOf(myLongitude),
                                "当前位置",
                                String.valueOf(model.latitude),
                                String.valueOf(model.longitude),
                                model.name);

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Restricting the intent to the Amap package keeps the URI from opening in
                        // any other app that handles it.
                        intent.setPackage("com.autonavi.minimap");
                        intent.setData(Uri.parse(amapUri));

                        mContext.startActivity(intent);


                    } else {
                        //使用百度原生地图导航
                        LatLng startPoint = new LatLng(Double.valueOf(App.getInstance().getProperty("perf_location_latitude")),
                                Double.valueOf(App.getInstance().getProperty("perf_location_lotitude")));
                        LatLng endPoint = new LatLng(Double.valueOf(model.latitude),
                                Double.valueOf(model.longitude));

                        RouteParaOption routeParaOption = new RouteParaOption()
                                .startPoint(startPoint)
                                .endPoint(endPoint);
                        BaiduMapRoutePlan.openBaiduMapDrivingRoute(routeParaOption, context);
                    }
                }
            }
        });
    }

    /**
     * Opens a Baidu web route between two points in whatever app handles ACTION_VIEW for that URI,
     * with the same zalmevik_consumer source tag; originType is passed straight to the URI
     * builder.
     */
    public void openWebMap(double startLatitude , double startLongitude , String startPoint , double endLatitude , double endLongitude , String endPoint , String originType){
        Uri uri = Uri.parse(OpenLocalMapUtil.getWebBaiduMapUri(
                String.valueOf(startLatitude),
                String.valueOf(startLongitude),
                startPoint,
                String.valueOf(endLatitude),
                String.valueOf(endLongitude),
                endPoint,
                originType,
                "zalmevik_consumer"));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }
    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_active2_home2_activity, parent, false);
        App.scaleScreenHelper.loadView((ViewGroup) view);

        return new ViewHolder(view);
    }
}
