/*
 * Sends a 店长直约 request for the mall and passes the resulting appointment list to its view.
 * getCustom5_7DianZhangZhiYue logs the AppointManagerDtoIn as JSON. It then subscribes a
 * subscriber to the Custom5_7 mall model's observable for that input. Every outcome first
 * dismisses the subscriber's wait dialog. Success then delivers response.data. Failure then either
 * clears the login or toasts the message. The subscription is stored in the inherited
 * _subscriptions collection.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom5_7MallModel;
import com.zalmevik.consumer.mvp.model.impl.Custom5_7MallModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom5_7DianZhangZhiYuePresenter;
import com.zalmevik.consumer.mvp.view.ICustom5_7DianZhangZhiYueView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AppointManagerDtoIn;
import com.talvodor.pmall.dto.AppointManagerListDtoOut;

public class Custom5_7DianZhangZhiYuePresenterImpl extends BasePresenterImpl implements Custom5_7DianZhangZhiYuePresenter {
    private static final String tag = Custom5_7DianZhangZhiYuePresenterImpl.class.getSimpleName();

    private ICustom5_7DianZhangZhiYueView view;
    private Custom5_7MallModel model;

    /**
     * The view is read at once to build the mall model from its activity, so it cannot be null
     * here.
     */
    public Custom5_7DianZhangZhiYuePresenterImpl(ICustom5_7DianZhangZhiYueView view) {
        this.view = view;
        this.model = new Custom5_7MallModelImpl(view.getActivity());
    }


    @Override
    public void getCustom5_7DianZhangZhiYue(AppointManagerDtoIn in) throws AppException {
        // The input is logged before any network work, so a request that fails still leaves a
        // record of what was sent.
        LogUtil.e(tag, "功能(入参)：商城的店长直约" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<AppointManagerListDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：商城的店长直约" + new Gson().toJson(throwable));
                // A null code is safe because the constant is on the left; it takes the else
                // branch. Code 1102 drops the login info and sends message 4 to the unlogin
                // handler. Every other code shows throwable.message.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<AppointManagerListDtoOut> response) {
                LogUtil.e(tag, "功能(出参)：商城的店长直约" + new Gson().toJson(response));
                // The response is logged first and the dialog dismissed second, so the log shows
                // the full payload even if the view call that follows fails.
                waitdialog.dismiss();
                // AppointManagerListDtoOut is passed through unchanged, so a null data field
                // reaches the view as null.
                view.getCustom5_7DianZhangZhiYueView(response.data);
            }
        };

        // The input object goes to the model unchanged; any validation of its fields has to happen
        // before this call.
        _subscriptions.add(model.getCustom5_7DianZhangZhiYue(in).subscribe(subscriber));
    }
}
