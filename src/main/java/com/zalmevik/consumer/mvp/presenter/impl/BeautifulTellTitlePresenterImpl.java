/*
 * Requests the title list for a view by passing the input DTO to a BeautifulSaidModel and
 * subscribing to the observable it returns. The model is built once in the constructor from the
 * view's activity. Each call logs the request as JSON, then a per-call subscriber either hands the
 * response's content list to the view or handles the error. The returned subscription is stored in
 * the inherited _subscriptions collection.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BeautifulSaidModel;
import com.zalmevik.consumer.mvp.model.impl.BeautfulSaidModelImpl;
import com.zalmevik.consumer.mvp.presenter.BeautifulTellTitlePresenter;
import com.zalmevik.consumer.mvp.view.IBeautifulTellTitleView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoIn;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public class BeautifulTellTitlePresenterImpl extends BasePresenterImpl implements BeautifulTellTitlePresenter {
    private static final String tag = BeautifulTellTitlePresenterImpl.class.getSimpleName();
    private BeautifulSaidModel model;
    private IBeautifulTellTitleView view;

    public BeautifulTellTitlePresenterImpl(IBeautifulTellTitleView view) {
        this.view = view;
        // The braces create an anonymous subclass with an empty body, so every method is inherited
        // unchanged from BeautfulSaidModelImpl. It is bound to whatever activity the view returns
        // at construction time.
        model = new BeautfulSaidModelImpl(view.getActivity()) {
        };
    }

    @Override
    public void getBeautifulTellTitle(BeautifulTellTitleDtoIn in) throws AppException {
        LogUtil.e(tag, "功能(入参)：美丽说首页title获取" + new Gson().toJson(in));
        // A new subscriber is built on every call, so concurrent requests do not share callback
        // state; waitdialog used below is a field inherited from BaseSubscriber.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<BeautifulTellTitleDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：美丽说首页title获取" + new Gson().toJson(throwable));
                // equals is called on the literal, so a null code takes the toast branch rather
                // than throwing; only the exact string "1102" clears login info.
                if("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<BeautifulTellTitleDtoOut>> response) {
                LogUtil.e(tag, "功能(出参)：美丽说首页title获取" + new Gson().toJson(response));
                waitdialog.dismiss();
                // Only the inner content list reaches the view, and response.data is dereferenced
                // directly, so the model must deliver a non-null data object on success.
                view.getBeautifulTellTitle(response.data.getContent());
            }
        };
        // subscribe returns a subscription that is kept with the presenter's other subscriptions
        // in the inherited collection.
        _subscriptions.add(model.getBeautifulTellTitle(in)
                .subscribe(subscriber));
    }


}
