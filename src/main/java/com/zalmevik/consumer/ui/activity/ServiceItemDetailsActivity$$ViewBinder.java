/*
 * Binds the service-item details screen: name and intro text views, toolbar, row container, web
 * view, consultation button, progress bar and scroll view. Each is looked up as required, so a
 * missing id fails during bind. The consultation button's click goes to the activity's onClick
 * through a debouncing listener, and unbind sets all eight fields back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class ServiceItemDetailsActivity$$ViewBinder<T extends ServiceItemDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    // The toolbar id comes from the takephoto library's R class. The other ids come from the app's
    // R class.
    view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    // The layout id wv_serviceitem fills the field named wvServeDetails.
    view = finder.findRequiredView(source, R.id.wv_serviceitem, "field 'wvServeDetails'");
    target.wvServeDetails = finder.castView(view, R.id.wv_serviceitem, "field 'wvServeDetails'");
    view = finder.findRequiredView(source, R.id.btn_consulation, "field 'btnConsulation' and method 'onClick'");
    target.btnConsulation = finder.castView(view, R.id.btn_consulation, "field 'btnConsulation'");
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.from, "field 'from'");
    target.from = finder.castView(view, R.id.from, "field 'from'");
  }

  /**
   * Setting the fields to null does not remove the click listener that bind put on the button.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvIntro = null;
    target.toolbar = null;
    target.llContainer = null;
    target.wvServeDetails = null;
    target.btnConsulation = null;
    target.progress = null;
    target.from = null;
  }
}
