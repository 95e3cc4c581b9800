/*
 * Requests package and single-service data for a company and shows it on a screen. getMealAndOnce
 * turns the view's progress indicator on, then subscribes a BaseSubscriber to the observable from
 * MealAndOnceModelImp. On success the view gets the response data and then progress is turned off.
 * On failure progress is turned off first, then code "1102" triggers the login reset and other
 * codes show a toast. The subscription is kept in the inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.MealAndOnceModel;
import com.zalmevik.consumer.mvp.model.impl.MealAndOnceModelImp;
import com.zalmevik.consumer.mvp.presenter.MealAndOncePresenter;
import com.zalmevik.consumer.mvp.view.IMealAndOnceView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ServiceShowCompanyViewDtoIn;
import com.talvodor.pmall.dto.ServiceShowCompanyViewDtoOut;

/**
 * 套餐与单次服务
 */
public class MealAndOncePresenterImpl extends BasePresenterImpl implements MealAndOncePresenter {


    /**
     * The view is package-private here, unlike the private fields in the sibling presenters, and
     * the anonymous subscriber reads it.
     */
    IMealAndOnceView view;
    /**
     * Built once in the constructor from the view's activity, and reused on every call.
     */
    MealAndOnceModel model;
    private static String tag = MealAndOncePresenterImpl.class.getSimpleName();

    public MealAndOncePresenterImpl(IMealAndOnceView view) {
        this.view = view;
        model = new MealAndOnceModelImp(view.getActivity());
    }

    @Override
    public void getMealAndOnce(ServiceShowCompanyViewDtoIn dtoIn) throws AppException {
        // Progress is switched on before the request. The only places that switch it off are the
        // two callbacks below.
        view.showProgress(true);

        // This subscriber does not override onCompleted, so the base class handles completion.
        BaseSubscriber<BaseResponse<ServiceShowCompanyViewDtoOut>> mObserver
                = new BaseSubscriber<BaseResponse<ServiceShowCompanyViewDtoOut>>(view.getActivity()) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // The whole throwable is serialized with Gson for the log, not just its message.
                LogUtil.e(tag, "mealAndOnce：" + new Gson().toJson(throwable));
                view.showProgress(false);
                //拦截未登录错误，跳入统一的登录页面
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }

            }

            @Override
            public void onNext(BaseResponse<ServiceShowCompanyViewDtoOut> dto) {
                LogUtil.e(tag, "mealAndOnce：" + new Gson().toJson(dto));

                // The view receives the data while progress is still showing. The indicator is
                // hidden only after getMealAndOnceValue returns.
                view.getMealAndOnceValue(dto.data);
                view.showProgress(false);
            }

        };
        _subscriptions.add(model._getMealAndOnce(dtoIn).subscribe(mObserver));
    }
}
