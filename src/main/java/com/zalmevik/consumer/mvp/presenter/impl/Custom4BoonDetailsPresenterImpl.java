/*
 * Loads product details for a CreditProductDtoIn through the shared Custom4Model and gives the
 * response's CreditProductDtoOut to the view's getCustom4BooneDetails. The presenter keeps only
 * the view and the model, both fixed in the constructor. Each request is logged on input and
 * output, and the wait dialog is dismissed on success and on error. Error code "1102" clears login
 * info and posts message 4 to the unlogin handler, and other codes are toasted.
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
import com.zalmevik.consumer.mvp.presenter.Custom4BooneDetailsPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4BoonDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditProductDtoIn;
import com.talvodor.pmall.dto.CreditProductDtoOut;

public class Custom4BoonDetailsPresenterImpl extends BasePresenterImpl implements Custom4BooneDetailsPresenter {
    private static final String tag = Custom4BoonDetailsPresenterImpl.class.getSimpleName();
    private ICustom4BoonDetailsView view;
    private Custom4Model model;

    public Custom4BoonDetailsPresenterImpl(ICustom4BoonDetailsView view) {
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }
    @Override
    public void getCustom4BoonDetails(CreditProductDtoIn dtoIn) throws AppException {
        // The input log label differs from the ones used in the callbacks below, so log searches
        // need both forms.
        LogUtil.e(tag, "福利功能(入参)：" + new Gson().toJson(dtoIn));
        BaseSubscriber<BaseResponse<CreditProductDtoOut>> baseSubscriber = new BaseSubscriber<BaseResponse<CreditProductDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // The string comparison puts the literal first, so a null throwable.code takes the
                // toast branch.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }
            @Override
            public void onNext(BaseResponse<CreditProductDtoOut> dtoOutBaseDtoOut) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(dtoOutBaseDtoOut));
                waitdialog.dismiss();
                // The view receives the data payload only; any other fields of the BaseResponse
                // are dropped here.
                view.getCustom4BooneDetails(dtoOutBaseDtoOut.data);
            }
        };
        _subscriptions.add(model.getCustom4BoonDetails(dtoIn).subscribe(baseSubscriber));

    }
}
