/*
 * Sends a GiftShareDtoIn through a GiftDetailsModelImpl and passes the GiftShareDtoOut payload to
 * the view's GiftShare. Error code 1102 clears login info and sends message 4 to the app's
 * unlogged handler. Other failures are toasted only while the static flag App.showError is true;
 * otherwise they are only logged.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.GiftDetailsModel;
import com.zalmevik.consumer.mvp.model.impl.GiftDetailsModelImpl;
import com.zalmevik.consumer.mvp.presenter.GiftDetailsPresenter;
import com.zalmevik.consumer.mvp.view.IGiftDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.GiftShareDtoIn;
import com.talvodor.pmall.dto.GiftShareDtoOut;

public class GiftDetailsPresenterImpl extends BasePresenterImpl implements GiftDetailsPresenter{
    private IGiftDetailsView view;
    private GiftDetailsModel mGiftDetailsModel;
    private static String tag = GiftDetailsPresenterImpl.class.getSimpleName();
    public GiftDetailsPresenterImpl(IGiftDetailsView view) {
        this.view = view;
        this.mGiftDetailsModel = new GiftDetailsModelImpl(view.getActivity());
    }

    @Override
    public void giftShare(GiftShareDtoIn in) throws AppException{
        // Only onError and onNext are overridden, so completion is left to BaseSubscriber's own
        // handling.
        BaseSubscriber<BaseResponse<GiftShareDtoOut>> subscriber = new BaseSubscriber<BaseResponse<GiftShareDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Gson serializes the throwable's fields, so code and message appear in the log
                // rather than toString output.
                LogUtil.e(tag, new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else if (App.showError) {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<GiftShareDtoOut> data) {
                LogUtil.e(tag, new Gson().toJson(data));
                // The view receives only the payload, after it has been logged along with the full
                // response.
                view.GiftShare(data.data);
            }
        };

        // Subscribing starts the request; the subscription is added to the inherited
        // _subscriptions.
        _subscriptions.add(mGiftDetailsModel._getGiftShare(in).subscribe(subscriber));
    }
}
