/*
 * Loads pages of second-level comments for a BeautyComInfoView through a BeautifulSaidModel built
 * from the view's activity. Each of the two request methods logs its input as JSON, builds its own
 * subscriber and subscribes it to a different model observable, one for ordinary comments and one
 * for diary comments. Both deliver the whole PageDtoOut to the same view method, getSecondComment,
 * so the view cannot tell from the callback which request produced the page. Errors with code
 * "1102" clear login info and notify the unlogin handler; all others are shown as a toast.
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
import com.zalmevik.consumer.mvp.presenter.BeautyComInfoPresenter;
import com.zalmevik.consumer.mvp.view.BeautyComInfoView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellCommentChildPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCommentChildPageDtoOut;
import com.talvodor.pmall.dto.BeautifuljourCommentChildPageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

public class BeautyComInfoPresenterImpl extends BasePresenterImpl implements BeautyComInfoPresenter {
    /**
     * Unlike a final constant, this tag field is reassignable static state shared by every
     * instance.
     */
    private static String tag = BeautyComInfoPresenterImpl.class.getSimpleName();
    private BeautyComInfoView view;
    private BeautifulSaidModel model;

    public BeautyComInfoPresenterImpl(BeautyComInfoView beautyComInfoView) {
        view = beautyComInfoView;
        // The model is created once here and reused by both request methods.
        model = new BeautfulSaidModelImpl(beautyComInfoView.getActivity());
    }

    @Override
    public void getSecondComment(BeautifulTellCommentChildPageDtoIn in) throws AppException {
        LogUtil.e(tag, "美丽说二级评论列表功能(入参)：" + new Gson().toJson(in));
        // The true flag passed with the activity is handed to BaseSubscriber unchanged; waitdialog
        // below comes from that superclass.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellCommentChildPageDtoOut>>>
                (view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // equals on the literal keeps a null code from throwing; any code other than
                // "1102", null included, ends in a toast of throwable.message.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<BeautifulTellCommentChildPageDtoOut>> response) {
                LogUtil.e(tag, "美丽说二级评论列表功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // The full page object is passed on, not just its items, so the view also gets
                // whatever paging fields PageDtoOut carries.
                view.getSecondComment(response.data);
            }
        };
        // Subscribing stores the subscription in the inherited _subscriptions collection alongside
        // any from the other method.
        _subscriptions.add(model.getBeautySecondComList(in)
                .subscribe(subscriber));
    }

    @Override
    public void getDiarySecondComment(BeautifuljourCommentChildPageDtoIn in) throws AppException {
        LogUtil.e(tag, "美丽说二级评论列表功能(入参)：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellCommentChildPageDtoOut>>>
                (view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<BeautifulTellCommentChildPageDtoOut>> response) {
                LogUtil.e(tag, "美丽说二级评论列表功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // The result goes to the same view callback as the ordinary second-level comments,
                // since both responses share the PageDtoOut of BeautifulTellCommentChildPageDtoOut
                // type.
                view.getSecondComment(response.data);
            }
        };
        _subscriptions.add(model.getBeautyDiarySecComList(in)
                .subscribe(subscriber));
    }
}
