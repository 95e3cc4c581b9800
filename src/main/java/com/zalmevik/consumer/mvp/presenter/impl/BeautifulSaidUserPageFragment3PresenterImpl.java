/*
 * Serves a third user-page fragment with an article page loaded through the model's _postList, the
 * same request type the other fragment presenters use. The parameter object is logged as JSON, and
 * a BaseSubscriber tied to the view's activity receives the result. A success forwards the page to
 * the view's FindArticleList. A failure either resets login state or shows a toast, depending on
 * the error code. Unlike its siblings, this class keeps no tag field and logs through the
 * one-argument LogUtil.d.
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
import com.zalmevik.consumer.mvp.presenter.BeautifullSaidUserPageFragment3Presenter;
import com.zalmevik.consumer.mvp.view.IUserPageFragment3View;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellMyArticlePageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

public class BeautifulSaidUserPageFragment3PresenterImpl extends BasePresenterImpl implements BeautifullSaidUserPageFragment3Presenter {

    private BeautifulSaidModel model;
    private IUserPageFragment3View view;

    /**
     * The model is created from the view's activity, so the view has to be non-null when this
     * runs.
     */
    public BeautifulSaidUserPageFragment3PresenterImpl(IUserPageFragment3View view) {
        super();
        this.view = view;
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void getFindArticleList(BeautifulTellMyArticlePageDtoIn param) throws AppException {

        // Only a message is given to LogUtil.d here, since this class declares no tag constant.
        LogUtil.d("getFindArticleList In-------------" + new Gson().toJson(param));
        // The activity is the only constructor argument, and no waitdialog is touched in the
        // callbacks below.
        BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellArticlePageDtoOut>>> waitSubscriber = new BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellArticlePageDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                LogUtil.d("getFindArticleList onError-------------" + new Gson().toJson(e));

                // A null code cannot throw here because equals is called on the literal; "1102"
                // clears login info and sends message 4, and anything else becomes a toast.
                if("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<BeautifulTellArticlePageDtoOut>> baseResponse) {

                LogUtil.d("getFindArticleList out："+ new Gson().toJson(baseResponse));

                // The response payload reaches the view untouched.
                view.FindArticleList(baseResponse.data);
            }
        };
        // The subscription is recorded in _subscriptions inherited from BasePresenterImpl.
        _subscriptions.add(model._postList(param).subscribe(waitSubscriber));
    }
}
