/*
 * Loads the details of one order for a CreditOrderViewDtoIn through Custom4Model and gives the
 * CreditOrderViewDtoOut to the view. getCustom4BoonOrderDettails logs the request as JSON and
 * subscribes an anonymous BaseSubscriber to model.getCustom4BoonOrderDetails. The subscriber
 * dismisses its waitdialog in both callbacks before anything else, then forwards the data or
 * handles the failure.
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
import com.zalmevik.consumer.mvp.presenter.Custom4BoonOrderDetailsPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4BoonOrderDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderViewDtoIn;
import com.talvodor.pmall.dto.CreditOrderViewDtoOut;

/*
* 兑减分码订单详情
* */

public class Custom4BoonOrderDetailsPresenterImpl extends BasePresenterImpl implements Custom4BoonOrderDetailsPresenter {
    private final static String tag = Custom4BoonOrderDetailsPresenterImpl.class.getSimpleName();

    private Custom4Model model;
    private ICustom4BoonOrderDetailsView view;

    public Custom4BoonOrderDetailsPresenterImpl(ICustom4BoonOrderDetailsView view) {
        this.view = view;
        // Creating the model here depends on view.getActivity() returning a usable activity at
        // construction.
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4BoonOrderDettails(CreditOrderViewDtoIn creditOrderViewDtoIn) throws AppException {

        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(creditOrderViewDtoIn));
        // Built with false as its second argument, as in the amount presenter.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditOrderViewDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Closing the dialog before logging keeps it from staying up if the error path
                // goes wrong later.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // The literal-first comparison tolerates a null code, which then yields a toast;
                // the code "1102" instead clears login info and posts message 4 to the unlogin
                // handler.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditOrderViewDtoOut> baseResponse) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // The view receives data as is, including null.
                view.getCustom4BoonOrderDetails(baseResponse.data);
            }
        };

        // The subscription returned here is kept in the inherited _subscriptions.
        _subscriptions.add(model.getCustom4BoonOrderDetails(creditOrderViewDtoIn).subscribe(subscriber));
    }
}
