/*
 * Submits a CreditProductCommentSaveDtoIn through a Custom4Model and returns the save result to
 * the view. Unlike the Custom3 presenters, it uses Custom4Model, built in the constructor from the
 * view's activity. getCustom4BoonAccessView logs the input, then subscribes a BaseSubscriber to
 * the model's getCustom4BoonAccessOne observable. On success the subscriber dismisses its wait
 * dialog and forwards the response data to view.getCustom4BoonAccecssOneView. On failure it resets
 * login for code 1102 or shows a toast. The subscription is kept in the inherited _subscriptions
 * collection.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom4Model;
import com.zalmevik.consumer.mvp.model.impl.Custom4ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonAccessPresenter;
import com.zalmevik.consumer.mvp.view.IGetCustom4BoonAccessOneView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditProductCommentSaveDtoIn;
import com.talvodor.pmall.dto.CreditProductCommentSaveDtoOut;

/**
 * description:发布获取福利申请
 */
public class Custom4BoonAccessPresenterImpl extends BasePresenterImpl implements Custom4BoonAccessPresenter {

    private static final String tag = Custom4BoonAccessPresenterImpl.class.getSimpleName();
    private Custom4Model model;
    private IGetCustom4BoonAccessOneView view;

    public Custom4BoonAccessPresenterImpl(IGetCustom4BoonAccessOneView view) {
        this.view = view;
        // The view must be able to return its activity here, because the model is created from it
        // during construction.
        this.model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4BoonAccessView(CreditProductCommentSaveDtoIn dtoIn) throws AppException {
        LogUtil.e(tag,"功能(入参)："+new Gson().toJson(dtoIn));
        // The subscriber is created with false, the same flag as the home article presenter; both
        // callbacks still dismiss the subscriber's waitdialog.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditProductCommentSaveDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag,"功能(异常)："+new Gson().toJson(throwable));
                // 1102: not logged in
                if("1102".equals(throwable.code)){
                    // Code 1102 clears the saved login and posts message 4 to the un-login
                    // handler; only other codes reach the toast.
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditProductCommentSaveDtoOut> commentSaveDtoOutBaseResponse) {
                LogUtil.e(tag,"功能(出参)："+new Gson().toJson(commentSaveDtoOutBaseResponse));
                waitdialog.dismiss();
                // The CreditProductCommentSaveDtoOut payload is passed straight to the view
                // without checks, so a null data value reaches it unchanged.
                view.getCustom4BoonAccecssOneView(commentSaveDtoOutBaseResponse.data);
            }
        };
        // Subscribing here sends the request, and the subscription is added to the presenter's
        // shared collection.
        _subscriptions.add(model.getCustom4BoonAccessOne(dtoIn).subscribe(subscriber));
    }
}
