/*
 * Fills the eight view fields of RedPackageRecordMoreDialogFragment from its layout and clears
 * them again. These include the ProgressBar pbSpeed and the RecyclerView swipeTarget that holds
 * the message list. bind looks up each view by resource id with findRequiredView, which throws if
 * the id is missing from the layout, and then casts it to the field's type with castView. unbind
 * sets all eight fields to null. The fragment calls bind from onCreateView and unbind from
 * onDestroyView, so these fields are only usable between those two points. llBackground is bound
 * even though the fragment's own code never reads it.
 */
package com.zalmevik.consumer.dialog.red_envelope_dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class RedPackageRecordMoreDialogFragment$$ViewBinder<T extends RedPackageRecordMoreDialogFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The field name in quotes is used only in ButterKnife's error message when the lookup or the
    // cast fails.
    target.tvMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'"));
    target.tvCount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'"));
    target.pbSpeed = ((ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.pb_speed, "field 'pbSpeed'"), R.id.pb_speed, "field 'pbSpeed'"));
    target.swipeTarget = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'"));
    target.llShare = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_share, "field 'llShare'"), R.id.ll_share, "field 'llShare'"));
    target.llBackground = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_background, "field 'llBackground'"), R.id.ll_background, "field 'llBackground'"));
    target.btClose = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.bt_close, "field 'btClose'"), R.id.bt_close, "field 'btClose'"));
    target.llLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'"), R.id.ll_layout, "field 'llLayout'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Every field assigned in bind is reset here, so that the fragment keeps no references into a
    // destroyed view.
    target.tvMoney = null;
    target.tvCount = null;
    target.pbSpeed = null;
    target.swipeTarget = null;
    target.llShare = null;
    target.llBackground = null;
    target.btClose = null;
    target.llLayout = null;
  }
}
