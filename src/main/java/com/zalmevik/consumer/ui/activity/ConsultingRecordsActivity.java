/*
 * Shows one consumer's consulting records as a paged list with pull-to-refresh and load-more.
 * onCreate reads the consumer id from the intent, creates the presenter, adapter and a
 * header/footer wrapper with an empty view, and wires them to the RecyclerView. refreshRequest and
 * loadRequest, overrides of BaseSwipeToLayout hooks, send the presenter a request with the id, the
 * page number and the page size. ConsultingRecordsList takes a returned page and appends it. The
 * paging fields PAGENUMBER, PAGESIZE, TOTALPAGES, TOTALELEMENTS and mCurrentCounter are inherited
 * and shared with the base class.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.ConsultingRecordsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ConsultingRecordsPresenterImpl;
import com.zalmevik.consumer.mvp.view.IConsultingRecordsView;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.ConsultingRecordsAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ConsumerConsultingRecordsDtoIn;
import com.talvodor.pmall.dto.ConsumerConsultingRecordsDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 咨询记录
 */
public class ConsultingRecordsActivity extends BaseSwipeToLayout implements IConsultingRecordsView,SwipeRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener{
    private final static String tag = ConsultingRecordsActivity.class.getSimpleName();
    CoordinatorLayout layout;
    Toolbar toolbar;
    ProgressBar progress;
    RecyclerView recyclerView;
    SwipeToLoadLayout swipeRefreshLayout;
    LinearLayout from;
    Intent intent;
    AppConfig appConfig;
    public ConsultingRecordsPresenter presenter;
    ConsultingRecordsAdapter adapter;
    List<ConsumerConsultingRecordsDtoOut> list;
    /**
     * Holds -1 when the intent has no "personId" extra, because that is the default passed to
     * getLongExtra.
     */
    private long personId;//消费者id
    public static void actionStart(Context context,Long personId) {
        Intent intent = new Intent(context, ConsultingRecordsActivity.class);
        intent.putExtra("personId", personId);
        // FLAG_ACTIVITY_NEW_TASK lets the screen be started from a context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is set up before the intent check, so it is ready even if onCreate returns
        // early.
        initToolbar();
        intent = getIntent();
        // With no intent the presenter, adapter and RecyclerView are never set up, which is why
        // onDestroy null-checks the presenter.
        if (intent == null) {
            return;
        }
        personId = intent.getLongExtra("personId",-1);
        appConfig = AppConfig.getAppConfig(this);
        presenter= new ConsultingRecordsPresenterImpl(this);
        list=new ArrayList<>();
        mCurrentCounter = list.size();
        adapter = new ConsultingRecordsAdapter(this,list);
        adapter.setOnItemClickListener(this);
        // The RecyclerView gets the wrapper rather than the adapter, so the empty view can be
        // managed around the adapter's rows.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        View emptyView= View.inflate(this,R.layout.layout_empty_view_new,null);
        // The empty view fills its parent and is centred, then scaled by the app's screen helper
        // before it is attached.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        emptyView.setLayoutParams(layoutParams);
        App.scaleScreenHelper.loadView((ViewGroup) emptyView);
        mHeaderAndFooterWrapper.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The scroll listener is inherited from the base class.
        recyclerView.addOnScrollListener(mOnScrollListener);
        recyclerView.setAdapter(mHeaderAndFooterWrapper);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_consulting_records;
    }

    @Override
    public Activity getActivity() {
        return this;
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
        // A refresh starts over at page 0 with a zero counter and clears the list, notifying the
        // adapter so old rows vanish before the new request goes out.
        PAGENUMBER = 0;
        mCurrentCounter=0;
        if(list!=null){
            list.clear();
        }
        if(null!=adapter){
            adapter.notifyDataSetChanged();
        }
        try {
            ConsumerConsultingRecordsDtoIn dtoIn=new ConsumerConsultingRecordsDtoIn();
            dtoIn.personId = personId;
            dtoIn.setPageNumber(PAGENUMBER);
            dtoIn.setPageSize(PAGESIZE);
            // The request is logged as JSON at error level before it is sent.
            Log.e(tag,new Gson().toJson(dtoIn));
            presenter.ConsultingRecordsList(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadRequest() {
        try {
            ConsumerConsultingRecordsDtoIn dtoIn=new ConsumerConsultingRecordsDtoIn();
            dtoIn.personId = personId;
            dtoIn.setPageNumber(PAGENUMBER);
            dtoIn.setPageSize(PAGESIZE);
            Log.e(tag,new Gson().toJson(dtoIn));
            presenter.ConsultingRecordsListPage(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.consult_records);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The soft keyboard is hidden using the root layout's window token.
                imm.hideSoftInputFromWindow(layout.getWindowToken(), 0);
            }
        });
    }
    @Override
    public void ConsultingRecordsList(PageDtoOut<ConsumerConsultingRecordsDtoOut> dtoOut) {
        TOTALPAGES=dtoOut.getTotalPages();
        TOTALELEMENTS=dtoOut.getTotalElements();
        if(list!=null&&dtoOut.getContent().size()>0){
            mCurrentCounter+=dtoOut.getContent().size();
            //当前list集合如果没有值 就直接赋值给当前list
            if(list.size()>0){
                adapter.addItemLast(dtoOut.getContent());
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            }else {
                list = dtoOut.getContent();
                adapter.addItemTop(list);
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            }
        }
        // This runs for every response, empty or not, so the pull-to-refresh spinner never stays
        // on.
        swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void CancelSuccess(BaseDtoOut baseDtoOut) {

    }
    @Override
    public void showProgress(boolean show) {
        // The progress bar and the content container are toggled opposite each other, so only one
        // of them shows at a time.
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
        from.setVisibility(show ? View.GONE : View.VISIBLE);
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
    public void showError(Throwable e) {
        // Each error is logged. A toast is shown only when App.showError is set.
        String text = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, text);
        if (App.showError) {
            UIHelper.ToastMessage(this, text);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null!=presenter){
            presenter.onDestroy();
        }
    }
    @Override
    public void onItemClick(View view, int position, Object o) {
        // A tap on an item only toasts its position.
        UIHelper.ToastMessage(this,String.valueOf(position));
    }

    @Override
    public void onItemLongClick(View view, int position, Object o) {

    }
}
