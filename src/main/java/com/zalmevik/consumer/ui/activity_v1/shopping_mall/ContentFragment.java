/*
 * Shows the credit mall items for one catalogue, whose id comes in through the fragment arguments.
 * onCreate reads the arguments, onCreateView binds the views, and onActivityCreated creates the
 * presenter and builds the adapter with its loading, empty and error pages. refreshRequest asks
 * the presenter for the catalogue. The presenter answers through
 * getCustom5_7FenLeiSearch(ListDtoOut), which either fills the list or swaps it for an empty-state
 * image. Failures set the inherited mError flag and go to ErrorHandling, which shows the network
 * error page; tapping that page or the empty page calls onRefresh.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.Custom5_7FenLeiSearchPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom5_7FenLeiSearchPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom5_7FenLeiSearchView;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.adapter.Custom5_7ContentAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.fragments.BaseSwipeToLayoutFragmentNew;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.CreditMallSearchItemDtoOut;
import com.talvodor.pmall.dto.CreditMallTypeSearchDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, so results arrive through the ICustom5_7FenLeiSearchView callback,
 * and as the adapter's load-more listener.
 */
public class ContentFragment extends BaseSwipeToLayoutFragmentNew implements BaseQuickAdapter.RequestLoadMoreListener, ICustom5_7FenLeiSearchView {
    // Views are bound by ContentFragment$$ViewBinder
    ImageView ivArrow;
    ImageView ivSuccess;
    ProgressBar progressbar;
    TextView tvRefresh;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    ImageView ivEmptyView;

    private static final String ARG_MENU = "arg_menu";

    private String mMenu;
    private boolean isPrepared;
    /**
     * Starts true so the first refresh request on a new instance does send a query.
     */
    private boolean flag = true;
    /**
     * Holds the content list from the last non-empty response; each new response replaces it.
     */
    List<CreditMallSearchItemDtoOut> promotionBeans = new ArrayList<>();
    List<CreditMallSearchItemDtoOut> promotionGridArrayList = new ArrayList<>();
    /**
     * This is the list first handed to the adapter, and it is empty when the fragment is built.
     */
    List<CreditMallSearchItemDtoOut> data = new ArrayList<>();
    private int itCount = 0;
    private String catalogueId;
    private boolean exist = false;

    Custom5_7ContentAdapter custom5_7ContentAdapter;
    private Custom5_7FenLeiSearchPresenter custom5_7FenLeiSearchPresenter;


    public ContentFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The menu and catalogue id travel in the arguments Bundle, which Android restores when it
     * re-creates the fragment. Plain fields would be lost at that point.
     */
    public static ContentFragment newInstance(String menu, String catalogueId) {
        Bundle args = new Bundle();
        args.putString(ARG_MENU, menu);
        args.putString("catalogueId", catalogueId);
        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Returns unless the fragment is both prepared and visible (isVisible is inherited).
        if (!isPrepared || !isVisible) {
            return;
        }
        if (promotionBeans.size() > 0) {

        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // When a fragment is built without newInstance there are no arguments, and catalogueId
        // then stays null.
        if (args != null) {
            mMenu = args.getString(ARG_MENU);
            catalogueId = args.getString("catalogueId");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding runs the generated binder's unbind, which nulls the seven view fields.
        ButterKnife.unbind(this);
        if (custom5_7FenLeiSearchPresenter != null)
            custom5_7FenLeiSearchPresenter.onDestroy();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must exist before any refresh, because getCustom5_7FenLeiSearch() calls it
        // directly.
        custom5_7FenLeiSearchPresenter = new Custom5_7FenLeiSearchPresenterImpl(this);

        initAdapter();
        // With isPrepared false, the lazyLoad call below returns at its first check.
        isPrepared = false;
        lazyLoad();
        // This must come after initAdapter, which turns refresh on; the net effect is that
        // pull-to-refresh is off.
        swipeToLoadLayout.setRefreshEnabled(false);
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
        // flag is cleared after a call, so later refresh requests on this instance send nothing
        // until a tap on the error or empty page sets it again. Paging counters are reset to zero
        // before the request.
        if (flag) {
            PAGENUMBER = 0;

            mCurrentCounter = 0;
            getCustom5_7FenLeiSearch();
            swipeToLoadLayout.setLoadMoreEnabled(false);
            flag = false;
        }


    }

    @Override
    public void onLoadMoreRequested() {


    }

    /**
     * Long.valueOf throws NumberFormatException when catalogueId is null or not numeric. Only
     * AppException is caught here, so that path never reaches ErrorHandling.
     */
    public void getCustom5_7FenLeiSearch() {
        CreditMallTypeSearchDtoIn creditMallTypeSearchDtoIn = new CreditMallTypeSearchDtoIn();
        creditMallTypeSearchDtoIn.id = Long.valueOf(catalogueId);
        try {
            custom5_7FenLeiSearchPresenter.getCustom5_7FenLeiSearch(creditMallTypeSearchDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            mError = true;
            ErrorHandling();
        }

    }

    @Override
    public void ErrorHandling() {

        // Each flag is cleared once it has been handled, so every failure or empty result is shown
        // only once. mError takes precedence when both are set.
        if (mError) {
            custom5_7ContentAdapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {

            swipeToLoadLayout.setVisibility(View.GONE);
            mNoData = false;
        }
    }


    private void initAdapter() {
        custom5_7ContentAdapter = new Custom5_7ContentAdapter(data);
        // The adapter takes the empty data list, so the recycler starts with no rows.
        custom5_7ContentAdapter.setAutoLoadMoreSize(3);
        custom5_7ContentAdapter.setOnLoadMoreListener(this);
        swipeTarget.setAdapter(custom5_7ContentAdapter);
        // mCurrentCounter becomes 0 here, because data has no items yet.
        mCurrentCounter = custom5_7ContentAdapter.getData().size();

        custom5_7ContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen, passing the clicked row's id as a string; position
                // indexes the adapter's current data.
                Custom4boonDetailsActivity.actionStart(getActivity(),String.valueOf(custom5_7ContentAdapter.getData().get(position).id));
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        // A layout id of 0 in the inherited field means none was chosen, so the default page is
        // used. The page is inflated against the recycler's parent without attaching, which gives
        // it that parent's layout params.
        loadingView = getActivity().getLayoutInflater().inflate(mLayoutResId_loading == 0 ? R.layout.loading_view : mLayoutResId_loading, (ViewGroup) swipeTarget.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) loadingView);

        notDataView = getActivity().getLayoutInflater().inflate(mLayoutResId_notData == 0 ? R.layout.default_empty_page : mLayoutResId_notData, (ViewGroup) swipeTarget.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) notDataView);
        // A tap on the empty page re-arms flag before onRefresh, so refreshRequest can query
        // again.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = true;
                onRefresh();
            }
        });

        netErrorView = getActivity().getLayoutInflater().inflate(mLayoutResId_netError == 0 ? R.layout.default_net_error_page : mLayoutResId_netError, (ViewGroup) swipeTarget.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) netErrorView);
        // Behaves the same as the empty page: re-arms flag, then calls onRefresh.
        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = true;
                onRefresh();
            }
        });
        swipeTarget.setLayoutManager(manager);
        swipeTarget.setAdapter(custom5_7ContentAdapter);

        swipeToLoadLayout.setRefreshEnabled(true);
        // Refresh events from the swipe layout come back to this fragment.
        swipeToLoadLayout.setOnRefreshListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (custom5_7FenLeiSearchPresenter != null)
            custom5_7FenLeiSearchPresenter.onDestroy();
    }


    @Override
    public void getCustom5_7FenLeiSearch(ListDtoOut<CreditMallSearchItemDtoOut> useCouponDtoOut) {
        // A null response and an empty content list are treated alike: the list is hidden and
        // ivEmptyView is shown.
        if (useCouponDtoOut == null || useCouponDtoOut.getContent().size() <= 0) {

            swipeToLoadLayout.setVisibility(View.GONE);
            ivEmptyView.setVisibility(View.VISIBLE);
        } else {
            // The previous list is emptied before its reference is replaced by the new response's
            // content.
            if (promotionBeans != null) {
                promotionBeans.clear();
            }

            promotionBeans = useCouponDtoOut.getContent();
            custom5_7ContentAdapter.setNewData(promotionBeans);
            // Load-more is switched back on here, after refreshRequest disabled it on the swipe
            // layout.
            custom5_7ContentAdapter.setEnableLoadMore(true);
            swipeToLoadLayout.setRefreshing(false);
            ivEmptyView.setVisibility(View.GONE);
            swipeToLoadLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must wait until the base class has returned the root view, because the binder
        // looks the ids up inside it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_content;
    }


}
