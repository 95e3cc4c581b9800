/*
 * Fetches the sign-in data for the "my" page and passes it to the view. home3ViewSign takes no
 * input and subscribes to the model's _home3ViewSign observable through a BaseSubscriber that
 * supplies its own wait dialog. On success it forwards the CreditTaskUserMessageAllDtoOut payload
 * to view.home3ViewSign. On error it either clears login info and signals the unlogged-in handler
 * for code "1102" or toasts the server message. The subscription is stored in the inherited
 * _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.HomeMain3Model;
import com.zalmevik.consumer.mvp.model.impl.HomeMain3ModeImpl;
import com.zalmevik.consumer.mvp.presenter.Home3ViewSignPresenter;
import com.zalmevik.consumer.mvp.view.IHome3ViewSignView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditTaskUserMessageAllDtoOut;

import rx.Subscriber;
import rx.Subscription;

public class Home3ViewSignPresenterImpl extends BasePresenterImpl implements Home3ViewSignPresenter {
    private static final String tag = Home3ViewSignPresenterImpl.class.getSimpleName();
    private IHome3ViewSignView view;
    private HomeMain3Model model;

    public Home3ViewSignPresenterImpl(IHome3ViewSignView view) {
        this.view = view;
        model = new HomeMain3ModeImpl(view.getActivity());
    }

    /**
     * 我的-签到
     */
    @Override
    public void home3ViewSign() throws AppException {
        // With true, BaseSubscriber provides the waitdialog that each callback dismisses first, so
        // the view shows no progress of its own for this request.
        Subscriber<BaseResponse<CreditTaskUserMessageAllDtoOut>> sub = new BaseSubscriber<BaseResponse<CreditTaskUserMessageAllDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "我的-签到onError：" + new Gson().toJson(e));
                waitdialog.dismiss();

                // Code "1102" clears saved login info and posts what = 4 to the unlogged-in
                // handler; any other code shows e.message in a toast.
                if ("1102".equals(e.code)) { //登录失效，重新登录
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(final BaseResponse<CreditTaskUserMessageAllDtoOut> dto) {
                LogUtil.e(tag, "我的-签到out："+new Gson().toJson(dto));
                waitdialog.dismiss();

                // Only the data payload reaches the view; the response wrapper is used just for
                // the log line above.
                view.home3ViewSign(dto.data);
            }
        };
        // Subscribing triggers the sign-in request, and keeping the Subscription in _subscriptions
        // holds it alongside the presenter's other requests.
        Subscription subscription = model._home3ViewSign().subscribe(sub);
        _subscriptions.add(subscription);
    }
}
