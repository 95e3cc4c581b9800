/*
 * Loads extra profile data for one user and passes it to a fourth user-page fragment view.
 * getUserData logs the request, then subscribes a BaseSubscriber, created with the flag true, to
 * the model's getBeautifulTellUserData stream. Both callbacks close that subscriber's waitdialog
 * before acting. Success forwards data to the view's UserData, and failure runs the shared "1102"
 * login reset or a toast. The subscription is stored in the inherited _subscriptions collection.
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
import com.zalmevik.consumer.mvp.presenter.BeautifullSaidUserPageFragment4Presenter;
import com.zalmevik.consumer.mvp.view.IUserPageFragment4View;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellFindMoreUserInfoDtoIn;
import com.talvodor.pmall.dto.BeautifulTellFindMoreUserInfoDtoOut;

/**
 * 关于我
 */
public class BeautifulSaidUserPageFragment4PresenterImpl extends BasePresenterImpl implements BeautifullSaidUserPageFragment4Presenter {

    private static final String tag = BeautifulSaidUserPageFragment4PresenterImpl.class.getSimpleName();

    private BeautifulSaidModel model;
    private IUserPageFragment4View view;

    /**
     * Reading view.getActivity here requires a non-null view at construction.
     */
    public BeautifulSaidUserPageFragment4PresenterImpl(IUserPageFragment4View view) {
        super();
        this.view = view;
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void getUserData(BeautifulTellFindMoreUserInfoDtoIn param) throws AppException {
        // This call puts the JSON first and tag second, the opposite order to the tagged calls in
        // the list presenters.
        LogUtil.d(new Gson().toJson(param),tag);
        // Unlike the article-list subscribers, this one receives true, and both callbacks below
        // use its waitdialog field.
        BaseSubscriber<BaseResponse<BeautifulTellFindMoreUserInfoDtoOut>> waitsubscriber = new BaseSubscriber<BaseResponse<BeautifulTellFindMoreUserInfoDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.d(new Gson().toJson(e),tag);
                // The dialog is closed before the error branch, so it goes away whichever branch
                // runs.
                waitdialog.dismiss();
                // "1102" clears login info and posts message 4 to the unlogin handler; a null or
                // other code shows e.message.
                if("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BeautifulTellFindMoreUserInfoDtoOut> baseResponse) {
                LogUtil.d(new Gson().toJson(baseResponse),tag);
                waitdialog.dismiss();
                // The dialog is already gone when the view receives data, which is passed without
                // a null check.
                view.UserData(baseResponse.data);
            }
        };
        // The subscription is added to _subscriptions from BasePresenterImpl.
        _subscriptions.add(model.getBeautifulTellUserData(param).subscribe(waitsubscriber));
    }
}
