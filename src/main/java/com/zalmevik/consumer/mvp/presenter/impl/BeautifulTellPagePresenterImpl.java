/*
 * Queries a page of articles matching the input DTO and hands the page to the view.
 * getBeautifulTellArticlePage logs the input, builds a BaseSubscriber over PageDtoOut of
 * BeautyHomeListBean, and subscribes it to model.getBeautifulTellArticle. The subscription goes
 * into the inherited _subscriptions collection. Unlike the label-page presenter, errors are not
 * forwarded to the view; they are only toasted or turned into a login reset.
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
import com.zalmevik.consumer.mvp.presenter.BeautifulTellArticlePagePresenter;
import com.zalmevik.consumer.mvp.view.IBeautifulTellTitlePageView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 根据传入的美丽说Title查询对应美丽说文章数据处理逻辑
 */

public class BeautifulTellPagePresenterImpl extends BasePresenterImpl implements BeautifulTellArticlePagePresenter {
    private static final String tag = BeautifulTellPagePresenterImpl.class.getSimpleName();

    private IBeautifulTellTitlePageView view;
    private BeautifulSaidModel model;

    public BeautifulTellPagePresenterImpl(IBeautifulTellTitlePageView view) {
        this.view = view;
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void getBeautifulTellArticlePage(BeautifulTellArticlePageDtoIn beautifulTellArticlePageDtoIn) throws AppException {
        LogUtil.e(tag, "功能(入参)：根据传入的美丽说Title查询对应美丽说文章数据" + new Gson().toJson(beautifulTellArticlePageDtoIn));
        BaseSubscriber s1 = new BaseSubscriber<BaseResponse<PageDtoOut<BeautyHomeListBean>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag,"功能(异常)：根据传入的美丽说Title查询对应美丽说文章数据" + new Gson().toJson(e));
                // Code "1102" clears login info and sends message 4 to the unlogin handler. Every
                // other code toasts e.message, and the view itself is not notified of the failure.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), e.message);
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<BeautyHomeListBean>> beautifulTellArticleListDtoOutBaseResponse) {
                LogUtil.e(tag, "功能(出参)：根据传入的美丽说Title查询对应美丽说文章数据" + new Gson().toJson(beautifulTellArticleListDtoOutBaseResponse));
                waitdialog.dismiss();
                // The response's data, a page object, is passed to the view only after the wait
                // dialog has been dismissed.
                view.getBeautifulTellTitlePage(beautifulTellArticleListDtoOutBaseResponse.data);
            }
        };
        // The input DTO is passed to the model unchanged; it is only read here for the log line.
        _subscriptions.add(model.getBeautifulTellArticle(beautifulTellArticlePageDtoIn).subscribe(s1));
    }

}
