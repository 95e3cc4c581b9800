/*
 * Presenter that requests a credit product list and hands it to its view. The constructor builds a
 * BeautfulSaidModelImpl from the view's Activity. getBeautifulTellCreaditProduct logs the request
 * as JSON and subscribes an anonymous BaseSubscriber to the model's Observable. That subscriber
 * either passes the list content to the view or handles the error, and it dismisses its waitdialog
 * in both cases.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.util.Log;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BeautifulSaidModel;
import com.zalmevik.consumer.mvp.model.CreditProductListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BasePresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautifulTellCreditProductListView;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellCreditProductListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCreditProductListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

/**
 * 描述：美丽说信用商品列表实现类
 */

public class CreditProductListPresenterImpl extends BasePresenterImpl implements CreditProductListPresenter {

    private static final String tag = CreditProductListPresenterImpl.class.getSimpleName();

    private IBeautifulTellCreditProductListView view;
    private BeautifulSaidModel model;

    public CreditProductListPresenterImpl(IBeautifulTellCreditProductListView view) {
        this.view = view;
        // The model is built once here from view.getActivity(), so the view must already return
        // its Activity when the presenter is constructed.
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void getBeautifulTellCreaditProduct(BeautifulTellCreditProductListDtoIn param) throws AppException {
        Log.e(tag,"功能(入参)：" + "服务项目商品列表" + new Gson().toJson(param));
        BaseSubscriber<BaseResponse<ListDtoOut<BeautifulTellCreditProductListDtoOut>>> subscriber
                = new BaseSubscriber<BaseResponse<ListDtoOut<BeautifulTellCreditProductListDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                Log.e(tag,"功能(异常)：" + "服务项目商品列表" + new Gson().toJson(e));
                // On code 1102 the stored login info is cleared before message 4 is sent to the
                // un-login handler, so that message is handled after the clearing. Any other code
                // only shows e.message as a toast.
                if("1102".equals(e.code)){//需要重新登录
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }
            @Override
            public void onNext(BaseResponse<ListDtoOut<BeautifulTellCreditProductListDtoOut>> listDtoOutBaseResponse) {
                Log.e(tag,"功能(出参)：" + "服务项目商品列表" + new Gson().toJson(listDtoOutBaseResponse));
                waitdialog.dismiss();
                // Only getContent() of the response data reaches the view; the rest of the
                // response is used only for the log line above.
                view.getBeautifulTellCreditProductView(listDtoOutBaseResponse.data.getContent());
            }
        };
        _subscriptions.add(model.getBeautifulTellCreditProduct(param).subscribe(subscriber));
    }
}
