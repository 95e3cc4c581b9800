/*
 * Shows the details of one driving route. The route is read from the "drive_path" parcelable
 * extra. The screen shows the route's duration and distance in the first text line and hides the
 * second, and a DriveSegmentListAdapter fills the list with the route's steps. It reuses the
 * activity_route_detail layout of the transit detail screen, which is why its list field is named
 * busSegmentList.
 */
package com.zalmevik.consumer.baidu.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.activity.BaseActivity;
import com.zalmevik.consumer.utils.AMapUtil;

public class DriveRouteDetailActivity extends BaseActivity {

  Toolbar toolbar;
  TextView firstline;
  TextView secondline;
  ListView busSegmentList;

  private DrivingRouteLine mDrivePath;
  private DriveSegmentListAdapter mDriveSegmentListAdapter;

  @Override protected int getLayoutView() {
    return R.layout.activity_route_detail;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getIntentData must run before init, which reads mDrivePath. A null intent returns early, and
    // a null or missing extra leaves mDrivePath null, so init then throws a NullPointerException.
    initToolbar();
    getIntentData();
    init();
  }

  private void initToolbar() {
    super.initToolbar(toolbar);
    toolbar.setTitle("驾车路线详情");
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
  }

  private void init() {
    String dur = AMapUtil.getFriendlyTime(mDrivePath.getDuration());
    String dis = AMapUtil.getFriendlyLength(mDrivePath.getDistance());
    firstline.setText(dur + "(" + dis + ")");
    // The shared layout's second line has nothing to show for driving, so it is removed from the
    // layout with GONE.
    secondline.setVisibility(View.GONE);
    configureListView();
  }

  private void configureListView() {

    // The adapter gets the application context and the route's full step list.
    mDriveSegmentListAdapter =
        new DriveSegmentListAdapter(getApplicationContext(), mDrivePath.getAllStep());
    busSegmentList.setAdapter(mDriveSegmentListAdapter);

  }

  private void getIntentData() {
    Intent intent = getIntent();
    if (intent == null) {
      return;
    }
    mDrivePath = intent.getParcelableExtra("drive_path");
  }
}
