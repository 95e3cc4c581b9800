/*
 * Fetches share data for a forum item and passes it to an IBeautyDetailsView, using a
 * BeautyDetailsModel created from the view's activity. beautyShare logs the input as JSON,
 * subscribes a one-argument BaseSubscriber to the model's _getBeautyShare observable and stores
 * the subscription in the inherited _subscriptions collection. On success response.data goes to
 * view.BeautyShare. On error, code "1102" clears login state; otherwise a toast appears only while
 * App.showError is true.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BeautyDetailsModel;
import com.zalmevik.consumer.mvp.model.impl.BeautyDetailsModelImpl;
import com.zalmevik.consumer.mvp.presenter.BeautyDetailsPresenter;
import com.zalmevik.consumer.mvp.view.IBeautyDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautyForumUrlDtoIn;
import com.talvodor.pmall.dto.BeautyForumUrlDtoOut;

public class BeautyDetailsPresenterImpl extends BasePresenterImpl implements BeautyDetailsPresenter{
    private static String tag = BeautyDetailsPresenterImpl.class.getSimpleName();
    private IBeautyDetailsView view;
    private BeautyDetailsModel model;

    public BeautyDetailsPresenterImpl(IBeautyDetailsView beautyBeautyDetailsView) {
        view=beautyBeautyDetailsView;
        model=new BeautyDetailsModelImpl(beautyBeautyDetailsView.getActivity());
    }

    @Override
    public void beautyShare(BeautyForumUrlDtoIn in) throws AppException {
        LogUtil.e(tag, new Gson().toJson(in));
        // This subscriber uses the one-argument BaseSubscriber constructor, and none of its
        // callbacks touches waitdialog.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BeautyForumUrlDtoOut>>(view.getActivity()) {
            @Override
            public void onNext(BaseResponse<BeautyForumUrlDtoOut> response) {
                LogUtil.e(tag, new Gson().toJson(response));
                view.BeautyShare(response.data);
            }

            // Overridden with an empty body, so completion does nothing here and any completion
            // handling in BaseSubscriber is not run.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,new Gson().toJson(throwable));
                // A null code is safe to compare because equals is called on the literal.
                if ("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else if (App.showError) {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }
        };
        // The subscription is added to the inherited _subscriptions collection with any others the
        // presenter holds.
        _subscriptions.add(model._getBeautyShare(in)
                .subscribe(subscriber));

    }
}
