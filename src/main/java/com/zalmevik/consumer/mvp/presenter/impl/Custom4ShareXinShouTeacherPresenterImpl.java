/*
 * Loads new-task data through model.getCustom4getXinShouTeach and passes the CreditNewTaskDtoOut
 * to the ICustom4ShareXinshouView. At construction the presenter builds its own Custom4ModelImpl
 * from the view's activity, so the view must supply one by then. getCustom4ShareXinShouTeacher
 * takes no input and logs only the error or the response as JSON. It subscribes a BaseSubscriber
 * and keeps the subscription in the inherited _subscriptions.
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
import com.zalmevik.consumer.mvp.presenter.Custom4ShareXinshouTeacherPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4ShareXinshouView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditNewTaskDtoOut;

public class Custom4ShareXinShouTeacherPresenterImpl extends BasePresenterImpl
        implements Custom4ShareXinshouTeacherPresenter {
    private static final String tag = Custom4ShareXinShouTeacherPresenterImpl.class.getSimpleName();

    private ICustom4ShareXinshouView view;
    private Custom4Model model;

    public Custom4ShareXinShouTeacherPresenterImpl(ICustom4ShareXinshouView iCustom4ShareXinshouView){
        view = iCustom4ShareXinshouView;
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4ShareXinShouTeacher() throws AppException {
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditNewTaskDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag,"功能(异常)：" + new Gson().toJson(responeThrowable));
                // The string 1102 leads to clearing login info and sending empty message 4. Other
                // codes, including null, are shown as a toast.
                if ("1102".equals(responeThrowable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(),responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditNewTaskDtoOut> response) {
                LogUtil.e(tag,"功能(出参)：" + new Gson().toJson(response));
                // Closing the dialog comes before the view callback, so the dialog is already gone
                // even if the view's handler throws.
                waitdialog.dismiss();
                view.getCustom4ShareXinShouView(response.data);

            }
        };
        _subscriptions.add(model.getCustom4getXinShouTeach().subscribe(subscriber));
    }
}
