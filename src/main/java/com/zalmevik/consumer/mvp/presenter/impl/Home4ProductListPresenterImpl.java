/*
 * Loads a product list through HomeMain3Model._creditProductList, which takes no input, and passes
 * the list content to the view. A BaseSubscriber tied to the view's activity handles the result.
 * On success it dismisses the wait dialog, and on error it either clears the login or shows a
 * toast.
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
import com.zalmevik.consumer.mvp.presenter.Home4ProductListPresenter;
import com.zalmevik.consumer.mvp.view.IHome4ProductListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.MyCreditProductDtoOut;

public class Home4ProductListPresenterImpl extends BasePresenterImpl implements Home4ProductListPresenter {
    private static final String tag = Home4ProductListPresenterImpl.class.getSimpleName();
    private IHome4ProductListView view;
    private HomeMain3Model model;

    public Home4ProductListPresenterImpl(IHome4ProductListView view) {
        this.view = view;
        // The model takes the view's activity, so the view must supply it already at construction.
        this.model = new HomeMain3ModeImpl(view.getActivity());
    }

    @Override
    public void creditProductList() throws AppException {
        BaseSubscriber o = new BaseSubscriber<BaseResponse<ListDtoOut<MyCreditProductDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "异常 onError："+ new Gson().toJson(throwable));
                // The dismiss comes first, so the dialog closes whichever error branch runs.
                waitdialog.dismiss();
                // With "1102".equals, a null code is simply not a match and leads to the toast
                // branch.
                if("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    // The login info is cleared before message 4 is sent, so whatever handles that
                    // message already sees no stored login.
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }
            @Override
            public void onNext(BaseResponse<ListDtoOut<MyCreditProductDtoOut>> response) {
                LogUtil.e(tag, "出参 out："+ new Gson().toJson(response));
                waitdialog.dismiss();
                // This unwraps the ListDtoOut, so the view receives only getContent() and not the
                // wrapper or the response.
                view.creditProductList(response.data.getContent());
            }
        };
        // Adding the subscription to _subscriptions keeps it with the presenter's other
        // subscriptions.
        _subscriptions.add(model._creditProductList().subscribe(o));
    }
}
