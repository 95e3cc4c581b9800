/*
 * Shows a paged, pull-to-refresh list of Activity2ConsumerPageDtoOut entries filtered by the city
 * the app has stored. onCreate places an adapter over mDatas inside a header/footer wrapper with
 * an empty view, then gives the list and swipe layout to the inherited initTarget. refreshRequest
 * and loadRequest build the same page query. They differ in that refresh first resets the page
 * counter, and each calls a different presenter method. Results arrive in active2_list, which
 * replaces or extends the data and advances the inherited PAGENUMBER. Tapping an item opens its
 * details screen.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.Active2ListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2ListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive2ListView;
import com.zalmevik.consumer.ui.adapter.Active2HistoryAdapter;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class Active2HistoryActivity extends BaseSwipeToLayoutN implements IActive2ListView, BaseRecyclerAdapter.OnItemClickListener {
	private static final String tag = Active2HistoryActivity.class.getSimpleName();
	Toolbar toolbar;
	TextView tvTitle;
	RecyclerView swipeTarget;
	SwipeToLoadLayout swipeToLoadLayout;
	private HeaderAndFooterWrapper mHeaderAndFooterWrapper;

	private Active2HistoryAdapter adapter;
	private List<Activity2ConsumerPageDtoOut> mDatas;

	private Active2ListPresenter presenter;

	public static void actionStart(Context context) {
		Intent intent = new Intent(context, Active2HistoryActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolbarN();
		initIntent();
		App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
		mDatas = new ArrayList<>();
		// mCurrentCounter is inherited; it starts at 0, the size of the empty list.
		mCurrentCounter = mDatas.size();
		presenter = new Active2ListPresenterImpl(this);
		adapter = new Active2HistoryAdapter(this, mDatas);
		adapter.setOnItemClickListener(this);
		mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
		// The empty view is inflated without a parent, so it is given match-parent, centred layout
		// params here, and it gets its own screen scaling before the wrapper receives it.
		View emptyView = View.inflate(this, R.layout.layout_empty_view_new, null);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		emptyView.setLayoutParams(layoutParams);
		App.scaleScreenHelper.loadView((ViewGroup) emptyView);
		mHeaderAndFooterWrapper.setEmptyView(emptyView);
		swipeTarget.setAdapter(mHeaderAndFooterWrapper);
		initTarget(swipeTarget, swipeToLoadLayout, 1);
	}

	private void initToolbarN() {
		super.initToolbarN(toolbar);
		tvTitle.setText(R.string.active_history);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void active2_list(PageDtoOut<Activity2ConsumerPageDtoOut> out) {
		// Example: a first page of 10 items with PAGENUMBER 0 replaces the data and raises
		// PAGENUMBER to 1. The next page of 10 goes to addItemLast and raises it to 2.
		TOTALELEMENTS = out.getTotalElements();
		TOTALPAGES = out.getTotalPages();
		if (out != null && out.getContent().size() > 0) {
			mCurrentCounter = out.getContent().size();
			// PAGENUMBER counts pages already received, so any value above 0 marks a further page.
			if (PAGENUMBER > 0) {
				adapter.addItemLast(out.getContent());
				adapter.notifyDataSetChanged();
				PAGENUMBER++;
			} else {
				mDatas.clear();
				// mDatas is replaced by the response's own content list, and that list is what
				// addItemTop gets.
				mDatas = out.getContent();
				adapter.addItemTop(mDatas);
				adapter.notifyDataSetChanged();
				PAGENUMBER++;
			}
		} else if (out != null && PAGENUMBER == 0) {
			mDatas.clear();
			adapter.addItemTop(mDatas);
			adapter.notifyDataSetChanged();
		}
	}


	@Override
	public void HideLoadingState() {
		BaseHideLoadingState();
	}

	@Override
	public RecyclerView getRecyclerView() {
		return swipeTarget;
	}

	@Override
	public SwipeToLoadLayout getSwipeToLoadLayout() {
		return swipeToLoadLayout;
	}

	@Override
	public void refreshRequest() {
		// A refresh restarts at page 0 and resets the counter before it asks for the first page.
		PAGENUMBER = 0;
		mCurrentCounter = 0;
		if (adapter != null) adapter.notifyDataSetChanged();
		try {
			Activity2ConsumerPageDtoIn activity2ConsumerPageDtoIn = new Activity2ConsumerPageDtoIn();
			activity2ConsumerPageDtoIn.setPageNumber(PAGENUMBER);
			activity2ConsumerPageDtoIn.setPageSize(PAGESIZE);
			// The filter is sent as the text "3", together with the city saved under "perf_city".
			// loadRequest sends the same two values.
			activity2ConsumerPageDtoIn.activity2Flag = String.valueOf(3);
			activity2ConsumerPageDtoIn.city = App.getInstance().getProperty("perf_city");
			presenter.active2_list(activity2ConsumerPageDtoIn);
		} catch (AppException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void loadRequest() {
		try {
			Activity2ConsumerPageDtoIn activity2ConsumerPageDtoIn = new Activity2ConsumerPageDtoIn();
			// PAGENUMBER has already been advanced by active2_list past the last page received, so
			// this asks for the following page.
			activity2ConsumerPageDtoIn.setPageNumber(PAGENUMBER);
			activity2ConsumerPageDtoIn.setPageSize(PAGESIZE);
			activity2ConsumerPageDtoIn.activity2Flag = String.valueOf(3);
			activity2ConsumerPageDtoIn.city = App.getInstance().getProperty("perf_city");
			presenter.active2_listPage(activity2ConsumerPageDtoIn);
		} catch (AppException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onItemClick(View view, int position, Object datas) {
		// datas is the clicked element of the list. Its activity2ConsumerId becomes the Long
		// passed to the details screen.
		Activity2ConsumerPageDtoOut activity2ConsumerPageDtoOut = (Activity2ConsumerPageDtoOut) datas;
		Active2DetailsActivity.actionStart(this,Long.valueOf(activity2ConsumerPageDtoOut.activity2ConsumerId));
	}

	@Override
	public void onItemLongClick(View view, int position, Object datas) {

	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		if (presenter != null) {
			presenter.onDestroy();
		}
	}

	private void initIntent() {

	}

	@Override
	protected int getLayoutView() {
		return R.layout.activity_active2_history;
	}

	@Override
	public Activity getActivity() {
		return this;
	}

}
