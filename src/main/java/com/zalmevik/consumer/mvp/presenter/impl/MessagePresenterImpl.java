/*
 * Loads one page of message log entries for a screen. getMessageList logs the request as JSON,
 * then subscribes a BaseSubscriber to the observable from MessageModeImpl. On success the paged
 * wrapper goes straight to view.MessageList. On failure code "1102" clears login info and signals
 * the unlogin handler. Other errors are shown only when App.showError is set. No progress
 * indicator is touched here, and the subscription goes into the inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.MessageModel;
import com.zalmevik.consumer.mvp.model.impl.MessageModeImpl;
import com.zalmevik.consumer.mvp.presenter.MessagePresenter;
import com.zalmevik.consumer.mvp.view.IMessageView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.MessageLogDtoIn;
import com.talvodor.pmall.dto.MessageLogDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public class MessagePresenterImpl extends BasePresenterImpl implements MessagePresenter {
    private static String tag = MessagePresenterImpl.class.getSimpleName();
    private IMessageView view;
    private MessageModel mMessageModel;
    /**
     * The model gets its activity from the view, so view.getActivity() must work at construction.
     */
    public MessagePresenterImpl(IMessageView view) {
        this.view = view;
        mMessageModel = new MessageModeImpl(view.getActivity());
    }

    @Override
    public void getMessageList(MessageLogDtoIn messageLogDtoIn) throws AppException {
        LogUtil.e(tag,new Gson().toJson(messageLogDtoIn));
        BaseSubscriber<BaseResponse<PageDtoOut<MessageLogDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<MessageLogDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,new Gson().toJson(throwable));
                //拦截未登录错误，跳入统一的登录页面
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else{
                    // Only non-"1102" errors depend on this flag. When it is false they are logged
                    // and nothing else happens, while a "1102" still forces the login reset.
                    if(App.showError)
                    UIHelper.ToastMessage(view.getActivity(),throwable.message);
                }

            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<MessageLogDtoOut>> messageDtoOutBaseResponse) {
                LogUtil.e(tag,new Gson().toJson(messageDtoOutBaseResponse));
                // The whole page wrapper goes to the view, so any paging fields stay available
                // there.
                view.MessageList(messageDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(mMessageModel._getMessageList(messageLogDtoIn).subscribe(subscriber));
    }

}
