/*
 * Submits a CreditOrderReturnMoneyDtoIn through DaLiBaoTuiKuanModel and returns the server's
 * BaseDtoOut to LiBaoTuiKuanCommitView.libaoTuiKuan. Its one method logs the request as JSON,
 * subscribes a BaseSubscriber bound to the view's activity, and keeps the subscription in the
 * inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DaLiBaoTuiKuanModel;
import com.zalmevik.consumer.mvp.model.impl.DaLiBaoTuiKuanModelImpl;
import com.zalmevik.consumer.mvp.presenter.LiBaoTuiKuanCommitPresenter;
import com.zalmevik.consumer.mvp.view.LiBaoTuiKuanCommitView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyDtoIn;

public class LiBaoTuiKuanCommitPresenterImpl extends BasePresenterImpl implements LiBaoTuiKuanCommitPresenter {
    private static final String tag = LiBaoTuiKuanCommitPresenterImpl.class.getSimpleName();
    private LiBaoTuiKuanCommitView view;
    private DaLiBaoTuiKuanModel model;

    public LiBaoTuiKuanCommitPresenterImpl(LiBaoTuiKuanCommitView view) {
        this.view = view;
        this.model = new DaLiBaoTuiKuanModelImpl(view.getActivity());
    }
    /**
     * Unlike the other presenter methods in this package, this one declares no AppException. No
     * wait dialog is involved, and on success the BaseDtoOut in data is passed to the view as is.
     */
    @Override
    public void getLiBaoTuiKuan(CreditOrderReturnMoneyDtoIn creditOrderReturnMoneyDtoIn) {
        LogUtil.e(tag,"退款in："+ new Gson().toJson(creditOrderReturnMoneyDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()){
            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                LogUtil.e(tag,"退款out："+ new Gson().toJson(baseDtoOutBaseResponse));
                view.libaoTuiKuan(baseDtoOutBaseResponse.data);
            }
            // "1102" clears login info and sends message 4 to the unlogin handler. Other failures
            // are toasted only while App.showError is true and are never passed to the view, so
            // the view hears only of success.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"退款onError："+ new Gson().toJson(e));
                if("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    if(App.showError) {
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                    }
                }
            }
        };
        _subscriptions.add(this.model.dalibaotuikuan(creditOrderReturnMoneyDtoIn).subscribe(subscriber));
    }
}
