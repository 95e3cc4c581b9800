/*
 * Requests recommended activities for an IActive2RecommendView through
 * Active2Model._activeRecommend and hands the RecommendedActivity2DtoOut data to
 * view.active2recommend. The subscriber uses the one-argument BaseSubscriber constructor and has
 * no waitdialog or loading-state calls. Input, errors and output are logged as JSON, and the
 * subscription is added to the inherited _subscriptions collection.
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
import com.zalmevik.consumer.mvp.presenter.Active2RecommendPresenter;
import com.zalmevik.consumer.mvp.view.IActive2RecommendView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.RecommendedActivity2DtoIn;
import com.talvodor.pmall.dto.RecommendedActivity2DtoOut;

public class Active2RecommendPresenterImpl extends BasePresenterImpl implements Active2RecommendPresenter {

    private static final String tag = Active2RecommendPresenterImpl.class.getSimpleName();

    private IActive2RecommendView view;
    private Active2Model model;

    public Active2RecommendPresenterImpl(IActive2RecommendView view) {
        this.view = view;
        // The model is created from view.getActivity(), so the view must already return its
        // activity at construction time.
        this.model = new Active2ModeImpl(view.getActivity());
    }

    @Override
    public void active2Recommend(RecommendedActivity2DtoIn _in) throws AppException {
        LogUtil.e(tag, "其他推荐活动in：" + new Gson().toJson(_in));

        BaseSubscriber<BaseResponse<RecommendedActivity2DtoOut>> _o = new BaseSubscriber<BaseResponse<RecommendedActivity2DtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "其他推荐活动onError：" + new Gson().toJson(e));
                // A null e.code cannot throw here. Code "1102" clears login info and posts empty
                // message 4 to the unlogin handler instead of toasting e.message.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<RecommendedActivity2DtoOut> o) {
                LogUtil.e(tag, "其他推荐活动out：" + new Gson().toJson(o));
                // o.data is forwarded unchanged, null included.
                view.active2recommend(o.data);
            }
        };

        _subscriptions.add(this.model._activeRecommend(_in).subscribe(_o));
    }
}
