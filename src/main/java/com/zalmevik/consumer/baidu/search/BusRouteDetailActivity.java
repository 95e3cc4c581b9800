/*
 * Shows the details of one transit route line. The line arrives as the "bus_path" parcelable
 * extra, and the screen shows its duration and distance in the first text line and one list row
 * per step. The view fields are package-private, so the generated ViewBinder can assign them
 * directly.
 */
package com.zalmevik.consumer.baidu.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.activity.BaseActivity;
import com.zalmevik.consumer.utils.AMapUtil;

public class BusRouteDetailActivity extends BaseActivity {

  Toolbar toolbar;
  TextView firstline;
  TextView secondline;
  ListView busSegmentList;
  private TransitRouteLine mBuspath;
  private TransitRouteResult mBusRouteResult;
  private BusSegmentListAdapter mBusSegmentListAdapter;

  @Override protected int getLayoutView() {
    return R.layout.activity_route_detail;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The order is fixed: init reads mBuspath, so getIntentData must run first. If the intent or
    // the "bus_path" extra is missing, mBuspath stays null and init throws a NullPointerException.
    initToolbar();
    getIntentData();
    init();
  }

  private void initToolbar() {
    super.initToolbar(toolbar);
    toolbar.setTitle("公交路线详情");
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
  }

  private void getIntentData() {
    Intent intent = getIntent();
    if (intent != null) {
      mBuspath = intent.getParcelableExtra("bus_path");
      mBusRouteResult = intent.getParcelableExtra("bus_result");
    }
  }

  private void init() {
    String dur = AMapUtil.getFriendlyTime(mBuspath.getDuration());
    String dis = AMapUtil.getFriendlyLength(mBuspath.getDistance());
    // The text reads like "time(distance)", using AMapUtil's friendly formats. secondline is left
    // as the layout defines it.
    firstline.setText(dur + "(" + dis + ")");
    configureListView();
  }

  /**
   * The adapter uses the application context, not the activity, to inflate its rows.
   */
  private void configureListView() {
    mBusSegmentListAdapter =
        new BusSegmentListAdapter(getApplicationContext(), mBuspath.getAllStep());
    busSegmentList.setAdapter(mBusSegmentListAdapter);

  }
}
