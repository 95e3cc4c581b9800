/*
 * Checks the user's skin test record and records a shop flow event, both through SkinTestModel,
 * and adds each subscription to the inherited _subscriptions. check_SkinTest passes the returned
 * SkinTestRecordDtoOut to view.Check_SkinTest, while monitorFlow ignores its response apart from
 * dismissing the dialog. Both error handlers end by calling finish() on the view's activity
 * whatever the error code. As a result, a failure in either request, including the flow record,
 * closes the screen.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.SkinTestModel;
import com.zalmevik.consumer.mvp.model.impl.SkinTestModelImpl;
import com.zalmevik.consumer.mvp.presenter.SkinTestDialogPresenter;
import com.zalmevik.consumer.mvp.view.ISkinTestDialogView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.DealerViewsConsultDtoIn;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

/**
 * 功能描述  皮肤测试
 */
public class SkinTestDialogPresenterImpl extends BasePresenterImpl implements SkinTestDialogPresenter {

    private static String tag = SkinTestDialogPresenterImpl.class.getSimpleName();

    private ISkinTestDialogView view;

    /**
     * Created from the view's activity in the constructor and shared by both requests.
     */
    private SkinTestModel model;

    public SkinTestDialogPresenterImpl(ISkinTestDialogView view) {
        this.view = view;
        model = new SkinTestModelImpl(view.getActivity());
    }

    @Override
    public void check_SkinTest() throws AppException {
        // This request takes no input, so nothing is logged before the subscribe.
        BaseSubscriber<BaseResponse<SkinTestRecordDtoOut>> subscriber = new BaseSubscriber<BaseResponse<SkinTestRecordDtoOut>>(view.getActivity(), true) {
            @Override
            public void onNext(BaseResponse<SkinTestRecordDtoOut> skinTestRecordDtoOutBaseResponse) {
                LogUtil.e(tag, "皮肤测试out：" + new Gson().toJson(skinTestRecordDtoOutBaseResponse));
                waitdialog.dismiss();
                // The record is forwarded as-is and may be null.
                view.Check_SkinTest(skinTestRecordDtoOutBaseResponse.data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                LogUtil.e(tag, "皮肤测试onError：" + new Gson().toJson(responeThrowable));
                // Error code "1102" clears login info and sends message 4 to the unlogin handler;
                // other codes are toasted unconditionally.
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
                // This runs after either branch, so any failed skin test check finishes the
                // activity.
                view.getActivity().finish();
            }
        };
        _subscriptions.add(model._check_skintest()
                .subscribe(subscriber));
    }

    @Override
    public void monitorFlow(DealerViewsConsultDtoIn dtoIn) throws AppException {
        LogUtil.e(tag, "店铺流量记录in：" + new Gson().toJson(dtoIn));
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                // The response body is not read; a successful flow record only logs and dismisses
                // the dialog.
                LogUtil.e(tag, "店铺流量记录out：");
                waitdialog.dismiss();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                LogUtil.e(tag, "皮肤测试onError：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
                // Because this mirrors check_SkinTest, a failed flow record also finishes the
                // activity.
                view.getActivity().finish();
            }
        };
        // The flow record is a separate request from model.monitorFlow with its own subscriber,
        // also tracked in _subscriptions.
        _subscriptions.add(model.monitorFlow(dtoIn)
                .subscribe(subscriber));
    }
}
