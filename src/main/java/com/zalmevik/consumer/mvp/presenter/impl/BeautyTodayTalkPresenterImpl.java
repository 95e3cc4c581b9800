/*
 * Fetches the "today talk" topic list for an IBeautyTodayTalkView and hands the result back to
 * that view. The constructor builds a BeautfulSaidModelImpl from the view's activity, so the view
 * must already return an activity when the presenter is created. Each call to getBeautyTodayTalk
 * subscribes a fresh BaseSubscriber to the model's observable and adds the subscription to the
 * inherited _subscriptions. The response or the error then arrives through that subscriber's
 * callbacks.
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
import com.zalmevik.consumer.mvp.presenter.BeautyTodayTalkPresenter;
import com.zalmevik.consumer.mvp.view.IBeautyTodayTalkView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulConvergeTopicListDtoOut;

public class BeautyTodayTalkPresenterImpl extends BasePresenterImpl implements BeautyTodayTalkPresenter
{
    /**
     * Log tag taken from the class's simple name and shared by both callbacks.
     */
    private static final String tag = BeautyTodayTalkPresenterImpl.class.getSimpleName();
    private IBeautyTodayTalkView view;
    private BeautifulSaidModel model;

    public BeautyTodayTalkPresenterImpl(IBeautyTodayTalkView view)
    {
        this.view = view;
        this.model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void getBeautyTodayTalk() throws AppException
    {
        BaseSubscriber<BaseResponse<BeautifulConvergeTopicListDtoOut>> subscriber =
                new BaseSubscriber<BaseResponse<BeautifulConvergeTopicListDtoOut>>(view.getActivity(), false)
                {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable)
                    {
                        // The subscriber's waitdialog is dismissed before anything else, so it
                        // closes on both error branches, including the one that clears the login.
                        waitdialog.dismiss();
                        LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                        // Putting the constant first keeps a null code from throwing. Only the
                        // exact code "1102" clears the stored login info and sends empty message 4
                        // to the App's unlogin handler; any other code shows the error message as
                        // a toast.
                        if ("1102".equals(throwable.code))
                        {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        }
                        else
                        {
                            UIHelper.ToastMessage(view.getActivity(), throwable.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<BeautifulConvergeTopicListDtoOut> data)
                    {
                        LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(data));
                        waitdialog.dismiss();
                        // The response's data field goes to the view unchanged, so a null data
                        // reaches the view as null.
                        view.getBeautyTodayTalk(data.data);
                    }
                };
        _subscriptions.add(model.getBeautyTodayTalk().subscribe(subscriber));
    }
}
