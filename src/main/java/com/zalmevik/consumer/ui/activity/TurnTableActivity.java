/*
 * Shows a points-raffle screen: a web view loading the raffle page for the logged-in user sits as
 * the list header, above a list of crowd-credit products that open a detail screen when tapped.
 * onCreate creates the presenter, adapter and dialog in init; set then wires up the list, builds
 * and loads the web header, and requests the products, which arrive in getEveryBodyChange. Raffle
 * results and prize goods arrive as Notice events on the main thread, and show the TurnTableDialog
 * or a goods popup. The type field links the dialog to the web view: the dialog sets it, and
 * onPageFinished presses the page's draw button once and resets it.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.MessageTurnTableGoodsBean;
import com.zalmevik.consumer.bean.MessageTurntable;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4EveryBodyChangePresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChandeView;
import com.zalmevik.consumer.ui.AndroidForJs;
import com.zalmevik.consumer.ui.adapter.BoonHomePager2Adapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.widget.TurnTableDialog;
import com.zalmevik.consumer.widget.TurnTableGoodsPopwindow;
import com.zalmevik.consumer.x5.utils.MyX5WebView;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.utils.TbsLog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class TurnTableActivity extends BaseNewActivity implements ICustom4EveryBodyChandeView {
    /**
     * Set to 1 by the dialog to ask for one automatic draw after the next page load;
     * onPageFinished puts it back to 0.
     */
    private int type = 0;
    private BoonHomePager2Adapter adapter;
    /**
     * Shared by the adapter and getEveryBodyChange; the click handler indexes into it by position.
     */
    private List<ClientCrowdCreditProductListDtoOut> list = new ArrayList<>();
    private Custom4EveryBodyChangePresenter changePresenter;
    private RecyclerView recyclerView;
    private MyX5WebView x5Webview;
    /**
     * Bound by the ViewBinder and used as the anchor view when the goods popup is shown.
     */
    View mainRootview;
    private TurnTableDialog turnTableDialog;
    private TurnTableGoodsPopwindow goodsPopwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("小积分抽大奖");
        setTitleTextBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pink));
        init();
        set();

    }

    private void init() {
        // setWebview later replaces this reference with the web view from the inflated header, and
        // that header web view is the one configured and loaded.
        x5Webview = (MyX5WebView) findViewById(R.id.turntable_webview);
        recyclerView = (RecyclerView) findViewById(R.id.rv_view);
        changePresenter = new Custom4EveryBodyChangePresenterImpl(this);
        adapter = new BoonHomePager2Adapter(R.layout.item_boon_homepage_list, list);
        turnTableDialog = new TurnTableDialog(this);
    }

    private void set() {
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(1);
        recyclerView.setHasFixedSize(true); //是否固定大小,这个是优化的点,不需要重新计算宽高
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's numeric id is turned into a String for the detail screen.
                Custom4boonDetailsActivity.actionStart(getActivity(), String.valueOf(list.get(position).id));
            }

        });

        turnTableDialog.setOnTurnTableClickListener(new TurnTableDialog.OnTurnTableClickListener() {
            @Override
            public void onClick(int type) {
                // Any other type still reloads the page but leaves type as it was, so no automatic
                // draw follows.
                if (type == 1) {
                    TurnTableActivity.this.type = 1;
                }
                // Reloading the raffle page leads to onPageFinished, where a pending draw request
                // is used up.
                x5Webview.loadUrl("https://service.example//v1/credit_raffle_wap/goProbability?id=" + App.getInstance().getLoginUid());
                turnTableDialog.dismiss();
            }
        });
        // setWebview adds its header view to the adapter, so it must run after init has created
        // the adapter.
        setWebview();
        postEveryBodyChange();
        // The subscription is kept in the inherited _subscriptions; observeOn delivers events on
        // the main thread because the handlers show a dialog and a popup.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                // turntable result
                if (notice.type == ConstanceValue.MSG_TURN_TABLE) {
                    // The cast relies on the sender putting a MessageTurntable in content for this
                    // notice type.
                    MessageTurntable message = (MessageTurntable) notice.content;
                    turnTableDialog.show();
                    turnTableDialog.setTypeDialog(message);
                }
                // turntable goods
                if (notice.type == ConstanceValue.MSG_TURN_TABLE_GOODS) {
                    MessageTurnTableGoodsBean messageBoomBean = (MessageTurnTableGoodsBean) notice.content;
                    // Each goods notice creates a new popup and overwrites the field, so onDestroy
                    // dismisses only the latest one.
                    goodsPopwindow = new TurnTableGoodsPopwindow(getActivity(), messageBoomBean);
                    goodsPopwindow.showAtLocation(mainRootview, Gravity.CENTER, 0, 0);

                }

            }
        }));
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, TurnTableActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing instance of this screen in
        // the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_turn_table;
    }

    @Override
    public void onDestroy() {
        // The presenter, popup, dialog and web view are each null-checked because setup may not
        // have reached them.
        super.onDestroy();
        if (changePresenter != null) {
            changePresenter.onDestroy();
        }
        if (goodsPopwindow != null) {
            goodsPopwindow.dismiss();
        }
        if (turnTableDialog != null) {
            turnTableDialog.dismiss();
        }
        if (x5Webview != null) {
            x5Webview.destroy();
        }
    }


    private void setWebview() {
        // Inflated with no parent; the whole view becomes the list header at the end of this
        // method.
        View view = LayoutInflater.from(this).inflate(R.layout.turn_table_webview, null);
        LinearLayout llSeeMore = (LinearLayout) view.findViewById(R.id.ll_see_more);
        llSeeMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Custom4BoonHome2IntegralGetGiftActivity.actionStart(TurnTableActivity.this, "0x11");

            }
        });
        x5Webview = (MyX5WebView) view.findViewById(R.id.turntable_webview);
        x5Webview.setWebViewClient(new WebViewClient() {
            // Returns true when UIHelper has taken over the link, so the web view does not load it
            // itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links to another host open in the browser, so their pages never get the bridge.
                return UIHelper.openOtherHostInBrowser(TurnTableActivity.this, view.getUrl(), url);
            }


            @Override
            public void onPageFinished(WebView webView, String s) {
                // JavaScript is switched on again before the script calls below, which depend on
                // it.
                webView.getSettings().setJavaScriptEnabled(true);
                // Passes the height of the page body to the page's own App.resize function.
                x5Webview.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(webView, s);
                // Both specs are UNSPECIFIED with size 0, so the web view is measured at its own
                // content size rather than at a size set by a parent.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                x5Webview.measure(w, h);//非常重要的一步
                // Gson turns the text into a JSON string literal with double quotes, which is then
                // wrapped in single quotes, so the page receives
                // publicMethod('operatingSystem','"android"').
                String operatingSystemJS = new Gson().toJson("android");
                String methodStr1 = "javascript:" + "publicMethod" + "(" + "'" + "operatingSystem"
                        + "'" + "," + "'" + operatingSystemJS + "'" + ")";
                if (x5Webview != null) {
                    x5Webview.loadUrl(methodStr1);
                }
                // Uses up the draw request from the dialog: the draw button's handler runs on this
                // one load, and type goes back to 0 so later loads do not draw again.
                if (type == 1) {
                    x5Webview.loadUrl("javascript:" + "drawBtn" + "()");
                    type = 0;
                }
            }
        });
        // Makes an AndroidForJs object available to page scripts under the name
        // JavaScriptInterface.
        x5Webview.addJavascriptInterface(new AndroidForJs(getActivity()), "JavaScriptInterface");
        WebSettings mWebSettings = x5Webview.getSettings();
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setSupportMultipleWindows(false);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        // The app cache has no size limit; it, the databases and the geolocation data each live in
        // a private app directory obtained through getDir.
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        String appCachePath = x5Webview.getContext().getDir("appcache", Context.MODE_PRIVATE).getPath();
        mWebSettings.setAppCachePath(appCachePath);
        String databasePath = x5Webview.getContext().getDir("databases", Context.MODE_PRIVATE).getPath();
        mWebSettings.setDatabasePath(databasePath);
        String geolocationDatabasePath = x5Webview.getContext().getDir("geolocation", Context.MODE_PRIVATE)
                .getPath();
        mWebSettings.setGeolocationDatabasePath(geolocationDatabasePath);
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // The timing covers only the loadUrl call, which starts the load without waiting for the
        // page to finish.
        long time = System.currentTimeMillis();
        x5Webview.loadUrl("https://service.example//v1/credit_raffle_wap/goProbability?id=" + App.getInstance().getLoginUid());
        TbsLog.d("time-cost", "cost time: " + (System.currentTimeMillis() - time));
        // createInstance must come before getInstance on CookieSyncManager.
        CookieSyncManager.createInstance(x5Webview.getContext());
        CookieSyncManager.getInstance().sync();
        // As the adapter's header, the web view scrolls above the product rows.
        adapter.addHeaderView(view);
    }


    @Override
    public void getEveryBodyChange(List<ClientCrowdCreditProductListDtoOut> list) {
        // Results are appended rather than replacing the old ones, and the same list is passed to
        // setNewData so the click handler and the adapter index the same items.
        this.list.addAll(list);
        adapter.setNewData(this.list);
        adapter.notifyDataSetChanged();
    }

    private void postEveryBodyChange() {
        // The request is sent empty, with no fields set.
        ClientCrowdCreditProductListDtoIn in = new ClientCrowdCreditProductListDtoIn();
        try {
            changePresenter.getCustom4EveryBodyChange(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
