/*
 * Lets the user pick a location and returns it to the caller as an activity result: the current
 * position from the location service, an entry from the list of recent searches, or an address
 * geocoded within the selected city. Location callbacks are posted to mHandler as message 1 (fix)
 * or 2 (failure), and message 0 starts locating; the handler updates locateProcess and switches
 * between the ll1 and ll2 panels. Geocode hits are saved to the recentcity table by InsertValue,
 * which hisInit reads back to fill the list. Every pick ends in jump, which sets the result and
 * finishes.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.SelectCityHistory;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.baidu.location.service.LocationService;
import com.zalmevik.consumer.common.LocationUtils;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.zalmevik.consumer.ui.activity.city.DBHelperConsumer;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.SelectShopCityAdapter;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The activity is its own geocoder listener; onClick registers it on each new GeoCoder it creates.
 */
public class SelectShopCityActivity extends BaseActivity implements
		OnGetGeoCoderResultListener{

	private static final String tag = SelectShopCityActivity.class.getSimpleName();
	LinearLayout layout;
	TextView tvTitle;
	Toolbar toolbar;

	TextView tv1;
	TextView tv2;
	LinearLayout llLocation;
	LinearLayout ll1;
	LinearLayout llReposition;
	LinearLayout ll2;
	TextView tvSelectedCity;
	LinearLayout llSwitch;
	ImageView ivSeach;
	RecyclerView rvView;
	EditText etSearch;

	private Double Longitude = 0.0;
	private Double Latitude = 0.0;
	private String address;
	private String currentCity;

	private LocationService locationService;
	/**
	 * Values used here: -1 when unknown, 1 while locating, 2 after a network fix with loc set, 3
	 * after a failed or non-network fix; jump returns the current value to the caller.
	 */
	private int locateProcess = -1; // 判断定位步骤

	private DBHelperConsumer helper;
	private List<SelectCityHistory> search_history;
	private SelectShopCityAdapter adapter;

	/**
	 * Hold the pick from a history item or a geocode hit just before it is handed to jump.
	 */
	private Double search_Longitude = 0.0;
	private Double search_Latitude = 0.0;
	private String search_currentCity;
	private String search_address;
	GeoCoder mSearch = null;


	/**
	 * onCreate only falls back to getIntent when this is still null.
	 */
	Intent intent;

	String city;

	public static void actionStart(Context context) {
		Intent intent = new Intent(context, SelectShopCityActivity.class);
		// NEW_TASK lets this be called from a Context that is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected void onResume() {
		// The stored "perf_city" value is re-read on every resume, so a change made while another
		// screen was on top shows here; that text is also the city the geocode search is limited
		// to.
		super.onResume();
		city = App.getInstance().getProperty("perf_city");
		tvSelectedCity.setText(city);
	}


	@Override
	protected int getLayoutView() {
		return R.layout.activity_select_city;
	}

	/**
	 * The fix behind ll1; it is set from the launching intent when locateProcess is 2 or by the
	 * handler on a network fix, and the ll1 click reads it.
	 */
	public BDLocation loc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());

		initToolbar();

		if (intent == null) {
			intent = getIntent();
		}
		locateProcess = intent.getIntExtra("locateProcess", -1);
		Log.e(tag,String.valueOf(locateProcess) );
		// State 2 needs a BDLocation extra named "loc"; for values other than 2 and 3 neither
		// panel's visibility is changed here.
		if (locateProcess == 2) {
			loc = intent.getParcelableExtra("loc");
			ll1.setVisibility(View.VISIBLE);
			ll2.setVisibility(View.GONE);
			tv1.setText(loc.getCity());
			tv2.setText(loc.getAddrStr());
		} else if (locateProcess == 3) {
			ll1.setVisibility(View.GONE);
			ll2.setVisibility(View.VISIBLE);
		}

		helper = new DBHelperConsumer(SelectShopCityActivity.this);
		search_history = new ArrayList<>();
		// hisInit fills search_history before the adapter is created, and the adapter is given
		// that same list.
		hisInit();
		adapter = new SelectShopCityAdapter(SelectShopCityActivity.this,search_history);
		rvView.setAdapter(adapter);
		rvView.setLayoutManager(new LinearLayoutManager(SelectShopCityActivity.this));
		rvView.setItemAnimator(new DefaultItemAnimator());
		adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SelectCityHistory>() {
			@Override
			public void onItemClick(View view, int viewType, SelectCityHistory data) {
				Log.e(tag, gson.toJson(data));
				search_currentCity = data.city;
				search_address = data.address;
				// History rows store coordinates as text, so they are parsed back to Double; a
				// non-numeric value would throw NumberFormatException.
				search_Longitude = Double.valueOf(data.longitude);
				search_Latitude = Double.valueOf(data.latitude);
				jump(search_address, search_currentCity, search_Longitude, search_Latitude);
			}

			@Override
			public void onItemLongClick(View view, int viewType, SelectCityHistory data) {

			}
		});
	}

	private void initToolbar() {
		super.initToolbarN(toolbar);
		tvTitle.setText("切换城市");
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SelectShopCityActivity.this.finish();
				imm.hideSoftInputFromWindow(layout.getWindowToken(),0);
			}
		});
		toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
					// Only menu id 1 does anything, and it just shows a toast; every item click is
					// reported as handled by returning true.
					case 1:
						UIHelper.ToastMessage(SelectShopCityActivity.this, "跳地图");
						break;
				}
				return true;
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// 退出时销毁定位
		locationService.unregisterListener(mListener); //注销掉监听
		locationService.stop(); //停止定位服务
		if(mSearch!=null){
			mSearch.destroy();
		}
	}

	/**
	 * Unregistering and stopping here pairs with the registration in onStart, so the service only
	 * reports to this screen while it is visible.
	 */
	@Override
	protected void onStop() {
		// 退出时销毁定位
		locationService.unregisterListener(mListener); //注销掉监听
		locationService.stop(); //停止定位服务
		if(mSearch!=null){
			mSearch.destroy();
		}
		super.onStop();
	}

	/**
	 * The service is taken from the App instance and the listener registered on every start,
	 * matching the unregister in onStop; setLocationOption applies the service's city option
	 * before any start.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// 获取locationservice实例
		locationService = ((App) getApplication()).locationService;
		//注册监听
		locationService.registerListener(mListener);
		//设置定位参数
		locationService.setLocationOption(locationService.getCityLocationClientOption());

	}

	/*****
	 * 定位结果回调
	 */
	private BDLocationListener mListener = new BDLocationListener() {

		// Only packages the result into a message for mHandler, where the views are updated; a
		// null result or a server error becomes message 2 with no object.
		@Override
		public void onReceiveLocation(BDLocation location) {

			Message msg = mHandler.obtainMessage();
			if (null != location
					&& location.getLocType() != BDLocation.TypeServerError) {
				msg.obj = location;
				msg.what = 1;
				mHandler.sendMessage(msg);
			} else {
				msg.what = 2;
				mHandler.sendMessage(msg);
			}

		}


	};
	// 定义Handler
	Handler mHandler = new Handler() {
		// dispatchMessage is overridden, so messages are handled here directly rather than through
		// handleMessage.
		public void dispatchMessage(android.os.Message msg) {
			switch (msg.what) {
				// 开始定位
				case 0:
					locateProcess = 1;
					waitdialog.setMessage("定位中,请稍后...");
					waitdialog.show();
					locationService.start();
					break;
				case 1:
					if (waitdialog.isShowing()) {
						waitdialog.dismiss();
					}
					// 如果获取的地理位置不为空
					BDLocation loc = (BDLocation) msg.obj;
					String str = LocationUtils.getLocationStr(loc);
					Log.e(tag, str);
					// Only a network-type fix counts as success; a fix of any other type sets
					// locateProcess to 3 and leaves the panels as they were.
					if (loc.getLocType() == BDLocation.TypeNetWorkLocation) {
						// 网络定位成功，显示定位到的位置
						SelectShopCityActivity.this.loc = loc;
						locateProcess = 2;
						currentCity = loc.getCity();
						address = loc.getAddrStr();
						Longitude = loc.getLongitude();
						Latitude = loc.getLatitude();
						ll1.setVisibility(View.VISIBLE);
						ll2.setVisibility(View.GONE);
						tv1.setText(loc.getCity());
						tv2.setText(loc.getAddrStr());

					} else {
						locateProcess = 3;
						if (waitdialog.isShowing()) {
							waitdialog.dismiss();
						}
					}
					// Stopping after each result means one fix is taken per start message.
					locationService.stop();

					break;
				case 2:
					locateProcess = 3;
					if (waitdialog.isShowing()) {
						waitdialog.dismiss();
					}
					locationService.stop();
					break;
			}
		}
	};


	/**
	 * The bindings call this for ll1, ll_reposition, ll_switch and iv_seach.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_reposition:
				new RxPermissions(SelectShopCityActivity.this)
						.requestEach(App.BASIC_PERMISSIONS_LOCATION)
						.subscribe(new Action1<Permission>() {
							@Override public void call(Permission permission) {
								if (permission.granted) {
									// `permission.name` is granted !
									Log.d(tag, permission.name + " is granted.");
								} else if (permission.shouldShowRequestPermissionRationale) {
									// Denied permission without ask never again
									Log.d(tag, permission.name + " is denied. More info should be provided.");
									Toast.makeText(SelectShopCityActivity.this, "该应用需要赋予定位的权限！才能正常使用", Toast.LENGTH_LONG).show();
								} else {
									// Denied permission with ask never again
									// Need to go to the settings
									Log.d(tag, permission.name + " is denied.");
									Toast.makeText(SelectShopCityActivity.this, "该应用需要赋予定位的权限！才能正常使用", Toast.LENGTH_LONG).show();
								}
								// Runs after every emitted permission result, granted or not, and
								// requestEach emits one result per permission in
								// App.BASIC_PERMISSIONS_LOCATION, so locating is started once per
								// permission.
								mHandler.sendEmptyMessage(0);
							}
						});
				break;
			case R.id.ll1:
				// Both places that make ll1 visible set loc just before, so it is filled by the
				// time this click can happen.
				jump(loc.getAddrStr(), loc.getCity(), loc.getLongitude(), loc.getLatitude());
				break;
			case R.id.ll_switch:
				CityActivity.actionStart(SelectShopCityActivity.this);

				break;
			case R.id.iv_seach:
				if (!StringUtils.isEmpty(etSearch.getText().toString().trim())) {
					// 初始化搜索模块，注册搜索事件监听
					if (mSearch != null) {
						mSearch.destroy();
					}
					mSearch = GeoCoder.newInstance();
					mSearch.setOnGetGeoCodeResultListener(this);
					mSearch.geocode(new GeoCodeOption().city(String.valueOf(tvSelectedCity.getText()))
							.address(String.valueOf(etSearch.getText())));
					waitdialog.setMessage("搜索中,请稍后...");
					waitdialog.show();
				} else {
					UIHelper.ToastMessage(SelectShopCityActivity.this, "请输入详细地址");
				}

				break;
		}
	}

	/**
	 * The wait dialog is dismissed first so it closes on failure too. The saved address is the
	 * city text followed directly by the untrimmed search text: city "A" and input "B Road" give
	 * "AB Road", which is also what jump returns.
	 */
	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		if (waitdialog.isShowing()) {
			waitdialog.dismiss();
		}
		if (result == null
				|| result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(SelectShopCityActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
					.show();
			return;
		} else {
			String strInfo = String.format("纬度：%f 经度：%f",
					result.getLocation().latitude, result.getLocation().longitude);
			Log.e(tag, strInfo);
			InsertValue(String.valueOf(tvSelectedCity.getText()),
					"" + tvSelectedCity.getText() + etSearch.getText(),
					String.valueOf(result.getLocation().longitude),
					String.valueOf(result.getLocation().latitude));
			search_currentCity = String.valueOf(tvSelectedCity.getText());
			search_address = "" + tvSelectedCity.getText() + etSearch.getText();
			search_Longitude = result.getLocation().longitude;
			search_Latitude = result.getLocation().latitude;
			jump(search_address, search_currentCity, search_Longitude, search_Latitude);
		}
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		if (result == null
				|| result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(SelectShopCityActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
					.show();
			return;
		}
		Toast.makeText(SelectShopCityActivity.this, result.getAddress(),
				Toast.LENGTH_LONG).show();
	}

	/**
	 * Any row with the same city and address is deleted before the insert, so repeating a search
	 * leaves one row dated with the current time in milliseconds, which puts it first in hisInit's
	 * date-descending list. The database is closed at the end.
	 */
	public void InsertValue(String city, String address, String longitude, String latitude) {
		SQLiteDatabase database = helper.getReadableDatabase();
		String sql = "select * from recentcity where city = ? and address = ?";
		Cursor cursor = database.rawQuery(sql, new String[]{city, address});
		if (cursor.getCount() > 0) {
			String tableName = "recentcity";
			database.delete(tableName, "city = ? and address = ?", new String[]{city, address});
		}
		cursor.close();
		// 最近地址表
		String recent_sql = "insert into recentcity(city,address,longitude,latitude,date) values(?,?,?,?,?)";

		database.execSQL(recent_sql, new Object[]{city, address, longitude, latitude, System.currentTimeMillis()});
		// 关闭数据库
		database.close();
	}

	/**
	 * "limit 0, 9" means offset 0 and count 9, so at most the nine newest rows are read. Columns
	 * are read by position (1 city, 2 address, 3 longitude, 4 latitude), so the recentcity column
	 * order must match. The list is cleared first so a repeat call does not duplicate entries.
	 */
	private void hisInit() {
		// 从数据库获取最后9条数据
		search_history.clear();
		SQLiteDatabase db = helper.getReadableDatabase();
		// 按日期排序
		String sql = "select * from recentcity order by date desc limit 0, 9";
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			SelectCityHistory data = new SelectCityHistory();
			data.city = cursor.getString(1);
			data.address = cursor.getString(2);
			data.longitude = cursor.getString(3);
			data.latitude = cursor.getString(4);
			search_history.add(data);
		}
		cursor.close();
		db.close();
	}

	/**
	 * The caller must check for result code 4369 and read the extras "locateProcess", "address",
	 * "currentCity", "Longitude" and "Latitude"; locateProcess is the state at the moment of the
	 * pick, for example 2 after a network fix.
	 */
	private void jump(String search_address, String search_currentCity, Double
			search_Longitude, Double search_Latitude) {
		Intent intent = new Intent();
		intent.putExtra("locateProcess", locateProcess);
		intent.putExtra("address", search_address);
		intent.putExtra("currentCity", search_currentCity);
		intent.putExtra("Longitude", search_Longitude);
		intent.putExtra("Latitude", search_Latitude);
		setResult(4369, intent);
		finish();
	}
}
