/*
 * Shows the stores where a credit product (type 0) or the item behind actionStartDoh (type 1) can
 * be used, ordered against the user's position. Location fixes come in on a listener callback and
 * are posted to mHandler, which saves coordinates and city into App properties, updates the
 * location text and may ask the user to switch to the located city. refreshRequest builds one of
 * two request types from those properties and passes it to the presenter, which answers through
 * StoreList. The listener is registered in onStart and removed in onStop. A tap on a store opens
 * its details, and a tap on its navigation child starts route planning in a map app.
 */
package com.zalmevik.consumer.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.baidu.location.service.LocationService;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.LocationUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.StoreList1Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.StoreList1PresenterImpl;
import com.zalmevik.consumer.mvp.view.IStoreList1View;
import com.zalmevik.consumer.ui.adapter.StoreList1Adapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.fragments.Home1Fragment;
import com.zalmevik.consumer.ui.fragments.Home2Fragment;
import com.zalmevik.consumer.utils.mfutils.baiduutils.OpenLocalMapUtil;
import com.zalmevik.consumer.utils.mfutils.toolsutils.AppUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.CreditProductCompanyDtoOut;
import com.talvodor.pmall.dto.CreditProductCompanyListDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.SecKill2CreditProductCompanyDtoIn;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class StoreList1Activity extends BaseSwipeToLayoutNew implements IStoreList1View {

	private static final String tag = StoreList1Activity.class.getSimpleName();

	private StoreList1Presenter presenter;
	private Intent intent;
	public Long creditProductId;
	public List<CreditProductCompanyDtoOut> mDatas;
	public StoreList1Adapter adapter;
	public View notDataView1;
	public boolean mError = false;
	public boolean mNoData = false;
	private String currentCity;

	/**
	 * Starts the screen in list type 0; actionStartDoh adds a "type" extra of 1. NEW_TASK lets a
	 * non-activity context start it.
	 */
	public static void actionStart(Context context, Long id) {
		Intent intent = new Intent(context, StoreList1Activity.class);
		intent.putExtra("id", id);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void actionStartDoh(Context context, Long id) {
		Intent intent = new Intent(context, StoreList1Activity.class);
		intent.putExtra("id", id);
		intent.putExtra("type", 1);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Keeps the last response handed to StoreList.
	 */
	ListDtoOut<CreditProductCompanyDtoOut> out;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mDatas, the empty page and the adapter are only set up when an intent is present. A null
		// intent returns before initTarget and initAdapter run.
		setTitle("附近可使用店铺");
		presenter = new StoreList1PresenterImpl(this);
		intent = getIntent();
		if (intent == null) {
			return;
		} else {
			// The id defaults to -1 when the extra is missing. type selects the request kind
			// later: 0 sends a credit product id, and any other value sends the same id as
			// secKIll2Id.
			creditProductId = intent.getLongExtra("id", -1L);
			type = intent.getIntExtra("type", 0);
			mDatas = new ArrayList<>();
			// Inflated against the list's parent for layout parameters but not attached, because
			// the adapter shows it later as its empty view when a response has no stores.
			notDataView1 = getLayoutInflater().inflate(R.layout.default_empty_page1, (ViewGroup) mRecyclerView.getParent(), false);
			App.scaleScreenHelper.loadView((ViewGroup) notDataView1);
			notDataView1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the empty page retries the load by refreshing.
					onRefresh();
				}
			});
		}
		initTarget(new LinearLayoutManager(this), true);
		initAdapter();
		ivClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The close icon only hides the error bar; it does not retry.
				llErrorClose.setVisibility(View.GONE);
			}
		});

	}
	/**
	 * Both start at 0.0 and are only overwritten by a network-type fix in mHandler.
	 */
	private Double Longitude = 0.0;//经度
	private Double Latitude = 0.0;//维度
	/**
	 * Tracks the locating stage: -1 not started, 1 started, 2 fix accepted, 3 failed or rejected.
	 */
	private int locateProcess = -1;
	private String locateCity = null;
	private int type = 0;
	private String address;
	/**
	 * Asks whether to switch to locateCity. Confirming sets perf_city to that city and reloads
	 * stores with the stored coordinates. It also shows the saved address, sets "jingweidu" to "1"
	 * and refreshes whichever home fragment text views are currently set. Cancelling only records
	 * the current time in milliseconds under "change_time".
	 */
	private void changeCityMethod() {
		// 提示用户切换城市
		DialogUtils.showAlertDialog(getActivity(), "定位到您在"
						+ locateCity, "是否切换城市进行探索?",
				new RespCallback() {
					@Override
					public void onFinished(Object object) {
						App.getInstance().setProperty("perf_city", locateCity);
						refreshRequest();
						if (address != null ){
							tvCurrentLocate.setText("当前位置:"+address);
						}
						App.getInstance().setProperty("jingweidu","1");
						// 切换定位 更改 地址 的 标识
						if(Home1Fragment.refreshTextView != null ){
							Home1Fragment.refreshTextView.refresh();
						}
						if(Home2Fragment.refreshTextView != null){
							AppConfig.longClickAddress = "长按可设置您的位置";
							Home2Fragment.refreshTextView.successLocate();
						}
					}
					@Override
					public void onCancel() {
						super.onCancel();
						String valueOf =String.valueOf(System.currentTimeMillis());
						App.getInstance().setProperty("change_time",valueOf);
					}

					@Override
					public void onError() {
						super.onError();
					}
				});
	}
	/**
	 * Runs on the thread that created the activity, so the location callback's results reach the
	 * views here. Message 0 starts locating, 1 carries a BDLocation, and 2 reports a failure.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
				case 0:
					locateProcess = 1;
					locationService.start();// 定位SDK
					break;
				case 1:// 定位位置获取成功
					BDLocation location = (BDLocation) msg.obj;
					final String locationDescribe = LocationUtils.getLocationStr(location);
					Log.e(tag, locationDescribe);
					// Only a network-type fix is accepted. Any other type that reached here sets
					// stage 3 and saves nothing, but the city-change check below still runs on the
					// stored city.
					if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 定位位置获取成功
						locateProcess = 2;
						currentCity = location.getCity();
						Longitude = location.getLongitude();
						Latitude = location.getLatitude();
						address = location.getAddrStr();
						// If the located city matches the preferred city, only the address text
						// changes and no request is sent here. Otherwise the preferred city is
						// shown and stores are requested for that city alone, without coordinates.
						if (App.getInstance().getProperty("perf_city").equals(currentCity)) {
							tvCurrentLocate.setText("当前位置:"+address);
						}
						else{
							tvCurrentLocate.setText(App.getInstance()
									.getProperty("perf_city"));
							if (type == 0) {
								try {
									CreditProductCompanyListDtoIn request = new CreditProductCompanyListDtoIn();
									request.creditProductId = creditProductId.longValue();
									request.areaName= App.getInstance().getProperty("perf_city");
									presenter.StoreList(request);
								} catch (AppException e) {
									e.printStackTrace();
								}
							}else{
								try {
									SecKill2CreditProductCompanyDtoIn request = new SecKill2CreditProductCompanyDtoIn();
									request.secKIll2Id = creditProductId.longValue();
									request.areaName= App.getInstance().getProperty("perf_city");
									presenter.StoreListDoh(request);
								} catch (AppException e) {
									e.printStackTrace();
								}
							}
						}
						// Two sets of keys are saved: perf_latitude/perf_longitude feed
						// refreshRequest, while the perf_location_* keys are what the navigation
						// click checks and reads.
						App.getInstance().setProperty(
								"perf_latitude",
								String.valueOf(Latitude));
						App.getInstance().setProperty(
								"perf_longitude",
								String.valueOf(Longitude));
						App.getInstance().setProperty(
								"perf_location_city",
								currentCity);
						App.getInstance().setProperty("perf_location_city_address",address);
						App.getInstance().setProperty(
								"perf_location_latitude",
								String.valueOf(Latitude));
						App.getInstance().setProperty(
								"perf_location_lotitude",
								String.valueOf(Longitude));
					} else {
						locateProcess = 3;
					}
					// locateCity comes from the stored property, so it can still hold a city from
					// an earlier fix even when this fix was rejected.
					if (App.getInstance().getProperty(
							"perf_location_city") != null) {
						locateCity = App.getInstance().getProperty(
								"perf_location_city");
					}
					// A prompt is shown only when the stored located city differs from the
					// preferred city, for example located "A" with preferred "B".
					if (locateCity != null) {
						if (!locateCity.equals(App.getInstance()
								.getProperty("perf_city"))) { // 定位
							// 和
							// 之前的城市不一样
							// 提示城市切换
							changeCityMethod();
						}
					}
					// Stops after one fix, because the handler treats a single result as the
					// answer.
					locationService.stop();// 停止定位
					break;

				case 2:// 定位服务错误状态
					// Clears every saved coordinate and the address, so the navigation click
					// reports that no position is known until a later fix succeeds. The text falls
					// back to the preferred city.
					locateProcess = 3;
					App.getInstance().setProperty("perf_longitude","");
					App.getInstance().setProperty("perf_latitude","");
					App.getInstance().setProperty("perf_location_lotitude","");
					App.getInstance().setProperty("perf_location_latitude","");
					App.getInstance().setProperty("jingweidu","");
					App.getInstance().setProperty("perf_location_city_address","");
					App.getInstance().setProperty("jingweidu","jingweidu");
					locationService.stop();
					tvCurrentLocate.setText(App.getInstance().getProperty("perf_city"));

					break;
				default:
					break;
			}
		}
	};

	private LocationService locationService;

	/**
	 * A null result or a server-error type becomes message 2. Every other result, whatever its
	 * type, is passed on as message 1 and filtered there.
	 */
	private BDLocationListener mListener = new BDLocationListener() {

		@Override
		public void onReceiveLocation(BDLocation obj) {
			Message msg = mHandler.obtainMessage();
			if (obj == null || obj.getLocType() == BDLocation.TypeServerError) {// 没有从网络或GPS中获取到定位信息
				msg.what = 2;
				mHandler.sendMessage(msg);
			} else {
				msg.obj = obj;
				msg.what = 1;
				mHandler.sendMessage(msg);
			}
		}
	};



	@Override
	protected void onStop() {
		// Pairs with the registration in onStart, so a stopped screen gets no location callbacks
		// and no locating runs in the background.
		if (locationService != null) {
			locationService.unregisterListener(mListener);
			locationService.stop();
		}
		super.onStop();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Uses the location service held by the application and sets the city-level client option
		// on it. Because this runs on every start, it re-registers the listener that onStop
		// removed.
		locationService = ((App) getApplication()).locationService;
		// 注册监听
		locationService.registerListener(mListener);
		locationService.setLocationOption(locationService
				.getCityLocationClientOption());
		RxPermissions rxPermissions = new RxPermissions(this);
		rxPermissions
				.request(Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.ACCESS_COARSE_LOCATION)
				.subscribe(new Action1<Boolean>() {
					@Override
					public void call(Boolean granted) {
						// Both results send message 0, so locating is tried even when permission
						// is denied; the denial only adds a long toast.
						if (granted) {
							mHandler.sendEmptyMessage(0);
						} else {
							mHandler.sendEmptyMessage(0);
							Toast.makeText(StoreList1Activity.this,
									"该应用需要赋予定位的权限！",
									Toast.LENGTH_LONG).show();
						}
					}
				});
	}

	@Override
	public void onDestroy() {
		// Tells the presenter the view is ending and stops location again, in case onStop did not
		// run first.
		if (null != presenter) {
			presenter.onDestroy();
		}
		if (locationService != null) {
			locationService.unregisterListener(mListener);
			locationService.stop();
		}
		super.onDestroy();
	}

	@Override
	public void refreshRequest() {
		// Both branches send the preferred city and the stored coordinate strings, which may be
		// empty after a failed fix. An AppException while building or sending is only printed, and
		// the list stays as it was.
		if (type == 0) {
			try {
				CreditProductCompanyListDtoIn request = new CreditProductCompanyListDtoIn();
				request.creditProductId = creditProductId.longValue();
				request.areaName=App.getInstance().getProperty("perf_city");
				request.latitude = App.getInstance().getProperty(
						"perf_latitude");
				request.longitude = App.getInstance().getProperty(
						"perf_longitude");
				presenter.StoreList(request);
			} catch (AppException e) {
				e.printStackTrace();
			}
		}else{
			try {
				SecKill2CreditProductCompanyDtoIn request = new SecKill2CreditProductCompanyDtoIn();
				request.secKIll2Id = creditProductId.longValue();
				request.areaName=App.getInstance().getProperty("perf_city");
				request.latitude = App.getInstance().getProperty(
						"perf_latitude");
				request.longitude = App.getInstance().getProperty(
						"perf_longitude");
				presenter.StoreListDoh(request);
			} catch (AppException e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public void StoreList(ListDtoOut<CreditProductCompanyDtoOut> out) {
		this.out= out;
		Log.e(tag, gson.toJson(out));
		// A non-empty response replaces mDatas with the response's own list: for example three
		// stores give three rows. A null response, null content or zero stores sets an empty list
		// and raises mNoData so ErrorHandling shows the empty page.
		if (out != null && out.getContent() != null && out.getContent().size() > 0) {
			if (mDatas != null) {
				// The old list is cleared before the reference is swapped to the new one.
				mDatas.clear();
			}
			this.mDatas = out.getContent();
			adapter.setNewData(mDatas);
		}else {
			mDatas = new ArrayList<>();
			adapter.setNewData(mDatas);
			mNoData = true;
			ErrorHandling();
		}
		// Ends the pull-to-refresh spinner in both outcomes.
		swipeToLoadLayout.setRefreshing(false);
	}

	/**
	 * Package-private so the generated binder in the same package can assign and clear these views
	 * directly.
	 */
	ImageView ivClose;
	TextView tvCurrentLocate;
	LinearLayout llErrorClose;
	RecyclerView swipeTarget;
	SwipeToLoadLayout swipeToLoadLayout;
	RelativeLayout from;

	private void initAdapter() {
		adapter = new StoreList1Adapter(this,mDatas);
		adapter.openLoadAnimation();
		swipeTarget.setAdapter(adapter);
		// The loading view stands in as the empty view until the first response replaces it.
		adapter.setEmptyView(loadingView);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
				CreditProductCompanyDtoOut picDiscount = (CreditProductCompanyDtoOut) baseQuickAdapter.getData().get(i);
				// Opens the details for the tapped row's company, with its id converted through
				// Long.valueOf. The other arguments are passed unchanged.
				StoreDetailsActivity.actionStart(StoreList1Activity.this, Long.valueOf(picDiscount.companyId), null, null,null,"0x111");
			}
		});
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, View view, int i) {
				CreditProductCompanyDtoOut field = (CreditProductCompanyDtoOut)baseQuickAdapter.getData().get(i);
				switch(view.getId()) {
					case R.id.tv_navigation:{
						// Navigation needs both saved location coordinates; an empty value, as
						// left by a failed fix, stops here with a toast.
						if (TextUtils.isEmpty(App.getInstance().getProperty("perf_location_latitude")) || TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude"))) {
							UIHelper.ToastMessage(StoreList1Activity.this, "系统无法获取您的当前位置，无法使用导航功能", 0);
							return;
						}
						// The stored strings are parsed back to doubles, then written out again as
						// strings for the map URIs, for example "39.9" becomes 39.9 and then
						// "39.9" again.
						Double startLatitude = Double.valueOf(App.getInstance().getProperty("perf_location_latitude"));
						Double startLongitude = Double.valueOf(App.getInstance().getProperty("perf_location_lotitude"));

						//获取用户手机上应用安装的情况
						boolean isInstallBaiduMap = AppUtils.isAvilible(StoreList1Activity.this,"com.baidu.BaiduMap");
						boolean isInstallGaodeMap = AppUtils.isAvilible(StoreList1Activity.this,"com.autonavi.minimap");
						//如果该手机上安装了百度地图
						if (isInstallBaiduMap){
							//调用百度地图打开路线
							UIHelper.ToastMessage(StoreList1Activity.this, "即将为您打开百度地图", 0);
							if (OpenLocalMapUtil.isBaiduMapInstalled()) {
								try {
									Intent intent = Intent.parseUri(OpenLocalMapUtil.getBaiduMapUri(String.valueOf(startLatitude), String.valueOf(startLongitude),
											"当前位置", String.valueOf(field.latitude), String.valueOf(field.longitude), field.companyName, "", "zalmevik_consumer"), 0);
									startActivity(intent);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}else if (isInstallGaodeMap){
							//如果手机上只安装了高德地图,那么跳转到高德地图
							UIHelper.ToastMessage(StoreList1Activity.this, "即将为您打开高德地图", 0);
							String gaodeMap = OpenLocalMapUtil.getGdMapUri("zalmevik_consumer", String.valueOf(startLatitude), String.valueOf(startLongitude),
									"当前位置", String.valueOf(field.latitude), String.valueOf(field.longitude), field.companyName);
							// The intent is limited to that package, so the view URI opens only in
							// that app.
							Intent intent = new Intent("android.intent.action.VIEW");
							intent.setPackage("com.autonavi.minimap");
							intent.setData(Uri.parse(gaodeMap));
							startActivity(intent); // 启动调用
						}else{
							//都没有安装，采用百度JavaAPI调用路径规划
							LatLng startPoint = new LatLng(Double.valueOf(App.getInstance().getProperty("perf_location_latitude")), Double.valueOf(App.getInstance().getProperty("perf_location_lotitude")));//构建 route搜索参数以及设置起终点到RouteParaOption中
							LatLng endPoint = new LatLng(Double.valueOf(field.latitude),Double.valueOf(field.longitude));
							BaiduMapRoutePlan.openBaiduMapDrivingRoute(new RouteParaOption().startPoint(startPoint).endPoint(endPoint), StoreList1Activity.this);
						}
						break;
					}
					default:
						break;
				}
			}
		});
	}

	@Override
	public void onLoadMoreRequested() {

	}


	@Override
	protected int getLayoutView() {
		return R.layout.activity_store_list1;
	}

	/**
	 * These hooks hand the views bound by the ViewBinder to the base layout class.
	 */
	@Override
	public RecyclerView getRecyclerView() {
		return swipeTarget;
	}

	@Override
	public SwipeToLoadLayout getSwipeToLoadLayout() {
		return swipeToLoadLayout;
	}

	@Override
	public void ErrorHandling() {
		// A network error takes precedence over no data. Each flag is reset once used, so a later
		// call shows nothing new unless a flag is raised again.
		if (mError){
			adapter.setEmptyView(netErrorView);
			mError = false;
		}else if (mNoData) {
			adapter.setEmptyView(notDataView1);
			mNoData = false;
		}
	}

	@Override
	public Activity getActivity() {
		return this;
	}


}
