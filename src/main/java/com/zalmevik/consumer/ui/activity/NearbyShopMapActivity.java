/*
 * Shows on a Baidu map the shops where a coupon can be exchanged, starting from a list passed in
 * through actionStart. initData reads the intent, draws one marker per shop, centers on the first
 * and fills both the popup and the bottom panel with it; onMarkerClick refills the same fields
 * from a marker's extra Bundle. The selected shop's shopId, latitude and lontitude, plus the
 * inherited loc, are shared state read by the popup, navigation and panel handlers. A city chosen
 * in SelectCityActivity triggers a new query, and NearbyShop redraws the markers from its answer.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Active2NearbyShopPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2NearbyShopPresenterImpl;
import com.zalmevik.consumer.mvp.view.INearbyShopView;
import com.talvodor.pmall.dto.CouponExchangeDtoOut;
import com.talvodor.pmall.dto.CouponExchangePageDtoIn;
import com.talvodor.pmall.dto.CouponExchangePageDtoOut;
import com.talvodor.pmall.dto.GenerationSnDtoOut;

import java.io.Serializable;
import java.util.List;

public class NearbyShopMapActivity extends BaseBaiDuMapActivity implements
        INearbyShopView{
    private static final String tag = NearbyShopMapActivity.class.getSimpleName();
    TextView tvTitle;
    Toolbar toolbar;
    TextView tvCAddress;
    TextView tvSwitchCity;
    MapView map;
    /**
     * Request code for SelectCityActivity; onActivityResult acts only on results carrying it.
     */
    public static final int REQUESTCODE = 0X1111;
    ImageView ivPullDown;
    LinearLayout llDrawinglayout;
    LinearLayout llPullDown;
    ImageView ivImage;
    TextView tvShopName;
    AppCompatRatingBar rbBar;
    TextView tvShopAddress;
    TextView tvDistance;
    ImageView imageView;
    TextView tvGetShop;
    TextView tvLookShop;
    LinearLayout llBottomshow;
    TextView tvScore;
    /**
     * Starts as the stored "perf_city" property, is replaced by the city SelectCityActivity
     * returns, and is sent as the query city.
     */
    private String currentCity;
    private Active2NearbyShopPresenter presenter;
    private String address;
    private Double shopLongitude = 0.0;
    private Double shopLatitude = 0.0;
    private String activeId;
    private String couponId;
    /**
     * Stays -1 until the intent or SelectCityActivity supplies a value, and is passed on to
     * SelectCityActivity as it is.
     */
    private int locateProcess = -1;
    /**
     * Coordinates returned by SelectCityActivity and copied into loc before the query; they are
     * separate from the selected shop's coordinates.
     */
    private Double Longitude = 0.0;
    private Double Latitude = 0.0;
    public TextView tv_pop_title;
    public View v_pop;
    public InfoWindow infoWindow;
    public CouponExchangeDtoOut mDatas;
    /**
     * Coordinates of the selected shop as strings, set from the first shop or a clicked marker;
     * the popup, navigation and panel handlers do nothing while either is null.
     */
    private String latitude;
    private String lontitude;
    private Long shopId;
    /**
     * NearbyShop clears and refills this same list object, so the list passed in must be mutable.
     */
    List<CouponExchangePageDtoOut> pd;
    /**
     * Only the long-press handler assigns these two fields, keeping the user's "我的位置" marker so
     * the next long press can remove it; addMarkersToMap uses its own local ooA.
     */
    Marker marker;
    MarkerOptions ooA;

    /**
     * Paired with llDrawinglayout visibility: false before the first tap and flipped on each
     * pull-down tap.
     */
    boolean openState = false;
    private ImageView iv_navigation;

    /**
     * pd is cast to Serializable, so the caller's list must be a serializable implementation such
     * as ArrayList or the cast throws. FLAG_ACTIVITY_CLEAR_TOP clears any activities above an
     * existing instance in the task.
     */
    public static void actionStart(Context context, List<CouponExchangePageDtoOut> pd, BDLocation loc, int locateProcess, String couponId, String activeId) {
        Intent intent = new Intent(context, NearbyShopMapActivity.class);
        intent.putExtra("CouponExchangePageDtoOut", (Serializable) pd);
        intent.putExtra("loc", loc);
        intent.putExtra("locateProcess", locateProcess);
        intent.putExtra("couponId", couponId);
        intent.putExtra("activeId", activeId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup)getWindow().getDecorView());

        // Order matters: both calls use bound views such as toolbar, tvTitle and tvCAddress, so
        // binding must be done when they run.
        initToolbar();
        initData();
    }

    /**
     * Builds the popup first, because the intent branch below fills tv_pop_title and shows v_pop
     * in an InfoWindow. The click handlers read loc, latitude and lontitude only when tapped, so
     * loc being set after them is fine.
     */
    private void initData() {
        presenter = new Active2NearbyShopPresenterImpl(this);
        currentCity = App.getInstance().getProperty("perf_city");
        // Inflated once and reused for every InfoWindow; onMarkerClick only changes its title
        // text.
        v_pop = View.inflate(getApplicationContext(), R.layout.pop, null);
        tv_pop_title = (TextView) v_pop.findViewById(R.id.title);
        iv_navigation = (ImageView) v_pop.findViewById(R.id.iv_navigation);
        RelativeLayout userinfo = (RelativeLayout) v_pop.findViewById(R.id.user_info);
        userinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens StoreDetailsActivity for the selected shop, with the current location as
                // start when loc is set and null otherwise; the coordinate strings must parse as
                // doubles or new Double throws.
                if(lontitude!=null && latitude !=null) {
                    LatLng endLatLng = new LatLng(new Double(latitude), new Double(lontitude));
                    String city = App.getInstance().getProperty("perf_city");
                    if (loc != null) {
                        if ((Double.valueOf(loc.getLatitude()) != null && Double.valueOf(loc.getLongitude()) != null)) {
                            LatLng location = new LatLng(loc.getLatitude(), loc.getLongitude());
                            StoreDetailsActivity.actionStart(NearbyShopMapActivity.this, shopId, city, location, endLatLng, "stringType");
                        }
                    } else {
                        StoreDetailsActivity.actionStart(NearbyShopMapActivity.this, shopId, city, null, endLatLng, "stringType");
                    }
                }
            }
        });
        iv_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开百度地图的驾车路线
                if(loc!=null
                        &&latitude!=null&&lontitude!=null) {
                    if(loc!=null && latitude !=null && lontitude!=null){
                        try {
                            LatLng startPoint = new LatLng(loc.getLatitude(),
                                    loc.getLongitude());
                            LatLng endPoint =new LatLng(Double.valueOf(latitude),
                                    Double.valueOf(lontitude));
                            BaiduMapRoutePlan.openBaiduMapDrivingRoute(new RouteParaOption()
                                            .startPoint(startPoint)
                                            .endPoint(endPoint),
                                    NearbyShopMapActivity.this);
                        } catch (Exception e) {
                            // Any failure here, including a coordinate string that does not parse,
                            // is only printed and the tap has no effect.
                            e.printStackTrace();
                        }
                    }else {
                        UIHelper.ToastMessage(NearbyShopMapActivity.this, "长按地图设置您的当前位置或重新定位");
                    }
                }
            }
        });
        if (getIntent() != null) {
            if (getIntent().getStringExtra("couponId") != null){
                couponId = getIntent().getStringExtra("couponId");
            }
            if (getIntent().getStringExtra("activeId") != null){
                activeId = getIntent().getStringExtra("activeId");
            }
            // Uses the extra only when it differs from the -1 default, so an absent extra also
            // leaves the field at -1.
            if (-1 != getIntent().getIntExtra("locateProcess", -1)) {
                locateProcess = getIntent().getIntExtra("locateProcess", -1);
            }
            // The list must hold at least one shop, as its first element is read without a check,
            // and that shop's companyId must parse as a long.
            if (getIntent().getSerializableExtra("CouponExchangePageDtoOut") != null){
                pd = (List<CouponExchangePageDtoOut>) getIntent().getSerializableExtra("CouponExchangePageDtoOut");
                addMarkersToMap(pd);
                LatLng latLng = new LatLng(Double.valueOf(pd.get(0).latitude), Double.valueOf(pd.get(0).longitude));
                Log.e(tag, "latLng--" + latLng);
                //地图中心移到第一个店铺
                MapStatusUpdate msuLatLng = MapStatusUpdateFactory.newLatLng(latLng);
                mBaiduMap.setMapStatus(msuLatLng);
                // With companyName "A" and myshopDistance "1.2", the title reads "A", a newline,
                // then "距您: 1.2 km".
                tv_pop_title.setText(pd.get(0).companyName + "\n" + "距您: " + pd.get(0).myshopDistance + " km");
                CouponExchangePageDtoOut dtoOut = pd.get(0);
                shopId=Long.valueOf(dtoOut.companyId);
                if(dtoOut.latitude!=null) {
                    latitude=dtoOut.latitude;
                }
                if(dtoOut.longitude!=null) {
                    lontitude=dtoOut.longitude;
                }
                if (dtoOut.image1 != null) {
                    Glide.with(this).load(dtoOut.image1 + AppConfig.IMG_W200_AUADRATE)
                            .apply(new RequestOptions().placeholder(R.drawable.def_gift_s)
                                    .error(R.drawable.def_gift_s)).into(ivImage);
                }
                if (dtoOut.companyName != null){
                    tvShopName.setText(dtoOut.companyName);
                }
                if (dtoOut.score != null){
                    // The score is halved for the rating bar: a score of "8.6" gives 4.3 stars and
                    // the text "8.6分".
                    Double a =Double.valueOf(dtoOut.score )/2;
                    float aa = a.floatValue();
                    rbBar.setRating(aa);
                    tvScore.setText(dtoOut.score + "分");
                }
                if (dtoOut.address != null){
                    tvShopAddress.setText(dtoOut.address);
                }
                if (dtoOut.myshopDistance != null){
                    // For example, "1.2" becomes "距离1.2km".
                    tvDistance.setText("距离"+ dtoOut.myshopDistance + "km");
                }
                // The -70 vertical offset lifts the popup above the marker point; the first shop
                // is shown as selected without a tap.
                infoWindow = new InfoWindow(v_pop, latLng, -70);
                mBaiduMap.showInfoWindow(infoWindow);
            }
            // loc is the inherited location field. Without a location extra, the address line
            // shows the stored city name instead and loc is not changed.
            if (getIntent().getParcelableExtra("loc") != null) {
                loc = getIntent().getParcelableExtra("loc");
                tvCAddress.setText(loc.getAddrStr());
            }else {
                tvCAddress.setText(App.getInstance().getProperty("perf_city"));
            }
        }

    }

    /**
     * Clears the map's overlays first, so the long-press marker goes too, then adds one
     * drop-animated marker per shop. Each marker carries its shop's fields as strings in a Bundle
     * whose keys onMarkerClick reads back, so both sides must use the same names,
     * "adressMapLotitude" included. A shop with a null or non-numeric latitude or longitude
     * throws.
     */
    private void addMarkersToMap(List<CouponExchangePageDtoOut> pd) {
        mBaiduMap.clear();
        BitmapDescriptor bdA = BitmapDescriptorFactory
                .fromResource(R.mipmap.poi_marker_pressed);
        for (CouponExchangePageDtoOut dtoOut : pd) {
            // location
            LatLng llA = new LatLng(new Double(dtoOut.latitude), new Double(dtoOut.longitude));
            Log.e(tag, new Gson().toJson(llA));
            Bundle extraInfo = new Bundle();
            // Appended to the marker title to build the popup title, matching the first-shop text
            // built in initData.
            extraInfo.putString("bb", "\n" + "距您: " + dtoOut.myshopDistance + " km");
            extraInfo.putString("shopId", dtoOut.companyId);
            extraInfo.putString("image", dtoOut.image1);
            extraInfo.putString("shopname", dtoOut.companyName);
            extraInfo.putString("score", dtoOut.score);
            extraInfo.putString("distance", dtoOut.myshopDistance);
            extraInfo.putString("shopaddress", dtoOut.address);
            extraInfo.putString("adressMapLatitude", dtoOut.latitude);
            extraInfo.putString("adressMapLotitude", dtoOut.longitude);
            MarkerOptions ooA = new MarkerOptions().position(llA).title(dtoOut.companyName)
                    .icon(bdA).extraInfo(extraInfo).zIndex(9)
                    .draggable(true);
            ooA.animateType(MarkerOptions.MarkerAnimateType.drop);
            mBaiduMap.addOverlay(ooA);
        }
    }

    @Override
    public MapView getMapView(){
        return map;
    }

    /**
     * 初始化标题栏
     **/
    private void initToolbar() {
        super.initToolbarN(toolbar);
        tvTitle.setText("附近可兑换店铺");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * One handler serves the three views the binder wires up, told apart by id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pull_down:
                // false hides the panel and true shows it, then the flag flips; from the start,
                // the first tap hides and the second shows.
                if (openState) {
                    llDrawinglayout.setVisibility(View.VISIBLE);
                } else {
                    llDrawinglayout.setVisibility(View.GONE);

                }
                openState = !openState;
                break;
            case R.id.tv_switch_city:
                // The answer comes back through onActivityResult under REQUESTCODE; the current
                // locateProcess and loc go along.
                Intent intent = new Intent(this, SelectCityActivity.class);
                intent.putExtra("locateProcess", locateProcess);
                intent.putExtra("loc", loc);
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.ll_drawinglayout:
                // Same route into StoreDetailsActivity as the popup's user_info click.
                if (lontitude != null && latitude != null) {
                    LatLng endLatLng = new LatLng(new Double(latitude), new Double(lontitude));
                    String city = App.getInstance().getProperty("perf_city");
                    if (loc != null) {
                        if (Double.valueOf(loc.getLatitude()) != null && Double.valueOf(loc.getLongitude()) != null) {
                            LatLng location = new LatLng(loc.getLatitude(), loc.getLongitude());
                            StoreDetailsActivity.actionStart(this, shopId, city, location, endLatLng, "stringType");
                        }
                    } else {
                        StoreDetailsActivity.actionStart(this, shopId, city, null, endLatLng, "stringType");
                    }
                }
                break;
        }
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        Log.i("onLongClick", latLng.toString());

        // Only a marker made here has the title "我的位置", so this removes the previous own-position
        // marker; on the first long press ooA is null and nothing is removed.
        if (ooA != null && ooA.getTitle().equals("我的位置")) {
            marker.remove();
        }
        //定义Maker坐标点
        // 构建Marker图标
        BitmapDescriptor bitmapDescription = BitmapDescriptorFactory
                .fromResource(R.mipmap.currentlocate);
        // 定义地图掩饰物选项
        ooA = new MarkerOptions().position(latLng).title("我的位置")
                .icon(bitmapDescription).zIndex(9).draggable(true);
        // 将maker添加到地图上
        ooA.animateType(MarkerOptions.MarkerAnimateType.drop);
        marker = (Marker) mBaiduMap.addOverlay(ooA);
        // A fresh BDLocation holding only the pressed coordinates replaces loc, so navigation and
        // store details start from the pressed point.
        loc = new BDLocation();
        loc.setLatitude(latLng.latitude);
        loc.setLongitude(latLng.longitude);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        /**
         * 当选中我的位置  不展开
         */
        if ("我的位置".equals(marker.getTitle())) {

            // Returns before touching the panel, so the selected shop stays as it was.
            return true;
        } else {
            //获得marker中的数据
            Log.e(tag, "marker----" + marker.toString());
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(marker.getPosition());
            mBaiduMap.animateMapStatus(msu);
            // Title plus the "bb" text gives the same popup title format as initData.
            tv_pop_title.setText(marker.getTitle() + marker.getExtraInfo().getString("bb"));
            Bundle extraInfo = marker.getExtraInfo();
            if (extraInfo.getString("image") != null) {
                Glide.with(this).load(extraInfo.getString("image") + AppConfig.IMG_W200_AUADRATE)
                        .apply(new RequestOptions().placeholder(R.drawable.def_gift_s)
                                .error(R.drawable.def_gift_s)).into(ivImage);
            }
            // shopId 以字符串存入 extraInfo
            String shopIdValue = extraInfo.getString("shopId");
            // A missing shopId becomes 0L; a non-numeric one throws NumberFormatException.
            shopId = shopIdValue != null ? Long.valueOf(shopIdValue) : 0L;
            if (extraInfo.getString("shopname") != null) {
                tvShopName.setText(extraInfo.getString("shopname"));
            }
            if (extraInfo.getString("score") != null) {
                Double a = Double.valueOf(extraInfo.getString("score")) / 2;
                rbBar.setRating(a.floatValue());
                tvScore.setText(extraInfo.getString("score") + "分");
            }
            if (extraInfo.getString("shopaddress") != null) {
                tvShopAddress.setText(extraInfo.getString("shopaddress"));
            }
            // When a key is missing, latitude and lontitude keep the previous shop's values.
            if (extraInfo.getString("adressMapLatitude") != null){
                latitude =extraInfo.getString("adressMapLatitude");
            }
            if (extraInfo.getString("adressMapLotitude") != null){
                lontitude =extraInfo.getString("adressMapLotitude");
            }
            if (extraInfo.getString("distance") != null) {
                tvDistance.setText("距离"+extraInfo.getString("distance")+"km");
            }
            //显示layout的InfoWindow对象
            infoWindow = new InfoWindow(v_pop, marker.getPosition(), -70);
            //显示InfoWindow
            mBaiduMap.showInfoWindow(infoWindow);
            // Opening the panel here also flips openState, which keeps the pull-down toggle in
            // step: the next pull-down tap then hides the panel.
            if (llDrawinglayout.getVisibility() == View.GONE) {
                llDrawinglayout.setVisibility(View.VISIBLE);
                openState = !openState;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. A null data throws before any field changes. Without a
        // location one is made for the chosen place, as a long press on the map does.
        if (requestCode == REQUESTCODE) {
            try {
                locateProcess = data.getIntExtra("locateProcess", -1);
                currentCity =  data.getStringExtra("currentCity");
                address = data.getStringExtra("address");
                Longitude = data.getDoubleExtra("Longitude",0.0);
                Latitude =  data.getDoubleExtra("Latitude", 0.0);
                tvCAddress.setText(address);
                // loc must hold the chosen coordinates before getNetValue, which sends them in the
                // query.
                if (loc == null) loc = new BDLocation();
                loc.setLatitude(Latitude);
                loc.setLongitude(Longitude);
                getNetValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void NearbyShop(CouponExchangeDtoOut mDatas) {
        Log.e(tag, gson.toJson(mDatas));
        this.mDatas = mDatas;
        // With receiveCouponFlag "0", only a toast is shown and the current markers stay; any
        // other value, null included, redraws from pageDtoOut1 when it is present.
        if ("0".equals(this.mDatas.receiveCouponFlag)) {
            UIHelper.ToastMessage(this, "您所选择的区域不包含可兑换店铺");
        } else {
            if (this.mDatas.pageDtoOut1 != null){
                // Refills the list in place rather than replacing it, so pd keeps pointing at the
                // same object.
                pd.clear();
                pd.addAll(this.mDatas.pageDtoOut1.getContent());
                addMarkersToMap(pd);
            }
        }

    }

    /**
     * Nothing is done with this callback on this screen.
     */
    @Override
    public void GenerationSn(GenerationSnDtoOut mDatas) {

    }


    /**
     * Requests the first page, page number 0 with 20 shops, for the coupon, activity, city and loc
     * coordinates. couponId and activeId must parse as longs and loc must be set. Only
     * AppException is caught here, so other failures reach the caller; the shown caller,
     * onActivityResult, catches them.
     */
    public void getNetValue() {
        try {
            CouponExchangePageDtoIn dtoIn = new CouponExchangePageDtoIn();
            dtoIn.couponId = Long.valueOf(couponId);
            dtoIn.activity2ConsumerId = Long.valueOf(activeId);
            dtoIn.city = currentCity;
            dtoIn.longitude = String.valueOf(loc.getLongitude());
            dtoIn.latitude = String.valueOf(loc.getLatitude());
            dtoIn.setPageSize(20);
            dtoIn.setPageNumber(0);
            presenter.nearbyShopList(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty: this screen shows no loading indicator.
     */
    @Override
    public void HideLoadingState() {

    }

    /**
     * Returns this activity for callers of the view interface.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The layout must contain every id the view binder requires, since each lookup there is
     * mandatory.
     */
    @Override
    protected int getLayoutView() {
        return R.layout.activity_nearby_shop_map;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is created in initData, so it can be null if creation stopped before that.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * These three locate callbacks do nothing here; the location comes from the intent, a long
     * press or SelectCityActivity instead.
     */
    @Override
    public void setLocateStart() {

    }

    @Override
    public void setLoacateFinish() {

    }

    @Override
    public void setLoacateFail() {

    }
}
