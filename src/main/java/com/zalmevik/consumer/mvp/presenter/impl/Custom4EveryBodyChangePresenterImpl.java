/*
 * Requests a list of crowd credit products from the model and gives only the list's content to the
 * view. The constructor creates the model from the view's activity. getCustom4EveryBodyChange logs
 * the input, subscribes a BaseSubscriber to the model call, and stores the subscription in the
 * inherited _subscriptions. Errors follow the same rule as the app's other presenters: code "1102"
 * resets login state, and any other code is shown as a toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePresenter;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChandeView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public class Custom4EveryBodyChangePresenterImpl extends BasePresenterImpl implements Custom4EveryBodyChangePresenter {
    private static final String tag = Custom4EveryBodyChangePresenterImpl.class.getSimpleName();


    // View接口类型的对象
    private ICustom4EveryBodyChandeView view;
    // Model接口类型的对象
    private Custom4Model model;

    /**
     * view.getActivity() is read here to build the model, so the view has to supply its activity
     * at construction time.
     */
    public Custom4EveryBodyChangePresenterImpl(ICustom4EveryBodyChandeView view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4EveryBodyChange(ClientCrowdCreditProductListDtoIn creditProductListDtoIn) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(creditProductListDtoIn ));

        // The generic type fixes the onNext payload as a BaseResponse that wraps a ListDtoOut of
        // product entries.
        BaseSubscriber mClientCrowdCreditProductListDtoOut=new BaseSubscriber<BaseResponse<ListDtoOut<ClientCrowdCreditProductListDtoOut>>>(view.getActivity(),false) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                // Comparing from the literal side means a null code is not an error. For "1102"
                // the login info is cleared and empty message 4 is sent; for anything else the
                // message is shown as a toast.
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<ClientCrowdCreditProductListDtoOut>> listDtoOutBaseResponse) {
                // 成功获取数据之后，隐藏加载框
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(listDtoOutBaseResponse));
                waitdialog.dismiss();
                // Only getContent() of the list is passed on, so data must be non-null here. The
                // dialog is closed first, so the view never receives data while it is still
                // showing.
                view.getEveryBodyChange(listDtoOutBaseResponse.data.getContent());
            }
        };
        // The model call is started by subscribe, and the resulting handle joins the inherited
        // _subscriptions.
        _subscriptions.add(model.getCustom4EveryBodyChange(creditProductListDtoIn).subscribe(mClientCrowdCreditProductListDtoOut));
    }


}
