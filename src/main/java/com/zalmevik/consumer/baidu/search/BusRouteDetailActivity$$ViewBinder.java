/*
 * Binds the four view fields of BusRouteDetailActivity and clears them on unbind. The toolbar id
 * is read from the R class of the org.devio.takephoto package, and the other three ids from the
 * app's own R. Each id is looked up with findRequiredView, which fails during bind if the view is
 * absent from the layout.
 */
package com.zalmevik.consumer.baidu.search;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import org.devio.takephoto.R;

public class BusRouteDetailActivity$$ViewBinder<T extends BusRouteDetailActivity> implements ButterKnife.ViewBinder<T>{


  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),R.id.toolbar,"field 'toolbar'");
    target.firstline = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.firstline, "field 'firstline'"), com.zalmevik.consumer.R.id.firstline,"field 'firstline'");
    target.secondline = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.secondline, "field 'secondline'"), com.zalmevik.consumer.R.id.secondline,"field 'secondline'");
    target.busSegmentList = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.bus_segment_list, "field 'busSegmentList'"), com.zalmevik.consumer.R.id.bus_segment_list,"field 'busSegmentList'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views once the binding ends.
    target.toolbar = null;
    target.firstline = null;
    target.secondline = null;
    target.busSegmentList = null;
  }
}
