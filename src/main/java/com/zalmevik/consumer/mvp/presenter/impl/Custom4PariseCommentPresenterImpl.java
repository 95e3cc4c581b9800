/*
 * Sends one comment-agree request and reports the outcome to an ICustom4CommentPariseView. The
 * constructor builds a Custom4Model from the view's activity. pariseComment logs the request as
 * JSON, subscribes a BaseSubscriber to model.setCustom4CommentParise and keeps the subscription in
 * the inherited _subscriptions collection.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom4Model;
import com.zalmevik.consumer.mvp.model.impl.Custom4ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom4PariseCommentPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4CommentPariseView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditProductCommentAgreeDtoIn;

public class Custom4PariseCommentPresenterImpl extends BasePresenterImpl implements Custom4PariseCommentPresenter
{
    private static final String tag = Custom4PariseCommentPresenterImpl.class.getSimpleName();
    private ICustom4CommentPariseView view;
    private Custom4Model              model;

    /**
     * The model is created once from the activity the view returns at this point. The callbacks
     * fetch the activity again when they run.
     */
    public Custom4PariseCommentPresenterImpl(ICustom4CommentPariseView view)
    {
        super();
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }
    /**
     * Only the data field of the response reaches the view. The BaseResponse wrapper itself is
     * used only for logging.
     */
    @Override
    public void pariseComment(CreditProductCommentAgreeDtoIn in) throws AppException
    {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(in));
        BaseSubscriber  subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false)
        {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                // Closing the dialog first means it closes on both error branches.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // A null code fails this comparison and ends in the toast branch. Code "1102"
                // clears login info and sends message 4 to the unlogin handler, with no view
                // callback.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response)
            {
                // The response is logged under a different label from the request and error
                // entries of this method.
                LogUtil.e(tag, "评论列表功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // The view method name psriseComment differs in spelling from the presenter
                // method, and calls must use it exactly as written.
                view.psriseComment(response.data);
            }
        };
        // The request starts at subscribe. Its subscription is held in the collection inherited
        // from BasePresenterImpl.
        _subscriptions.add(model.setCustom4CommentParise(in).subscribe(subscriber));
    }
}
