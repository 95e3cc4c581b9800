/*
 * Sends one project request from onActivityCreated. The presenter answers through
 * custom3BeGoodAtProject, which builds a fresh adapter over the results, attaches a full-size
 * empty page and a click handler, and sets it on the list. A request that throws is answered
 * locally with an empty list, so the same path shows the empty page. The list views are bound by
 * ButterKnife in onCreateView and released in onDestroyView.
 */
package com.zalmevik.consumer.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.Custom3BeGoodAtProjectPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3BeGoodAtProjectPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICusotm3BeGoodAtProjectView;
import com.zalmevik.consumer.ui.activity.Custom3ProgrammeDetails;
import com.zalmevik.consumer.ui.adapter.Custom3GoodAtProjectsAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.Activity2ServiceShowCompanyListDtoOut;
import com.talvodor.pmall.dto.MainAuthorShowCompanyListDtoIn;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the projects of one person (personId), optionally limited to one company (companyId),
 * using a single request with no paging.
 */
public class Custom3GoodAtProjectsFragment extends BaseFragment implements ICusotm3BeGoodAtProjectView {
    private static final String tag = Custom3GoodAtProjectsFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private int tabPosition;
    private String personId;
    private String companyId;
    private List<Activity2ServiceShowCompanyListDtoOut> mList;
    private Custom3GoodAtProjectsAdapter adapter;
    private App app;
    private AppConfig appConfig;
    private User user;

    private Custom3BeGoodAtProjectPresenter presenter;

    /**
     * personId and companyId must be null or decimal long strings, since both are parsed with
     * Long.valueOf.
     */
    public static Custom3GoodAtProjectsFragment newInstance(int tabPosition, String personId, String companyId) {
        Custom3GoodAtProjectsFragment fragment = new Custom3GoodAtProjectsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, tabPosition);
        args.putString(ARG_PARAM2, personId);
        args.putString(ARG_PARAM3, companyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabPosition = getArguments().getInt(ARG_PARAM1);
            personId = getArguments().getString(ARG_PARAM2);
            companyId = getArguments().getString(ARG_PARAM3);
        }
        appConfig = AppConfig.getAppConfig(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sent from here rather than onCreate because the answer is rendered into swipeTarget,
        // which is bound in onCreateView.
        mList = new ArrayList<>();
        presenter = new Custom3BeGoodAtProjectPresenterImpl(this);
        try {
            MainAuthorShowCompanyListDtoIn dtoIn = new MainAuthorShowCompanyListDtoIn();
            // A null id is left out of the request rather than parsed.
            if (personId != null) dtoIn.personId = Long.valueOf(personId);
            if (companyId != null) dtoIn.companyId = Long.valueOf(companyId);
            presenter.custom3BeGoodAtProject(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            // Rendering an empty list shows the empty page instead of leaving the list blank.
            custom3BeGoodAtProject(new ArrayList<Activity2ServiceShowCompanyListDtoOut>());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class returns, so both fields are set before
        // onActivityCreated sends the request.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom3_good_at_project_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Package-private so the generated ViewBinder can assign it; it is null once unbind has run.
     */
    RecyclerView swipeTarget;

    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    public void custom3BeGoodAtProject(List<Activity2ServiceShowCompanyListDtoOut> results) {
        // A result arriving after onDestroyView, when unbind has cleared swipeTarget, is dropped.
        if (swipeTarget == null) return;
        mList = results;
        // Each call builds a new adapter over the given list instead of updating the old one, so a
        // repeated answer replaces what is shown.
        adapter = new Custom3GoodAtProjectsAdapter(mList);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        // The empty page is inflated without a parent, so its layout params are set by hand to
        // fill the list and centre it, and it is scaled with App.scaleScreenHelper before use.
        View view = View.inflate(getActivity(), R.layout.default_empty_page, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        view.setLayoutParams(params);
        App.scaleScreenHelper.loadView((ViewGroup) view);
        adapter.setEmptyView(view);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Activity2ServiceShowCompanyListDtoOut item = (Activity2ServiceShowCompanyListDtoOut) adapter.getData().get(position);
                // On every click, the item's companyId and id are converted with Long.valueOf; a
                // null personId is passed on as null.
                Custom3ProgrammeDetails.actionStart(getActivity(), Long.valueOf(item.companyId),
                        personId != null ? Long.valueOf(personId) : null, Long.valueOf(item.id), "article");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter exists only once onActivityCreated has run, hence the null check.
        if (presenter != null)
            presenter.onDestroy();
    }
}
