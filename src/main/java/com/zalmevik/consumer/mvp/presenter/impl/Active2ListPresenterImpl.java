/*
 * Loads the paged activity list for an IActive2ListView through Active2Model._getActive2List and
 * passes each page's data to view.active2_list. The two request methods make the same call with
 * one-argument subscribers. active2_list logs the request and outcome as JSON, while
 * active2_listPage does not. Both call HideLoadingState on success and on errors other than
 * "1102". Subscriptions are added to the inherited _subscriptions collection.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Active2Model;
import com.zalmevik.consumer.mvp.model.impl.Active2ModeImpl;
import com.zalmevik.consumer.mvp.presenter.Active2ListPresenter;
import com.zalmevik.consumer.mvp.view.IActive2ListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public class Active2ListPresenterImpl extends BasePresenterImpl implements Active2ListPresenter {
    private static final String tag = Active2ListPresenterImpl.class.getSimpleName();

    private IActive2ListView view;
    private Active2Model model;

    public Active2ListPresenterImpl(IActive2ListView view) {
        this.view = view;
        // The model is created from view.getActivity(), so the view must already return its
        // activity at construction time.
        this.model = new Active2ModeImpl(view.getActivity());
    }

    @Override
    public void active2_list(Activity2ConsumerPageDtoIn _in) throws AppException {
        LogUtil.e(tag, "礼品、活动列表in：" + new Gson().toJson(_in));

        BaseSubscriber<BaseResponse<PageDtoOut<Activity2ConsumerPageDtoOut>>> _o = new BaseSubscriber<BaseResponse<PageDtoOut<Activity2ConsumerPageDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "礼品、活动列表onError：" + new Gson().toJson(e));
                // The null-safe check on "1102" clears login info and sends empty message 4 to the
                // unlogin handler without calling HideLoadingState, so on that path the view's
                // loading state is left as it was. Other codes hide it and toast e.message.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    view.HideLoadingState();
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<Activity2ConsumerPageDtoOut>> o) {
                LogUtil.e(tag, "礼品、活动列表out：" + new Gson().toJson(o));
                // HideLoadingState runs before the page reaches the view, so view.active2_list is
                // called after the loading state has been hidden, even when o.data is null.
                view.HideLoadingState();
                view.active2_list(o.data);
            }
        };

        _subscriptions.add(this.model._getActive2List(_in).subscribe(_o));
    }

    /**
     * Same request, callbacks and "1102" handling as active2_list, without the JSON logging.
     */
    @Override
    public void active2_listPage(Activity2ConsumerPageDtoIn _in) throws AppException {

        BaseSubscriber<BaseResponse<PageDtoOut<Activity2ConsumerPageDtoOut>>> _o = new BaseSubscriber<BaseResponse<PageDtoOut<Activity2ConsumerPageDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    view.HideLoadingState();
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<Activity2ConsumerPageDtoOut>> o) {
                view.HideLoadingState();
                view.active2_list(o.data);
            }
        };

        _subscriptions.add(this.model._getActive2List(_in).subscribe(_o));
    }
}
