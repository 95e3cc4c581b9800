/*
 * Requests one page of articles for a given label and passes it to the view. getBeautyLabelPage
 * logs the input DTO as JSON, then subscribes a BaseSubscriber to model.getBeautifulTellLabelPage.
 * That subscriber is built with false as its second argument, unlike the labels and params
 * presenters. The result arrives as a PageDtoOut of BeautyHomeListBean items, and the subscription
 * is held in the inherited _subscriptions collection.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BeautifulSaidModel;
import com.zalmevik.consumer.mvp.model.impl.BeautfulSaidModelImpl;
import com.zalmevik.consumer.mvp.presenter.BeautyLabelPagePresenter;
import com.zalmevik.consumer.mvp.view.IBeautifulTellLableView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellLabelPageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 美丽说获取指定标签类型文章数据处理逻辑
 */

public class BeautifulTellLabelPagePresenterImpl extends BasePresenterImpl implements BeautyLabelPagePresenter {
    private static final String tag = BeautifulTellLabelPagePresenterImpl.class.getSimpleName();

    private IBeautifulTellLableView view;
    private BeautifulSaidModel model;

    public BeautifulTellLabelPagePresenterImpl(IBeautifulTellLableView view) {
        this.view = view;
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void getBeautyLabelPage(BeautifulTellLabelPageDtoIn beautifulTellLabelPageDtoIn) throws AppException {
        LogUtil.e(tag,"功能(入参)：" + new Gson().toJson(beautifulTellLabelPageDtoIn));
        BaseSubscriber s1 = new BaseSubscriber<BaseResponse<PageDtoOut<BeautyHomeListBean>>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag,"功能(异常)：" + new Gson().toJson(e));
                // The view is told about every error before the branch below. A "1102" error
                // therefore both reaches showError and triggers the login reset with message 4,
                // and other errors also produce a toast.
                view.showError(e);
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), e.message);
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<BeautyHomeListBean>> beautifulTellArticleListDtoOutBaseResponse) {
                LogUtil.e(tag,"功能(出参)：" + new Gson().toJson(beautifulTellArticleListDtoOutBaseResponse));
                waitdialog.dismiss();
                // The wait dialog is dismissed before the page data is handed over, so the view's
                // handler runs with the dialog already closed.
                view.getBeautifulTellLablePageView(beautifulTellArticleListDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(model.getBeautifulTellLabelPage(beautifulTellLabelPageDtoIn).subscribe(s1));
    }

}
