/*
 * Lists the comments on one product page by page, limited to one shop when shop_id is not "0", and
 * lets a logged-in user praise a comment. newInstance puts both ids into the arguments,
 * onActivityCreated runs init and then set, and every onResume reloads from page 0 through
 * postCommetList. getCommentList fills the adapter and advances PAGENUMBER, and the adapter's
 * load-more callback asks for further pages until the row count reaches the total. A successful
 * praise is posted as a Notice over the Rx bus, and the subscription made in set marks the
 * matching rows.
 */
package com.zalmevik.consumer.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.Custom4CommentListPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4PariseCommentPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4CommentListPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4PariseCommentPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4CommentListView;
import com.zalmevik.consumer.mvp.view.ICustom4CommentPariseView;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.adapter.BoonCommentAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditProductCommentAgreeDtoIn;
import com.talvodor.pmall.dto.CreditProductCommentDtoIn;
import com.talvodor.pmall.dto.CreditProductCommentDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CommentFragment extends BaseFragment implements ICustom4CommentListView, ICustom4CommentPariseView, BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView recyclerView;
    private Custom4CommentListPresenter custom4CommentListPresenter;
    private Custom4PariseCommentPresenter custom4PariseCommentPresenter;
    private BoonCommentAdapter adapter;
    private CreditProductCommentDtoOut selDtoOut;
    private List<CreditProductCommentDtoOut> list = new ArrayList<>();
    /**
     * newInstance stores the ids in the fragment's arguments, and init copies them out.
     */
    private static CommentFragment fragment;
    private static String pointsId;
    private static String shopId;
    private String id;
    /**
     * Total comment count from the last page answer; it is null until the first answer arrives.
     */
    public Long TOTALELEMENTS;
    public int TOTALPAGES = 0;//总页数
    public int PAGESIZE = 20;//每页显示数量
    /**
     * Next page to request. It is reset to 0 on resume and advanced by getCommentList after each
     * page.
     */
    public int PAGENUMBER = 0;
    /**
     * Number of rows the adapter holds after the last page, compared with TOTALELEMENTS to decide
     * when load-more stops.
     */
    public int mCurrentCounter = 0;

    private String sId;
    private LinearLayout emptyView;
    private long praiseId;

    public static CommentFragment newInstance(String points_id,String shop_id) {
        // Besides going into the arguments, the instance and both ids are also written to static
        // fields shared by every instance.
        fragment = new CommentFragment();
        pointsId=points_id;
        shopId=shop_id;
        Bundle args = new Bundle();
        args.putString("points_id", points_id);
        args.putString("shop_id", shop_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        set();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, so returning from a store or consultant
        // screen shows fresh counts.
        PAGENUMBER=0;
        postCommetList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (custom4CommentListPresenter != null) {
            custom4CommentListPresenter.onDestroy();
        }
        if (custom4PariseCommentPresenter != null) {
            custom4PariseCommentPresenter.onDestroy();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    private void init() {
        recyclerView = (RecyclerView) findView(R.id.rv_view);
        emptyView=(LinearLayout)findView(R.id.empty_view);
        custom4CommentListPresenter = new Custom4CommentListPresenterImpl(this);
        custom4PariseCommentPresenter = new Custom4PariseCommentPresenterImpl(this);
        adapter = new BoonCommentAdapter(R.layout.item_conment_view, list);
        // Requires arguments holding both keys, as newInstance sets them. Later, set and
        // postCommetList call equals on sId, and postCommetList parses id as a Long.
        id = getArguments().getString("points_id");
        sId = getArguments().getString("shop_id");
    }

    private void set() {
        // A shop-scoped list switches the adapter to source 2, while "0" means no shop filter.
        if(!sId.equals("0")){
            adapter.setSource(2);
        }
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        adapter.setOnLoadMoreListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selDtoOut = (CreditProductCommentDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.shop:
                        StoreDetailsActivity.actionStart(getActivity(),selDtoOut.companyId,null,null,null,"0x111");
                        break;
                    case R.id.person_name:
                        // Parses sId as a long, so this works only when shop_id holds a number.
                        Custom3BeautyConsultantActivity.actionStart(getActivity(), null , selDtoOut.cosmetologistId, Long.parseLong(sId), "2");
                        break;
                    case R.id.praise_layout:
                        // A tap on an already-praised row is ignored. Otherwise, praising needs a
                        // login, and without one the login screen opens.
                        if (selDtoOut.isPraise == 1) {
                            return;
                        } else {
                            if (App.getInstance().isLogin()) {
                                pariseCOmment(selDtoOut.id);
                            } else {
                                LoginUtils.Login(getActivity());
                            }
                        }
                        break;
                }
            }
        });
        // Observed on the main thread so that list and adapter changes happen on the UI thread.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                // MSG_COMMENT_PRAISE is the type psriseComment posts. Every row whose id matches is marked
                // praised and its count goes up by one, with no reload.
                if (notice.type == ConstanceValue.MSG_COMMENT_PRAISE) {
                    long content = (long) notice.content;//点赞成功后点赞数+1
                    for (int i = 0; i < list.size(); i++) {
                        if (content == list.get(i).id) {
                            list.get(i).isPraise = 1;
                            list.get(i).praiseNum++;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }));

    }


    @Override
    public void onLoadMoreRequested() {
        // Waits one second, then ends load-more once mCurrentCounter reaches TOTALELEMENTS;
        // otherwise it asks for the page in PAGENUMBER.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    postCommetList();
                }
            }
        }, 1000);
    }

    private void postCommetList() {
        try {
            CreditProductCommentDtoIn in = new CreditProductCommentDtoIn();
            in.setPageNumber(PAGENUMBER);
            in.setPageSize(PAGESIZE);

            // Example: id "12" with sId "3" sends creditProductId 12 and companyId 3, while sId
            // "0" sends no companyId. personId is added only when a user is logged in.
            in.creditProductId = Long.valueOf(id);

            if (!sId.equals("0")){
                in.companyId = Long.valueOf(sId);
            }
            if (App.getInstance().isLogin()) {
                in.personId = App.getInstance().getLoginUid();
            }
            custom4CommentListPresenter.getCommentList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCommentList(PageDtoOut<CreditProductCommentDtoOut> pageDtoOut) {
        //总页数
        this.TOTALPAGES = pageDtoOut.getTotalPages();
        this.TOTALELEMENTS = pageDtoOut.getTotalElements();
        // A total of 0 shows the empty view. The total is also passed to the adapter as text.
        if (TOTALELEMENTS == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
            adapter.setAllNumber(TOTALELEMENTS+"");
            if (pageDtoOut != null) {
                // Page 0 empties the list so the branch below replaces the rows instead of
                // appending. Trace with 20 per page: page 0 sets 20 rows, counter 20, PAGENUMBER
                // 1; page 1 appends 20, counter 40, PAGENUMBER 2.
                if (PAGENUMBER == 0) {
                    if (list != null) {
                        list.clear();
                    }
                }
                if (list.size() > 0) {
                    adapter.addData(pageDtoOut.getContent());
                    mCurrentCounter = adapter.getData().size();
                    adapter.loadMoreComplete();
                    PAGENUMBER++;
                } else {
                    // list is replaced by the response's content list, so from here on the Rx
                    // handler in set walks that list.
                    list = pageDtoOut.getContent();
                    adapter.setNewData(list);
                    PAGENUMBER++;
                    mCurrentCounter = adapter.getData().size();
                    adapter.setEnableLoadMore(true);
                }
            }
    }

    private void pariseCOmment(long id) {
        try {
            CreditProductCommentAgreeDtoIn in = new CreditProductCommentAgreeDtoIn();
            in.creditProductCommentId = id;
            // Remembered so psriseComment can name the praised comment. If two praises are pending
            // at once, the notice carries the id sent last.
            praiseId = id;
            in.personId = App.getInstance().getLoginUid();
            custom4PariseCommentPresenter.pariseComment(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void psriseComment(BaseDtoOut baseDtoOut) {
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_COMMENT_PRAISE;
        // praiseId is the id pariseCOmment sent. The notice goes to the
        // subscription in set(), which bumps the count for that id.
        notice.content = praiseId;
        sendRx(notice);
    }
}
