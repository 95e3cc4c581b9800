/*
 * Fills the five view fields of RedPackageOpen1DialogFragment from its inflated layout and clears
 * them again. bind looks up each view by resource id with findRequiredView, which throws if that
 * id is not in the layout, and then casts it to the field's type with castView. unbind sets each
 * of those fields back to null. The fragment calls bind from onCreateView and unbind from
 * onDestroyView, so the fields hold views only between those two points.
 */
package com.zalmevik.consumer.dialog.red_envelope_dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RedPackageOpen1DialogFragment$$ViewBinder<T extends RedPackageOpen1DialogFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The quoted field name is only the description ButterKnife puts in its error message when the
    // view is missing or has the wrong type.
    target.ciHead = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.ci_head, "field 'ciHead'"), R.id.ci_head, "field 'ciHead'"));
    target.tvMoney1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_money1, "field 'tvMoney1'"), R.id.tv_money1, "field 'tvMoney1'"));
    target.tvMoney2 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_money2, "field 'tvMoney2'"), R.id.tv_money2, "field 'tvMoney2'"));
    target.btShare = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.bt_share, "field 'btShare'"), R.id.bt_share, "field 'btShare'"));
    target.redPackageOpenLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.red_package_open_layout, "field 'redPackageOpenLayout'"), R.id.red_package_open_layout, "field 'redPackageOpenLayout'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Every field that bind assigned is cleared here, so a later call must not read ciHead or the
    // other views without binding again.
    target.ciHead = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.btShare = null;
    target.redPackageOpenLayout = null;
  }
}
