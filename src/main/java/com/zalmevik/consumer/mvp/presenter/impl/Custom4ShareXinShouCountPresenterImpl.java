/*
 * Requests a count via model.getCustom4getXinShouCount and passes the BaseDtoOut result to the
 * ICustom4ShareXinShouCount view. The presenter's model is built from the view's activity at
 * construction. The one public method takes no input, logs nothing before sending, and declares no
 * checked exception. Results and errors flow through a BaseSubscriber whose subscription stays in
 * the inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom4Model;
import com.zalmevik.consumer.mvp.model.impl.Custom4ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom4ShareXinShouCountPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4ShareXinShouCount;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;

public class Custom4ShareXinShouCountPresenterImpl extends BasePresenterImpl
        implements Custom4ShareXinShouCountPresenter{
    private static final String tag = Custom4ShareXinShouCountPresenterImpl.class.getSimpleName();

    private ICustom4ShareXinShouCount view;
    private Custom4Model model;

    public Custom4ShareXinShouCountPresenterImpl(ICustom4ShareXinShouCount view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4ShareXinShou(){
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag,"功能(异常)：" + new Gson().toJson(responeThrowable));
                // Code 1102 triggers the login reset and empty message 4. Every other code shows
                // the server message as a toast.
                if ("1102".equals(responeThrowable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(),responeThrowable.message);
                }

            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag,"功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // response.data is forwarded as it arrives; no check is made on it here.
                view.getCustom4ShareCountView(response.data);
            }
        };
        _subscriptions.add(model.getCustom4getXinShouCount().subscribe(subscriber));
    }

}
