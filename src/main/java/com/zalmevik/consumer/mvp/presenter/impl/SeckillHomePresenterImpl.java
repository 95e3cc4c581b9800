/*
 * Drives the home screen's seckill section and its category display through an ISeckillHomeView.
 * Two models are built from the view's activity: a SeckillModel for seckillHome and an
 * Active2Model for getClassShow. Each method creates its own BaseSubscriber, subscribes it to one
 * model observable, and adds the subscription to the inherited _subscriptions, so the two requests
 * are independent and can be made in any order. Both handle error code "1102" the same way.
 * seckillHome also dismisses the wait dialog, while getClassShow never touches it.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Active2Model;
import com.zalmevik.consumer.mvp.model.SeckillModel;
import com.zalmevik.consumer.mvp.model.impl.Active2ModeImpl;
import com.zalmevik.consumer.mvp.model.impl.SeckillModelImpl;
import com.zalmevik.consumer.mvp.presenter.SeckillHomePresenter;
import com.zalmevik.consumer.mvp.view.ISeckillHomeView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleSystemHomeListDtoOut;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoOut;

/**
 * 首页秒杀活动
 */
public class SeckillHomePresenterImpl extends BasePresenterImpl implements SeckillHomePresenter {

    private static final String tag = SeckillHomePresenterImpl.class.getSimpleName();

    private ISeckillHomeView view;
    private SeckillModel model;
    private Active2Model active2Model;

    public SeckillHomePresenterImpl(ISeckillHomeView view) {
        this.view = view;
        model = new SeckillModelImpl(view.getActivity());
        // Both models take the same activity, so the view must return it at construction time.
        active2Model = new Active2ModeImpl(view.getActivity());
    }

    @Override
    public void seckillHome(HomeCreditProductSecKillDtoIn in) throws AppException {

        LogUtil.e(tag,"首页秒杀活动in："+new Gson().toJson(in));

        // The subscriber gets the activity and true. Its callbacks dismiss waitdialog on both
        // outcomes.
        BaseSubscriber<BaseResponse<HomeCreditProductSecKillDtoOut>> subscriber =
                new BaseSubscriber<BaseResponse<HomeCreditProductSecKillDtoOut>>(view.getActivity(),true) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        LogUtil.e(tag,"首页秒杀活动onError："+new Gson().toJson(throwable));
                        waitdialog.dismiss();
                        // "1102" clears login info and sends message 4 to the unlogin handler. Any
                        // other code, null included, falls through to the toast.
                        if ("1102".equals(throwable.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        }
                        else {
                            UIHelper.ToastMessage(view.getActivity(), throwable.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<HomeCreditProductSecKillDtoOut> homeCreditProductSecKillDtoOutBaseResponse) {

                        LogUtil.e(tag,"首页秒杀活动out："+new Gson().toJson(homeCreditProductSecKillDtoOutBaseResponse));
                        waitdialog.dismiss();
                        // data is handed to the view unchecked.
                        view.seckillHome(homeCreditProductSecKillDtoOutBaseResponse.data);
                    }
                };
        // The request starts when subscribe runs. The subscription joins the shared
        // _subscriptions.
        _subscriptions.add(model._seckillHome(in).subscribe(subscriber));
    }

    @Override
    public void getClassShow() throws AppException {

        // The request takes no input, so only the label is logged.
        LogUtil.e(tag, "首页分类信息入参：");

        // This subscriber is built with the activity alone, and none of its callbacks dismiss
        // waitdialog.
        BaseSubscriber<BaseResponse<ArticleSystemHomeListDtoOut>> subscriber = new BaseSubscriber
                <BaseResponse<ArticleSystemHomeListDtoOut>>(view.getActivity()) {
            // The base onCompleted is replaced with an empty body, so nothing runs when the stream
            // completes.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "首页分类信息错误：" + new Gson().toJson(throwable));
                // Same branching as in seckillHome: "1102" resets login and messages the handler;
                // other codes show a toast.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ArticleSystemHomeListDtoOut> articleLifeShowListDtoOutBaseResponse2) {
                LogUtil.e(tag, "首页分类信息out：" + new Gson().toJson(articleLifeShowListDtoOutBaseResponse2));
                LogUtil.e(tag, new Gson().toJson(articleLifeShowListDtoOutBaseResponse2));
                // The category data is passed to the view without a null check.
                view.getClassShow(articleLifeShowListDtoOutBaseResponse2.data);
            }
        };
        // getHomeClassShow takes no arguments, so the request is the same every time this is
        // called.
        _subscriptions.add(active2Model.getHomeClassShow().subscribe(subscriber));
    }
}
