/*
 * Shows one service item of a company. onCreate reads the company and item ids from the intent and
 * asks the meal-and-once presenter for the item. The answer comes back through
 * getMealAndOnceValue, which renders the name, the intro, an optional web page and the
 * specifications as rows. A specification with no wapUrl becomes a plain priced row; one with a
 * wapUrl becomes a tappable row that opens that page. For a logged-in user, the consultation
 * button asks the skin-test presenter whether a test is on record, and Check_SkinTest then opens
 * the consultation screen, adding the skin test screen when no test exists.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.CheckSkinTestPresenter;
import com.zalmevik.consumer.mvp.presenter.MealAndOncePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.CheckSkinTestPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.MealAndOncePresenterImpl;
import com.zalmevik.consumer.mvp.view.ICheckSkinTestView;
import com.zalmevik.consumer.mvp.view.IMealAndOnceView;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.ServiceShowCompanySpecificationDtoOut;
import com.talvodor.pmall.dto.ServiceShowCompanyViewDtoIn;
import com.talvodor.pmall.dto.ServiceShowCompanyViewDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

import java.util.List;

public class ServiceItemDetailsActivity extends BaseActivity implements ICheckSkinTestView, IMealAndOnceView {
	App app;
	ScrollView from;
	ProgressBar progress;
	Button btnConsulation;
	WebView wvServeDetails;
	LinearLayout llContainer;
	Toolbar toolbar;
	TextView tvIntro;
	TextView tvName;

	/**
	 * 判断皮肤检测
	 */
	Integer cata;
	/**
	 * Company id as a string. Check_SkinTest parses it to a long, so it must hold a number
	 * whenever consultation is reached.
	 */
	private String companyid;
	/**
	 * Item id from the intent. onCreate parses it to a long for the request.
	 */
	private String id;

	/**
	 * Both presenters are built in onCreate with this activity as their view, so each one reports
	 * back through the interface methods below.
	 */
	MealAndOncePresenter mealAndOncePresenter;
	CheckSkinTestPresenter presenter;
	public static String tag = ServiceItemDetailsActivity.class.getSimpleName();
	private WebSettings webSettings;
	List<String> stringList;


	@Override
	protected int getLayoutView() {
		return R.layout.activity_serviceitem_details;
	}

	private void initToolbar() {
		super.initToolbar(toolbar);
		toolbar.setTitle(R.string.service_item_details);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Each time the screen resumes, the scroll view goes back to the top, including after
	 * returning from consultation or a meal page.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		from.smoothScrollTo(0,0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Applies the screen-scaling helper to the whole window before any rows are added. Rows
		// inflated later get the same helper separately.
		App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
		app = App.getInstance();
		initToolbar();
		Intent intent = getIntent();
		// Without an intent, both ids stay null.
		if (intent != null) {
			companyid = intent.getStringExtra("companyId");
			id = intent.getStringExtra("itemId");
		}
		presenter = new CheckSkinTestPresenterImpl(this);
		mealAndOncePresenter = new MealAndOncePresenterImpl(this);

		try {
			ServiceShowCompanyViewDtoIn in = new ServiceShowCompanyViewDtoIn();
			// itemId must be present and hold a decimal number; for example, "17" becomes 17L.
			// Long.parseLong throws NumberFormatException for null or non-numeric text, and that
			// exception is not the AppException caught below.
			in.serviceShowCompanyId = Long.parseLong(id);
			Log.i(tag, gson.toJson(in));
			mealAndOncePresenter.getMealAndOnce(in);
		} catch (AppException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both ids are passed as strings. FLAG_ACTIVITY_NEW_TASK allows a non-Activity Context to
	 * start the screen.
	 */
	public static void actionStart(Context context, String companyId, String itemId) {
		Intent intent = new Intent(context, ServiceItemDetailsActivity.class);
		intent.putExtra("companyId", companyId);
		intent.putExtra("itemId", itemId);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Only the consultation button is handled. A logged-in user gets cata set to 4 before the
	 * skin-test check, and Check_SkinTest reads that value to decide what to open. Any other user
	 * is sent to login and no check runs.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_consulation:
			Log.i("consulation_1", "111");
			if (app.isLogin()) {
				cata = 4;
				try {
					presenter.check_SkinTest();
				} catch (AppException e) {
					e.printStackTrace();
				}
			} else {
				LoginUtils.Login(getActivity());
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void Check_SkinTest(SkinTestRecordDtoOut out) {
		// Flag 1 means a skin test is on record, and only the consultation screen opens. Flag 0
		// opens consultation, stores the company id and an ifFinish marker of "1" in App's static
		// fields, and then launches the skin test screen. Any other flag value opens nothing.
		if (out.getSkinTestRecordFlag() == 1) {
			// cata is an Integer that is unboxed here, so it must already have been set by
			// onClick.
			if (cata == 4) {
				ConsultActivity.actionStart(this, Long.parseLong(companyid));
			}
		} else if (out.getSkinTestRecordFlag() == 0) {
			if (cata == 4) {
				ConsultActivity
						.actionStart(this, Long.parseLong(companyid));
				App.companyid = Long.parseLong(companyid);
				App.ifFinish = "1";
				Skin_TestActivity.actionStart(this, null);
			}
		}
	}

	@Override
	public void onDestroy() {
		// Only the skin-test presenter gets onDestroy here.
		super.onDestroy();
		if (presenter != null) {
			presenter.onDestroy();
		}
	}

	@Override
	public void getMealAndOnceValue(final ServiceShowCompanyViewDtoOut detail) {

		Log.i(tag,gson.toJson(detail));
		// Nothing is rendered unless the specification list is non-null. When it is null, the
		// name, intro and web page are skipped as well.
		if (detail.serviceShowCompanySpecifications != null) {

			if(tvName != null){
				tvName.setText(detail.name);
			}

			if(detail.intro != null){
				tvIntro.setText(detail.intro);
			}

			// The item's own web page is set up only when wapUrl is present. It allows mixed
			// content on Lollipop and later, turns on DOM storage, JavaScript and network images,
			// and keeps followed links in this web view.
			if (detail.wapUrl != null) {
				//开启js
				webSettings = wvServeDetails.getSettings();
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
					webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
				}
				wvServeDetails.getSettings().setDomStorageEnabled(true);
				wvServeDetails.getSettings().setBlockNetworkImage(false);
				webSettings.setJavaScriptEnabled(true);
				wvServeDetails.loadUrl(detail.wapUrl);
				// Software rendering is applied only on API levels above Marshmallow, and only
				// after loadUrl has been called.
				if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
					wvServeDetails.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
				}
				wvServeDetails.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						//使用WebView加载显示url
						view.loadUrl(url);
						//返回true
						return true;
					}
				});
			}

			// The two wapUrl checks in this loop are opposites, so each specification adds exactly
			// one row to llContainer, in list order.
			for (int i = 0; i < detail.serviceShowCompanySpecifications.size(); i++) {
				final ServiceShowCompanySpecificationDtoOut specification = detail.serviceShowCompanySpecifications.get(i);
				if (specification.wapUrl == null) {
					View view = LayoutInflater.from(this).inflate(R.layout.item_onces_service, null);
					App.scaleScreenHelper.loadView((ViewGroup) view);
					TextView tvOnce = (TextView) view.findViewById(R.id.tv_once);
					TextView tvExplain = (TextView) view.findViewById(R.id.tv_explain);
					TextView tvPrice1 = (TextView) view.findViewById(R.id.tv_price1);
					TextView tvPrice2 = (TextView) view.findViewById(R.id.tv_price2);
					TextView tvNoData = (TextView) view.findViewById(R.id.tv_noData);
					RelativeLayout rlNodataOnces = (RelativeLayout) view.findViewById(R.id.rl_nodata_onces);
					// The no-price label starts hidden and is shown only when both prices are
					// null.
					tvNoData.setVisibility(View.GONE);
					if(specification.name != null){
						tvOnce.setText(specification.name);
					}
					if(specification.intro != null){
						tvExplain.setText(specification.intro);
					}
					if (specification.preferentialPrice != null) {
						// The currency sign is character 0, and the span draws it at 80% size. For
						// example, preferentialPrice 99 gives "￥99" with a smaller "￥".
						SpannableString sp = new SpannableString("￥" + specification.preferentialPrice);
						sp.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						rlNodataOnces.setVisibility(View.GONE);
						tvPrice1.setText(sp);
					}
					if (specification.originalPrice != null) {
						rlNodataOnces.setVisibility(View.GONE);
						tvPrice2.setText("￥" + specification.originalPrice);
						// The original price is drawn struck through by adding
						// STRIKE_THRU_TEXT_FLAG to the paint's existing flags.
						tvPrice2.getPaint().setFlags(tvPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //在textview之间画上一根中划线
					}

					// With no prices at all, both price views are hidden and the no-price text is
					// shown in their place.
					if (specification.preferentialPrice == null && specification.originalPrice == null) {
						tvNoData.setVisibility(View.VISIBLE);
						rlNodataOnces.setVisibility(View.VISIBLE);
						tvNoData.setText(R.string.noprice);
						tvPrice1.setVisibility(View.GONE);
						tvPrice2.setVisibility(View.GONE);
					}
					llContainer.addView(view);
				}
				if (specification.wapUrl != null) {
					// The loop index is copied into a final local so the click listener can read
					// this specification's wapUrl from the list when it is tapped.
					final int index = i;
					View view = LayoutInflater.from(this).inflate(R.layout.item_meal_service, null);
					App.scaleScreenHelper.loadView((ViewGroup) view);
					TextView tvMore = (TextView) view.findViewById(R.id.tv_more);
					TextView tvTrustion = (TextView) view.findViewById(R.id.tv_trustion);
					TextView tvPrice1 = (TextView) view.findViewById(R.id.tv_price1);
					TextView tvPrice2 = (TextView) view.findViewById(R.id.tv_price2);
					RelativeLayout llData = (RelativeLayout) view.findViewById(R.id.ll_data);
					RelativeLayout rlNodataMeals = (RelativeLayout) view.findViewById(R.id.rl_nodata_meals);

					if (specification.intro != null) {
						tvTrustion.setText(specification.intro);
					}

					if (specification.name != null) {
						tvMore.setText(specification.name);
					}

					if (specification.preferentialPrice != null) {
						SpannableString sp = new SpannableString("￥" + specification.preferentialPrice);
						sp.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						rlNodataMeals.setVisibility(View.GONE);
						tvPrice1.setText(sp);

					}
					if (specification.originalPrice != null) {
						rlNodataMeals.setVisibility(View.GONE);
						tvPrice2.setText("￥" + specification.originalPrice);
						tvPrice2.getPaint().setFlags(tvPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //在textview之间画上一根中划线
					}
					TextView tvNoData = (TextView) view.findViewById(R.id.tv_noData);
					tvNoData.setVisibility(View.GONE);
					// With no prices, the data block is hidden and the no-data block with the
					// no-price text is shown.
					if (specification.preferentialPrice == null && specification.originalPrice == null) {
						llData.setVisibility(View.GONE);
						rlNodataMeals.setVisibility(View.VISIBLE);
						tvNoData.setVisibility(View.VISIBLE);
						tvNoData.setText(R.string.noprice);
					}

					// Tapping a meal row opens MealMemberActivity with that specification's page
					// address.
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							MealMemberActivity.actionStart(ServiceItemDetailsActivity.this, detail.serviceShowCompanySpecifications.get(index).wapUrl);
						}
					});
					llContainer.addView(view);
				}
			}

		}

	}


	/**
	 * The progress bar and the scroll view always show opposite states: while loading, only the
	 * bar is visible.
	 */
	@Override
	public void showProgress(boolean isShown) {
		progress.setVisibility(isShown ? View.VISIBLE : View.GONE);
		from.setVisibility(isShown ? View.GONE : View.VISIBLE);
	}

	/**
	 * Returns this activity as the view's host, for example for LoginUtils.Login in onClick.
	 */
	@Override
	public Activity getActivity() {
		return this;
	}
}
