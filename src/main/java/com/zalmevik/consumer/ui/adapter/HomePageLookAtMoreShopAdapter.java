/*
 * Binds each shop record to one row of item_active2_home2_activity and wires up its navigation
 * button. convert sets the row's margins, badges, image, name, address, rating, distance and
 * notice. It then attaches a click listener that reads the device's stored position and opens a
 * route to the shop's latitude and longitude. The route goes to the Baidu map app if it is
 * installed, otherwise to the com.autonavi.minimap app, otherwise through the Baidu SDK route
 * planner. The public flag is read on every bind, so changing it affects only rows bound
 * afterwards.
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
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.utils.mfutils.baiduutils.OpenLocalMapUtil;
import com.zalmevik.consumer.utils.mfutils.toolsutils.AppUtils;
import com.talvodor.pmall.dto.ShopListHereDtoOut;

import java.util.List;

public class HomePageLookAtMoreShopAdapter extends BaseQuickAdapter<ShopListHereDtoOut, BaseViewHolder> {
    private Context context;
    /**
     * When true, convert sets the outer margins of ll_main_parent by position; when false, it
     * leaves them as the layout and loadView made them.
     */
    private boolean mType;
    /**
     * Chooses the first row's top spacing when mType is true: 83 if set, otherwise the same 12
     * that every other row gets.
     */
    public boolean flag = true;

    public HomePageLookAtMoreShopAdapter(Context context, List<ShopListHereDtoOut> dtoOuts, boolean type) {
        super(R.layout.item_active2_home2_activity, dtoOuts);
        this.context = context;
        this.mType = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopListHereDtoOut item) {

        App.scaleScreenHelper.loadView((ViewGroup) helper.itemView);

        if (mType) {
            // Example: with mType and flag both true, row 0 gets 30, 83, 30, 25 and every other
            // row gets 30, 12, 30, 12.
            if (helper.getPosition() == 0) {
                if (flag) {
                    App.scaleScreenHelper.loadViewMargin(helper.getView(R.id.ll_main_parent), 30, 83, 30, 25);
                } else {
                    App.scaleScreenHelper.loadViewMargin(helper.getView(R.id.ll_main_parent), 30, 12, 30, 12);
                }
            } else {
                App.scaleScreenHelper.loadViewMargin(helper.getView(R.id.ll_main_parent), 30, 12, 30, 12);
            }
        }

        //判断是否是火爆商家
        if (!TextUtils.isEmpty(item.fireStorm)) {
            // When fireStorm is empty the badge is not touched, so a recycled row keeps the
            // visibility its previous shop left; any non-empty value other than "1" hides it.
            if (item.fireStorm.equals("1")) {   //1代表火爆
                helper.getView(R.id.iv_hotshop).setVisibility(View.VISIBLE);

            } else {//0代表不是火爆
                helper.getView(R.id.iv_hotshop).setVisibility(View.GONE);
            }

        }

        final ImageView shopImage = (ImageView) helper.getView(R.id.iv_shopImage);//商家图片
        if (!TextUtils.isEmpty(item.image1)) {

            String url = item.image1;
            // The IMG_W400 suffix is appended to the raw image1 URL before Glide loads it.
            Glide.with(mContext).load(url + AppConfig.IMG_W400).into(shopImage);
        } else {
            shopImage.setImageResource(R.drawable.icon111);
        }
        //判断哪些商家是金牌商家
        if (!TextUtils.isEmpty(item.companyLabel)) {
            // Only "0" and "1" are handled; any other non-empty label leaves iv_goldShop as the
            // recycled view had it, while an empty label hides it.
            if (item.companyLabel.equals("0")) {// 0  是代表非金牌商家
                helper.getView(R.id.iv_goldShop).setVisibility(View.GONE);
            } else if (item.companyLabel.equals("1")) {// 1 是代表金牌商家
                helper.getView(R.id.iv_goldShop).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.iv_goldShop).setVisibility(View.GONE);
        }


        helper.setText(R.id.tv_shop_name, item.name);//商家名称
        helper.setText(R.id.tv_shop_address, item.address);//商家地址
        //商家评星级数
        final AppCompatRatingBar ratingBar = (AppCompatRatingBar) helper.getView(R.id.rb_bar);
        // The score string is parsed as a double and halved for the rating bar, so a score of "9"
        // shows 4.5 stars while tv_score still shows the raw "9" followed by 分.
        final float star = Double.valueOf(Double.valueOf(item.score).doubleValue() / 2.0).floatValue();
        ratingBar.setRating(star);
        helper.setText(R.id.tv_score, item.score + "分");
        // Two different tests decide the distance views: ll_distance hides only for null, while
        // tv_navigation and tv_distance below hide for null or empty, so an empty-string distance
        // shows ll_distance with its text and navigation button hidden.
        if (item.shopDistance != null) {
            helper.setText(R.id.tv_distance, item.shopDistance + "km");
            helper.getView(R.id.ll_distance).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_distance).setVisibility(View.GONE);
        }
        // The distance flag icon appears only on the row at position 0.
        if (helper.getPosition() == 0) {
            helper.getView(R.id.iv_distance_flag).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_distance_flag).setVisibility(View.GONE);
        }
        //控制小三角的显示
        if (!TextUtils.isEmpty(item.shopDistance)) {
            helper.getView(R.id.tv_navigation).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_distance).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_navigation).setVisibility(View.GONE);
            helper.getView(R.id.tv_distance).setVisibility(View.GONE);
        }

        //设置导航按钮
        final RelativeLayout tvNavigation = (RelativeLayout) helper.getView(R.id.tv_navigation);

        //增加展示商户的额度
        if (!TextUtils.isEmpty(item.companyNotice)) {
            // companyNotice is parsed as HTML, so markup in the notice is rendered as styled text.
            helper.setText(R.id.tv_SurplusQuota,Html.fromHtml(item.companyNotice));
            helper.getView(R.id.ll_SurplusQuota).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_SurplusQuota).setVisibility(View.GONE);
        }


        // The listener captures this bind's item, so a tap routes to the shop the row was last
        // bound to.
        tvNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both stored coordinates must be non-empty; the longitude is read under the key
                // perf_location_lotitude, and either being empty ends in the toast at the bottom
                // with no route attempted.
                if (!TextUtils.isEmpty((App.getInstance().getProperty("perf_location_latitude"))) && !TextUtils.isEmpty((App.getInstance().getProperty("perf_location_lotitude")))) {
                    Double myLatitude = Double.valueOf(App.getInstance().getProperty("perf_location_latitude"));
                    Double myLongitude = Double.valueOf(App.getInstance().getProperty("perf_location_lotitude"));
                    // These two package checks choose the branch, and the Baidu app wins when both
                    // are installed.
                    boolean isBaiduMap = AppUtils.isAvilible(context, "com.baidu.BaiduMap");
                    boolean isGaodeMap = AppUtils.isAvilible(context, "com.autonavi.minimap");


                    if (isBaiduMap) {
                        UIHelper.ToastMessage(context, "即将为您打开百度地图", 0);
                        // A second install check through OpenLocalMapUtil runs after the toast; if
                        // it reports false, nothing opens even though the toast was shown.
                        if (OpenLocalMapUtil.isBaiduMapInstalled()) {
                            try {

                                String url = OpenLocalMapUtil.getBaiduMapUri(String.valueOf(myLatitude), String.valueOf(myLongitude),
                                        "当前位置", String.valueOf(item.latitude), String.valueOf(item.longitude), item.name, "", "zalmevik_consumer");
                                // Any exception from parsing the URI or starting the activity is
                                // printed and swallowed, so the user sees only the earlier toast.
                                Intent intent = Intent.parseUri(url, 0);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else if (isGaodeMap) {
                        UIHelper.ToastMessage(context, "即将为您打开高德地图", 0);
                        String initedUri = OpenLocalMapUtil.getGdMapUri("zalmevik_consumer",
                                String.valueOf(myLatitude), String.valueOf(myLongitude), "当前位置",
                                String.valueOf(item.latitude), String.valueOf(item.longitude), item.name);
                        // setPackage pins the VIEW intent to com.autonavi.minimap, so only that
                        // app can receive the route URI.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setPackage("com.autonavi.minimap");
                        intent.setData(Uri.parse(initedUri));
                        mContext.startActivity(intent);
                    } else {

                        // With neither app found, the stored coordinates are read and parsed again
                        // and the shop's latitude and longitude are parsed as doubles; these
                        // become the start and end points of the Baidu SDK driving route call.
                        LatLng startPoint = new LatLng(Double.valueOf(App.getInstance().getProperty("perf_location_latitude")),
                                Double.valueOf(App.getInstance().getProperty("perf_location_lotitude")));
                        LatLng endPoint = new LatLng(Double.valueOf(item.latitude), Double.valueOf(item.longitude));
                        RouteParaOption para = new RouteParaOption().startPoint(startPoint).endPoint(endPoint);
                        BaiduMapRoutePlan.openBaiduMapDrivingRoute(para, context);
                    }
                } else {
                    UIHelper.ToastMessage(context, "系统无法获取您的当前位置，无法使用导航功能", 0);

                }


            }
        });
    }
}
