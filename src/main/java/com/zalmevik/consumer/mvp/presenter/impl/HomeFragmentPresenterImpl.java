/*
 * Drives the home screen fragment by turning each view request into a network call. Each public
 * method logs its input as JSON, gets an observable from the shared HomeFragmentModel, and
 * subscribes a new anonymous BaseSubscriber to it. The resulting subscription goes into the
 * inherited _subscriptions. On success the subscriber logs the response and hands its data field
 * to the matching HomeFragmentView callback. On error it logs the exception and then, in most
 * handlers, either resets login state through App or shows a toast; the handlers of every method
 * except getHomeInfo also dismiss waitdialog.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.HomeFragmentModel;
import com.zalmevik.consumer.mvp.model.impl.HomeFragmentModelImpl;
import com.zalmevik.consumer.mvp.presenter.HomeFragmentPresenter;
import com.zalmevik.consumer.mvp.view.HomeFragmentView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.ArticleSystemHomeListDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.FistActivityListAllDtoOut;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.HomeLayoutDtoOut;
import com.talvodor.pmall.dto.HomeMessageDtoOut;
import com.talvodor.pmall.dto.SameCityTellDtoIn;
import com.talvodor.pmall.dto.SameCityTellDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoIn;

/**
 * <p>首页 Fragment 的 P 层实现</p>
 */
public class HomeFragmentPresenterImpl extends BasePresenterImpl implements HomeFragmentPresenter {

    /**
     * Log tag for every request, response and error line below; it holds the simple class name,
     * HomeFragmentPresenterImpl.
     */
    private final static String tag = HomeFragmentPresenterImpl.class.getSimpleName();

    /**
     * Receives every successful payload and supplies the activity used as context for subscribers,
     * toasts and the model.
     */
    private HomeFragmentView view;

    /**
     * Built once and shared by all requests, so calls may run side by side and each result reaches
     * the view on its own.
     */
    private HomeFragmentModel model;

    /**
     * The view must already return its activity here, because the model is created from
     * view.getActivity() inside the constructor. Later methods call getActivity() again each time
     * they build a subscriber or show a toast.
     */
    public HomeFragmentPresenterImpl(HomeFragmentView view) {
        this.view  = view;
        model = new HomeFragmentModelImpl(view.getActivity());
    }

    /**
     * Fetches the home layout with no request input. Unlike the other handlers in this class,
     * neither of its callbacks dismisses waitdialog.
     */
    @Override
    public void getHomeInfo() throws AppException {
        LogUtil.e(tag, "首页Fragment布局信息(入参)：GET没参数");
        // A new subscriber per call keeps no state between requests; it receives the activity and
        // false, and only onError and onNext are overridden.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<HomeLayoutDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Serializing the throwable with Gson puts its fields, including code and message,
                // into the log line.
                LogUtil.e(tag, "首页Fragment布局信息(异常)："+ new Gson().toJson(e));
                // The string literal is on the left, so a null e.code falls through to the toast
                // instead of throwing. A match on "1102" clears stored login info and sends empty
                // message 4 to the handler from getUnLoginHandler, and no toast is shown in that
                // case.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<HomeLayoutDtoOut> data) {
                LogUtil.e(tag, "首页Fragment布局信息(出参)："+ new Gson().toJson(data));
                // Only the payload data.data reaches the view; the BaseResponse wrapper is logged
                // but not passed on.
                view.getHomeInfo(data.data);
            }
        };
        // Subscribing starts the request; the returned subscription is kept in the inherited
        // _subscriptions collection.
        _subscriptions.add(model.getHomeInfo().subscribe(subscriber));
    }

    /**
     * Requests the ad space described by value. getHomeCode6Adv and getHomeCode9Adv use this same
     * model call and differ only in the view callback they feed.
     */
    @Override
    public void getHomeCode1Adv(AdvertisementDtoIn value) throws AppException {
        LogUtil.e(tag, "首页Code1广告(入参)："+ new Gson().toJson(value));
        BaseSubscriber sub = new BaseSubscriber<BaseResponse<AdvertisementSpaceDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Dismissal comes first on both paths, so the dialog closes whether the request
                // fails or succeeds.
                waitdialog.dismiss();
                LogUtil.e(tag, "首页Code1广告(异常)："+ new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<AdvertisementSpaceDtoOut> data) {
                LogUtil.e(tag, "首页Code1广告(出参)："+ new Gson().toJson(data));
                // Dismissed before the view callback runs, so the view works with the dialog
                // already closed.
                waitdialog.dismiss();
                view.getHomeCode1Adv(data.data);
            }
        };
        _subscriptions.add(model.getHomeCode1Adv(value).subscribe(sub));
    }

    /**
     * Loads the function buttons with no input and delivers an ArticleSystemHomeListDtoOut payload
     * to the view.
     */
    @Override
    public void getHomeCode2Button() throws AppException {
        LogUtil.e(tag, "首页Code2功能按钮(入参)：GET没参数");
        BaseSubscriber sub = new BaseSubscriber<BaseResponse<ArticleSystemHomeListDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag, "首页Code2功能按钮(异常)："+ new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ArticleSystemHomeListDtoOut> data) {
                LogUtil.e(tag, "首页Code2功能按钮(出参)："+ new Gson().toJson(data));
                waitdialog.dismiss();
                view.getHomeCode2Button(data.data);
            }
        };
        _subscriptions.add(model.getHomeCode2Button().subscribe(sub));
    }

    /**
     * Code3 and Code4 both take HomeCreditProductSecKillDtoIn and return
     * HomeCreditProductSecKillDtoOut. They call different model methods and feed different view
     * callbacks.
     */
    @Override
    public void getHomeCode3Seckill(HomeCreditProductSecKillDtoIn value) throws AppException {
        LogUtil.e(tag, "首页Code3秒杀(入参)："+ new Gson().toJson(value));
        BaseSubscriber sub = new BaseSubscriber<BaseResponse<HomeCreditProductSecKillDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag, "首页Code3秒杀(异常)："+ new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<HomeCreditProductSecKillDtoOut> data) {
                LogUtil.e(tag, "首页Code3秒杀(出参)："+ new Gson().toJson(data));
                waitdialog.dismiss();
                // Goes to getHomeCode3Seckill, while the Code4 response of the same type goes to
                // getHomeCode4SeckillMsg, so the view can tell the two apart.
                view.getHomeCode3Seckill(data.data);
            }
        };
        _subscriptions.add(model.getHomeCode3Seckill(value).subscribe(sub));
    }

    /**
     * Same input and output types as getHomeCode3Seckill, but served by the model's
     * getHomeCode4SeckillMes.
     */
    @Override
    public void getHomeCode4SeckillMsg(HomeCreditProductSecKillDtoIn value) throws AppException {
        LogUtil.e(tag, "首页Code4秒杀信息(入参)："+ new Gson().toJson(value));
        BaseSubscriber sub = new BaseSubscriber<BaseResponse<HomeCreditProductSecKillDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag, "首页Code4秒杀信息(异常)："+ new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<HomeCreditProductSecKillDtoOut> data) {
                LogUtil.e(tag, "首页Code4秒杀信息(出参)："+ new Gson().toJson(data));
                waitdialog.dismiss();
                view.getHomeCode4SeckillMsg(data.data);
            }
        };
        _subscriptions.add(model.getHomeCode4SeckillMes(value).subscribe(sub));
    }

    /**
     * Unlike Code6 and Code9, Code5 has its own model call, getHomeCode5Adv, though it takes the
     * same AdvertisementDtoIn and returns the same AdvertisementSpaceDtoOut.
     */
    @Override
    public void getHomeCode5Adv(AdvertisementDtoIn value) throws AppException {
        LogUtil.e(tag, "首页Code5聚类广告(入参)："+ new Gson().toJson(value));
        BaseSubscriber sub = new BaseSubscriber<BaseResponse<AdvertisementSpaceDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag, "首页Code5聚类广告(异常)："+ new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<AdvertisementSpaceDtoOut> data) {
                LogUtil.e(tag, "首页Code5聚类广告(出参)："+ new Gson().toJson(data));
                waitdialog.dismiss();
                view.getHomeCode5Adv(data.data);
            }
        };
        _subscriptions.add(model.getHomeCode5Adv(value).subscribe(sub));
    }

    /**
     * The request path matches Code1, but the result is routed to view.getHomeCode6Adv. Which
     * section gets the response depends only on which presenter method was called.
     */
    @Override
    public void getHomeCode6Adv(AdvertisementDtoIn value) throws AppException {
        LogUtil.e(tag, "首页Code6画廊广告(入参)："+ new Gson().toJson(value));
        BaseSubscriber sub = new BaseSubscriber<BaseResponse<AdvertisementSpaceDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag, "首页Code6画廊广告(异常)："+ new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<AdvertisementSpaceDtoOut> data) {
                LogUtil.e(tag, "首页Code6画廊广告(出参)："+ new Gson().toJson(data));
                waitdialog.dismiss();
                view.getHomeCode6Adv(data.data);
            }
        };
        _subscriptions.add(model.getHomeCode1Adv(value).subscribe(sub));     //同code1广告
    }

    /**
     * Sends a ShopListHereDtoIn and passes the resulting FistActivityListAllDtoOut payload
     * unchanged to getHomeCode7Shop.
     */
    @Override
    public void getHomeCode7Shop(ShopListHereDtoIn value) throws AppException {
        LogUtil.e(tag, "首页Code7附近好铺(入参)："+ new Gson().toJson(value));
        BaseSubscriber sub = new BaseSubscriber<BaseResponse<FistActivityListAllDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag, "首页Code7附近好铺(异常)："+ new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<FistActivityListAllDtoOut> data) {
                LogUtil.e(tag, "首页Code7附近好铺(出参)："+ new Gson().toJson(data));
                waitdialog.dismiss();
                view.getHomeCode7Shop(data.data);
            }
        };
        _subscriptions.add(model.getHomeCode7Shop(value).subscribe(sub));
    }

    /**
     * Sends a SameCityTellDtoIn and passes the SameCityTellDtoOut payload to getHomeCode8Say.
     * Error handling matches the other sections.
     */
    @Override
    public void getHomeCode8Say(SameCityTellDtoIn value) throws AppException {
        LogUtil.e(tag, "首页Code8同城痘说(入参)："+ new Gson().toJson(value));
        BaseSubscriber sub = new BaseSubscriber<BaseResponse<SameCityTellDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag, "首页Code8同城痘说(异常)："+ new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<SameCityTellDtoOut> data) {
                LogUtil.e(tag, "首页Code8同城痘说(出参)："+ new Gson().toJson(data));
                waitdialog.dismiss();
                view.getHomeCode8Say(data.data);
            }
        };
        _subscriptions.add(model.getHomeCode8Say(value).subscribe(sub));
    }

    /**
     * Another user of the Code1 model call; its payload is delivered to getHomeCode9Adv instead.
     */
    @Override
    public void getHomeCode9Adv(AdvertisementDtoIn value) throws AppException {
        LogUtil.e(tag, "首页Code9广告(入参)："+ new Gson().toJson(value));
        BaseSubscriber sub = new BaseSubscriber<BaseResponse<AdvertisementSpaceDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag, "首页Code9广告(异常)："+ new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<AdvertisementSpaceDtoOut> data) {
                LogUtil.e(tag, "首页Code9广告(出参)："+ new Gson().toJson(data));
                waitdialog.dismiss();
                // If several ad sections are requested at once, each response still reaches its
                // own callback, because each method builds its own subscriber.
                view.getHomeCode9Adv(data.data);
            }
        };
        _subscriptions.add(model.getHomeCode1Adv(value).subscribe(sub)); //同code1广告
    }

    /**
     * Fetches the home message indicator with no input, which is why the input log ends right
     * after the colon.
     */
    @Override
    public void getMessageRedPoint() throws AppException {
        LogUtil.e(tag, "首页提示红点(入参)：");
        BaseSubscriber sub = new BaseSubscriber<BaseResponse<HomeMessageDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag, "首页提示红点(异常)："+ new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<HomeMessageDtoOut> data) {
                LogUtil.e(tag, "首页提示红点(出参)："+ new Gson().toJson(data));
                waitdialog.dismiss();
                // The view callback here is named getHomeMessageRed, not after the presenter
                // method.
                view.getHomeMessageRed(data.data);
            }
        };
        _subscriptions.add(model.getMessageRedPoint().subscribe(sub));
    }

    /**
     * Logs nothing before sending. Its error branch only dismisses the dialog and logs: there is
     * no "1102" check and no toast.
     */
    @Override
    public void getDeftOfHandData() throws AppException {
        BaseSubscriber sub = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                // The error and success lines share the same label and differ only in the
                // serialized content that follows.
                LogUtil.e(tag, "首页-进入拼手快-数据统计："+ new Gson().toJson(e));
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> data) {
                LogUtil.e(tag, "首页-进入拼手快-数据统计："+ new Gson().toJson(data));
                waitdialog.dismiss();
                // The BaseDtoOut payload is only logged; the view callback takes no argument and
                // is simply told the call succeeded.
                view.getDeftofHandData();
            }
        };
        // Stored like every other subscription, so this call is tracked in the same _subscriptions
        // collection as the screen's data requests.
        _subscriptions.add(model.getDeftOfHandData().subscribe(sub));
    }
}
