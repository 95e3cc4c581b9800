/*
 * Loads the skin-wiki list through the same BeautifulSaidModel type that the article detail
 * presenter uses and passes the PageDtoOut data to IBeautySkinWikiView.getBeautySkinWiki. Errors
 * follow the same pattern. The dialog is dismissed, "1102" clears login info and sends message 4
 * to the unlogged handler, and any other code is shown as a toast of e.message.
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
import com.zalmevik.consumer.mvp.presenter.BeautyWkinWikiPresenter;
import com.zalmevik.consumer.mvp.view.IBeautySkinWikiView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SkinWikiListDtoIn;
import com.talvodor.pmall.dto.SkinWikiListDtoOut;

public class BeautySkinWikiPresenterImpl extends BasePresenterImpl implements BeautyWkinWikiPresenter {

    /**
     * Unlike the other presenters' tag fields, this one is final.
     */
    private static final String tag = BeautySkinWikiPresenterImpl.class.getSimpleName();
    private IBeautySkinWikiView view;
    private BeautifulSaidModel model;

    public BeautySkinWikiPresenterImpl(IBeautySkinWikiView view) {
        this.view = view;
        // The model is built from the view's activity, so the view must supply it at construction
        // time.
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    //获取肌肤百科列表
    @Override
    public void getBeautyWkinWiki(SkinWikiListDtoIn arg) throws AppException {
        LogUtil.e(tag, "功能(入参)：肌肤百科列表页" + new Gson().toJson(arg));
        BaseSubscriber<BaseResponse<PageDtoOut<SkinWikiListDtoOut>>> subscriber =
                new BaseSubscriber<BaseResponse<PageDtoOut<SkinWikiListDtoOut>>>(view.getActivity(), false) {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        waitdialog.dismiss();
                        LogUtil.e(tag, "功能(异常)：肌肤百科列表页" + new Gson().toJson(e));
                        // The constant-first comparison means a null code goes to the toast branch
                        // instead of throwing.
                        if ("1102".equals(e.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        } else {
                            UIHelper.ToastMessage(view.getActivity(),
                                    e.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<PageDtoOut<SkinWikiListDtoOut>> pageDtoOutBaseResponse) {
                        LogUtil.e(tag, "功能(出参)：肌肤百科列表页" + new Gson().toJson(pageDtoOutBaseResponse));
                        waitdialog.dismiss();
                        // Only the data field of the response is passed on, so a reply without
                        // data reaches the view as null.
                        view.getBeautySkinWiki(pageDtoOutBaseResponse.data);
                    }
                };
        // The subscription joins the inherited _subscriptions with this presenter's other
        // requests.
        _subscriptions.add(model.getBeautySkinWiki(arg)
                .subscribe(subscriber));
    }
}
