/*
 * Searches the mall inside a category (分类搜索) and shows the matching items.
 * getCustom5_7FenLeiSearch logs the CreditMallTypeSearchDtoIn. It then subscribes a subscriber to
 * the Custom5_7 mall model's search observable for that input. The subscriber closes its wait
 * dialog on either path. On success it passes the ListDtoOut of CreditMallSearchItemDtoOut to the
 * view. On error it either clears the login through App or shows the server message. The
 * subscription goes into _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom5_7MallModel;
import com.zalmevik.consumer.mvp.model.impl.Custom5_7MallModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom5_7FenLeiSearchPresenter;
import com.zalmevik.consumer.mvp.view.ICustom5_7FenLeiSearchView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditMallSearchItemDtoOut;
import com.talvodor.pmall.dto.CreditMallTypeSearchDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;

public class Custom5_7FenLeiSearchPresenterImpl extends  BasePresenterImpl implements Custom5_7FenLeiSearchPresenter {
    private static final String tag = Custom5_7FenLeiSearchPresenterImpl.class.getSimpleName();

    private ICustom5_7FenLeiSearchView view;
    private Custom5_7MallModel model;

    /**
     * The model is built from the view's activity here, so the view must be usable at
     * construction.
     */
    public Custom5_7FenLeiSearchPresenterImpl(ICustom5_7FenLeiSearchView view) {
        this.view = view;
        this.model = new Custom5_7MallModelImpl(view.getActivity());
    }


    @Override
    public void getCustom5_7FenLeiSearch(CreditMallTypeSearchDtoIn in) throws AppException {
        // The whole search input is logged as JSON, so the exact query sent can be checked against
        // the results.
        LogUtil.e(tag, "功能(入参)：分类搜索" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<CreditMallSearchItemDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                // The error log uses the bare 功能(异常) prefix, so search errors appear in the log
                // only under this class's tag.
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // A null code compares false and leads to the toast. Code 1102 instead clears
                // stored login info and sends empty message 4.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<CreditMallSearchItemDtoOut>> response) {
                LogUtil.e(tag, "功能(出参)：分类搜索" + new Gson().toJson(response));
                waitdialog.dismiss();
                // The list wrapper goes to the view as received. An empty or null result is left
                // to the view to handle.
                view.getCustom5_7FenLeiSearch(response.data);
            }
        };

        // Each search call starts a new request. Earlier subscriptions stay in the collection, so
        // overlapping searches can each reach the view.
        _subscriptions.add(model.getCustom5_7FenLeiSearch(in).subscribe(subscriber));
    }
}
