/*
 * Shows one gift task and lets the user act on it. Each onResume asks the presenter for the task's
 * explanation, and the presenter answers through GiftTaskExplain, which fills the views and the
 * action button, then sets up and loads an embedded product web page. The out field and the
 * IsComplete flag set by that callback are shared state that onClick reads. That makes the first
 * callback a precondition for clicks. The action button either claims a finished task's reward or
 * starts an unfinished task, and a chrome client moves fullscreen web video into videoFullView.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.GiftTaskDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.GiftTaskDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.view.IGiftTaskDetailsView;
import com.zalmevik.consumer.ui.mfallshare.SharePanelActivity;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.GiftTaskDtoIn;
import com.talvodor.pmall.dto.GiftTaskExplainDtoIn;
import com.talvodor.pmall.dto.GiftTaskExplainDtoOut;
import com.talvodor.pmall.dto.InvitationShareDtoIn;
import com.talvodor.pmall.dto.InvitationShareDtoOut;

public class TaskDetailsActivity extends BaseActivity implements IGiftTaskDetailsView {
	private static final String tag = TaskDetailsActivity.class.getSimpleName();
	Toolbar toolbar;
	ProgressBar progress;
	TextView tvGiftName;
	TextView tvTaskPitches;
	ProgressBar progressBar;
	TextView tvTaskNumber;
	TextView tvCompleteNumber;
	TextView tvTaskExplain;
	Button btAction;
	ScrollView from;
	WebView webView;
	FrameLayout videoFullView;// 全屏时视频加载view
	TextView tvPrompt;
	/**
	 * True once the latest explain result reported isComplete 1; onClick uses it to choose between
	 * claiming the reward and starting the task.
	 */
	boolean IsComplete = false;
	/**
	 * The latest task explanation from the presenter; it is null until the first GiftTaskExplain
	 * callback, and onClick dereferences it.
	 */
	GiftTaskExplainDtoOut out;
	TextView tvGiftNumber;
	TextView tvVoucherExplain;
	GiftTaskDetailsPresenter presenter;

	/*分享使用*/
	User user;
	public String share_title;
	public String share_content;
	public String share_url;
	public String share_image;
	public InvitationShareDtoOut invitationShareDtoOut = null;

	private String url;
	private Long activityTaskId;
	private Long activityTaskOnceId;
	private Long personId;//用户Id
	private Long ProductId;//商品Id
	private Intent intent;
	private myWebChromeClient xwebchromeclient;
	/**
	 * Non-null exactly while a fullscreen video view is shown; inCustomView and the back key rely
	 * on this.
	 */
	private View xCustomView;
	private WebSettings webSettings;
	private WebChromeClient.CustomViewCallback xCustomViewCallback;

	/**
	 * personId：可选,表示用户id
	 */
	public static void actionStart(Context context, Long activityTaskId, Long activityTaskOnceId, Long personId) {
		Intent intent = new Intent(context, TaskDetailsActivity.class);
		// The Long arguments select the Serializable putExtra overload, so a null personId is
		// stored as null and onCreate reads it back as the -1 default, then turns it into null.
		intent.putExtra("activityTaskId", activityTaskId);
		intent.putExtra("activityTaskOnceId", activityTaskOnceId);
		intent.putExtra("personId", personId);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	App app;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initToolbar dereferences the toolbar field, so that field must already be bound when
		// this runs.
		initToolbar();
		intent = getIntent();
		if (intent == null) {
			return;
		}
		// -1 is the sentinel for a missing extra; the three checks below convert it to null, so
		// absent ids are sent as null in requests.
		activityTaskId = intent.getLongExtra("activityTaskId", -1);
		activityTaskOnceId = intent.getLongExtra("activityTaskOnceId", -1);
		personId = intent.getLongExtra("personId", -1);
		if (activityTaskId == -1) {
			activityTaskId = null;
		}
		if (activityTaskOnceId == -1) {
			activityTaskOnceId = null;
		}
		if (personId == -1) {
			personId = null;
		}
		app = App.getInstance();
		presenter = new GiftTaskDetailsPresenterImpl(this);
	}

	@Override
	protected int getLayoutView() {
		return R.layout.activity_task_details;
	}

	private void initToolbar() {
		super.initToolbar(toolbar);
		toolbar.setTitle(R.string.gift_task);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void GiftTaskReceive(BaseDtoOut out) {
		CouponsReceiveSuccessActivity.actionStart(this,getString(R.string.gift_task_maintitle) ,getString(R.string.gift_task_subtitle),getString(R.string.gift_task_note));
		finish();
	}

	@Override
	public void GiftTaskExplain(GiftTaskExplainDtoOut out) {
		this.out = out;
		tvGiftName.setText(this.out.fullName);
		tvGiftNumber.setText(getString(R.string.gift_number, this.out.exchangeNumber));
		if (TextUtils.isEmpty(out.voucherExplain)) {
			tvVoucherExplain.setVisibility(View.GONE);
		}else {
			tvVoucherExplain.setVisibility(View.VISIBLE);
			tvVoucherExplain.setText(out.voucherExplain);
		}
		tvTaskPitches.setText(this.out.criteriaTagline);
		tvTaskNumber.setText(getString(R.string.task_number, this.out.criteriaNumber));
		tvCompleteNumber.setText(getString(R.string.complete_number, this.out.number));
		if (TextUtils.isEmpty(out.prompt)) {
			tvPrompt.setVisibility(View.GONE);
		}else {
			tvPrompt.setVisibility(View.VISIBLE);
			tvPrompt.setText(out.prompt);
		}
		// The bar shows the completed count over the required count; for example, criteriaNumber 5
		// and number 3 fill it to 3 of 5.
		progressBar.setMax(this.out.criteriaNumber);
		progressBar.setProgress(this.out.number);
		tvTaskExplain.setText(this.out.criteriaExplain);
		url = String.format("http://api.example/v1/product_entity/viewVedio?id=%s", out.productId);
		Log.d(tag, "url-------------------" + url);
		// The web view is set up and loaded here rather than in onCreate because the page address
		// needs this result's product id; onResume refreshes the result, so each resume reloads
		// the page.
		initWebView();
		// isComplete 0 means the task is still open. With 1 the task is done, and isReceive tells
		// whether the reward was already claimed, in which case the button is disabled. Any other
		// value leaves the button and IsComplete as they were.
		if (this.out.isComplete == 0) {
			IsComplete = false;
			btAction.setText("做任务");
		} else if (1 == this.out.isComplete) {
			IsComplete = true;
			if (this.out.isReceive == 0) {
				btAction.setText("领取礼券");
			} else {
				btAction.setText("已完成");
				btAction.setEnabled(false);
			}
			
		}
	}

	@Override
	public void showProgress(boolean flag) {
		// Shows the spinner and hides the task content together, and does the reverse when flag is
		// false.
		progress.setVisibility(flag ? View.VISIBLE : View.GONE);
		from.setVisibility(flag ? View.GONE : View.VISIBLE);
	}

	@Override
	public void showDialogProgress(boolean flag) {
		if(flag){
			waitdialog.show();
		}else{
			waitdialog.dismiss();
		}
	}

	@Override
	public void InvitationShare(InvitationShareDtoOut out) {
		// Keeps the invite share data in the public share fields and opens the share panel with an
		// empty image.
		invitationShareDtoOut = out;
		share_title =  invitationShareDtoOut.title;
		share_content =  invitationShareDtoOut.content;
		share_url =  invitationShareDtoOut.url;
		share_image ="";
		SharePanelActivity.actionStart(this, share_title, share_content, share_url, share_image, null);
	}

	@Override
	public void showError(Throwable e) {
		String msg = "很遗憾失败了，错误是：" + e.toString();
		Log.e(tag, msg);
		// The error is always logged, but it is shown to the user as a toast only when
		// App.showError is set.
		if(App.showError)
			UIHelper.ToastMessage(this, msg);
	}

	/**
	 * 初始化webView
	 */
	private void initWebView() {
		webSettings = webView.getSettings();
		// 设置支持缩放
		webSettings.setBuiltInZoomControls(true);
		webSettings.setUseWideViewPort(true);
		// 设置此属性设置是否应使用页面加载到概述模式。默认值：false；
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSavePassword(true);
		webSettings.setSaveFormData(true);
		// 启用JavaScript脚本
		webSettings.setJavaScriptEnabled(true);
		// 设置是否应启用地理定位
		webSettings.setGeolocationEnabled(true);
		webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");

		// 启用DOM存储
		webSettings.setDomStorageEnabled(true);
		// 设置WebView是否支持多个窗口
		webSettings.setSupportMultipleWindows(true);
		// 使用软件渲染
		webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		xwebchromeclient = new myWebChromeClient();
		webView.setWebChromeClient(xwebchromeclient);
		// 设置webviewclient
		webView.setWebViewClient(new myWebViewClient());
		if (webView != null) {
			loadUrl(url);
		}
		/**
		 * 下载链接交给系统处理
		 */
		webView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
					long contentLength) {
				// Only http and https download links are handed to the system with ACTION_VIEW;
				// null links or other schemes are ignored.
				if (url == null || !(url.startsWith("http://") || url.startsWith("https://")))
					return;
				TaskDetailsActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		});

	}

	// 全屏嵌入H5网页播放视频
	public class myWebChromeClient extends WebChromeClient {
		private View xprogressvideo;

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 横屏

			webView.setVisibility(View.INVISIBLE);// 先隐藏webview
			// 如果一个视图已经存在，那么立刻终止
			if (xCustomView != null) {
				// A second fullscreen request while one is already showing is refused at once
				// through its callback, so at most one custom view is held.
				callback.onCustomViewHidden();
				return;
			}
			// The player view goes into the fullscreen frame, and its callback is kept so
			// onHideCustomView can tell the web view when fullscreen ends.
			videoFullView.addView(view);
			xCustomView = view;
			xCustomViewCallback = callback;
			videoFullView.setVisibility(View.VISIBLE);
		}

		@Override
		public void onHideCustomView() {
			if (xCustomView == null)
				return;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 竖屏

			// The view is detached and the field cleared before the callback fires, so
			// inCustomView reports false from then on, and the web view is shown again in
			// portrait.
			xCustomView.setVisibility(View.GONE);
			videoFullView.removeView(xCustomView);
			xCustomView = null;
			videoFullView.setVisibility(View.GONE);
			xCustomViewCallback.onCustomViewHidden();

			webView.setVisibility(View.VISIBLE);

		}

		@Override
		public View getVideoLoadingProgressView() {// 视频加载时显示的进度条
			if (xprogressvideo == null) {
				LayoutInflater.from(TaskDetailsActivity.this);
			}
			return xprogressvideo;
		}
	}

	public class myWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every navigation loads inside this web view; returning true tells WebView that the
			// app has handled the URL itself.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	}

	public void loadUrl(String url) {
		webView.loadUrl(url);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_gift_name:
			GiftDetailsActivity.actionStart(this, out.productId, out.activityTaskId);
			break;
		case R.id.bt_action:
			if (IsComplete) {//任务已经完成
				try {
					GiftTaskDtoIn in = new GiftTaskDtoIn();
					// personId is sent only when the launcher passed one, while the task ids are
					// sent even when null.
					if (personId != null && personId != -1) {
						in.personId = personId;
					}
					in.activityTaskId = activityTaskId;
					in.activityTaskOnceId = activityTaskOnceId;
					// With no network the request is skipped and message 5 goes to the app's
					// no-network handler. Otherwise the presenter's success callback
					// GiftTaskReceive opens the coupon success screen and finishes this one.
					if (!NetworkUtils.isNetAvailable(App.getInstance())) {
						App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
					} else {
						Log.e(tag, new Gson().toJson(in));
						presenter.GiftTaskReceive(in);
					}
				} catch (AppException e) {
					// An AppException from building or sending the request is only printed, so the
					// click then has no visible effect.
					e.printStackTrace();
				}
			}else{//任务没有完成
				// criteriaId selects how to start the task. 1 opens registration and closes this
				// screen, 2 opens the product details, and 5 requests an invite share with the
				// user's invite code, answered through InvitationShare. Any other value only shows
				// a toast. For 2 and 5, a logged-out user is sent to login instead.
				if (out.criteriaId == 1) {
					RegisterActivity.actionStart(this);
					finish();
				}else if(out.criteriaId == 2){
					if(app.isLogin()) {
						GiftDetailsActivity.actionStart(this, out.productId, out.activityTaskId);
					}else{
						LoginUtils.Login(getActivity());
					}
				}else if(out.criteriaId == 5){
					if(app.isLogin()) {
						user = app.getLoginInfo();
						InvitationShareDtoIn in = new InvitationShareDtoIn();
						in.inviteCode = user.myInvite;
						presenter.invitationShare(in);
					}else{
						LoginUtils.Login(getActivity());
					}
				}else {
					UIHelper.ToastMessage(this,"其它任务");
				}
				
			}
			break;
		}
	}

	// 用来判断是否为全屏状态
	public boolean inCustomView() {
		return (xCustomView != null);
	}

	// 退出全屏
	public void hideCustomView() {
		// Leaves fullscreen by running the chrome client's hide path, which removes the video view
		// and shows the web view again.
		xwebchromeclient.onHideCustomView();
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 竖屏
	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.onResume();
		webView.resumeTimers();
		// The task explanation is fetched on every resume, so the screen refreshes after the user
		// returns from the task or claim screens; areaName comes from the stored perf_city
		// property.
		try {
			GiftTaskExplainDtoIn in = new GiftTaskExplainDtoIn();
			if (personId != null && personId != -1) {
				in.personId = personId;
			}
			in.activityTaskId = activityTaskId;
			in.areaName= App.getInstance().getProperty("perf_city");
			if (!NetworkUtils.isNetAvailable(App.getInstance())) {
				App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
			} else {
				Log.e(tag, new Gson().toJson(in));
				presenter.GiftTaskExplain(in);
			}
		} catch (AppException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		webView.onPause();
		// pauseTimers stops JavaScript timers for every WebView in the process, which matches the
		// resumeTimers call in onResume.
		webView.pauseTimers();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (presenter != null)
			presenter.onDestroy();
		if (videoFullView != null) {
			videoFullView.removeAllViews();
		}

		if (webView != null) {
			// The page is blanked and loading stopped, then both clients are detached before
			// destroy, so no web callback reaches this activity afterwards.
			webView.loadUrl("about:blank");
			webView.stopLoading();
			webView.setWebChromeClient(null);
			webView.setWebViewClient(null);
			webView.destroy();
			webView = null;
		}
	}

	/**
	 * 返回事件
	 *
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first leaves fullscreen video and consumes the key; otherwise it blanks the page
		// and finishes. Every other key returns false.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// 如果是全屏就先退出全屏
			if (inCustomView()) {
				hideCustomView();
				return true;
			}
			webView.loadUrl("about:blank");
			finish();
		}
		return false;
	}
}
