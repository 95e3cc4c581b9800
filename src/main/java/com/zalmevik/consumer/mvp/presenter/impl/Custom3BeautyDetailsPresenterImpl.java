/*
 * Fetches the detail record for a beautician or beauty consultant and passes it to an
 * ICustom3BeautyDetailsView. The constructor builds a Custom3ModelImpl from the view's activity.
 * custom3BeautyDetails logs the request and subscribes a BaseSubscriber to
 * model._custom3BeautyDetails. The subscriber closes waitdialog in both callbacks. On success it
 * forwards the single MainArticleSystemAuthorDtoOut in the response data. On error it either
 * clears login for code 1102 or toasts the error message.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3BeautyDetailsPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3BeautyDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.MainArticleSystemAuthorDtoIn;
import com.talvodor.pmall.dto.MainArticleSystemAuthorDtoOut;

/***
 * @PAGEABLE： 美容师、美容顾问详请实现接口
 */

public class Custom3BeautyDetailsPresenterImpl extends BasePresenterImpl implements Custom3BeautyDetailsPresenter{

    private static final String tag = Custom3BeautyDetailsPresenterImpl.class.getSimpleName();
    private Custom3Model model;
    private ICustom3BeautyDetailsView view;
    /**
     * The model depends on view.getActivity(), so the view must supply an activity before this
     * presenter is created.
     */
    public Custom3BeautyDetailsPresenterImpl(ICustom3BeautyDetailsView view)
    {
        this.view = view;
        model = new Custom3ModelImpl(view.getActivity());
    }
    @Override
    public void custom3BeautyDetails(MainArticleSystemAuthorDtoIn in) throws AppException {
        LogUtil.e(tag, "美容师、美容顾问详情接口in：" + new Gson().toJson(in));
        // BaseSubscriber receives the activity and true. The waitdialog it holds is dismissed
        // before either callback reaches the view.
        BaseSubscriber<BaseResponse<MainArticleSystemAuthorDtoOut>> subscriber = new BaseSubscriber<BaseResponse<MainArticleSystemAuthorDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "美容师、美容顾问详情接口onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // When the code equals "1102", login info is cleared and message 4 is sent to the
                // unlogin handler. Otherwise the server's message is shown as a toast.
                if ("1102".equals(throwable.code))
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
                else
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }
            @Override
            public void onNext(BaseResponse<MainArticleSystemAuthorDtoOut> baseResponse) {
                LogUtil.e(tag, "美容师、美容顾问详情接口out：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // The data object is passed whole, not unwrapped further, unlike the list
                // presenters that call getContent().
                view.custom3BeautyDetails(baseResponse.data);
            }
        };
        // The subscription is added to _subscriptions from BasePresenterImpl.
        _subscriptions.add(model._custom3BeautyDetails(in).subscribe(subscriber));
    }
}
