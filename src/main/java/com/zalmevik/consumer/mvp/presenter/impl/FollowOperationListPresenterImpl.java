/*
 * Requests a paged list of FollowListDtoOut entries and passes it to the view. The constructor
 * builds a FollowOperationListModelImpl from the view's activity. getFollowOperationList logs the
 * request as JSON, subscribes a BaseSubscriber to the model's observable, and hands the page
 * payload of a successful response to the view. A failure with code 1102 clears the app's login
 * info and sends message 4 to the app's unlogged handler; any other failure is shown as a toast.
 * The subscription is kept in the inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.FollowOperationListModel;
import com.zalmevik.consumer.mvp.model.impl.FollowOperationListModelImpl;
import com.zalmevik.consumer.mvp.presenter.FollowOperationListPresenter;
import com.zalmevik.consumer.mvp.view.IFollowOperationListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.FollowListDtoIn;
import com.talvodor.pmall.dto.FollowListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 关注-店铺列表
 */
public class FollowOperationListPresenterImpl extends BasePresenterImpl implements FollowOperationListPresenter {
    private static String tag = FollowOperationListPresenterImpl.class.getSimpleName();
    private IFollowOperationListView view;
    private FollowOperationListModel model;

    public FollowOperationListPresenterImpl(IFollowOperationListView view) {
        this.view = view;
        // The model takes the view's activity, so the view must already be able to return it when
        // this presenter is constructed.
        this.model = new FollowOperationListModelImpl(view.getActivity());
    }

    @Override
    public void getFollowOperationList(FollowListDtoIn in) throws AppException {
        LogUtil.e(tag, "关注-店铺列表入参" + new Gson().toJson(in));
        // A new anonymous subscriber is built on every call, so each request has its own
        // callbacks, all writing to this presenter's single view.
        BaseSubscriber<BaseResponse<PageDtoOut<FollowListDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<FollowListDtoOut>>>(view.getActivity()) {
            @Override
            public void onCompleted() {
            }


            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, throwable.toString());
                // Putting the constant first keeps a null error code from throwing; a null code
                // simply falls through to the toast branch.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<FollowListDtoOut>> data) {
                LogUtil.e(tag, "关注-店铺列表出参" + new Gson().toJson(data));
                // Only the data field of the response envelope reaches the view; the rest of the
                // envelope is used just for the log line above.
                view.getFollowOperationList(data.data);
            }
        };
        // Subscribing starts the request, and storing the returned subscription in the inherited
        // _subscriptions lets the base presenter hold it with the others this presenter opened.
        _subscriptions.add(model.getFollowOperationListModel(in).subscribe(subscriber));
    }
}
