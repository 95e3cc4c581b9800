/*
 * Shows a paged list of win records and lets the user open a QR code popup for a record whose
 * state is "0". onCreate runs init, which creates the presenter and the adapter, and then set,
 * which attaches the adapter to the RecyclerView and requests page 0. The presenter answers
 * through the two view callbacks: getTurntWinrecord fills the row list and getTurnGoodsQrcode
 * shows the popup. Paging state is kept in the PAGE* and TOTAL* fields. onLoadMoreRequested
 * advances PAGENUMBER, postRecord sends it, and a failed request steps it back.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.bean.TurnTableWinRecordBean;
import com.zalmevik.consumer.mvp.presenter.Custom4TurntWincordPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4TurntWincordPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4TurntWincordView;
import com.zalmevik.consumer.ui.adapter.TurnTableRecordAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.widget.TurnTableQRcodePopwindow;
import com.talvodor.pmall.dto.GoProbabilityPageDtoIn;
import com.talvodor.pmall.dto.GoProbabilityPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SetProbabilityCreateMessageDtoIn;
import com.talvodor.pmall.dto.SetProbabilityCreateMessageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class TurnWinRecordActivity extends BaseNewActivity implements ICustom4TurntWincordView, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Anchor view for the QR code popup, filled by the binder.
     */
    View mainView;
    private Custom4TurntWincordPresenter custom4TurntWincordPresenter;
    private TurnTableRecordAdapter adapter;
    /**
     * Row data given to the adapter. A page-0 response replaces its contents and later pages are
     * appended.
     */
    private List<TurnTableWinRecordBean> list = new ArrayList<>();
    private RelativeLayout emptyView;
    private RecyclerView recyclerView;
    /**
     * These fields are set from each response. TOTALELEMENTS stays null until the first page
     * arrives.
     */
    public int TOTALPAGES = 0;
    public Long TOTALELEMENTS;
    /**
     * PAGENUMBER is zero-based, and each request asks for PAGESIZE items.
     */
    public int PAGESIZE = 20;
    public int PAGENUMBER = 0;
    /**
     * Number of rows loaded so far. It is compared with TOTALELEMENTS to decide whether another
     * page exists.
     */
    public int mCurrentCounter = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("中奖纪录");
        setTitleTextBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pink));
        // init must run before set, because set uses the adapter and the RecyclerView that init
        // creates.
        init();
        set();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (custom4TurntWincordPresenter != null) {
            custom4TurntWincordPresenter.onDestroy();
        }
    }

    /**
     * NEW_TASK lets a non-Activity context start this screen. CLEAR_TOP removes any activities
     * above an existing instance in the task.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, TurnWinRecordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_turn_win_record;
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * Handles one page of results. It stores the totals, shows the empty view only when the total
     * count is 0, ends the load-more state, wraps each item in a row bean and refreshes the
     * adapter.
     */
    @Override
    public void getTurntWinrecord(PageDtoOut<GoProbabilityPageDtoOut> out) {
        TOTALPAGES = out.getTotalPages();
        TOTALELEMENTS = out.getTotalElements();
        if (TOTALELEMENTS == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // On page 0 the old rows are cleared, so a reload does not duplicate them.
        if (PAGENUMBER == 0) {
            list.clear();
        }
        adapter.loadMoreComplete();
        for (int i = 0; i < out.getContent().size(); i++) {
            TurnTableWinRecordBean bean = new TurnTableWinRecordBean(out.getContent().get(i));
            list.add(bean);
        }
        adapter.notifyDataSetChanged();
        mCurrentCounter = list.size();
    }

    @Override
    public void getTurnGoodsQrcode(SetProbabilityCreateMessageDtoOut out) {
        TurnTableQRcodePopwindow turnTableQRcodePopwindow = new TurnTableQRcodePopwindow(getActivity(), out);
        // The popup is centred over mainView and shows the presenter's result.
        turnTableQRcodePopwindow.showAtLocation(mainView, Gravity.CENTER, 0, 0);
    }

    private void init() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_view);
        emptyView = (RelativeLayout) findViewById(R.id.empty_view);
        custom4TurntWincordPresenter = new Custom4TurntWincordPresenterImpl(TurnWinRecordActivity.this);
        adapter = new TurnTableRecordAdapter(list);
    }

    private void set() {
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        // This activity is the load-more listener, so further pages are requested through
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's data at the clicked position. Only clicks on
                // the child with id get are handled.
                TurnTableWinRecordBean bean = (TurnTableWinRecordBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.get: {
                        // only unclaimed prizes can request a QR code
                        if (bean.getData().stateType.equals("0")) {
                            postQrcode(Long.parseLong(bean.getData().id));
                        }
                        break;
                    }
                }
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The first request is sent after the adapter is attached, while PAGENUMBER is still 0.
        postRecord();
    }

    /**
     * Sends the current PAGENUMBER and PAGESIZE. The reply comes back through getTurntWinrecord.
     */
    private void postRecord() {
        GoProbabilityPageDtoIn in = new GoProbabilityPageDtoIn();
        in.setPageNumber(PAGENUMBER);
        in.setPageSize(PAGESIZE);
        try {
            custom4TurntWincordPresenter.getTurntWincordList(in);
        } catch (AppException e) {
            // Failures are logged and the list stays as it was. A failed further page is stepped
            // back and load-more is released, so the same page is requested again on scroll.
            e.printStackTrace();
            if (PAGENUMBER > 0) {
                PAGENUMBER--;
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Requests QR data for one record id. An AppException is only printed, so no popup appears.
     */
    private void postQrcode(long id) {
        SetProbabilityCreateMessageDtoIn in = new SetProbabilityCreateMessageDtoIn();
        in.id = id;
        try {
            custom4TurntWincordPresenter.getTurnGoodsQrcode(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs one second later, posted through the view's message queue on the UI
        // thread.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example with PAGESIZE 20 and 45 records in total: after pages 0, 1 and 2 the
                // count is 20, 40 and 45. The next call finds 45 >= 45 and ends load-more.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(false);
                } else {
                    // PAGENUMBER is increased first so that postRecord asks for the next page. If
                    // the request throws, postRecord steps it back.
                    PAGENUMBER++;
                    postRecord();
                }
            }
        }, 1000);
    }

}
