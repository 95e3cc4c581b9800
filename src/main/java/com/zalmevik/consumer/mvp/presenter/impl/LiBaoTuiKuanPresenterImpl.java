/*
 * Sends a CreditOrderValidateTypeDtoIn through DaLiBaoTuiKuanModel and routes the reply to
 * LiBaoTuiKuanView. The model is built once in the constructor, and each getLiBaoYanZheng call
 * logs the request and subscribes a new BaseSubscriber to model.daliBaoYanZheng. A reply whose
 * data carries a non-null exceptionMessage goes to cantTuiKuan with that message. Any other reply
 * passes its whole data object to libaoYanZheng. Errors either clear the stored login state or
 * show a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DaLiBaoTuiKuanModel;
import com.zalmevik.consumer.mvp.model.impl.DaLiBaoTuiKuanModelImpl;
import com.zalmevik.consumer.mvp.presenter.LiBaoTuiKuanPresenter;
import com.zalmevik.consumer.mvp.view.LiBaoTuiKuanView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderValidateTypeDtoIn;
import com.talvodor.pmall.dto.CreditOrderValidateTypeDtoOut;

public class LiBaoTuiKuanPresenterImpl extends BasePresenterImpl implements LiBaoTuiKuanPresenter {

    private LiBaoTuiKuanView view;
    private DaLiBaoTuiKuanModel model;
    private static final String tag = LiBaoTuiKuanPresenterImpl.class.getSimpleName();

    /**
     * The model is created from view.getActivity() at construction time, so the view is asked for
     * its activity before any request is made.
     */
    public LiBaoTuiKuanPresenterImpl(LiBaoTuiKuanView view) {
        this.view = view;
        model = new DaLiBaoTuiKuanModelImpl(view.getActivity());
    }

    @Override
    public void getLiBaoYanZheng(CreditOrderValidateTypeDtoIn params) {
        LogUtil.e(tag,"退款验证："+  new Gson().toJson(params));
        BaseSubscriber<BaseResponse<CreditOrderValidateTypeDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CreditOrderValidateTypeDtoOut>>(view.getActivity()) {
            @Override
            public void onNext(BaseResponse<CreditOrderValidateTypeDtoOut> creditOrderValidateTypeDtoOutBaseResponse) {
                LogUtil.e(tag,"退款验证："+  new Gson().toJson(creditOrderValidateTypeDtoOutBaseResponse));
                // The choice rests only on whether exceptionMessage is null. An empty string still
                // counts as a message and goes to cantTuiKuan.
                if (creditOrderValidateTypeDtoOutBaseResponse.data.exceptionMessage != null) { // 只有exceptionMessage有值，表示不能退款
                    view.cantTuiKuan(creditOrderValidateTypeDtoOutBaseResponse.data.exceptionMessage);
                } else { // 否则表示可以退款
                    view.libaoYanZheng(creditOrderValidateTypeDtoOutBaseResponse.data);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                LogUtil.e(tag,"退款验证onError："+  new Gson().toJson(ex));
                // The comparison is written constant-first, so a null code falls into the else
                // branch. For the code 1102 the stored login info is cleared and message 4 is sent
                // to the app's unlogin handler instead of showing a toast.
                if ("1102".equals(ex.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // Other errors are toasted only while the App.showError flag is set; otherwise
                    // they are just logged above.
                    if (App.showError) UIHelper.ToastMessage(view.getActivity(), ex.message);
                }
            }
        };
        // The subscription is kept in the inherited _subscriptions collection alongside those of
        // any other requests made by this presenter.
        _subscriptions.add(model.daliBaoYanZheng(params).subscribe(subscriber));

    }
}
