/*
 * Shows a paged, pull-to-refresh list of coupon records for one tab and sends page requests to a
 * presenter. The arguments supply the tab index and the person id. onCreateView binds the views,
 * and onActivityCreated builds the list, the adapter, the header/footer wrapper and an empty view,
 * then hooks up the scroll and refresh listeners. refreshRequest resets paging and asks for the
 * first page, loadRequest asks for the page held in PAGENUMBER, and active2CouponWallet appends
 * each returned page and advances PAGENUMBER. The paging counters are the inherited fields
 * PAGENUMBER, PAGESIZE, mCurrentCounter, TOTALELEMENTS and TOTALPAGES.
 */
package com.zalmevik.consumer.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.mvp.presenter.Active2CouponWalletPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2CouponWalletPresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive2CouponWalletView;
import com.zalmevik.consumer.ui.activity.Active2GiftTaskActivity;
import com.zalmevik.consumer.ui.adapter.Active2MyGiftTicketAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.CouponWalletPageDtoIn;
import com.talvodor.pmall.dto.CouponWalletPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class Active2MyGiftTIcketFragment extends BaseSwipeToLayoutFragment implements IActive2CouponWalletView {
    private static final String tag = Active2MyGiftTIcketFragment.class.getSimpleName();
    /**
     * Package-private rather than private so the ViewBinder can assign it; bind sets it and unbind
     * nulls it.
     */
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    private Active2CouponWalletPresenter presenter;
    private List<CouponWalletPageDtoOut> mList;
    private Active2MyGiftTicketAdapter adapter;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int tabPosition;
    private Long personId;


    /**
     * personId must not be null: it is unboxed by putLong and would throw NullPointerException.
     */
    public static Active2MyGiftTIcketFragment newInstance(int tabPosition, Long personId) {
        Active2MyGiftTIcketFragment fragment = new Active2MyGiftTIcketFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, tabPosition);
        args.putLong(ARG_PARAM2, personId);
        fragment.setArguments(args);
        return fragment;
    }

    public Active2MyGiftTIcketFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_active2_my_gift_ticket;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabPosition = getArguments().getInt(ARG_PARAM1);
            // Without arguments, tabPosition stays 0 and personId stays null, and both go into
            // every request.
            personId = getArguments().getLong(ARG_PARAM2);
        }

        presenter = new Active2CouponWalletPresenterImpl(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView in the Android fragment lifecycle, so swipeTarget and
        // swipeToLoadLayout are already bound here.
        mList = new ArrayList<>();
        adapter = new Active2MyGiftTicketAdapter(getActivity(), mList);
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);

        // The wrapper shows this view when the list has no rows; the layout params make it fill
        // its parent and sit centred.
        View mEmptyView = View.inflate(getActivity(), R.layout.layout_empty_view_coupon, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mEmptyView.setLayoutParams(lp);


        App.scaleScreenHelper.loadView((ViewGroup) mEmptyView);
        final Button button = (Button) mEmptyView.findViewById(R.id.bt_to_receive);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the current activity through AppManager first, then opens the gift task
                // screen from this fragment's activity.
                AppManager.getAppManager().finishActivity();
                Active2GiftTaskActivity.actionStart(getActivity());
            }
        });

        mHeaderAndFooterWrapper.setEmptyView(mEmptyView);
        swipeTarget.setAdapter(mHeaderAndFooterWrapper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        swipeTarget.setLayoutManager(linearLayoutManager);
        swipeTarget.setItemAnimator(new DefaultItemAnimator());
        // mOnScrollListener comes from the superclass; refresh gestures are reported to this
        // fragment as the refresh listener.
        swipeTarget.addOnScrollListener(mOnScrollListener);
        swipeToLoadLayout.setOnRefreshListener(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's fields to the view the superclass returned.
        ButterKnife.bind(this, view);

        App.scaleScreenHelper.loadView((ViewGroup) getActivity().getWindow().getDecorView());
        return view;
    }

    @Override
    public void active2CouponWallet(PageDtoOut<CouponWalletPageDtoOut> result) {
        // The totals are copied even when the page is empty; only a non-empty page changes the
        // list or the page counter.
        TOTALELEMENTS = result.getTotalElements();
        TOTALPAGES = result.getTotalPages();
        // mCurrentCounter holds only this page's size. Example: the first refresh returns 10 items
        // while mList is empty, so mList is replaced by the content and shown via addItemTop,
        // mCurrentCounter becomes 10 and PAGENUMBER goes from 0 to 1. A later load of 10 more
        // items appends via addItemLast, and PAGENUMBER becomes 2.
        if (mList != null && result.getContent().size() > 0) {
            mCurrentCounter = result.getContent().size();
            if (mList.size() > 0) {
                adapter.addItemLast(result.getContent());
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            } else {
                mList = result.getContent();
                adapter.addItemTop(mList);
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            }

        }
        // onDestroyView unbinds and nulls this field, so a result handled after the view is gone
        // must not touch it.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
        }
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
        // Clearing the list and notifying first removes the old rows at once. The request then
        // asks for page 0, and a successful non-empty reply sets PAGENUMBER to 1.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        if (mList != null) {
            mList.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();

        }

        try {
            CouponWalletPageDtoIn in = new CouponWalletPageDtoIn();
            in.setPageNumber(PAGENUMBER);
            in.setPageSize(PAGESIZE);
            in.personId = personId;
            // Only 0 and 1 are copied into flag; any other tabPosition leaves flag at its default.
            if(tabPosition == 0){
                in.flag = 0;
            }else if(tabPosition == 1){
                in.flag = 1;
            }

            presenter.active2CouponWallet(in);
        } catch (AppException e) {
            e.printStackTrace();
            swipeToLoadLayout.setRefreshing(false);
        }


    }

    @Override
    public void loadRequest() {
        try {
            CouponWalletPageDtoIn in = new CouponWalletPageDtoIn();
            in.setPageNumber(PAGENUMBER);
            in.setPageSize(PAGESIZE);
            in.personId = personId;
            if(tabPosition == 0){
                in.flag = 0;
            }else if(tabPosition == 1){
                in.flag = 1;
            }
            presenter.active2CouponWalletPage(in);
        } catch (AppException e) {
            // Unlike refreshRequest, a failure here only prints the stack trace and leaves the
            // layout state alone.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Through the ViewBinder's unbind, this sets both view fields to null.
        ButterKnife.unbind(this);
    }

}
