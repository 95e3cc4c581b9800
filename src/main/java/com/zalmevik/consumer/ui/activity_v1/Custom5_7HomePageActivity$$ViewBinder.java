/*
 * Connects the eight views of Custom5_7HomePageActivity to its package-private fields and releases
 * them again. bind looks each id up in the given source through the Finder, and castView converts
 * the view to the field's declared type. unbind sets the same eight fields back to null, so the
 * two method bodies must list the same fields.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Custom5_7HomePageActivity$$ViewBinder<T extends Custom5_7HomePageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // source, so every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_jifen_field, "field 'tvJifenField'");
    target.tvJifenField = finder.castView(view, R.id.tv_jifen_field, "field 'tvJifenField'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.iv_gouwuche, "field 'ivGouwuche'");
    target.ivGouwuche = finder.castView(view, R.id.iv_gouwuche, "field 'ivGouwuche'");
    view = finder.findRequiredView(source, R.id.iv_fenlei, "field 'ivFenlei'");
    target.ivFenlei = finder.castView(view, R.id.iv_fenlei, "field 'ivFenlei'");
    view = finder.findRequiredView(source, R.id.iv_search1, "field 'ivSearch1'");
    target.ivSearch1 = finder.castView(view, R.id.iv_search1, "field 'ivSearch1'");
    view = finder.findRequiredView(source, R.id.scll_main, "field 'scllMain'");
    target.scllMain = finder.castView(view, R.id.scll_main, "field 'scllMain'");
    view = finder.findRequiredView(source, R.id.ll_insert_main, "field 'llInsertMain'");
    target.llInsertMain = finder.castView(view, R.id.ll_insert_main, "field 'llInsertMain'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views bound above.
    target.ivImage = null;
    target.tvJifenField = null;
    target.ivSearch = null;
    target.ivGouwuche = null;
    target.ivFenlei = null;
    target.ivSearch1 = null;
    target.scllMain = null;
    target.llInsertMain = null;
  }
}
