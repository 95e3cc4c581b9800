/*
 * Shows a company's authors from a list presenter and lets the user open an author's page, follow
 * an author or start a skin test from a row. onCreate reads the company id and creates both
 * presenters. onResume then asks the list presenter for rows each time the screen comes forward,
 * and custom3EmployeeList builds a fresh adapter with click handlers from the result. A follow tap
 * records the row in pos and sends the request through the follow presenter; cutom3AuthorFollow
 * then updates that row and broadcasts two notices.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.mvp.presenter.Custom3AuthorFollowViewPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom3EmployeeListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3AuthorFollowViewPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3EmployeeListPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom3AuthorFollowView;
import com.zalmevik.consumer.mvp.view.ICustom3EmployeeListView;
import com.zalmevik.consumer.ui.adapter.Custom3ServeStarAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.EmployeeListNewDtoIn;

import java.util.ArrayList;
import java.util.List;

public class Custom3ServeStarActivity extends BaseNewActivity implements ICustom3EmployeeListView,ICustom3AuthorFollowView{

    private static final String tag = Custom3ServeStarActivity.class.getSimpleName();

    /**
     * Set by Custom3ServeStarActivity$$ViewBinder.bind and cleared by its unbind.
     */
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    CoordinatorLayout activityCustom3ServeStar;
    private App app;

    private Custom3EmployeeListPresenter listPresenter;
    /**
     * Company whose rows are requested; it stays null when the starting intent has no companyId
     * extra.
     */
    private String companyId;
    private List<ArticleSystemAuthorDtoOut> mList;
    private Custom3ServeStarAdapter adapter;

    private Custom3AuthorFollowViewPresenter followViewPresenter;
    /**
     * Adapter index of the row whose follow button was tapped last, read back by
     * cutom3AuthorFollow to know which row to update.
     */
    private int pos;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context such as an
     * application context.
     */
    public static void actionStart(Context context, String companyId) {
        Intent intent = new Intent(context, Custom3ServeStarActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom3_serve_star;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on each resume, so the presenter exists and the list is requested
        // again every time the screen returns to the front. companyId must be decimal text that
        // fits a long; only AppException is caught here.
        try {
            EmployeeListNewDtoIn inData = new EmployeeListNewDtoIn();
            inData.companyId = Long.valueOf(companyId);
            listPresenter.custom3EmployeeList(inData);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = App.getInstance();
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        // Starts empty so mList is non-null before the first reply replaces it.
        mList = new ArrayList<>();
        setTitle("精英顾问");
        initIntent();
        // Both presenters take this activity as their view, which is how results come back to
        // custom3EmployeeList and cutom3AuthorFollow.
        listPresenter = new Custom3EmployeeListPresenterImpl(this);
        followViewPresenter = new Custom3AuthorFollowViewPresenterImpl(this);
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent.getStringExtra("companyId") != null) {
            companyId = intent.getStringExtra("companyId");
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void custom3EmployeeList(List<ArticleSystemAuthorDtoOut> outData) {
        // Each reply replaces mList and builds a new adapter with new listeners, so nothing from
        // the previous load is kept.
        mList = outData;
        adapter = new Custom3ServeStarAdapter(mList);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Empty id strings are passed as null and non-empty ones must parse as long; e.g.
                // authorId "42" with empty personId and shopId sends 42, null, null and the fixed
                // fourth argument "1".
                ArticleSystemAuthorDtoOut out= (ArticleSystemAuthorDtoOut) adapter.getData().get(position);
                Custom3BeautyConsultantActivity.actionStart(Custom3ServeStarActivity.this,TextUtils.isEmpty(out.authorId)?null:Long.valueOf(out.authorId),
                        TextUtils.isEmpty(out.personId)?null:Long.valueOf(out.personId), TextUtils.isEmpty(out.shopId)?null:Long.valueOf(out.shopId),String.valueOf(1));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleSystemAuthorDtoOut out= (ArticleSystemAuthorDtoOut) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.bt_follow://关注
                        pos=position;
                        // Only a row not yet followed (flag empty or "0") sends a request; a row
                        // with flag "1" does nothing on this tap.
                        if(TextUtils.isEmpty(out.followerFlag)||"0".equals(out.followerFlag)){
                            if(app.isLogin()){
                                try {
                                    AuthorFollowDtoIn inData=new AuthorFollowDtoIn();
                                    // A non-numeric authorId throws NumberFormatException here,
                                    // which is caught along with the presenter's AppException, so
                                    // no request goes out.
                                    inData.id=Long.valueOf(out.authorId);
                                    if(TextUtils.isEmpty(out.followerFlag)||"0".equals(out.followerFlag)){
                                        inData.followFlag=String.valueOf(1);
                                    }else if("1".equals(out.followerFlag)){
                                        inData.followFlag=String.valueOf(2);
                                    }
                                    followViewPresenter.custom3AuthorFollow(inData);
                                } catch (AppException | NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }else{
                                LoginUtils.Login(getActivity());
                            }
                        }
                        break;
                    case R.id.bt_consult://护肤测试
                        // The network check comes first, so an offline user sees the toast even
                        // when not logged in.
                        if (!NetworkUtils.isNetAvailable(getActivity())) {
                            Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(app.isLogin()){
                            // A missing authorType is set to "2" on the row object itself before
                            // the row goes to the skin test screen, so the change stays in the
                            // list.
                            if(TextUtils.isEmpty(out.authorType)){
                                out.authorType="2";
                            }
                           SkinTestDialogActivity.actionStart(getActivity(),out);
                        }else{
                            LoginUtils.Login(getActivity());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Toggles the follow flag of row pos and moves followerNum by one, e.g. "12" becomes "13" on
     * follow and "11" on unfollow. A missing followerNum counts as 0 on follow and stays missing on
     * unfollow; any other value must be integer text for parseInt.
     */
    @Override
    public void cutom3AuthorFollow(BaseDtoOut outData) {
        // pos must still point at the tapped row when this runs.
        if(TextUtils.isEmpty(adapter.getData().get(pos).followerFlag)||"0".equals(adapter.getData().get(pos).followerFlag)){
            adapter.getData().get(pos).followerFlag="1";
            adapter.getData().get(pos).followerNum=String.valueOf((TextUtils.isEmpty(adapter.getData().get(pos).followerNum)?0:Integer.parseInt(adapter.getData().get(pos).followerNum))+1);
        }else{
            adapter.getData().get(pos).followerFlag="0";
            adapter.getData().get(pos).followerNum=TextUtils.isEmpty(adapter.getData().get(pos).followerNum)?adapter.getData().get(pos).followerNum:String.valueOf(Integer.parseInt(adapter.getData().get(pos).followerNum)-1);
        }
        adapter.notifyItemChanged(pos);
        // Two notices follow, in this order: a follow-success notice through the inherited sendRx,
        // then an integral-change notice through the default RxBus.
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_TYPE_AUTHOR_FOLLOW_SUCCESS;
        sendRx(notice);
        Notice rxBus = new Notice();
        rxBus.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        RxBus.getDefault().sendRx(rxBus);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the teardown on to each presenter after the base activity's own.
        if(listPresenter!=null){
            listPresenter.onDestroy();
        }
        if(followViewPresenter!=null){
            followViewPresenter.onDestroy();
        }
    }
}
