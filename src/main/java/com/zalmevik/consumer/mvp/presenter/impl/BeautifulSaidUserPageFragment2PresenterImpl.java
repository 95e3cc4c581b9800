/*
 * Requests a page of articles through the model's _postList call and delivers the result to a
 * second user-page fragment view. Its flow matches the first fragment presenter: the request is
 * logged as JSON, then a BaseSubscriber bound to the view's activity splits the result into
 * success and error. On success the raw page is passed to FindArticleList. On error the code
 * decides between a login-reset path and a toast. The subscription joins the inherited
 * _subscriptions collection.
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
import com.zalmevik.consumer.mvp.presenter.BeautifullSaidUserPageFragment2Presenter;
import com.zalmevik.consumer.mvp.view.IUserPageFragment2View;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellMyArticlePageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

public class BeautifulSaidUserPageFragment2PresenterImpl extends BasePresenterImpl implements BeautifullSaidUserPageFragment2Presenter {

    private static final String tag = BeautifulSaidUserPageFragment2PresenterImpl.class.getSimpleName();

    private BeautifulSaidModel model;
    private IUserPageFragment2View view;

    /**
     * The view is read before the model exists, so a null view fails here rather than on the first
     * request.
     */
    public BeautifulSaidUserPageFragment2PresenterImpl(IUserPageFragment2View view) {
        super();
        this.view = view;
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void getFindArticleList(BeautifulTellMyArticlePageDtoIn param) throws AppException {
        LogUtil.d(tag,"getFindArticleList In-------------" + new Gson().toJson(param));
        // No flag is passed with the activity, so this subscriber has no waitdialog to close.
        BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellArticlePageDtoOut>>> waitSubscriber = new BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellArticlePageDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.d(tag,"getFindArticleList onError-------------" + new Gson().toJson(e));

                // Only the exact string "1102" triggers cleanLoginInfo and message 4 on the
                // unlogin handler; a null code or any other code shows e.message as a toast.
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

                // data goes to the view as returned, so the view must cope with whatever the
                // response carries.
                view.FindArticleList(baseResponse.data);
            }
        };
        // Subscribing starts the call; the subscription is kept in the shared _subscriptions
        // collection.
        _subscriptions.add(model._postList(param).subscribe(waitSubscriber));
    }
}
