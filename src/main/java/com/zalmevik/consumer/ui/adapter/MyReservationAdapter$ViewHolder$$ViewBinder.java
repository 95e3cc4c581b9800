/*
 * Wires the fields of a reservation row's ViewHolder to their views. bind looks up each view by id
 * in the source and casts it into the matching field, and unbind nulls the same eleven fields so
 * the holder no longer refers to the views.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class MyReservationAdapter$ViewHolder$$ViewBinder<T extends com.zalmevik.consumer.ui.adapter.MyReservationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so an id missing from the layout makes the finder fail
   * with an error naming the quoted field instead of leaving it null. castView reports the same
   * description when the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id, the quoted field name and the assigned field must stay in step. Renaming a field in
    // MyReservationAdapter.ViewHolder or an id in the layout means updating both the lookup and
    // the cast here.
    view = finder.findRequiredView(source, R.id.tv_reservationNumber, "field 'tvReservationNumber'");
    target.tvReservationNumber = (TextView) finder.castView(view, R.id.tv_reservationNumber, "field 'tvReservationNumber'");
    view = finder.findRequiredView(source, R.id.tv_treatmentName, "field 'tvTreatmentName'");
    target.tvTreatmentName = (TextView) finder.castView(view, R.id.tv_treatmentName, "field 'tvTreatmentName'");
    view = finder.findRequiredView(source, R.id.tv_reservationState, "field 'tvReservationState'");
    target.tvReservationState = (TextView) finder.castView(view, R.id.tv_reservationState, "field 'tvReservationState'");
    view = finder.findRequiredView(source, R.id.tv_companyName, "field 'tvCompanyName'");
    target.tvCompanyName = (TextView) finder.castView(view, R.id.tv_companyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_reservationTime, "field 'tvReservationTime'");
    target.tvReservationTime = (TextView) finder.castView(view, R.id.tv_reservationTime, "field 'tvReservationTime'");
    view = finder.findRequiredView(source, R.id.tv_arriveTime, "field 'tvArriveTime'");
    target.tvArriveTime = (TextView) finder.castView(view, R.id.tv_arriveTime, "field 'tvArriveTime'");
    view = finder.findRequiredView(source, R.id.tv_reservation_info, "field 'tvReservationInfo'");
    target.tvReservationInfo = (TextView) finder.castView(view, R.id.tv_reservation_info, "field 'tvReservationInfo'");
    view = finder.findRequiredView(source, R.id.ll_4, "field 'll4'");
    target.ll4 = (LinearLayout) finder.castView(view, R.id.ll_4, "field 'll4'");
    view = finder.findRequiredView(source, R.id.bt_event, "field 'btEvent'");
    target.btEvent = (Button) finder.castView(view, R.id.bt_event, "field 'btEvent'");
    view = finder.findRequiredView(source, R.id.ll_5, "field 'll5'");
    target.ll5 = (LinearLayout) finder.castView(view, R.id.ll_5, "field 'll5'");
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvremarks'");
    target.tvremarks = (TextView) finder.castView(view, R.id.tv_remarks, "field 'tvremarks'");
  }

  /**
   * unbind clears exactly the fields that bind sets, so a field added to bind should also be
   * nulled here.
   */
  @Override public void unbind(T target) {
    target.tvReservationNumber = null;
    target.tvTreatmentName = null;
    target.tvReservationState = null;
    target.tvCompanyName = null;
    target.tvReservationTime = null;
    target.tvArriveTime = null;
    target.tvReservationInfo = null;
    target.ll4 = null;
    target.btEvent = null;
    target.ll5 = null;
    target.tvremarks = null;
  }
}
