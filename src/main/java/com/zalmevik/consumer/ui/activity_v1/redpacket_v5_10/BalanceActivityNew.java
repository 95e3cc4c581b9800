/*
 * Shows the user's wallet balance, a paged pull-to-refresh list of items whose taps open a detail
 * page by id, and a floating red-packet button. onCreate builds three presenters and asks them for
 * the button config and the balance; each presenter answers through the matching view callback on
 * this activity. The balance callback always triggers a list load, so a refresh or an exchange
 * notice only has to reset PAGENUMBER to 0 and reload the balance. PAGENUMBER is shared state:
 * refresh resets it, each non-empty list response advances it, and load-more reads it.
 */
package com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.dialog.redpacket_dialog.BalanceGetDialogFragment;
import com.zalmevik.consumer.mvp.presenter.BalanceDeductionListPresenter;
import com.zalmevik.consumer.mvp.presenter.BalancePresenter;
import com.zalmevik.consumer.mvp.presenter.RedPacketButtonPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BalanceDeductionListPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.BalancePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.RedPacketButtonPresenterImpl;
import com.zalmevik.consumer.mvp.view.IBalanceDeductionListView;
import com.zalmevik.consumer.mvp.view.IBalanceView;
import com.zalmevik.consumer.mvp.view.IRedPacketButtonView;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.DefWebActivity;
import com.zalmevik.consumer.ui.activity_v1.BalanceDetailListActivity;
import com.zalmevik.consumer.ui.activity_v1.BalanceExchangeActivity;
import com.zalmevik.consumer.ui.activity_v1.BalanceSendActivity;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;
import com.zalmevik.consumer.ui.adapter.BalanceAdapterNew;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.mfutils.skip_package.RedPacketSkip;
import com.talvodor.pmall.dto.HomeWalletDtoIn;
import com.talvodor.pmall.dto.HomeWalletDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.RedPacketButtonDtoIn;
import com.talvodor.pmall.dto.RedPacketButtonDtoOut;
import com.talvodor.pmall.dto.RedPacketCreditProductDtoIn;
import com.talvodor.pmall.dto.RedPacketCreditProductDtoOut;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BalanceActivityNew extends BaseActivity implements IRedPacketButtonView, IBalanceView, IBalanceDeductionListView {
    private static final String tag = BalanceActivityNew.class.getSimpleName();
    TextView tvBalance;
    TextView tvDetails;
    RelativeLayout rlBalance;
    LinearLayout llShy;
    LinearLayout llQxf;
    LinearLayout llHjf;
    ClassicsHeader classHeader;
    RecyclerView swipeTarget;
    ClassicsFooter classFooter;
    SmartRefreshLayout smartRefreshLayout;
    View v1;
    LinearLayout llLayout;
    View v2;
    ImageView ivRedPacket;
    /**
     * Sent as the flag of the balance request. initIntent overwrites it, so the 0 stays only when
     * the activity has no intent.
     */
    private Integer isTrue=0;
    private BalanceAdapterNew adapter;
    private RedPacketButtonDtoOut out;
    private BalancePresenter balancePresenter;
    private RedPacketButtonPresenter buttonPresenter;
    private BalanceDeductionListPresenter listPresenter;
    private List<RedPacketCreditProductDtoOut> mDatas;       //接收Presenter返回的数据
    private String balance;
    /**
     * Zero-based page that the next list request asks for. It advances only when a response has
     * content, so after an empty page load-more asks for the same page again.
     */
    public  int PAGENUMBER = 0;
    public  int PAGESIZE = 20;
    public int mCurrentCounter=0;
    public long TOTALELEMENT;
    public int TOTLAPAGES=0;
    private String url;
    private BalanceGetDialogFragment rpoDialog;
    private int redPacketFlag;
    private int type;

    public static void actionStart(Context context) {
        actionStart(context, null);
    }

    public static void actionStart(Context context, Integer isTrue) {
        Intent intent = new Intent(context, BalanceActivityNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isTrue", isTrue);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on super.onCreate having bound the view fields, since swipeTarget is
        // dereferenced here.
        swipeTarget.setNestedScrollingEnabled(false);           //解决嵌套布局显示不全
        buttonPresenter = new RedPacketButtonPresenterImpl(this);
        balancePresenter = new BalancePresenterImpl(this);             //实例化Presenter
        listPresenter = new BalanceDeductionListPresenterImpl(this);
        getRedButton();
        // initIntent has to run before initBalance, which copies isTrue into the request flag.
        initIntent();
        initBalance();
        initAdapter();
        initClicks();
        // Notices are handled on the main thread. A balance-exchange notice restarts from page 0
        // and reloads the balance, which then reloads the list.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice content) {
                        if (content.type == ConstanceValue.MSG_BALANCE_EXCHANGE) {
                            PAGENUMBER = 0;
                            initBalance();
                        }
                    }
                }));
    }



    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // When the extra is missing, or holds the null passed by the one-argument actionStart,
        // getIntExtra yields -1.
        isTrue = intent.getIntExtra("isTrue", -1);
    }

    private void initAdapter() {
        mDatas = new ArrayList<>();
        adapter = new BalanceAdapterNew(mDatas);
        swipeTarget.setAdapter(adapter);                        //加载适配器

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row from the adapter's own data list and opens its detail page,
                // passing the id as text.
                RedPacketCreditProductDtoOut out = (RedPacketCreditProductDtoOut) adapter.getData().get(position);
                Custom4boonDetailsActivity.actionStart(getActivity(),String.valueOf(out.id));
            }
        });

        //上拉下拉
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 0 makes the next list response replace the adapter's contents instead of
                // appending; the list itself is reloaded by the balance callback.
                PAGENUMBER = 0;
                initBalance();
                // The indicator is closed as soon as initBalance returns, not when its response
                // arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Loads the page at PAGENUMBER as it stands; balanceDeductionList advances it
                // after a non-empty page.
                initList();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void initClicks() {
        // throttleFirst passes the first tap and drops further taps for the next two seconds, so
        // the next screen is not opened twice.
        RxView.clicks(tvDetails)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        BalanceDetailListActivity.actionStart(BalanceActivityNew.this);
                    }
                });

        RxView.clicks(ivRedPacket)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Hands the button config from redPacketButton to RedPacketSkip; out stays
                        // null until that response arrives.
                        RedPacketSkip.getSingleton().skipClass(BalanceActivityNew.this, out);

                    }
                });


    }

    /**
     * Requests the balance for the logged-in user. The response arrives in balance(), which
     * renders it and requests the list. An AppException is only printed.
     */
    private void initBalance() {
        HomeWalletDtoIn homeWalletDtoIn = new HomeWalletDtoIn();
        homeWalletDtoIn.personId = String.valueOf(App.getInstance().getLoginUid());
        homeWalletDtoIn.flag = isTrue;
        try {
            balancePresenter.balance(homeWalletDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for one page of PAGESIZE (20) items at PAGENUMBER; the result comes back through
     * balanceDeductionList.
     */
    private void initList() {
        RedPacketCreditProductDtoIn redPacketCreditProductDtoIn = new RedPacketCreditProductDtoIn();
        redPacketCreditProductDtoIn.setPageNumber(PAGENUMBER);
        redPacketCreditProductDtoIn.setPageSize(PAGESIZE);
        try {
            listPresenter.balanceDeductionList(redPacketCreditProductDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initImmersion() {
        super.initImmersion();
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();       //状态栏字体设置为深色
    }

    /**
     * Adds a right-hand title that opens the usage-rule web page, and makes the back arrow finish
     * this activity.
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_rightTitle.setVisibility(View.VISIBLE);
        tv_rightTitle.setText(R.string.use_rule);
        tv_rightTitle.setTextSize(13);
        tv_rightTitle.setTextColor(getResources().getColor(R.color.gray_666666));
        tv_rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DefWebActivity.actionStart(BalanceActivityNew.this,"http://api.example/v1/help/view?code=wcu001");
            }
        });
        tv_title.setText(R.string.balance);
        tv_title.setTextSize(17);
        tv_title.setTextColor(getResources().getColor(R.color.pink));
        mToolbar.setNavigationIcon(R.mipmap.backbutton);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getRedButton() {
        RedPacketButtonDtoIn redPacketButtonDtoIn = new RedPacketButtonDtoIn();
        redPacketButtonDtoIn.showPage = 3;
        try {
            buttonPresenter.redPacketButton(redPacketButtonDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_balance_new;
    }

    @Override
    public boolean showToolBar() {
        return true;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (buttonPresenter!=null){
            buttonPresenter.onDestroy();
        }
    }

    /**
     * Shared click handler for the three rows bound by the view binder, which tells them apart by
     * view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shy:
                BalanceSendActivity.actionStart(this);
                break;
            case R.id.ll_qxf:
                // Sends a MSG_HOME_MAIN_PAGE notice with content 2, opens HomeBasicActivity, sends
                // a SHOPPINGMALLBUOTTOMRES notice and then finishes, so this screen leaves the
                // back stack.
                final Notice notice = new Notice();
                    notice.type = ConstanceValue.MSG_HOME_MAIN_PAGE;
                    notice.content = 2;
                    sendRx(notice);
                    HomeBasicActivity.actionStart(this);
            final Notice notice1 = new Notice();
            notice1.type = ConstanceValue.SHOPPINGMALLBUOTTOMRES;
            sendRx(notice1);
            finish();
                break;
            case R.id.ll_hjf:
                // balance is set only by the balance callback, so this tap does nothing until the
                // first balance response has arrived.
                if (balance==null){
                    return;
                }
                BalanceExchangeActivity.actionStart(BalanceActivityNew.this,balance);


                break;
        }

    }

    @Override
    public void redPacketButton(RedPacketButtonDtoOut out) {
        // Stored before the image check, so a tap on the button still passes the config to
        // RedPacketSkip when no image came back.
        this.out = out;
        if (out.image==null){
            LogUtil.e("skipClassShowImage", "访问的悬浮按钮图片为空，未满足基本功能");
            return;
        }
        // The loaded image is cached on disk as the decoded resource (DiskCacheStrategy.RESOURCE).
        Glide.with(getActivity()).load(out.image).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(ivRedPacket);
    }

    @Override
    public void balance(HomeWalletDtoOut homeWalletDtoOut) {
        // cash is shown as is, and kept for the exchange row's tap.
        balance = homeWalletDtoOut.cash;
        SpannableString spannableString = new SpannableString(balance + " 元");
        // Enlarges only the amount. For cash "12.50" the text "12.50 元" has length 7, so the 40dp
        // span covers indexes 0 through 4 and leaves the space and the currency sign at the
        // default size.
        spannableString.setSpan(new AbsoluteSizeSpan(40, true),0 , spannableString.length()-2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvBalance.setText(spannableString);
        // Every balance result reloads the list; PAGENUMBER decides whether the rows are replaced
        // (page 0) or extended.
        initList();
        // After each balance load it also broadcasts MSG_INTEGRAL_CHANGE to other listeners.
        final Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        sendRx(notice);
    }

    @Override
    public void balanceDeductionList(PageDtoOut<RedPacketCreditProductDtoOut> creditProductDtoOuts) {          //抵扣金额
        if (creditProductDtoOuts != null) {
            TOTLAPAGES = creditProductDtoOuts.getTotalPages();
            TOTALELEMENT =creditProductDtoOuts.getTotalElements();
        }
        // A null or empty page only closes the indicators; the rows and PAGENUMBER stay as they
        // are.
        if (creditProductDtoOuts == null ||
                creditProductDtoOuts.getContent().size() <= 0) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh(true);
        } else {
            // Page 0 empties both mDatas and the adapter's list, so the branch below always takes
            // the replace path for the first page.
            if (PAGENUMBER == 0) {                             //第一页数据
                if (mDatas!=null)
                    mDatas.clear();
                if (adapter.getData().size()>0){
                    adapter.getData().clear();
                }
            }
            // Example with PAGESIZE 20: page 0 returns 20 rows, which become mDatas and the
            // adapter's data, and PAGENUMBER becomes 1. Load-more then gets 20 more; since mDatas
            // is non-empty they are appended, mCurrentCounter reaches 40 and PAGENUMBER becomes 2.
            if (mDatas.size()>0){
                adapter.addData(creditProductDtoOuts.getContent());
                mCurrentCounter = adapter.getData().size();
                smartRefreshLayout.finishLoadMore();
                PAGENUMBER++;
            }else {
                mDatas=creditProductDtoOuts.getContent();
                adapter.setNewData(mDatas);                      //重新初始化adapter
                mCurrentCounter = adapter.getData().size();
                smartRefreshLayout.finishLoadMore();
                PAGENUMBER++;
            }

        }
    }

}
