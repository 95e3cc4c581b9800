/*
 * Fetches a CompanyContentDtoOut for a caller-built CompanyContentDtoIn and passes it to an
 * ICompanyContentView. The model is a ShopDetailsModeImpl typed as StoreDetailsModel and built
 * from the view's activity in the constructor. companyContent logs the input, subscribes a
 * BaseSubscriber to the model's _companyContent observable, and adds the subscription to the
 * inherited _subscriptions. Both callbacks dismiss the subscriber's waitdialog.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.StoreDetailsModel;
import com.zalmevik.consumer.mvp.model.impl.ShopDetailsModeImpl;
import com.zalmevik.consumer.mvp.presenter.CompanyContentPresenter;
import com.zalmevik.consumer.mvp.view.ICompanyContentView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CompanyContentDtoIn;
import com.talvodor.pmall.dto.CompanyContentDtoOut;

public class CompanyContentPresenterImpl extends BasePresenterImpl implements CompanyContentPresenter
{
    private static final String tag = CompanyContentPresenterImpl.class.getSimpleName();
    private ICompanyContentView  view;
    private StoreDetailsModel    model;

    public CompanyContentPresenterImpl(ICompanyContentView view)
    {
        this.view = view;
        this.model = new ShopDetailsModeImpl(view.getActivity());
    }

    @Override
    public void companyContent(CompanyContentDtoIn data) throws AppException
    {
        // The input is logged as JSON before the request, so it can be compared with the logged
        // response.
        LogUtil.e(tag, "获取店铺介绍in：" + new Gson().toJson(data));
        BaseSubscriber<BaseResponse<CompanyContentDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CompanyContentDtoOut>>(view.getActivity(), true){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                LogUtil.e(tag, "获取店铺介绍onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // Code "1102" clears the login info and sends empty message 4 to the unlogin
                // handler. Every other code is shown as a toast, with no App.showError check.
                if ("1102".equals(throwable.code))
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
                else
                {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CompanyContentDtoOut> data)
            {
                LogUtil.e(tag, "获取店铺介绍out：" + new Gson().toJson(data));
                waitdialog.dismiss();
                // The response's data field goes to the view unchanged, even when null.
                view.companyContent(data.data);
            }
        };
        _subscriptions.add(model._companyContent(data).subscribe(subscriber));
    }
}
