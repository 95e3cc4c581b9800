/*
 * Shows the use record of one gift coupon. onCreate reads the coupon id from the intent and the
 * logged-in user's id, then asks the presenter for the record. The presenter answers through
 * active2CouponUseRecord, which copies the product, count, shop, time and activity fields into the
 * bound text views. initToolbarN depends on the views already being bound, and onDestroy passes
 * teardown on to the presenter.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.Active2CouponUseRecordPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2CouponUseRecordPresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive2CouponUseRecordView;
import com.talvodor.pmall.dto.CouponUseRecordDtoIn;
import com.talvodor.pmall.dto.CouponUseRecordDtoOut;

public class Active2GiftUseRecordActivity extends BaseActivity implements IActive2CouponUseRecordView {
	private static final String tag = Active2GiftUseRecordActivity.class.getSimpleName();
	Toolbar toolbar;
	TextView tvTitle;
	TextView tvName;
	TextView tvCount;
	TextView tvShop;
	TextView tvTime;
	TextView tvActive;



	private Active2CouponUseRecordPresenter presenter;
	private CouponUseRecordDtoOut pd;

	private Long ticketId;

	/**
	 * The coupon id travels under the key "ticketId", which initIntent reads back. NEW_TASK lets a
	 * context that is not an activity start this screen.
	 */
	public static void actionStart(Context context, Long ticketId) {
		Intent intent = new Intent(context, Active2GiftUseRecordActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("ticketId", ticketId);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
		initToolbarN();
		// initIntent must run before the request below, because couponId is taken from ticketId.
		initIntent();
		presenter = new Active2CouponUseRecordPresenterImpl(this);
		// An AppException raised while building or sending the request is only printed, and no
		// record is requested.
		try {
			CouponUseRecordDtoIn couponUseRecordDtoIn = new CouponUseRecordDtoIn();
			couponUseRecordDtoIn.personId=App.getInstance().getLoginInfo().uid.longValue();
			couponUseRecordDtoIn.couponId=ticketId;
			presenter.active2CouponUseRecord(couponUseRecordDtoIn);
		} catch (AppException e) {
			e.printStackTrace();
		}
	}

	private void initToolbarN() {
		super.initToolbarN(toolbar);
		tvTitle.setText(R.string.gift_use_record);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}


	private void initIntent() {
		Intent it = this.getIntent();
		if (it == null) {
			return;
		}
		// A missing extra yields -1, which is boxed into ticketId. If there is no intent at all,
		// ticketId stays null.
		ticketId = it.getLongExtra("ticketId", -1);
	}


	@Override
	public void active2CouponUseRecord(CouponUseRecordDtoOut out) {
		pd=new CouponUseRecordDtoOut();

		pd=out;
		tvName.setText(pd.productName);
		// String.valueOf keeps setText from reading a numeric giftNumber as a string resource id.
		tvCount.setText(String.valueOf(pd.giftNumber));
		tvShop.setText(pd.companyName);
		tvTime.setText(pd.createDate);
		tvActive.setText(pd.activityName);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		if (presenter != null) {
			presenter.onDestroy();
		}
	}

	@Override
	protected int getLayoutView() {
		return R.layout.activity_active2_gift_use_record;
	}

	@Override
	public Activity getActivity() {
		return this;
	}


}
