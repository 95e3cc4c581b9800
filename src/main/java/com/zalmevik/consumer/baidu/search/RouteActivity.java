/*
 * Shows the route from a start point to a shop. On create it runs a transit search between the two
 * LatLng extras in the given city and lists the plans; a tap on the second header line runs a
 * driving search whose first route opens DriveRouteDetailActivity. Both searches reply through
 * this activity's OnGetRoutePlanResultListener callbacks, and only the transit and driving ones do
 * anything. The RoutePlanSearch lives as long as the activity and is destroyed with it.
 */
package com.zalmevik.consumer.baidu.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.activity.BaseActivity;

/**
 * 到店路线: the transit plans from my position to the shop, each opening BusRouteDetailActivity;
 * the second line asks for the driving route, shown in DriveRouteDetailActivity.
 */
public class RouteActivity extends BaseActivity implements OnGetRoutePlanResultListener {

    private RoutePlanSearch mSearch;
    private PlanNode mStartNode;
    private PlanNode mEndNode;
    private ListView mBusResultList;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_route_detail;
    }

    /**
     * The extras city, start and end are the keys onCreate reads, so they must stay in step.
     */
    public static void actionStart(Activity activity, String city, LatLng start, LatLng end) {
        Intent intent = new Intent(activity, RouteActivity.class);
        intent.putExtra("city", city);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolbar(toolbar);
        toolbar.setTitle("到店路线");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.firstline)).setText("公交方案");
        TextView drive = (TextView) findViewById(R.id.secondline);
        drive.setText("驾车路线");
        drive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the start and end nodes built in onCreate; a click can only come after
                // onCreate has set them.
                mSearch.drivingSearch(new DrivingRoutePlanOption().from(mStartNode).to(mEndNode));
            }
        });
        mBusResultList = (ListView) findViewById(R.id.bus_segment_list);
        // Nodes come from the parcelable LatLng extras put by actionStart, and both the transit
        // search here and the later driving search use them.
        mStartNode = PlanNode.withLocation((LatLng) getIntent().getParcelableExtra("start"));
        mEndNode = PlanNode.withLocation((LatLng) getIntent().getParcelableExtra("end"));
        mSearch = RoutePlanSearch.newInstance();
        // Set before transitSearch so the transit result reaches onGetTransitRouteResult.
        mSearch.setOnGetRoutePlanResultListener(this);
        mSearch.transitSearch(new TransitRoutePlanOption().from(mStartNode).to(mEndNode)
                .city(getIntent().getStringExtra("city")));
    }

    @Override
    public void onGetTransitRouteResult(final TransitRouteResult result) {
        // A null result, any error code or a null route list ends with a toast, and no adapter is
        // set.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getRouteLines() == null) {
            UIHelper.ToastMessage(this, "未找到公交方案");
            return;
        }
        mBusResultList.setAdapter(new BusResultListAdapter(this, result));
        // The tapped position is used as the index into result.getRouteLines(), so it relies on
        // the rows keeping the order of the route lines; the detail screen gets both the chosen
        // line and the whole result.
        mBusResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(RouteActivity.this, BusRouteDetailActivity.class);
                intent.putExtra("bus_path", result.getRouteLines().get(position));
                intent.putExtra("bus_result", result);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // An empty route list is rejected as well, because get(0) below needs at least one line.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR
                || result.getRouteLines() == null || result.getRouteLines().isEmpty()) {
            UIHelper.ToastMessage(this, "未找到驾车路线");
            return;
        }
        Intent intent = new Intent(this, DriveRouteDetailActivity.class);
        // Only the first returned driving route is passed on.
        intent.putExtra("drive_path", result.getRouteLines().get(0));
        startActivity(intent);
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult result) {
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
    }

    @Override
    public void onDestroy() {
        // Frees the RoutePlanSearch created in onCreate, which is not used again after this.
        mSearch.destroy();
        super.onDestroy();
    }
}
