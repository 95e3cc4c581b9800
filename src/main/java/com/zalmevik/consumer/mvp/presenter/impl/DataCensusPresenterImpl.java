/*
 * Presenter that sends two statistics requests through DataCensusModel for an IDataCensusView.
 * dataCensusModel sends a request with no input and, on success, ignores the response body and
 * only calls view.getData(). getDataStatisticsAdvert sends an EntranceNumDtoIn and reports success
 * through view.getDataAdverSuccess. Both subscriptions are kept in the inherited _subscriptions,
 * and both send error code "1102" to App's logout path.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DataCensusModel;
import com.zalmevik.consumer.mvp.model.impl.DataCensusModelImpl;
import com.zalmevik.consumer.mvp.presenter.DataCensusModelPresenter;
import com.zalmevik.consumer.mvp.view.IDataCensusView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.EntranceNumDtoIn;

/**
 * p层接口的实现
 */
public class DataCensusPresenterImpl extends BasePresenterImpl implements DataCensusModelPresenter {
    private static String tag = DataCensusPresenterImpl.class.getSimpleName();
    private IDataCensusView view;
    private DataCensusModel model;

    /**
     * The constructor has no explicit super() call, but Java inserts the call to
     * BasePresenterImpl's no-argument constructor anyway.
     */
    public DataCensusPresenterImpl(IDataCensusView view) {
        this.view = view;
        this.model = new DataCensusModelImpl(view.getActivity());
    }

    @Override
    public void dataCensusModel() throws AppException {
        // This subscriber is built with only the activity, while getDataStatisticsAdvert's
        // subscriber also passes false.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Errors other than "1102" are only logged here, never shown to the user, and the
                // log uses toString rather than JSON.
                LogUtil.e(tag, throwable.toString());
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseResponse) {
                // The response, including its data field, is discarded; success only prompts the
                // view to load its data.
                view.getData();
            }


        };
        // Calls the model's no-argument _defaultShareStatistics, so this request carries no input
        // from the caller.
        _subscriptions.add(model._defaultShareStatistics().subscribe(subscriber));

    }

    /**
     * 拼手快统计
     */
    @Override
    public void getDataStatisticsAdvert(EntranceNumDtoIn in) throws AppException {
        // Logging here uses the single-argument LogUtil forms, so these lines carry no class tag.
        LogUtil.d("拼手快统计入参:" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),
                false) {


            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // Unlike dataCensusModel, this method toasts errors other than "1102".
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseResponse) {
                LogUtil.d(new Gson().toJson(baseResponse));
                // Success carries no data to the view; baseResponse is only logged.
                view.getDataAdverSuccess();
            }


        };
        _subscriptions.add(model.getDataStatisticsAdvert(in).subscribe(subscriber));
    }
}
