/*
 * Binds each view of the Home3Fragment layout to its field through ButterKnife's Finder, attaches
 * the click handlers, and clears the fields again in unbind. bind looks up every id as a required
 * view and casts it to the field's declared type. For clickable ids it installs a
 * DebouncingOnClickListener that calls back into the fragment: onClick(View) for all of them
 * except the pull-down arrow, which calls the no-argument onClick toggle. bind has to run before
 * the fragment reads any of these fields.
 */
package com.zalmevik.consumer.ui.fragments_v1;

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

/**
 * The type parameter lets the same binder fill any subclass of Home3Fragment. It writes the
 * fragment's package-private fields directly, so it must stay in the fragment's package.
 */
public class Home3Fragment$$ViewBinder<T extends Home3Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the layout once, id by id. When an id is absent, findRequiredView fails with an error
   * built from its description string, so a layout that drops one of these ids stops binding at
   * that point.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each id that needs both a field and a listener, so the view is looked up once,
    // then cast into the field and given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_longpress, "field 'ivLongpress' and method 'onClick'");
    target.ivLongpress = finder.castView(view, R.id.iv_longpress, "field 'ivLongpress'");
    // After an accepted tap, the debouncing listener ignores further taps until a re-enable step
    // it has posted has run. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlMap = finder.castView(finder.findRequiredView(source, R.id.rl_map, "field 'rlMap'"), R.id.rl_map, "field 'rlMap'");
    view = finder.findRequiredView(source, R.id.iv_pull_down, "field 'ivPullDown' and method 'onClick'");
    target.ivPullDown = finder.castView(view, R.id.iv_pull_down, "field 'ivPullDown'");
    // Unlike the other handlers, this one calls onClick() with no view. That call flips
    // llDrawinglayout's visibility and does not go through the id switch in onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvCurrentLocate = finder.castView(finder.findRequiredView(source, R.id.tv_current_locate, "field 'tvCurrentLocate'"), R.id.tv_current_locate, "field 'tvCurrentLocate'");
    target.llErrorClose = finder.castView(finder.findRequiredView(source, R.id.ll_error_close, "field 'llErrorClose'"), R.id.ll_error_close, "field 'llErrorClose'");
    target.tvCurrentLocate1 = finder.castView(finder.findRequiredView(source, R.id.tv_current_locate1, "field 'tvCurrentLocate1'"), R.id.tv_current_locate1, "field 'tvCurrentLocate1'");
    target.llErrorClose1 = finder.castView(finder.findRequiredView(source, R.id.ll_error_close1, "field 'llErrorClose1'"), R.id.ll_error_close1, "field 'llErrorClose1'");
    target.tvMapshow = finder.castView(finder.findRequiredView(source, R.id.tv_mapshow, "field 'tvMapshow'"), R.id.tv_mapshow, "field 'tvMapshow'");
    target.tvCity = finder.castView(finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.ll_mapshow, "field 'll_mapshow' and method 'onClick'");
    target.ll_mapshow = finder.castView(view, R.id.ll_mapshow, "field 'll_mapshow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_container2, "field 'llContainer2' and method 'onClick'");
    target.llContainer2 = finder.castView(view, R.id.ll_container2, "field 'llContainer2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textView = finder.castView(finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    target.tvCAddress = finder.castView(finder.findRequiredView(source, R.id.tv_c_address, "field 'tvCAddress'"), R.id.tv_c_address, "field 'tvCAddress'");
    view = finder.findRequiredView(source, R.id.tv_switch_city, "field 'tvSwitchCity' and method 'onClick'");
    target.tvSwitchCity = finder.castView(view, R.id.tv_switch_city, "field 'tvSwitchCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.swipeTarget = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
    // The field is mapView but the layout id is mapx. The fragment's initBaidu calls getMap on
    // this field, so the map has to be bound before that runs.
    target.mapView = finder.castView(finder.findRequiredView(source, R.id.mapx, "field 'mapView'"), R.id.mapx, "field 'mapView'");
    target.llPullDown = finder.castView(finder.findRequiredView(source, R.id.ll_pull_down, "field 'llPullDown'"), R.id.ll_pull_down, "field 'llPullDown'");
    target.ivImage = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
    target.tvShopName = finder.castView(finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
    target.rbBar = finder.castView(finder.findRequiredView(source, R.id.rb_bar, "field 'rbBar'"), R.id.rb_bar, "field 'rbBar'");
    target.tvShopAddress = finder.castView(finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'"), R.id.tv_shop_address, "field 'tvShopAddress'");
    target.tvDistance = finder.castView(finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'"), R.id.tv_distance, "field 'tvDistance'");
    target.imageView = finder.castView(finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
    target.tvScore = finder.castView(finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llDrawinglayout = finder.castView(finder.findRequiredView(source, R.id.ll_drawinglayout, "field 'llDrawinglayout'"), R.id.ll_drawinglayout, "field 'llDrawinglayout'");
    // ll_search, iv_close1 and ll_city get listeners but no fields; the fragment tells them apart
    // only by view id inside onClick(View).
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Sets every bound field to null, and leaves the listeners on their views. The fragment calls
   * this through ButterKnife.unbind in onDestroyView, so from then on any use of these fields must
   * allow for null.
   */
  @Override
  public void unbind(T target) {
    target.ivLongpress = null;
    target.rlMap = null;
    target.ivPullDown = null;
    target.tvCurrentLocate = null;
    target.llErrorClose = null;
    target.tvCurrentLocate1 = null;
    target.llErrorClose1 = null;
    target.tvMapshow = null;
    target.tvCity = null;
    target.ll_mapshow = null;
    target.llContainer2 = null;
    target.textView = null;
    target.tvCAddress = null;
    target.tvSwitchCity = null;
    target.swipeTarget = null;
    target.mapView = null;
    target.llPullDown = null;
    target.ivImage = null;
    target.tvShopName = null;
    target.rbBar = null;
    target.tvShopAddress = null;
    target.tvDistance = null;
    target.imageView = null;
    target.tvScore = null;
    target.ivClose = null;
    target.llDrawinglayout = null;
  }
}
