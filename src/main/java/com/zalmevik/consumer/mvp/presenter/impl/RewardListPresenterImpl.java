/*
 * Requests one page of reward records, both given and received, and shows it in an
 * IRewardListView. A BeautifulSaidModel is built from the view's activity at construction.
 * rewardList logs the input, subscribes a BaseSubscriber to the model's _rewardList observable,
 * and keeps the subscription in the inherited _subscriptions. The page reaches the view only
 * through onNext; failures go through onError.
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
import com.zalmevik.consumer.mvp.presenter.RewardListPresenter;
import com.zalmevik.consumer.mvp.view.IRewardListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellRewardPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellRewardPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 打赏、受赏列表
 */
public class RewardListPresenterImpl extends BasePresenterImpl implements RewardListPresenter{

    private static final String tag = RewardListPresenterImpl.class.getSimpleName();

    private IRewardListView view;
    private BeautifulSaidModel model;

    public RewardListPresenterImpl(IRewardListView view) {
        this.view = view;
        // getActivity() is called on the view during construction, so the view must be non-null
        // and ready at this point.
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void rewardList(BeautifulTellRewardPageDtoIn in) throws AppException {
        LogUtil.e(tag, "打赏、受赏列表in："+new Gson().toJson(in));
        BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellRewardPageDtoOut>>> subscriber =
                new BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellRewardPageDtoOut>>>(view.getActivity(),true) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        LogUtil.e(tag,"打赏、受赏列表onError："+new Gson().toJson(throwable));
                        // The dismiss call is repeated in onNext, so the dialog closes on failure
                        // as well as on success.
                        waitdialog.dismiss();
                        // Error code "1102" clears the stored login info and posts message 4 to
                        // the unlogin handler. Any other code, including null, shows
                        // throwable.message as a toast.
                        if ("1102".equals(throwable.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        }
                        else {
                            UIHelper.ToastMessage(view.getActivity(), throwable.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<PageDtoOut<BeautifulTellRewardPageDtoOut>> beautifulTellRewardPageDtoOutBaseResponse) {
                        LogUtil.e(tag,"打赏、受赏列表out："+new Gson().toJson(beautifulTellRewardPageDtoOutBaseResponse));
                        waitdialog.dismiss();
                        // The page in data is passed to the view without being checked.
                        view.rewardList(beautifulTellRewardPageDtoOutBaseResponse.data);
                    }
                };
        // The request starts only when subscribe is called. The returned subscription is added to
        // _subscriptions, which this class shares with its base.
        _subscriptions.add(model._rewardList(in).subscribe(subscriber));
    }
}
