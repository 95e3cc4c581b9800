/*
 * Requests the count of new messages and hands the returned data to an INewMessageNumView. The
 * constructor builds a BeautfulSaidModelImpl from view.getActivity(), so the view must already
 * return its activity when the presenter is created. newMessageNum logs the request as JSON,
 * subscribes a BaseSubscriber to the model's observable and keeps the subscription in the
 * inherited _subscriptions. Both callbacks dismiss the subscriber's waitdialog before doing
 * anything else.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BeautifulSaidModel;
import com.zalmevik.consumer.mvp.model.impl.BeautfulSaidModelImpl;
import com.zalmevik.consumer.mvp.presenter.NewMessageNumPresenter;
import com.zalmevik.consumer.mvp.view.INewMessageNumView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellNewMessageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellNewMessageDtoOut;

/**
 *
 * 获取新信息
 */
public class NewMessageNumPresenterImpl extends BasePresenterImpl implements NewMessageNumPresenter {
    private static final String tag = NewMessageNumPresenterImpl.class.getSimpleName();
    private INewMessageNumView view;
    private BeautifulSaidModel model;

    public NewMessageNumPresenterImpl(INewMessageNumView view) {
        this.view = view;
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void newMessageNum(BeautifulTellNewMessageDtoIn in) throws AppException {
        LogUtil.e(tag, "获取新信息in：" + new Gson().toJson(in));
        // The subscriber is created with true, and both callbacks below dismiss its waitdialog.
        // Each call builds a new subscriber of its own.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BeautifulTellNewMessageDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "获取新信息onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // The code is compared by string equality, so a null code falls through to the
                // toast. On "1102" the stored login info is cleared and an empty message 4 goes to
                // the app's un-login handler, and no toast is shown.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BeautifulTellNewMessageDtoOut> beautifulTellNewMessageDtoOutBaseResponse) {
                LogUtil.e(tag, "获取新信息out：" + new Gson().toJson(beautifulTellNewMessageDtoOutBaseResponse));
                waitdialog.dismiss();
                // Only the data field of the response reaches the view; the wrapper is used just
                // for the log line.
                view.newMessageNum(beautifulTellNewMessageDtoOutBaseResponse.data);
            }
        };
        // subscribe starts the request, and the returned subscription is held in the inherited
        // _subscriptions.
        _subscriptions.add(model._newMessageNum(in).subscribe(subscriber));
    }
}
