/*
 * Presenter for a winning-record list and for a home seckill block; it uses Active718Model for the
 * list and HomeFragmentModel for the seckill block. getMyWinningRecordList sends the page request
 * and passes the result and the caller's adapter to the view. It then adds a child-click listener
 * when the page has records, or sets an inflated empty view on the adapter when it has none.
 * getHomeCode3Seckill passes its response data to the view. Both subscribers are built with false
 * and only log errors, and both subscriptions are added to the inherited _subscriptions set.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.Active718Model;
import com.zalmevik.consumer.mvp.model.HomeFragmentModel;
import com.zalmevik.consumer.mvp.model.impl.Active718ModelImpl;
import com.zalmevik.consumer.mvp.model.impl.HomeFragmentModelImpl;
import com.zalmevik.consumer.mvp.presenter.MyWinningRecordListPresenter;
import com.zalmevik.consumer.mvp.view.IMy718WinnerListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.adapter._718_smash_golden.MyWinningRecordListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.PageDtoIn;
import com.talvodor.pmall.dto.WinningRecordAllDtoOut;

public class MyWinningRecordListPresenterImpl extends BasePresenterImpl implements MyWinningRecordListPresenter {
    private static String tag = MyWinningRecordListPresenterImpl.class.getSimpleName();
    private IMy718WinnerListView view;
    private Active718Model model;
    /**
     * Used only by getHomeCode3Seckill; the other model serves the winning-record list.
     */
    private HomeFragmentModel homeFragmentModel;

    public MyWinningRecordListPresenterImpl(IMy718WinnerListView view) {
        this.view=view;
        model = new Active718ModelImpl(view.getActivity());
        homeFragmentModel=new HomeFragmentModelImpl(view.getActivity());
    }

    @Override
    public void getMyWinningRecordList(PageDtoIn pageDtoIn, MyWinningRecordListAdapter adapter) throws AppException {
        LogUtil.d(tag,"718 我的中奖记录："+new Gson().toJson(pageDtoIn));
        // Errors are only logged, so a failed request leaves the adapter and the view as they
        // were.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<WinningRecordAllDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.d(tag, "718 我的中奖记录onError："+new Gson().toJson(e));
            }

            @Override
            public void onNext(BaseResponse<WinningRecordAllDtoOut> response) {
                LogUtil.e(tag, "718 我的中奖记录："+new Gson().toJson(response));
                // The view gets the data before the emptiness check, so it is updated whether or
                // not the page has records.
                view.get718List(response.data, adapter);
                // Reads response.data.pageDtoOut.getContent(), so a successful response must carry
                // data with a non-null page. A page with at least one record gets the click
                // listener, and an empty one gets the empty view.
                if (response.data.pageDtoOut.getContent().size() > 0) {
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Only a click on the child with id tv_tiaozhuan does anything; clicks
                            // on any other child fall through to the default case.
                            switch (view.getId()) {
                                case R.id.tv_tiaozhuan://跳转
                                    // The callback's own view parameter hides the presenter's
                                    // field, so the presenter's view is reached through
                                    // MyWinningRecordListPresenterImpl.this.
                                    MyWinningRecordListPresenterImpl.this.view.clickMyAdapterItem();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                } else {
                    // Inflated with a null parent, so the layout root's own layout parameters are
                    // not applied. The icon, the tip text, size 14 and the colour are then set in
                    // code.
                    View mEmptyView = LayoutInflater.from(MyWinningRecordListPresenterImpl.this.view.getActivity()).inflate(R.layout.default_empty_page3, null);
                    ImageView iv_default = (ImageView) mEmptyView.findViewById(R.id.iv_default);
                    iv_default.setImageResource(R.mipmap.icon_deft_of_hand_tip1);
                    TextView tv_tip = (TextView) mEmptyView.findViewById(R.id.tv_tip);
                    tv_tip.setText("暂无中奖记录");
                    tv_tip.setTextSize(14);
                    tv_tip.setTextColor(ContextCompat.getColor(MyWinningRecordListPresenterImpl.this.view.getActivity(),R.color.color_898989));
                    // The adapter shows this view whenever its list is empty, so it replaces the
                    // records instead of sitting beside them.
                    adapter.setEmptyView(mEmptyView);//如果请求接口数据为空，显示emptyview

                }
            }

        };
        // The subscription is added to the inherited _subscriptions set, like every other request
        // in these presenters.
        _subscriptions.add(model._myWinnerList(pageDtoIn).subscribe(subscriber));
    }

    @Override
    public void getHomeCode3Seckill(HomeCreditProductSecKillDtoIn homeCreditProductSecKillDtoIn) throws AppException {
        LogUtil.e(tag,"首页Code3秒杀(入参)："+new Gson().toJson(homeCreditProductSecKillDtoIn));
        // As with the list request, errors are only logged and the view is called only on success.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<HomeCreditProductSecKillDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "首页Code3秒杀(异常)："+new Gson().toJson(e));
            }

            @Override
            public void onNext(BaseResponse<HomeCreditProductSecKillDtoOut> response) {
                LogUtil.e(tag, "首页Code3秒杀(出参)："+new Gson().toJson(response));
                view.getHomeCode3Seckill(response.data);
            }

        };
        // The request goes through homeFragmentModel, not the model used for the winning records.
        _subscriptions.add(homeFragmentModel.getHomeCode3Seckill(homeCreditProductSecKillDtoIn).subscribe(subscriber));
    }
}
