/*
 * Fetches a list of title entries for an IBeautifulTellTitleView1 through a BeautifulSaidModel
 * created from that view's activity in the constructor. A call logs the input as JSON, subscribes
 * a fresh subscriber to the model's getBeautifulTellTitle1 observable, and stores the subscription
 * in the inherited _subscriptions collection. On success the content of the ListDtoOut goes to the
 * view. On failure the error code picks between clearing login state and showing a toast.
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
import com.zalmevik.consumer.mvp.presenter.BeautifulTellTitlePresenter1;
import com.zalmevik.consumer.mvp.view.IBeautifulTellTitleView1;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoIn;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public class BeautifulTellTitlePresenterImpl1 extends BasePresenterImpl implements BeautifulTellTitlePresenter1 {
    private static final String tag = BeautifulTellTitlePresenterImpl1.class.getSimpleName();
    private BeautifulSaidModel model;
    private IBeautifulTellTitleView1 view;

    public BeautifulTellTitlePresenterImpl1(IBeautifulTellTitleView1 view) {
        this.view = view;
        // The empty braces declare an anonymous subclass that adds nothing, so the model's
        // behaviour is exactly that of BeautfulSaidModelImpl for the view's current activity.
        model = new BeautfulSaidModelImpl(view.getActivity()) {
        };
    }

    @Override
    public void getBeautifulTellTitle(BeautifulTellTitleDtoIn in) throws AppException {
        LogUtil.e(tag, "功能(入参)：美丽说首页title获取" + new Gson().toJson(in));
        // The anonymous subscriber captures view and tag, so its callbacks report to this
        // presenter's view.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<BeautifulTellTitleDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // The dialog is dismissed first, so it is closed on both error branches below.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：美丽说首页title获取" + new Gson().toJson(throwable));
                // A null code makes the comparison false and leads to the toast; "1102" instead
                // wipes login info and sends message 4 to the handler App provides.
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
                // getContent is called on response.data without a check, so a success response is
                // expected to carry data; the view receives the list, not the wrapper.
                view.getBeautifulTellTitle(response.data.getContent());
            }
        };
        // This presenter reads from getBeautifulTellTitle1 on the model, and the subscription is
        // kept in the inherited _subscriptions collection.
        _subscriptions.add(model.getBeautifulTellTitle1(in)
                .subscribe(subscriber));
    }


}
