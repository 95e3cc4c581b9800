/*
 * Requests one skin-wiki detail record from BeautifulSaidModel and routes the outcome to
 * IBeautySkinWikiDetailsView. getSkinWIkiDetails logs its input, subscribes a BaseSubscriber to
 * the model call and stores the subscription in the inherited _subscriptions. Both callbacks first
 * dismiss the subscriber's wait dialog. A result then goes to the view's getBeautySkinWikiDetails,
 * while an error either resets login state or shows its message.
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
import com.zalmevik.consumer.mvp.presenter.SkinWikiDetailsPresenter;
import com.zalmevik.consumer.mvp.view.IBeautySkinWikiDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.SkinWikiDetailsDtoIn;
import com.talvodor.pmall.dto.SkinWikiDetailsDtoOut;

public class SkinWikiDetailsPresenterImpl extends BasePresenterImpl implements SkinWikiDetailsPresenter {

    private static final String tag = SkinWikiDetailsPresenterImpl.class.getSimpleName();
    private BeautifulSaidModel model;
    private IBeautySkinWikiDetailsView view;

    public SkinWikiDetailsPresenterImpl(IBeautySkinWikiDetailsView view) {
        this.view=view;
        // The model is created once per presenter from the view's activity, so view.getActivity()
        // must be valid by the time the constructor runs.
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void getSkinWIkiDetails(SkinWikiDetailsDtoIn skinWikiDetailsDtoIn) throws AppException {
        LogUtil.e(tag, "功能(入参)：百科详情" + new Gson().toJson(skinWikiDetailsDtoIn));
        BaseSubscriber<BaseResponse<SkinWikiDetailsDtoOut>> subscriber = new BaseSubscriber<BaseResponse<SkinWikiDetailsDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The dialog is closed before any branching, so it closes whichever way the error
                // is handled.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(e));
                // For "1102" the stored login is cleared first and then message 4 goes to the
                // app's unlogged handler, so the handler runs after the login data is gone.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<SkinWikiDetailsDtoOut> skinWikiDetailsDtoOut) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(skinWikiDetailsDtoOut));
                waitdialog.dismiss();
                // The view receives response.data only, exactly as received, without a null check
                // on it.
                view.getBeautySkinWikiDetails(skinWikiDetailsDtoOut.data);
            }
        };
        _subscriptions.add(model
                .getSkinWikiDetails(skinWikiDetailsDtoIn)
                .subscribe(subscriber)
        );
    }

}
