/*
 * Sends each request from the article detail screen to a BeautifulSaidModel and passes the reply's
 * data to the matching callback on BeautyInfomationView. Every public method follows the same
 * steps. It logs the input as JSON and builds a BaseSubscriber with an onNext and an onError. It
 * subscribes that subscriber to the model's Observable and keeps the resulting subscription in the
 * inherited _subscriptions. onNext dismisses the subscriber's waitdialog, logs the reply and hands
 * only its data field to the view. onError dismisses the dialog and then branches on e.code.
 * getBeautyInfo and freshShang make the same model call and differ only in which view callback
 * receives the result.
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
import com.zalmevik.consumer.mvp.presenter.BeautyInfomatinPresenter;
import com.zalmevik.consumer.mvp.view.BeautyInfomationView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulCreditProductListDtoIn;
import com.talvodor.pmall.dto.BeautifulCreditProductListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticleListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticleSystemListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleSystemListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticleViewDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleViewDtoOut;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoIn;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoOut;
import com.talvodor.pmall.dto.BeautifulTellCommentPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCommentPageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellRewardDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public class BeautyInfomatinPresenterImpl extends BasePresenterImpl implements BeautyInfomatinPresenter {

    /**
     * Used as the log tag in every LogUtil call in this class, so log lines from all eight
     * requests share one tag.
     */
    private static String tag = BeautyInfomatinPresenterImpl.class.getSimpleName();
    /**
     * The single target for all results and error toasts. It also supplies the activity that every
     * subscriber and the model are built with.
     */
    private BeautyInfomationView view;
    private BeautifulSaidModel model;

    public BeautyInfomatinPresenterImpl(BeautyInfomationView view) {
        this.view = view;
        // The model is created from view.getActivity() here, so the view must already be able to
        // return its activity when the presenter is constructed.
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    //获取美丽说详情
    @Override
    public void getBeautyInfo(BeautifulTellArticleViewDtoIn arg) throws AppException {
        // A new Gson instance serializes the input only for this log line, and the request itself
        // is sent with the original object.
        LogUtil.e(tag, "美丽说详情功能(入参)：" + new Gson().toJson(arg));
        // The subscriber is given the activity and true. The list methods below pass false
        // instead, and the detail, follow, reward and refresh methods pass true.
        BaseSubscriber<BaseResponse<BeautifulTellArticleViewDtoOut>> subscriber =
                new BaseSubscriber<BaseResponse<BeautifulTellArticleViewDtoOut>>(view.getActivity(), true) {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // The dialog is dismissed before any branching, so it closes on the logout
                        // path and the toast path alike.
                        waitdialog.dismiss();
                        LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(e));
                        // The constant comes first, so a null e.code fails the comparison and
                        // falls through to the toast instead of throwing. On "1102" the stored
                        // login info is cleared and message 4 is sent to the app's unlogged
                        // handler, with no toast.
                        if ("1102".equals(e.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        } else {
                            // Any other code shows the error's own message text.
                            UIHelper.ToastMessage(view.getActivity(),
                                    e.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<BeautifulTellArticleViewDtoOut> beautifulTellArticleViewDtoOut) {
                        LogUtil.e(tag, "美丽说详情功能(出参)：" + new Gson().toJson(beautifulTellArticleViewDtoOut));
                        waitdialog.dismiss();
                        // Only the data field of the BaseResponse reaches the view, so the view
                        // receives whatever data holds, including null.
                        view.getInfomation(beautifulTellArticleViewDtoOut.data);
                    }
                };
        // The Subscription returned by subscribe is stored in the base class's _subscriptions
        // alongside those of every other request made by this presenter.
        _subscriptions.add(model.getBeautyInfo(arg)
                .subscribe(subscriber));
    }

    //获取美丽说评论列表
    @Override
    public void getBeautyComment(BeautifulTellCommentPageDtoIn arg) throws AppException {
        // Same request-and-subscribe sequence as the detail call, but the result type is a
        // PageDtoOut of comments.
        LogUtil.e(tag, "美丽说评论功能(入参)：" + new Gson().toJson(arg));
        BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellCommentPageDtoOut>>> subscriber =
                new BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellCommentPageDtoOut>>>(view.getActivity(), true) {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        waitdialog.dismiss();
                        LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(e));
                        if ("1102".equals(e.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        } else {
                            UIHelper.ToastMessage(view.getActivity(),
                                    e.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<PageDtoOut<BeautifulTellCommentPageDtoOut>> pageDtoOutBaseResponse) {
                        LogUtil.e(tag, "美丽说评论功能(出参)：" + new Gson().toJson(pageDtoOutBaseResponse));
                        waitdialog.dismiss();
                        // Delivers the paged comment result to view.getComment.
                        view.getComment(pageDtoOutBaseResponse.data);
                    }
                };
        // The comment request uses model.getBeautyComment with the paging input it was given.
        _subscriptions.add(model.getBeautyComment(arg)
                .subscribe(subscriber));
    }

    //获取美丽说美购
    @Override
    public void getBeautyMeigou(BeautifulCreditProductListDtoIn arg) throws AppException {
        LogUtil.e(tag, "美丽说美购功能(入参)：" + new Gson().toJson(arg));
        BaseSubscriber<BaseResponse<ListDtoOut<BeautifulCreditProductListDtoOut>>> subscriber =
                new BaseSubscriber<BaseResponse<ListDtoOut<BeautifulCreditProductListDtoOut>>>(view.getActivity(), false) {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        waitdialog.dismiss();
                        LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(e));
                        if ("1102".equals(e.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        } else {
                            UIHelper.ToastMessage(view.getActivity(),
                                    e.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ListDtoOut<BeautifulCreditProductListDtoOut>> listDtoOutBaseResponse) {
                        LogUtil.e(tag, "美丽说美购功能(出参)：" + new Gson().toJson(listDtoOutBaseResponse));
                        waitdialog.dismiss();
                        // The ListDtoOut of products goes to view.getMeigou.
                        view.getMeigou(listDtoOutBaseResponse.data);
                    }
                };
        // The request uses model.getBeautyMeigou.
        _subscriptions.add(model.getBeautyMeigou(arg)
                .subscribe(subscriber));
    }

    //获取美丽说案例
    @Override
    public void getBeautyAnli(BeautifulTellArticleSystemListDtoIn arg) throws AppException {
        LogUtil.e(tag, "美丽说案例功能(入参)：" + new Gson().toJson(arg));
        BaseSubscriber<BaseResponse<ListDtoOut<BeautifulTellArticleSystemListDtoOut>>> subscriber =
                new BaseSubscriber<BaseResponse<ListDtoOut<BeautifulTellArticleSystemListDtoOut>>>(view.getActivity(), false) {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        waitdialog.dismiss();
                        LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(e));
                        if ("1102".equals(e.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        } else {
                            UIHelper.ToastMessage(view.getActivity(),
                                    e.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ListDtoOut<BeautifulTellArticleSystemListDtoOut>> listDtoOutBaseResponse) {
                        LogUtil.e(tag, "美丽说案例功能(出参)：" + new Gson().toJson(listDtoOutBaseResponse));
                        waitdialog.dismiss();
                        // The ListDtoOut of system articles goes to view.getAnli.
                        view.getAnli(listDtoOutBaseResponse.data);
                    }
                };
        _subscriptions.add(model.getBeautyAnli(arg)
                .subscribe(subscriber));
    }

    //美丽说话题
    @Override
    public void getBeautyHuati(BeautifulTellArticleListDtoIn arg) throws AppException {
        LogUtil.e(tag, "美丽说话题功能(入参)：" + new Gson().toJson(arg));
        BaseSubscriber<BaseResponse<ListDtoOut<BeautifulTellArticleListDtoOut>>> subscriber =
                new BaseSubscriber<BaseResponse<ListDtoOut<BeautifulTellArticleListDtoOut>>>(view.getActivity(), false) {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        waitdialog.dismiss();
                        LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(e));
                        if ("1102".equals(e.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        } else {
                            UIHelper.ToastMessage(view.getActivity(),
                                    e.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ListDtoOut<BeautifulTellArticleListDtoOut>> listDtoOutBaseResponse) {
                        LogUtil.e(tag, "美丽说话题功能(出参)：" + new Gson().toJson(listDtoOutBaseResponse));
                        waitdialog.dismiss();
                        // The topic list goes to view.getHuati.
                        view.getHuati(listDtoOutBaseResponse.data);
                    }
                };
        _subscriptions.add(model.getBeautyHuati(arg)
                .subscribe(subscriber));
    }


    //关注功能
    @Override
    public void followBeautyAuthor(BeautifulTellAttentionUserDtoIn arg) throws AppException {
        LogUtil.e(tag, "美丽说关注功能(入参)：" + new Gson().toJson(arg));
        BaseSubscriber<BaseResponse<BeautifulTellAttentionUserDtoOut>> subscriber =
                new BaseSubscriber<BaseResponse<BeautifulTellAttentionUserDtoOut>>(view.getActivity(), true) {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        waitdialog.dismiss();
                        LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(e));
                        if ("1102".equals(e.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        } else {
                            UIHelper.ToastMessage(view.getActivity(),
                                    e.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<BeautifulTellAttentionUserDtoOut> beautifulTellAttentionUserDtoOutBaseResponse) {
                        LogUtil.e(tag, "美丽说关注功能(出参)：" + new Gson().toJson(beautifulTellAttentionUserDtoOutBaseResponse));
                        waitdialog.dismiss();
                        // The follow result's data is passed to view.follow.
                        view.follow(beautifulTellAttentionUserDtoOutBaseResponse.data);
                    }
                };
        // The follow request goes through model._followUser, not a getBeauty-style method.
        _subscriptions.add(model._followUser(arg)
                .subscribe(subscriber));
    }

    //打赏
    @Override
    public void dashangBeauty(BeautifulTellRewardDtoIn arg) throws AppException {
        LogUtil.e(tag, "美丽说打赏功能(入参)：" + new Gson().toJson(arg));
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber =
                new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        waitdialog.dismiss();
                        LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(e));
                        // "1102" is tested before "668", so a logout code always takes precedence.
                        if ("1102".equals(e.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        } else if ("668".equals(e.code)) {
                            view.dashangNoScore();
                        } else {
                            UIHelper.ToastMessage(view.getActivity(),
                                    e.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                        LogUtil.e(tag, "美丽说打赏功能(出参)：" + new Gson().toJson(baseDtoOutBaseResponse));
                        waitdialog.dismiss();
                        // The reward reply's data is handed to view.dashang.
                        view.dashang(baseDtoOutBaseResponse.data);
                    }
                };
        _subscriptions.add(model.dashangBeauty(arg)
                .subscribe(subscriber));
    }


    //重新加载详情以刷新打赏信息
    @Override
    public void freshShang(BeautifulTellArticleViewDtoIn arg) throws AppException {
        // The log text is the same as in getBeautyInfo, so the two requests cannot be told apart
        // from their input and output log lines.
        LogUtil.e(tag, "美丽说详情功能(入参)：" + new Gson().toJson(arg));
        BaseSubscriber<BaseResponse<BeautifulTellArticleViewDtoOut>> subscriber =
                new BaseSubscriber<BaseResponse<BeautifulTellArticleViewDtoOut>>(view.getActivity(), true) {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        waitdialog.dismiss();
                        LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(e));
                        if ("1102".equals(e.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        } else {
                            UIHelper.ToastMessage(view.getActivity(),
                                    e.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<BeautifulTellArticleViewDtoOut> beautifulTellArticleViewDtoOut) {
                        LogUtil.e(tag, "美丽说详情功能(出参)：" + new Gson().toJson(beautifulTellArticleViewDtoOut));
                        waitdialog.dismiss();
                        // The only difference from getBeautyInfo is that the detail result goes to
                        // view.freshShang instead of view.getInfomation.
                        view.freshShang(beautifulTellArticleViewDtoOut.data);
                    }
                };
        // This makes the same model.getBeautyInfo call as the detail load, with the same input
        // type.
        _subscriptions.add(model.getBeautyInfo(arg)
                .subscribe(subscriber));
    }
}
