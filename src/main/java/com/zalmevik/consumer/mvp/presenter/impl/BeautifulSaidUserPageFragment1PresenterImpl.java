/*
 * Fetches one page of a user's articles and hands it to a fragment view. getFindArticleList logs
 * the request as JSON, then subscribes a BaseSubscriber to the model's _postList stream. The
 * outcome goes either to the view's FindArticleList or to the shared error handling. The view
 * supplies the activity used for the model, the subscriber and toasts, and each subscription is
 * kept in the inherited _subscriptions collection.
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
import com.zalmevik.consumer.mvp.presenter.BeautifullSaidUserPageFragment1Presenter;
import com.zalmevik.consumer.mvp.view.IUserPageFragment1View;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellMyArticlePageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 我的文章
 */
public class BeautifulSaidUserPageFragment1PresenterImpl extends BasePresenterImpl implements BeautifullSaidUserPageFragment1Presenter {

    private static final String tag = BeautifulSaidUserPageFragment1PresenterImpl.class.getSimpleName();

    private BeautifulSaidModel model;
    private IUserPageFragment1View view;

    /**
     * The view must be non-null here, because its activity is read at once to build the model.
     */
    public BeautifulSaidUserPageFragment1PresenterImpl(IUserPageFragment1View view) {
        super();
        this.view = view;
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void getFindArticleList(BeautifulTellMyArticlePageDtoIn param) throws AppException {
        LogUtil.d(tag,"getFindArticleList In-------------" + new Gson().toJson(param));
        // The subscriber gets only the activity, with no second flag, so neither callback
        // dismisses a waitdialog.
        BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellArticlePageDtoOut>>> waitSubscriber = new BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellArticlePageDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.d(tag,"getFindArticleList onError-------------" + new Gson().toJson(e));

                // Calling equals on the literal means a null e.code cannot throw; null and every
                // code other than "1102" fall to the toast. For "1102", stored login info is
                // cleared and message 4 is posted to the app's unlogin handler.
                if("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<BeautifulTellArticlePageDtoOut>> baseResponse) {



                LogUtil.d(tag,"getFindArticleList out："+ new Gson().toJson(baseResponse));

                // The page in data is passed to the view unchanged, with no null check on data.
                view.FindArticleList(baseResponse.data);
            }
        };
        // The request runs on subscribe, and the returned subscription is stored in _subscriptions
        // from BasePresenterImpl.
        _subscriptions.add(model._postList(param).subscribe(waitSubscriber));
    }
}
