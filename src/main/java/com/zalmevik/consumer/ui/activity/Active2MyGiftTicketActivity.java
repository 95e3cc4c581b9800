/*
 * Shows the user's gift tickets in tabs. onCreate reads the logged-in user's id and passes it,
 * with the fragment manager, to a pager adapter, then links the tab layout to the pager. A tap on
 * the use layout reaches onClick through the binder and asks the presenter for the coupon use
 * rules. The answer arrives in active2CouponRule, which opens a popup at the top of the window
 * holding the root coordinator layout. onDestroy passes teardown on to the presenter.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.Active2CouponRulePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2CouponRulePresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive2CouponRuleView;
import com.zalmevik.consumer.ui.adapter.Active2MyGiftTicketPagerAdapter;
import com.zalmevik.consumer.widget.UseRulePopupWindow;
import com.talvodor.pmall.dto.CouponUseRuleDtoOut;

public class Active2MyGiftTicketActivity extends BaseActivity implements IActive2CouponRuleView {
	private static final String tag = Active2MyGiftTicketActivity.class.getSimpleName();

	public static void actionStart(Context context) {
		Intent intent = new Intent(context, Active2MyGiftTicketActivity.class);
		// NEW_TASK allows a start from a context that is not an activity. CLEAR_TOP finishes any
		// activities above an existing instance so that it comes to the front.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	CoordinatorLayout clLayout;
	Toolbar toolbar;
	TextView tvTitle;
	TabLayout tlLayout;
	LinearLayout llUseLayout;
	ViewPager vpPager;

	private Active2MyGiftTicketPagerAdapter adapter;


	private Active2CouponRulePresenter presenter;


	private Long personId;
	private UseRulePopupWindow popupWindow;



	@Override
	public void onDestroy() {
		super.onDestroy();
		if (presenter != null) {
			presenter.onDestroy();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolbarN();
		App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
		// The user's id is unboxed once here and is handed only to the pager adapter.
		personId = App.getInstance().getLoginInfo().uid.longValue();
		presenter = new Active2CouponRulePresenterImpl(this);
		adapter = new Active2MyGiftTicketPagerAdapter(getSupportFragmentManager(), this, personId);
		vpPager.setAdapter(adapter);
		// setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
		// be set on the pager first.
		tlLayout.setupWithViewPager(vpPager);
		tlLayout.setTabMode(TabLayout.MODE_FIXED);
	}

	private void initToolbarN() {
		super.initToolbarN(toolbar);
		tvTitle.setText(R.string.voucher_package);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * An AppException from the presenter is only printed, and no popup opens.
	 */
	public void onClick() {
		try {
			presenter.active2CouponRule();
		} catch (AppException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void active2CouponRule(CouponUseRuleDtoOut out) {
		// Each answer builds a new popup and replaces the field, so the popup shows the rules from
		// the latest answer.
		popupWindow=new UseRulePopupWindow(this,out);
		// With offsets 0,0, TOP combined with CENTER_HORIZONTAL places the popup at the top centre
		// of the window that contains cl_layout.
		popupWindow.showAtLocation((View) this.findViewById(R.id.cl_layout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
	}


	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	protected int getLayoutView() {
		return R.layout.activity_active2_my_gift_ticket;
	}

}
