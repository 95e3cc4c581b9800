/*
 * Fetches the session list once per call and hands the ListDtoOut of sessions to the view. The
 * constructor builds the model from the view's activity. getDeftOfHandSessionList subscribes a
 * one-off subscriber to the model's observable and stores the subscription in the inherited
 * _subscriptions. Code "1102" clears login info and posts message 4 to the unlogin handler, and
 * every other code is shown as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DeftOfHandSessionListModel;
import com.zalmevik.consumer.mvp.model.impl.DeftOfHandSessionListModelImpl;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandSessionListPresenter;
import com.zalmevik.consumer.mvp.view.IDeftOfHandSessionListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.SnapUpActivitySessionDtoOut;

/**
 * 拼手快场次列表
 *
 */
public class DeftOfHandSessionListPresenterImpl extends BasePresenterImpl
        implements DeftOfHandSessionListPresenter{
    private static String tag = DeftOfHandSessionListPresenterImpl.class.getSimpleName();
    private DeftOfHandSessionListModel model;
    private IDeftOfHandSessionListView view;

    public DeftOfHandSessionListPresenterImpl(
            IDeftOfHandSessionListView view) {
        this.view=view;
        this.model=new DeftOfHandSessionListModelImpl(view.getActivity());
    }

    @Override
    public void getDeftOfHandSessionList() throws AppException {
        // The subscriber never touches waitdialog; only onError and onNext react to the request's
        // outcome.
        BaseSubscriber subscriber=new BaseSubscriber<BaseResponse<ListDtoOut<SnapUpActivitySessionDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,throwable.toString());
                // The literal is the receiver of equals, so a null code falls into the toast
                // branch without an exception.
                if (!"1102".equals(throwable.code)) {
                    UIHelper.ToastMessage(
                            view.getActivity(), throwable.message);
                } else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            // Empty override: completion triggers no further work here.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<SnapUpActivitySessionDtoOut>> baseResponse) {
                LogUtil.e(tag,"秒杀拼手快功能-接口出参"+new Gson().toJson(baseResponse));
                // The list is forwarded unchanged; an empty or null list reaches the view as is.
                view.getDeftOfHandSessionList(baseResponse.data);
            }
        };
        // Each call starts a fresh request, so repeated calls add one subscription each.
        _subscriptions.add(model.getDeftOfHandSessionListModel().subscribe(subscriber));
    }
}
