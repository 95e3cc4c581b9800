/*
 * Sends a PopupImgListDtoIn through the Active2 model and passes the PopupImgListDtoOut from the
 * reply to the view. No progress indicator is shown. Errors are only logged, except code 1102,
 * which clears the stored login and posts message 4 to the handler from getUnLoginHandler.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.Active2Model;
import com.zalmevik.consumer.mvp.model.impl.Active2ModeImpl;
import com.zalmevik.consumer.mvp.presenter.Active2AdPresenter;
import com.zalmevik.consumer.mvp.view.IActive2AdView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PopupImgListDtoIn;
import com.talvodor.pmall.dto.PopupImgListDtoOut;

public class Active2AdPresenterImpl extends BasePresenterImpl implements Active2AdPresenter {
    private IActive2AdView view;
    private Active2Model model;
    private final static String tag=Active2AdPresenterImpl.class.getSimpleName();

    public Active2AdPresenterImpl(IActive2AdView view) {
        this.view = view;
        model = new Active2ModeImpl(view.getActivity());
    }

    @Override
    public void active2Ad(PopupImgListDtoIn popupImgListDtoIn) throws AppException {
        BaseSubscriber<BaseResponse<PopupImgListDtoOut>> subscriber = new BaseSubscriber<BaseResponse<PopupImgListDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,"首页弹出活动onError："+new Gson().toJson(throwable));
                // No toast is shown for any other code, so a failure leaves the view unchanged.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onNext(BaseResponse<PopupImgListDtoOut> popupImgListDtoOutBaseResponse) {
                LogUtil.e(tag,"首页弹出活动out："+new Gson().toJson(popupImgListDtoOutBaseResponse));
                // Only the data field is forwarded; the response wrapper is used just for the log
                // line.
                view.active2Ad(popupImgListDtoOutBaseResponse.data);
            }
        };
        // The subscription is added to the inherited _subscriptions collection as soon as the
        // request starts.
        _subscriptions.add(model._active2Ad(popupImgListDtoIn)
            .subscribe(subscriber));
    }
}
