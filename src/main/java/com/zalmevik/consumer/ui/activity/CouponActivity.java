/*
 * Shows a paged list of the logged-in user's vouchers and a QR code for a chosen one, talking to
 * CouponPresenterImpl through the ICouponView callbacks. refreshRequest resets paging and asks for
 * page 0, and loadRequest asks for the page at the current PAGENUMBER. The presenter answers
 * through Coupon, which fills or extends the list and advances PAGENUMBER. It also answers through
 * CreateCode, which opens the QR dialog. user is read once in onCreate, so requests carry no
 * personId if nobody was logged in at that point.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.CouponPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.CouponPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICouponView;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.CouponAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.Tools;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.ExchangeVoucherDtoIn;
import com.talvodor.pmall.dto.ExchangeVoucherPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.QRCodeSDtoIn;
import com.talvodor.pmall.dto.QRCodeSDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's vouchers filtered by useState 1, page by page, through the presenter.
 * Pagination state (PAGENUMBER, PAGESIZE, TOTALPAGES, mCurrentCounter) comes from the base class.
 * Tapping a voucher opens gift details; its row's 二维码 asks for its QR code (CreateCodeIn), which
 * the CreateCode callback shows in a dialog.
 */
public class CouponActivity extends BaseSwipeToLayout implements ICouponView, BaseRecyclerAdapter.OnItemClickListener {

    private static final String tag = CouponActivity.class.getSimpleName();
    App app;
    /**
     * Set only in onCreate and only when logged in; while it is null, both request builders leave
     * personId unset.
     */
    User user;
    public CouponPresenter presenter;
    CouponAdapter adapter;
    public Dialog dialog;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeRefreshLayout;
    @Bind(R.id.from)
    LinearLayout from;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.no_info)
    CoordinatorLayout noInfo;
    /**
     * Holds the list the adapter was built with until a first page arrives, when Coupon points it
     * at that page's content list.
     */
    List<ExchangeVoucherPageDtoOut> exchangeVoucherPageDtoOuts;
    /**
     * Request last built by refreshRequest or loadRequest; each call replaces it.
     */
    ExchangeVoucherDtoIn in;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CouponActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();
        app = App.getInstance();
        if (app.isLogin()) {
            user = app.getLoginInfo();
        }

        presenter = new CouponPresenterImpl(this);
        exchangeVoucherPageDtoOuts = new ArrayList<ExchangeVoucherPageDtoOut>();
        // Starts at 0 because the list was just created empty.
        mCurrentCounter = exchangeVoucherPageDtoOuts.size();
        adapter = new CouponAdapter(this, exchangeVoucherPageDtoOuts);
        adapter.setOnItemClickListener(this);
        // The RecyclerView gets the wrapper rather than the CouponAdapter itself, and the wrapper
        // is kept in the base-class field mHeaderAndFooterWrapper.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        recyclerView.setAdapter(mHeaderAndFooterWrapper);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // mOnScrollListener is supplied by the base class.
        recyclerView.addOnScrollListener(mOnScrollListener);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /*
    初始化toolbar
    */
    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.coupon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void Coupon(PageDtoOut<ExchangeVoucherPageDtoOut> data) {
        try {
            TOTALPAGES = data.getTotalPages();
            TOTALELEMENTS = data.getTotalElements();
            if (data != null && data.getContent().size() > 0) {
                noInfo.setVisibility(View.GONE);
                mCurrentCounter += data.getContent().size();

                // Whether the local list is empty decides between filling the first page and
                // appending a later one.
                if (exchangeVoucherPageDtoOuts.size() > 0) {
                    adapter.addItemLast(data.getContent());
                    adapter.notifyDataSetChanged();
                    PAGENUMBER += 1;
                } else {
                    exchangeVoucherPageDtoOuts = data.getContent();
                    adapter.addItemTop(exchangeVoucherPageDtoOuts);
                    adapter.notifyDataSetChanged();
                    PAGENUMBER += 1;
                }
            } else {
                // An empty page shows the no-data view and leaves PAGENUMBER unchanged.
                noInfo.setVisibility(View.VISIBLE);
                tvInfo.setText("无数据");
            }
            // Stops the refresh indicator on every path that does not throw first.
            swipeRefreshLayout.setRefreshing(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void CreateCodeIn(Long id) {
        QRCodeSDtoIn in = new QRCodeSDtoIn();
        in.setId(id);
        try {
            if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
            }else {
                Log.e(tag, new Gson().toJson(in));
                presenter.CreateCode(in);
            }
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void CreateCode(QRCodeSDtoOut qrCodeSDtoOut) {
        // The presenter's QR result goes straight into the dialog.
        showPopupWindow(qrCodeSDtoOut);
    }

    @Override
    public void showDialogProgress(boolean show) {
        if (show) {
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showProgress(boolean show) {
        // Swaps the progress bar and the from layout, so exactly one of them is visible.
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
        from.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(Throwable e) {
        String msg = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, msg);
        if (App.showError) {
            UIHelper.ToastMessage(this, msg);
        }
    }


    @Override
    public void onItemClick(View itemView, int position, Object itemData) {
        ExchangeVoucherPageDtoOut exchangeVoucherPageDtoOut = (ExchangeVoucherPageDtoOut) itemData;
        GiftDetailsActivity.actionStart(this, exchangeVoucherPageDtoOut.productId, exchangeVoucherPageDtoOut.activityTaskId);
    }

    @Override
    public void onItemLongClick(View itemView, int position, Object itemData) {
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void refreshRequest() {
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        if (this.exchangeVoucherPageDtoOuts != null) {
            this.exchangeVoucherPageDtoOuts.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        try {
            in = new ExchangeVoucherDtoIn();
            if (user != null) {
                in.personId = user.uid;
            }
            // The same filter value 1 is sent on both refresh and load requests.
            in.useState = 1;
            in.setPageSize(PAGESIZE);
            in.setPageNumber(PAGENUMBER);
            Log.e(tag, new Gson().toJson(in));
            presenter.CouponList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadRequest() {
        try {
            in = new ExchangeVoucherDtoIn();
            if (user != null) {
                in.personId = user.uid;
            }
            in.useState = 1;
            in.setPageSize(PAGESIZE);
            in.setPageNumber(PAGENUMBER);
            presenter.CouponListPage(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates qrcode_dialog and draws the QR image with Tools.createQRImage from getMyCode,
     * passing the icon38 bitmap. It shows getImei as text and puts the view in an untitled,
     * centred, cancelable dialog kept in the dialog field.
     */
    private void showPopupWindow(QRCodeSDtoOut qrCodeSDtoOut) {
        // 利用layoutInflater获得View
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.qrcode_dialog, null);
            ImageView tv = (ImageView) view.findViewById(R.id.iv_code);
            TextView tvSn = (TextView) view.findViewById(R.id.tv_sn);
            Bitmap mBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon38);
            tv.setImageBitmap(Tools.createQRImage(this, qrCodeSDtoOut.getMyCode(), mBitmap));
            tvSn.setText(qrCodeSDtoOut.getImei());

            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.show();

            final Display d = getWindowManager().getDefaultDisplay();   // 为获取屏幕宽、高
            d.getWidth();
            d.getHeight();
            Window dialogWindow = dialog.getWindow();

            dialogWindow.setGravity(Gravity.CENTER);
            dialog.setCancelable(true);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter's onDestroy runs after the superclass's, and the null check covers an
        // onCreate that never created a presenter.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_coupon;
    }
}
