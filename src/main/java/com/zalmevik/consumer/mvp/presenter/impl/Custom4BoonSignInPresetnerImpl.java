/*
 * Sends the sign-in request through the model and hands its one result back to the view.
 * getCustom4BoonSignIn builds a BaseSubscriber, subscribes it to the model's observable and keeps
 * the subscription in the inherited _subscriptions. The method returns at once, and the outcome
 * arrives later in onNext or onError. Each callback first dismisses the subscriber's waitdialog,
 * then either passes the data to the view or handles the error.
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
import com.zalmevik.consumer.mvp.presenter.Custom4BoonSignInPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4BoonSignInView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 签到功能
 */
public class Custom4BoonSignInPresetnerImpl extends BasePresenterImpl implements Custom4BoonSignInPresenter {

    private static final String tag = Custom4BoonSignInPresetnerImpl.class.getSimpleName();
    private Custom4Model         model;
    private ICustom4BoonSignInView view;

    /**
     * The model is built from view.getActivity(), so the view must already supply its activity
     * when this constructor runs. A null view throws here.
     */
    public Custom4BoonSignInPresetnerImpl(ICustom4BoonSignInView view) {
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4BoonSignIn() throws AppException {
       BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),true) {
           @Override
           public void onError(ExceptionHandle.ResponeThrowable throwable) {
               // The whole throwable is logged as JSON before the dialog is dismissed. The other
               // presenters here dismiss first and log afterwards.
               LogUtil.e(tag,"签到onError：" +new Gson().toJson(throwable));
               waitdialog.dismiss();
               // Code "1102" takes its own path: stored login info is cleared and message 4 is
               // sent to the app's unlogin handler, with no toast.
               if ("1102".equals(throwable.code)){
                   App.getInstance().cleanLoginInfo();
                   App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                   // This return is what stops the toast below from also showing for code 1102.
                   // The other presenters get the same effect with an else branch.
                   return;
               }
               UIHelper.ToastMessage(view.getActivity(),throwable.message);
           }

           @Override
           public void onNext(BaseResponse<BaseDtoOut> response) {
               LogUtil.e(tag,"签到out：" +new Gson().toJson(response));
               waitdialog.dismiss();
               // response.data is passed on without a check, so the view receives null if the
               // response carries no data.
               view.getCustom4BoonSignIn(response.data);
           }
       };
        // The request only starts when the observable is subscribed here.
        _subscriptions.add(model.getCustom4BoonSignIn().subscribe(subscriber));
    }


}
