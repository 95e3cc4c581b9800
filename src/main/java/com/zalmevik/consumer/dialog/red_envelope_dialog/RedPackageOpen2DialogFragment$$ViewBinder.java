/*
 * Fills the seven view fields of RedPackageOpen2DialogFragment from its layout and clears them
 * again. bind looks up each view by resource id with findRequiredView, which throws if the id is
 * missing, and casts it with castView. That includes the CoordinatorLayout clLayout, which the
 * fragment uses as a tap target. unbind sets all seven fields back to null. The fragment calls
 * bind from onCreateView and unbind from onDestroyView. llBackground is bound here even though the
 * fragment's own code never reads it.
 */
package com.zalmevik.consumer.dialog.red_envelope_dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class RedPackageOpen2DialogFragment$$ViewBinder<T extends RedPackageOpen2DialogFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each field name in quotes is only the description used in ButterKnife's error message when
    // the lookup or the cast fails.
    target.tvMoney1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_money1, "field 'tvMoney1'"), R.id.tv_money1, "field 'tvMoney1'"));
    target.tvMoney2 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_money2, "field 'tvMoney2'"), R.id.tv_money2, "field 'tvMoney2'"));
    target.llCash = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_cash, "field 'llCash'"), R.id.ll_cash, "field 'llCash'"));
    target.btClose = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.bt_close, "field 'btClose'"), R.id.bt_close, "field 'btClose'"));
    target.llBackground = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_background, "field 'llBackground'"), R.id.ll_background, "field 'llBackground'"));
    target.clLayout = ((CoordinatorLayout)finder.castView((View)finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'"), R.id.cl_layout, "field 'clLayout'"));
    target.tvState = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Clearing the fields drops the references to the destroyed view tree. Any handler that runs
    // after this would see null fields.
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.llCash = null;
    target.btClose = null;
    target.llBackground = null;
    target.clLayout = null;
    target.tvState = null;
  }
}
