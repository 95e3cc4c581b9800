/*
 * Fetches a paged shop list and an error-prompt record for an IStoreListView, and passes the
 * response data back to that view. Each request builds a BaseSubscriber that logs the whole
 * response as JSON and hands its data field to a view callback. StoreList and StoreListPage send
 * the same ShopListDtoIn through StoreModel._getUserShop and both answer through view.StoreList.
 * They differ only in how errors are routed. On every request, error code "1102" clears login info
 * and sends message 4 to the app's un-login handler.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.StoreModel;
import com.zalmevik.consumer.mvp.model.impl.StoreModelImpl;
import com.zalmevik.consumer.mvp.presenter.StorePresenter;
import com.zalmevik.consumer.mvp.view.IStoreListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ErrorPromptDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ShopListDtoIn;
import com.talvodor.pmall.dto.ShopPageDtoOut;

public class StorePresenterImpl extends BasePresenterImpl implements StorePresenter {

    /**
     * Shared log tag for every LogUtil call in this presenter, including those inside the
     * anonymous subscribers.
     */
    private static String tag = StorePresenterImpl.class.getSimpleName();

    private IStoreListView view;
    private StoreModel mStoreModel;

    public StorePresenterImpl(IStoreListView view) {
        this.view = view;

        // The model is built from the view's activity, so the view must already return a usable
        // activity when this constructor runs.
        mStoreModel = new StoreModelImpl(view.getActivity());
    }

    @Override
    public void StoreList(ShopListDtoIn dto) throws AppException {
        // This subscriber is built from the activity alone, without the extra true flag, so it has
        // no wait dialog to dismiss and progress is left to the view.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ShopPageDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, throwable.toString());
                // Errors are routed in three ways: "1102" clears login, "666" shows the error in
                // the view and hides progress, and any other code only shows a toast. For example,
                // code "500" produces a toast and leaves the view's progress state unchanged.
                if (!"1102".equals(throwable.code)) {
                    if ("666".equals(throwable.code)) {
                        view.showError(throwable);
                        view.showProgress(false);
                    } else {
                        UIHelper.ToastMessage(view.getActivity(), throwable.message);
                    }
                } else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ShopPageDtoOut>> pageDtoOutBaseResponse) {
                // The full response is logged before onNext unpacks it, so the log shows the
                // server payload even when data is null.
                LogUtil.e(tag, new Gson().toJson(pageDtoOutBaseResponse));
                view.StoreList(pageDtoOutBaseResponse.data);
            }
        };
        // Subscribing starts the request, and the subscription is recorded in the inherited
        // _subscriptions alongside the presenter's other calls.
        _subscriptions.add(mStoreModel._getUserShop(dto).subscribe(subscriber));
    }



    @Override
    public void StoreListPage(ShopListDtoIn dto) throws AppException {
        // This uses the same model call and the same view.StoreList callback as StoreList, so any
        // page selection must be carried in dto and the view cannot tell which method answered.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ShopPageDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, throwable.toString());

                // There is no "666" branch here, so every code other than "1102", including "666",
                // becomes a toast of throwable.message.
                if (!"1102".equals(throwable.code)) {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                } else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ShopPageDtoOut>> pageDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(pageDtoOutBaseResponse));
                view.StoreList(pageDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(mStoreModel._getUserShop(dto).subscribe(subscriber));
    }

    @Override
    public void ErrorPrompt() throws AppException {
        // Takes no input, calls StoreModel._getErrorPrompt, and uses the same error routing as
        // StoreListPage.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ErrorPromptDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, throwable.toString());
                if (!"1102".equals(throwable.code)) {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                } else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<ErrorPromptDtoOut> pageDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(pageDtoOutBaseResponse));
                // Only the data part of the response reaches the view; a null data field is passed
                // on unchanged.
                view.ErrorPrompt(pageDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(mStoreModel._getErrorPrompt().subscribe(subscriber));
    }

}
