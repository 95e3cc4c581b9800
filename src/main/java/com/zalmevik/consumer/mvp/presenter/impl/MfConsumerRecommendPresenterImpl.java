/*
 * Sends a recommend request for a nearby shop and reports the result together with that shop.
 * getMfConsumerRecommend logs only the request DTO, then subscribes a BaseSubscriber to the
 * observable from MfConsumerRecommendModelImpl. The shop item passed in is never sent to the
 * model. The anonymous subscriber captures it and hands it back to the view next to the response
 * data, so the view knows which shop the reply belongs to. Errors follow the shared pattern: code
 * "1102" resets login, and anything else shows a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.MfConsumerRecommendModel;
import com.zalmevik.consumer.mvp.model.impl.MfConsumerRecommendModelImpl;
import com.zalmevik.consumer.mvp.presenter.MfConsumerRecommendPresenter;
import com.zalmevik.consumer.mvp.view.IMfConsumerRecommendView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.HereShopListDtoOut;
import com.talvodor.pmall.dto.RecommendDtoIn;

public class MfConsumerRecommendPresenterImpl extends BasePresenterImpl implements MfConsumerRecommendPresenter {
    private static String tag = MfConsumerRecommendPresenterImpl.class.getSimpleName();
    private IMfConsumerRecommendView view;
    private MfConsumerRecommendModel model;

    public MfConsumerRecommendPresenterImpl(IMfConsumerRecommendView view) {
        this.view = view;
        model = new MfConsumerRecommendModelImpl(view.getActivity());
    }

    @Override
    public void getMfConsumerRecommend(RecommendDtoIn recommendDtoIn, HereShopListDtoOut hereShopListDtoOut) throws AppException {
        LogUtil.e(tag,"首页附近店铺推荐功能入参"+new Gson().toJson(recommendDtoIn));
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,throwable.toString());
                //拦截未登录错误，跳入统一的登录页面
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else{
                    // This toast is unconditional, unlike MessagePresenterImpl, which checks
                    // App.showError first.
                    UIHelper.ToastMessage(view.getActivity(),throwable.message);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                LogUtil.e(tag,"首页附近店铺推荐功能出参"+new Gson().toJson(baseDtoOutBaseResponse));
                // The captured shop item from the original call is paired with the response data.
                // If several requests are in flight, each one still returns its own shop.
                view.getMfConsumerRecommend(baseDtoOutBaseResponse.data,hereShopListDtoOut);
            }
        };
        _subscriptions.add(model.getMfConsumerRecommendModel(recommendDtoIn).subscribe(subscriber));
    }
}
