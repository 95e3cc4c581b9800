/*
 * Asks the server for every article system label and passes the result to the view. The
 * constructor builds a BeautfulSaidModelImpl from the view's activity, and
 * getBeautifulSystemLabels subscribes an anonymous BaseSubscriber to
 * model.getArticleSystemLabels(). On success or error the subscriber first dismisses its wait
 * dialog, then either hands the response data to the view or routes the error. The subscription is
 * kept in the inherited _subscriptions collection.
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
import com.zalmevik.consumer.mvp.presenter.BeautifulTellGetArticleSystemLabelsPresenter;
import com.zalmevik.consumer.mvp.view.IGetSystemLabelsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellLabelsDtoOut;

/**
 * 美丽说系统标签查询处理逻辑
 */

public class BeautifulTellGetArticleSystemLabelsPresenterImpl extends BasePresenterImpl implements BeautifulTellGetArticleSystemLabelsPresenter {
    private static final String tag = BeautifulTellGetArticleSystemLabelsPresenterImpl.class.getSimpleName();

    private IGetSystemLabelsView view;
    private BeautifulSaidModel model;

    /**
     * The view's activity is read here, so a null view fails when the presenter is built rather
     * than at the first request.
     */
    public BeautifulTellGetArticleSystemLabelsPresenterImpl(IGetSystemLabelsView view) {
        this.view = view;
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void getBeautifulSystemLabels() throws AppException {
        BaseSubscriber s1 = new BaseSubscriber<BaseResponse<BeautifulTellLabelsDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag,"写功能(异常)：所有标签查询接口" + new Gson().toJson(e));
                // The code "1102" clears the stored login info and sends message 4 to the app's
                // unlogin handler, with no toast; every other error shows e.message as a toast.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    return;
                } else
                    UIHelper.ToastMessage(view.getActivity(), e.message);
            }

            @Override
            public void onNext(BaseResponse<BeautifulTellLabelsDtoOut> beautifulTellLabelsDtoOutBaseResponse) {
                LogUtil.e(tag,"写功能(出参)：所有标签查询接口" + new Gson().toJson(beautifulTellLabelsDtoOutBaseResponse));
                waitdialog.dismiss();
                view.getArticleSystemLabels(beautifulTellLabelsDtoOutBaseResponse.data);

            }
        };
        _subscriptions.add(model.getArticleSystemLabels().subscribe(s1));
    }

}
