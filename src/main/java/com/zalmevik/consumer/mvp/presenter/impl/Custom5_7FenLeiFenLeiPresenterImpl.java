/*
 * Fetches the mall's category list, 分类分类, and passes it to a view. getCustom5_7FenLeiFenLei takes
 * no input. It subscribes a single subscriber to the Custom5_7 mall model's category observable.
 * The response type is a ListDtoOut of CreditMallTypeDtoOut, and onNext passes that wrapper to the
 * view as it is. Errors close the dialog and then branch on the server code.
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
import com.zalmevik.consumer.mvp.presenter.Custom5_7FenLeiFenLeiPresenter;
import com.zalmevik.consumer.mvp.view.ICustom5_7FenLeiFenLeiView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditMallTypeDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public class Custom5_7FenLeiFenLeiPresenterImpl extends BasePresenterImpl implements Custom5_7FenLeiFenLeiPresenter {
    private static final String tag = Custom5_7FenLeiFenLeiPresenterImpl.class.getSimpleName();

    private ICustom5_7FenLeiFenLeiView view;
    private Custom5_7MallModel model;

    /**
     * Building the model uses view.getActivity(), so the view must already be attached to an
     * activity.
     */
    public Custom5_7FenLeiFenLeiPresenterImpl(ICustom5_7FenLeiFenLeiView view) {
        this.view = view;
        this.model = new Custom5_7MallModelImpl(view.getActivity());
    }


    @Override
    public void getCustom5_7FenLeiFenLei() throws AppException {
        // The generic type here must match the observable that the model returns. Otherwise the
        // subscribe call at the end of this method will not accept this subscriber.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<CreditMallTypeDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：分类分类" + new Gson().toJson(throwable));
                // If code is null, the comparison gives false and the toast path runs. The value
                // 1102 clears the login and posts message 4 to the unlogin handler.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<CreditMallTypeDtoOut>> response) {
                LogUtil.e(tag, "功能(出参)：分类分类" + new Gson().toJson(response));
                // The dismiss comes after the log, so the dialog stays open while Gson serialises
                // the list.
                waitdialog.dismiss();
                // The whole ListDtoOut wrapper is handed over rather than its items, and it is not
                // checked for null.
                view.getCustom5_7FenLeiFenLei(response.data);
            }
        };

        // Each call adds one more subscription to the shared _subscriptions collection.
        _subscriptions.add(model.getCustom5_7FenLeiFenLei().subscribe(subscriber));
    }
}
