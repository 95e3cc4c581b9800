/*
 * Loads the mall's function buttons and passes them to ICustom5_7MallButtonView.
 * getCustom5_7MallButton takes no input. It subscribes a subscriber to the Custom5_7 mall model's
 * button observable and keeps the subscription in the inherited _subscriptions. Both callbacks
 * dismiss the subscriber's wait dialog. onNext hands the ListDtoOut of CreditMallButtonDtoOut to
 * the view. onError checks the server code to decide between clearing the login and showing a
 * toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom5_7MallButtonPresenter;
import com.zalmevik.consumer.mvp.view.ICustom5_7MallButtonView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditMallButtonDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public class Custom5_7MallButtonPresenterImpl extends BasePresenterImpl implements Custom5_7MallButtonPresenter {
    private static final String tag = Custom5_7MallButtonPresenterImpl.class.getSimpleName();

    private ICustom5_7MallButtonView view;
    private Custom5_7MallModel model;

    /**
     * The model depends on view.getActivity(), so the view must be non-null when the presenter is
     * created.
     */
    public Custom5_7MallButtonPresenterImpl(ICustom5_7MallButtonView view) {
        this.view = view;
        this.model = new Custom5_7MallModelImpl(view.getActivity());
    }

    @Override
    public void getCustom5_7MallButton() throws AppException {
        // The false argument is passed unchanged to BaseSubscriber, as in the other presenters in
        // this package.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<CreditMallButtonDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：商城功能按钮" + new Gson().toJson(throwable));
                // The constant is compared first, so a null code takes the toast branch. 1102
                // clears the login info and sends message 4 to the unlogin handler.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<CreditMallButtonDtoOut>> response) {
                LogUtil.e(tag, "功能(出参)：商城功能按钮" + new Gson().toJson(response));
                waitdialog.dismiss();
                // The button list reaches the view untouched; there is no null or empty check.
                view.getCustom5_7MallButtonView(response.data);
            }
        };

        // Subscribing triggers the request, and the subscription is kept with the presenter's
        // other ones.
        _subscriptions.add(model.getCustom5_7MallButton().subscribe(subscriber));
    }
}
