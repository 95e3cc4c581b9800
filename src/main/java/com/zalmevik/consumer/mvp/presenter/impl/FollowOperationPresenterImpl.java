/*
 * Sends a FollowOperationDtoIn through a FollowOperationModelImpl and passes the
 * FollowOperationDtoOut payload back to the view's getFollowOperation. The method logs the input
 * as JSON, subscribes a fresh BaseSubscriber, and keeps the subscription in the inherited
 * _subscriptions. Error code 1102 wipes the app's login info and sends message 4 to the unlogged
 * handler; every other failure shows the throwable's message as a toast. onCompleted is left
 * empty, so all UI work happens in onNext and onError.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.FollowOperationModel;
import com.zalmevik.consumer.mvp.model.impl.FollowOperationModelImpl;
import com.zalmevik.consumer.mvp.presenter.FollowOperationPresenter;
import com.zalmevik.consumer.mvp.view.IFollowOperationView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.FollowOperationDtoIn;
import com.talvodor.pmall.dto.FollowOperationDtoOut;

/**
 * 关注-店铺详情
 */
public class FollowOperationPresenterImpl extends BasePresenterImpl implements FollowOperationPresenter {
    private static String tag = FollowOperationPresenterImpl.class.getSimpleName();
    private IFollowOperationView view;
    private FollowOperationModel model;

    public FollowOperationPresenterImpl(IFollowOperationView view) {
        this.view = view;
        // Built once per presenter from the view's activity; every call of getFollowOperation
        // reuses this model.
        this.model = new FollowOperationModelImpl(view.getActivity());
    }

    @Override
    public void getFollowOperation(FollowOperationDtoIn in) throws AppException {
        LogUtil.e(tag, "店铺详情 关注操作入参" + new Gson().toJson(in));
        BaseSubscriber<BaseResponse<FollowOperationDtoOut>> subscriber = new BaseSubscriber<BaseResponse<FollowOperationDtoOut>>(view.getActivity()) {
            @Override
            public void onCompleted() {
            }


            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, throwable.toString());
                // Compared with the literal first, so a null code gives false and goes to the
                // toast branch instead of throwing.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // The toast shows the server-supplied message as is; a null message is passed
                    // on unchanged.
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<FollowOperationDtoOut> data) {
                LogUtil.e(tag, "店铺详情 关注操作出参" + new Gson().toJson(data));
                // The view receives only data.data, not the surrounding BaseResponse.
                view.getFollowOperation(data.data);
            }
        };
        // The request begins only when subscribe is called here; the subscription is added to the
        // inherited collection together with any earlier ones.
        _subscriptions.add(model.getFollowOperationModel(in).subscribe(subscriber));
    }
}
