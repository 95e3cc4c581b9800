/*
 * Lets the user choose the location this screen hands back to its caller. There are three ways to
 * choose it: the current position from the location service, a typed address geocoded inside the
 * selected city, or one of up to nine saved earlier searches. Each route ends in jump, which puts
 * address, city, coordinates and locateProcess into a result Intent and closes the screen.
 * Location updates travel from mListener to mHandler as numbered messages: 0 starts locating, 1
 * carries a fix, and 2 reports failure. The handler updates locateProcess and the current-location
 * row. The listener is registered in onStart and released in onStop and onDestroy. Successful
 * geocodes are written to a SQLite history table that onCreate reads back into the list.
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
import com.zalmevik.consumer.ui.adapter.SelectCityAdapter;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SelectCityActivity extends BaseActivity implements OnGetGeoCoderResultListener {

    private static final String tag = SelectCityActivity.class.getSimpleName();
    /**
     * Request code for CityActivity; onActivityResult matches on it to take the chosen city.
     */
    private static final int REQUEST_OK = 0x11;

    private Double Longitude = 0.0;
    private Double Latitude = 0.0;
    private String address;
    private String currentCity, search_currentCity;
    private String search_address;
    /**
     * The value starts at -1 when the caller gives no extra. It becomes 1 while locating, 2 after
     * a network-type fix and 3 when locating fails or returns another type. jump passes it back to
     * the caller.
     */
    private int locateProcess = -1;

    private DBHelperConsumer helper;
    private List<SelectCityHistory> search_history;
    private SelectCityAdapter adapter;

    Intent intent;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity Context. No locateProcess extra
     * is added, so onCreate reads -1 and changes neither row's visibility.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SelectCityActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        initToolbar();
        // The field is still null at creation, so this branch always takes the launching Intent.
        if (intent == null) {
            intent = getIntent();
        }
        locateProcess = intent.getIntExtra("locateProcess", -1);
        Log.e(tag, String.valueOf(locateProcess));
        // In mode 2 the caller must put a BDLocation under "loc"; its city and address fill the
        // current-location row right away.
        if (locateProcess == 2) {
            loc = intent.getParcelableExtra("loc");
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            tv1.setText(loc.getCity());
            tv2.setText(loc.getAddrStr());
            // The city label starts from the stored "perf_city" property. Geocoding is limited to
            // the city shown in that label.
            tvSelectedCity.setText(App.getInstance().getProperty("perf_city"));
        } else if (locateProcess == 3) {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
        }
        helper = new DBHelperConsumer(this);
        search_history = new ArrayList<>();
        // History is loaded before the adapter is built, so the adapter starts with the filled
        // list.
        hisInit();

        adapter = new SelectCityAdapter(this, search_history);
        rvView.setAdapter(adapter);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SelectCityHistory>() {
            @Override
            public void onItemClick(View v, int position, SelectCityHistory data) {
                Log.e(tag, gson.toJson(data));
                search_currentCity = data.city;
                search_address = data.address;
                search_Longitude = Double.valueOf(data.longitude);
                search_Latitude = Double.valueOf(data.latitude);
                jump(search_address, search_currentCity, search_Longitude, search_Latitude);
            }

            @Override
            public void onItemLongClick(View v, int position, SelectCityHistory data) {

            }
        });
    }

    private void initToolbar() {
        super.initToolbarN(toolbar);
        tvTitle.setText("切换城市");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectCityActivity.this.finish();
                // finish only schedules the close, so the keyboard can still be hidden through the
                // layout's window token.
                imm.hideSoftInputFromWindow(layout.getWindowToken(), 0);
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Menu item 1 only shows a toast; any other id is consumed without action.
                switch (item.getItemId()) {
                    case 1:
                        UIHelper.ToastMessage(SelectCityActivity.this, "跳地图");
                        break;
                }
                return true;
            }
        });
    }

    public BDLocation loc;

    //定位监听 程序
    private LocationService locationService;
    /**
     * The listener does no UI work itself; it wraps each result in a Message for mHandler. A
     * non-null location without a server error goes as what 1 with the location attached. A null
     * location or a server error goes as what 2.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Message message = mHandler.obtainMessage();
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                message.obj = location;
                message.what = 1;
                mHandler.sendMessage(message);
            } else {
                message.what = 2;
                mHandler.sendMessage(message);
            }
        }
    };

    /**
     * locationService is first assigned in onStart, so it is set by the time this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放监听 程序
        locationService.unregisterListener(mListener);
        locationService.stop();
        if (mSearch != null) {
            mSearch.destroy();
        }
    }

    /**
     * Unregistering and stopping here means no location results arrive while the screen is hidden;
     * onStart registers the listener again.
     */
    @Override
    protected void onStop() {
        locationService.unregisterListener(mListener);
        locationService.stop();
        if (mSearch != null) {
            mSearch.destroy();
        }
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 获取定位 程序的句柄
        locationService = ((App) getApplication()).locationService;
        // 注册监听 程序
        locationService.registerListener(mListener);
        // Registering and setting the option does not start locating; only message 0, sent after
        // the permission request, calls start.
        locationService.setLocationOption(locationService.getCityLocationClientOption());
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll1:
                // ll1 is only made visible once loc is set, either from the caller in mode 2 or by
                // a fix in mHandler, so loc is non-null when this row is tapped.
                jump(loc.getAddrStr(), loc.getCity(), loc.getLongitude(), loc.getLatitude());
                break;
            case R.id.ll_reposition:
                // requestEach emits one Permission per entry in BASIC_PERMISSIONS_LOCATION. Each
                // emission, whatever its outcome, sends message 0, which shows the wait dialog and
                // starts locating.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.requestEach(App.BASIC_PERMISSIONS_LOCATION)
                        .subscribe(new Action1<Permission>() {
                            @Override
                            public void call(Permission permission) {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    Log.d(tag, permission.name + " is granted.");
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    Log.d(tag, permission.name + " is denied. More info should be provided.");
                                    Toast.makeText(SelectCityActivity.this, "该应用需要赋予定位的权限！才能正常使用", Toast.LENGTH_LONG).show();
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    Log.d(tag, permission.name + " is denied.");
                                    Toast.makeText(SelectCityActivity.this, "该应用需要赋予定位的权限！才能正常使用", Toast.LENGTH_LONG).show();
                                }
                                mHandler.sendEmptyMessage(0);
                            }
                        });
                break;
            // Source "2" goes to CityActivity, and the city it returns lands in onActivityResult
            // under REQUEST_OK.
            case R.id.ll_switch:
                Intent intent = new Intent(this, CityActivity.class);
                intent.putExtra("source", "2");
                startActivityForResult(intent, REQUEST_OK);
                break;
            case R.id.iv_seach:
                // With text present, a geocode runs and its result arrives in onGetGeoCodeResult.
                // With empty text, the last search values are returned together with the label's
                // city. If nothing was searched yet, that means a null address and coordinates of
                // 0.0.
                if (!StringUtils.isEmpty(etSearch.getText().toString().trim())) {
                    // The previous GeoCoder is destroyed before a new one is made, so only one
                    // search reports back to this listener.
                    if (mSearch != null) {
                        mSearch.destroy();
                    }
                    mSearch = GeoCoder.newInstance();
                    mSearch.setOnGetGeoCodeResultListener(this);
                    // The city comes from the label and the address from the untrimmed text, even
                    // though the emptiness check above used the trimmed text.
                    mSearch.geocode(new GeoCodeOption().city(String.valueOf(tvSelectedCity.getText())).address(String.valueOf(etSearch.getText())));
                    waitdialog.setMessage("搜索中,请稍后...");
                    waitdialog.show();
                } else {
                    jump(search_address, tvSelectedCity.getText().toString(), search_Longitude, search_Latitude);
                }
                break;
        }
    }

    private GeoCoder mSearch = null;
    private Double search_Longitude = 0.0;
    private Double search_Latitude = 0.0;

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // The dialog is dismissed first so it closes on failure as well as on success.
        if (waitdialog.isShowing())
            waitdialog.dismiss();
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //详细地址没有检索到
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            String strInfo = String.format("纬度：%f 经度：%f", geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
            Log.e(tag, strInfo);
            // The saved address is the city label joined directly to the typed text. A label of
            // "A" and text "B" is stored as "AB", and the same string is returned by jump.
            InsertValue(String.valueOf(tvSelectedCity.getText()), tvSelectedCity.getText() + etSearch.getText().toString(), String.valueOf(geoCodeResult.getLocation().longitude), String.valueOf(geoCodeResult.getLocation().latitude));
            search_currentCity = String.valueOf(tvSelectedCity.getText());
            search_address = tvSelectedCity.getText() + etSearch.getText().toString();
            search_Longitude = geoCodeResult.getLocation().longitude;
            search_Latitude = geoCodeResult.getLocation().latitude;
            jump(search_address, search_currentCity, search_Longitude, search_Latitude);
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // On success the toast shows the resolved address; nothing is saved or returned.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //详细地址没有检索到
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, reverseGeoCodeResult.getAddress(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The handler is created while the activity is constructed, so messages are handled on that
     * thread's looper and may touch views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (waitdialog.isShowing())
                        waitdialog.dismiss();
                    BDLocation location = (BDLocation) msg.obj;
                    String sb = LocationUtils.getLocationStr(location);
                    Log.e(tag, sb);
                    // Only a network-type fix counts as success. It records the city, address and
                    // coordinates, sets loc for the ll1 click and swaps the rows. Any other
                    // location type sets mode 3.
                    if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                        locateProcess = 2;
                        currentCity = location.getCity();
                        address = location.getAddrStr();
                        Longitude = location.getLongitude();
                        Latitude = location.getLatitude();
                        loc = location;

                        ll1.setVisibility(View.VISIBLE);
                        ll2.setVisibility(View.GONE);
                        tv1.setText(location.getCity());
                        tv2.setText(location.getAddrStr());
                    } else {
                        locateProcess = 3;
                        if (waitdialog.isShowing())
                            waitdialog.dismiss();
                    }
                    // Locating stops after one result, so each tap on the reposition row yields a
                    // single fix.
                    locationService.stop();
                    break;
                case 2:
                    locateProcess = 3;
                    if (waitdialog.isShowing())
                        waitdialog.dismiss();
                    locationService.stop();
                    break;
                case 0:
                    locateProcess = 1;
                    waitdialog.setMessage("定位中,请稍后...");
                    waitdialog.show();
                    locationService.start();
                    break;
            }
        }
    };

    /**
     * These fields are package-private so the binder in this package can assign them before
     * onCreate uses them.
     */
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

    /**
     * 保存历史记录到数据库
     *
     * @param currentCity
     * @param address
     * @param Longitude
     * @param Latitude
     */
    public void InsertValue(String currentCity, String address, String Longitude, String Latitude) {
        // Any row with the same city and address is deleted before the insert. A repeated search
        // therefore keeps one row, and its newer timestamp moves it to the top of the history
        // query.
        SQLiteDatabase db = helper.getReadableDatabase();
        String sql = "select * from convertible_city_search_history where city = ? and address = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{currentCity, address});
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            db.delete("convertible_city_search_history", "city = ? and address = ?", new String[]{currentCity, address});
        }
        db.execSQL("insert into convertible_city_search_history(city,address,longitude,latitude,date) values(?,?,?,?,"
                + System.currentTimeMillis() + ")", new Object[]{currentCity, address, Longitude, Latitude});
        db.close();
    }

    /**
     * history
     */
    private void hisInit() {
        search_history.clear();
        SQLiteDatabase db = helper.getReadableDatabase();
        // Only the nine newest rows are read. Columns are read by position, 1 to 4 as city,
        // address, longitude and latitude, so the table's column order must match.
        Cursor c = db.rawQuery("select * from convertible_city_search_history order by date desc limit 0, 9", null);
        while (c.moveToNext()) {
            SelectCityHistory data = new SelectCityHistory();
            data.city = c.getString(1);
            data.address = c.getString(2);
            data.longitude = c.getString(3);
            data.latitude = c.getString(4);
            search_history.add(data);
        }
        c.close();
        db.close();
    }

    /**
     * The result code 0x1111 and these extra keys are what the caller reads back. The Double
     * parameters are boxed values taken from the fields or from loc.
     */
    private void jump(String address, String currentCity, Double Longitude, Double Latitude) {
        Intent intent = new Intent();
        intent.putExtra("locateProcess", locateProcess);
        intent.putExtra("address", address);
        intent.putExtra("currentCity", currentCity);
        intent.putExtra("Longitude", Longitude);
        intent.putExtra("Latitude", Latitude);
        setResult(0x1111, intent);
        SelectCityActivity.this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data is ignored, so backing out of CityActivity keeps the current
        // label.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_OK:
                    // The chosen city replaces the label text, and later geocodes are restricted
                    // to that city.
                    city = data.getStringExtra("city");
                    tvSelectedCity.setText(city);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    String city;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_select_city;
    }
}
