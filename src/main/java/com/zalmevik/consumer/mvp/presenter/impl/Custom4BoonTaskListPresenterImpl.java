/*
 * Loads the user's task list through the model and passes the CreditTaskUserAllDtoOut payload to
 * the view's getCustom4TaskList. getCustom4BoonTaskList builds a subscriber, subscribes it to the
 * model's observable and stores the subscription in the inherited _subscriptions. The result
 * arrives later in onNext or onError, and both close the waitdialog first. An error with code
 * "1102" clears login info and notifies the unlogin handler. Any other error is shown to the user
 * as a toast of its message.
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
import com.zalmevik.consumer.mvp.presenter.Custom4BoonTaskListPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4BoonTaskListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditTaskUserAllDtoOut;

/**
 * 获取任务列表
 */
public class Custom4BoonTaskListPresenterImpl extends BasePresenterImpl implements Custom4BoonTaskListPresenter{

    private static final String tag = Custom4BoonTaskListPresenterImpl.class.getSimpleName();
    private Custom4Model model;
    private ICustom4BoonTaskListView view;

    /**
     * The view must return its activity at construction time, because both the model and later the
     * subscriber are built from it.
     */
    public Custom4BoonTaskListPresenterImpl(ICustom4BoonTaskListView view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4BoonTaskList() throws AppException {
        // The subscriber takes the same activity and true as its second argument, as the sign-in
        // presenter does.
        BaseSubscriber<BaseResponse<CreditTaskUserAllDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CreditTaskUserAllDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,"个人任务列表onError：" +new Gson().toJson(throwable));
                waitdialog.dismiss();
                // The if/else makes the 1102 handling and the toast mutually exclusive, so a 1102
                // error never shows a message.
                if ("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(),throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditTaskUserAllDtoOut> baseDtoOutBaseResponse) {
                // The full response is serialized with a fresh Gson on every call, purely for the
                // log line.
                LogUtil.e(tag,"个人任务列表out：" +new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();
                // Only the data field reaches the view. If it is null, the view receives null.
                view.getCustom4TaskList(baseDtoOutBaseResponse.data);
            }
        };
        // Each call subscribes a new request and adds one more entry to _subscriptions. Calling it
        // twice leaves two requests running.
        _subscriptions.add(model.getCustom4BoonTaskList().subscribe(subscriber));
    }
}
