/*
 * Fetches a skin-test record for an ICheckSkinTestView and delivers it to the view's
 * Check_SkinTest. The constructor stores the view and creates a CheckSkinTestModelImpl from its
 * activity. check_SkinTest subscribes a BaseSubscriber to the model's observable and adds the
 * subscription to the inherited _subscriptions. Both callbacks dismiss the subscriber's
 * waitdialog, and an error either resets the login state or is shown as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.CheckSkinTestModel;
import com.zalmevik.consumer.mvp.model.impl.CheckSkinTestModelImpl;
import com.zalmevik.consumer.mvp.presenter.CheckSkinTestPresenter;
import com.zalmevik.consumer.mvp.view.ICheckSkinTestView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

public class CheckSkinTestPresenterImpl extends BasePresenterImpl implements CheckSkinTestPresenter
{
    private static String tag = CheckSkinTestPresenterImpl.class.getSimpleName();
    ICheckSkinTestView view;
    /**
     * The field has the same name as its interface type. Java resolves the simple name to the
     * variable when it appears in an expression, so CheckSkinTestModel._check_skintest() below
     * calls this instance and not the type.
     */
    private CheckSkinTestModel CheckSkinTestModel;
    public CheckSkinTestPresenterImpl(ICheckSkinTestView view)
    {
        this.view = view;
        this.CheckSkinTestModel = new CheckSkinTestModelImpl(view.getActivity());
    }
    @Override
    public void check_SkinTest() throws AppException {

        BaseSubscriber<BaseResponse<SkinTestRecordDtoOut>> subscriber = new BaseSubscriber<BaseResponse<SkinTestRecordDtoOut>>(view.getActivity(), true)
                {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        LogUtil.e(tag, "皮肤测试onError：" + new Gson().toJson(throwable));
                        waitdialog.dismiss();
                        // Only the exact code "1102" clears the login info and sends empty message
                        // 4 to the unlogin handler. Every other code is shown as a toast, without
                        // the App.showError check that some presenters apply.
                        if ("1102".equals(throwable.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        }
                        else
                        {
                            UIHelper.ToastMessage(view.getActivity(), throwable.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<SkinTestRecordDtoOut> data)
                    {
                        LogUtil.e(tag, "皮肤测试out：" + new Gson().toJson(data));
                        waitdialog.dismiss();
                        // The record's data field reaches the view unchanged, and may be null.
                        view.Check_SkinTest(data.data);
                    }
                };
        _subscriptions.add(CheckSkinTestModel._check_skintest().subscribe(subscriber));
    }
    }
