/*
 * Binds the activity's layout views to its fields and click handlers, and clears those fields
 * again on unbind. bind looks up each id through the Finder, casts the view into the matching
 * activity field, and on clickable views installs a listener that forwards to the activity. Eight
 * views are clickable. Three of them (iv_close, ll_search, iv_pull_down) get a listener but no
 * field. iv_pull_down calls the no-argument onClick() while the others call onClick(View). unbind
 * nulls the 29 fields that bind assigned but leaves the listeners on the views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

/**
 * T may be the activity or any subclass of it. The binder writes the target's fields directly, so
 * those fields must not be private.
 */
public class Active2Home2Activity$$ViewBinder<T extends Active2Home2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // findRequiredView and before the next lookup overwrites view.
    View view;
    // The description string only labels the field and method in the Finder's error when a
    // required id is absent. The same view is then both cast into the field and given a listener.
    view = finder.findRequiredView(source, R.id.iv_longpress, "field 'ivLongpress' and method 'onClick'");
    target.ivLongpress = finder.castView(view, R.id.iv_longpress, "field 'ivLongpress'");
    // The debouncing listener ignores another click until the main thread has re-enabled clicks,
    // so a rapid double tap reaches target.onClick only once. target is final so the anonymous
    // class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    view = finder.findRequiredView(source, R.id.ll_container1, "field 'llContainer1'");
    target.llContainer1 = finder.castView(view, R.id.ll_container1, "field 'llContainer1'");
    // The map container is both a field, because its visibility is toggled, and a click target
    // that opens store details.
    view = finder.findRequiredView(source, R.id.ll_container2, "field 'llContainer2' and method 'onClick'");
    target.llContainer2 = finder.castView(view, R.id.ll_container2, "field 'llContainer2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_current_locate1, "field 'tvCurrentLocate1'");
    target.tvCurrentLocate1 = finder.castView(view, R.id.tv_current_locate1, "field 'tvCurrentLocate1'");
    view = finder.findRequiredView(source, R.id.ll_error_close1, "field 'llErrorClose1'");
    target.llErrorClose1 = finder.castView(view, R.id.ll_error_close1, "field 'llErrorClose1'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.tv_c_address, "field 'tvCAddress'");
    target.tvCAddress = finder.castView(view, R.id.tv_c_address, "field 'tvCAddress'");
    view = finder.findRequiredView(source, R.id.tv_switch_city, "field 'tvSwitchCity' and method 'onClick'");
    target.tvSwitchCity = finder.castView(view, R.id.tv_switch_city, "field 'tvSwitchCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.swipeTarget, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipeTarget, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    // The layout id mapx feeds the field named mapView, so renaming either side must keep this
    // pairing.
    view = finder.findRequiredView(source, R.id.mapx, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapx, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.ll_drawinglayout, "field 'llDrawinglayout'");
    target.llDrawinglayout = finder.castView(view, R.id.ll_drawinglayout, "field 'llDrawinglayout'");
    view = finder.findRequiredView(source, R.id.ll_pull_down, "field 'llPullDown'");
    target.llPullDown = finder.castView(view, R.id.ll_pull_down, "field 'llPullDown'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.rb_bar, "field 'rbBar'");
    target.rbBar = finder.castView(view, R.id.rb_bar, "field 'rbBar'");
    view = finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'");
    target.tvShopAddress = finder.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_current_locate, "field 'tvCurrentLocate'");
    target.tvCurrentLocate = finder.castView(view, R.id.tv_current_locate, "field 'tvCurrentLocate'");
    view = finder.findRequiredView(source, R.id.ll_error_close, "field 'llErrorClose'");
    target.llErrorClose = finder.castView(view, R.id.ll_error_close, "field 'llErrorClose'");
    view = finder.findRequiredView(source, R.id.tv_mapshow, "field 'tvMapshow'");
    target.tvMapshow = finder.castView(view, R.id.tv_mapshow, "field 'tvMapshow'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This field keeps its underscore name, and the activity refers to it by that name.
    view = finder.findRequiredView(source, R.id.ll_mapshow, "field 'll_mapshow' and method 'onClick'");
    target.ll_mapshow = finder.castView(view, R.id.ll_mapshow, "field 'll_mapshow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Views bound only for clicks have no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pull_down, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This listener uses the no-argument overload, which toggles the floating shop panel,
        // instead of the switch on view ids.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivLongpress = null;
    target.headLeft = null;
    target.llContainer1 = null;
    target.llContainer2 = null;
    target.tvCurrentLocate1 = null;
    target.llErrorClose1 = null;
    target.textView = null;
    target.tvCAddress = null;
    target.tvSwitchCity = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.mapView = null;
    target.llDrawinglayout = null;
    target.llPullDown = null;
    target.ivImage = null;
    target.tvShopName = null;
    target.rbBar = null;
    target.tvShopAddress = null;
    target.tvDistance = null;
    target.imageView = null;
    target.tvScore = null;
    target.tvCurrentLocate = null;
    target.llErrorClose = null;
    target.tvMapshow = null;
    target.tvCity = null;
    target.ll_mapshow = null;
    target.llTitle = null;
    target.llBack = null;
    target.ivBack = null;
  }
}
