/*
 * Fetches workbench news and a person level through HomeMain3Model and hands each response's data
 * to IHomeMain3View. The two requests are independent. getMyWorkbenchNews logs its input and uses
 * a plain subscriber. homeLevel takes no input and uses a subscriber built with the extra true
 * argument, whose callbacks dismiss the inherited waitdialog. Both keep their subscription in the
 * inherited _subscriptions, and both treat code "1102" by clearing login info and sending message
 * 4 to the unlogin handler.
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
import com.zalmevik.consumer.mvp.presenter.HomeMain3Presenter;
import com.zalmevik.consumer.mvp.view.IHomeMain3View;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoIn;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoOut;
import com.talvodor.pmall.dto.PersonLevelDtoOut;

public class HomeMain3PresenterImpl extends BasePresenterImpl implements HomeMain3Presenter {
    private HomeMain3Model mHomeMain3Model;
    private IHomeMain3View view;
    private static String tag = HomeMain3PresenterImpl.class.getSimpleName();

    public HomeMain3PresenterImpl(IHomeMain3View view) {
        this.view = view;
        this.mHomeMain3Model = new HomeMain3ModeImpl(view.getActivity());
    }

    /**
     * Logs the request as JSON, then subscribes. Errors other than "1102" toast e.message only
     * while App.showError is true, and they never reach the view, so
     * MyWorkbenchNewsRequest_Success is the only view callback this method can trigger.
     */
    @Override
    public void getMyWorkbenchNews(MyWorkbenchNewsDtoIn myWorkbenchNewsDtoIn) throws AppException {
        LogUtil.e(tag,"我的in："+ new Gson().toJson(myWorkbenchNewsDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<MyWorkbenchNewsDtoOut>>(view.getActivity()){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"我的onError："+ new Gson().toJson(e));
                if("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    if(App.showError) {
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                    }
                }
            }

            @Override
            public void onNext(BaseResponse<MyWorkbenchNewsDtoOut> baseResponse) {
                LogUtil.e(tag,"我的out："+ new Gson().toJson(baseResponse));
                view.MyWorkbenchNewsRequest_Success(baseResponse.data);
            }
        };
        _subscriptions.add(this.mHomeMain3Model._getMyWorkbenchNews(myWorkbenchNewsDtoIn).subscribe(subscriber));
    }

    /**
     * In onError the dialog is dismissed ahead of the "1102" check, so it closes whether or not
     * the login is cleared. Other errors always toast, whatever App.showError holds. On success
     * the dialog closes before view.homeLevel receives data.
     */
    @Override
    public void homeLevel() throws AppException {
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PersonLevelDtoOut>>(view.getActivity(),true){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"我的-等级onError："+ new Gson().toJson(e));
                waitdialog.dismiss();
                if("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PersonLevelDtoOut> personLevelDtoOutBaseResponse) {
                LogUtil.e(tag,"我的-等级out："+ new Gson().toJson(personLevelDtoOutBaseResponse));
                waitdialog.dismiss();
                view.homeLevel(personLevelDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(this.mHomeMain3Model._homeLevel().subscribe(subscriber));
    }
}
