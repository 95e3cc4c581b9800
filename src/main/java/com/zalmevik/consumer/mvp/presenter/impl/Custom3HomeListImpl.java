/*
 * Sends the home screen's sliding-list request and hands the result to the view. The constructor
 * builds a Custom3Model from the view's activity. getHomeLiveList then subscribes an anonymous
 * BaseSubscriber to the model's custom3_homelive_list observable. On success the subscriber closes
 * its wait dialog and passes the response data to view.getHomeLiveList; on failure it either
 * resets the login state or shows a toast. Each subscription is added to the inherited
 * _subscriptions collection.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3HomeListPresenter;
import com.zalmevik.consumer.mvp.view.Custom3HomeListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleSystemLabelListDtoIn;
import com.talvodor.pmall.dto.ArticleSystemLabelListDtoOut;

/**
 * Description:3.0首页滑动列表 Presenter层实现
 */
public class Custom3HomeListImpl extends BasePresenterImpl implements Custom3HomeListPresenter{

    private static final String tag = Custom3HomeListImpl.class.getSimpleName();
    private Custom3Model model;
    private Custom3HomeListView view;

    /**
     * The view must already return its activity here, because the model is built from it before
     * any request is made.
     */
    public Custom3HomeListImpl(Custom3HomeListView view) {
        this.view = view;
        this.model = new Custom3ModelImpl(view.getActivity());
    }

        @Override
    public void getHomeLiveList(ArticleSystemLabelListDtoIn in) throws AppException {
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ArticleSystemLabelListDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag,"首页滑动列表(异常)："+new Gson().toJson(throwable));
                // 1102: not logged in
                if("1102".equals(throwable.code)){
                    // For code 1102 the stored login info is cleared before message 4 is posted to
                    // the app's un-login handler, and no toast is shown.
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    // Every error code other than 1102 shows the server's message as a toast on
                    // the view's activity.
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ArticleSystemLabelListDtoOut> baseDtoOutBaseResponse) {
                LogUtil.e(tag,"首页滑动列表(出参)："+new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();
                // Only the data payload of the BaseResponse reaches the view; the rest of the
                // response is only logged.
                view.getHomeLiveList(baseDtoOutBaseResponse.data);
            }
        };
        // The observable is built and subscribed in one step, so the request starts on this call.
        _subscriptions.add(model.custom3_homelive_list(in).subscribe(subscriber));
    }
}
