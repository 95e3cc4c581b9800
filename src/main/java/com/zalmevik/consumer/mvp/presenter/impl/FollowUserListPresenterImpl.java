/*
 * Fetches a paged list of BeautifulTellFindUserAttentionListDtoOut entries through the
 * BeautfulSaidModelImpl model and passes the page to the view's followUserList. The subscriber is
 * created with an extra true argument and dismisses the inherited waitdialog in both onNext and
 * onError, so the dialog does not stay up after either outcome. Error code 1102 clears login info
 * and sends message 4 to the app's unlogged handler; other errors are toasted. Input, output and
 * errors are all logged as JSON.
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
import com.zalmevik.consumer.mvp.presenter.FollowUserListPresenter;
import com.zalmevik.consumer.mvp.view.IFollowUserListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellFindUserAttentionListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellFindUserAttentionListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 用户关注列表
 */
public class FollowUserListPresenterImpl extends BasePresenterImpl implements FollowUserListPresenter {

    /**
     * Unlike the other presenters here, the log tag is public.
     */
    public static final String tag=FollowUserListPresenterImpl.class.getSimpleName();

    private IFollowUserListView view;
    private BeautifulSaidModel model;

    public FollowUserListPresenterImpl(IFollowUserListView view) {
        this.view = view;
        // The same model class also serves FollowUserPresenterImpl; this presenter uses only its
        // _followUserList call.
        this.model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void followUserList(BeautifulTellFindUserAttentionListDtoIn in) throws AppException {
        LogUtil.e(tag,"用户关注列表in："+new Gson().toJson(in));
        // The second constructor argument, true, is passed only by the subscribers that later
        // dismiss waitdialog.
        BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellFindUserAttentionListDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellFindUserAttentionListDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // The throwable is serialized with Gson, so its fields such as code and message
                // are logged, not its toString text.
                LogUtil.e(tag,"用户关注列表onError："+new Gson().toJson(throwable));
                // The dialog is dismissed before branching, so it closes on the 1102 path as well
                // as on the toast path.
                waitdialog.dismiss();
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<BeautifulTellFindUserAttentionListDtoOut>> data) {
                LogUtil.e(tag,"用户关注列表out："+new Gson().toJson(data));
                // The dialog is dismissed before the view is updated, so followUserList runs with
                // the dialog already gone.
                waitdialog.dismiss();
                view.followUserList(data.data);
            }
        };

        // Subscribing here starts the call; the subscription joins the inherited _subscriptions.
        _subscriptions.add(model._followUserList(in).subscribe(subscriber));
    }
}
