/*
 * Asks the model to generate a QR code for a credit order from a CreditOrderGenerateQRCodeDtoIn
 * and gives the resulting CreditOrderGenerateQRCodeDtoOut to the view's getCustom4ErWeiCodeView.
 * getCustom4ErWeiCode logs the input, builds a subscriber with true as its second argument,
 * subscribes it to model.getCustom4ErWeiCode and stores the subscription in _subscriptions. The
 * method returns before the result exists. Both callbacks dismiss the waitdialog first. Error code
 * "1102" clears login info and signals the unlogin handler, while other errors are toasted.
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
import com.zalmevik.consumer.mvp.presenter.Custom4ErWeiCodePresenter;
import com.zalmevik.consumer.mvp.view.IGetCustom4ErWeiCodeView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderGenerateQRCodeDtoIn;
import com.talvodor.pmall.dto.CreditOrderGenerateQRCodeDtoOut;

public class Custom4ErWeiPresenterImpl extends BasePresenterImpl implements Custom4ErWeiCodePresenter{

    private static final String tag = Custom4ErWeiPresenterImpl.class.getSimpleName();
    private Custom4Model model;
    private IGetCustom4ErWeiCodeView view;

    /**
     * The view is required at construction, since its activity is used to create the model and
     * later to build the subscriber and show toasts.
     */
    public Custom4ErWeiPresenterImpl(IGetCustom4ErWeiCodeView view) {
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4ErWeiCode(CreditOrderGenerateQRCodeDtoIn creditOrderGenerateQRCodeDtoIn) throws AppException {
        // The request DTO is logged as JSON before anything is sent.
        LogUtil.e(tag,"功能(入参)：" +new Gson().toJson(creditOrderGenerateQRCodeDtoIn));
        // The true here matches the sign-in, task-list and cancel-refund presenters, while the
        // list, journal and delete presenters pass false.
        BaseSubscriber<BaseResponse<CreditOrderGenerateQRCodeDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CreditOrderGenerateQRCodeDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag,"功能(异常)：" +new Gson().toJson(throwable));
                // On "1102" the login info is cleared and message 4 goes to the unlogin handler,
                // and the else branch keeps the toast from showing.
                if ("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(),throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditOrderGenerateQRCodeDtoOut> creditOrderGenerateQRCodeDtoOutBaseResponse) {
                LogUtil.e(tag,"功能(出参)：" +new Gson().toJson(creditOrderGenerateQRCodeDtoOutBaseResponse));
                waitdialog.dismiss();
                // The QR result in data is forwarded unchecked, so a missing payload reaches the
                // view as null.
                view.getCustom4ErWeiCodeView(creditOrderGenerateQRCodeDtoOutBaseResponse.data);
            }
        };
        // The subscription starts the request, and keeping it in _subscriptions ties it to this
        // presenter.
        _subscriptions.add(model.getCustom4ErWeiCode(creditOrderGenerateQRCodeDtoIn).subscribe(subscriber));
    }
}
