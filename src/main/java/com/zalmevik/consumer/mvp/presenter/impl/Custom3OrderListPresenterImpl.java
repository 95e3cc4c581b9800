/*
 * Drives three independent appointment calls for one view through a single Custom3Model built from
 * the view's activity. custom3_order_list fetches a page of appointment records.
 * reservationRefuseList fetches the list of refusal reasons. reservationRefuseReason submits a
 * refusal. Each call builds its own BaseSubscriber that dismisses the wait dialog and hands the
 * result to the matching view method. Every subscriber treats code 1102 by clearing login info and
 * posting message 4; other codes are shown as toasts. All subscriptions are added to the inherited
 * _subscriptions collection. No call here depends on another having run first, so the view decides
 * the order.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3OrderListPresenter;
import com.zalmevik.consumer.mvp.view.Custom3OrderListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AppointmentsReceptionsDtoIn;
import com.talvodor.pmall.dto.AppointmentsReceptionsDtoOut;
import com.talvodor.pmall.dto.AppointmentsReceptionsRefuseReasonDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.RefuseAgentListDtoOut;

/***
 * 预约列表接口实现类
 */
public class Custom3OrderListPresenterImpl extends BasePresenterImpl implements Custom3OrderListPresenter {
    private static final String tag = Custom3OrderListPresenterImpl.class.getSimpleName();
    private Custom3Model model;
    private Custom3OrderListView view;

    /**
     * The model is created from the view's activity, so a view that cannot yet return its activity
     * breaks construction.
     */
    public Custom3OrderListPresenterImpl(Custom3OrderListView view) {
        this.view = view;
        this.model = new Custom3ModelImpl(view.getActivity());
    }

    @Override
    public void custom3_order_list(AppointmentsReceptionsDtoIn appointmentsReceptionsDtoIn) throws AppException {
        // The request DTO is logged as JSON before the subscription exists, so failed calls still
        // show their input.
        LogUtil.e(tag,"3.0预约列表(入参)："+new Gson().toJson(appointmentsReceptionsDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<AppointmentsReceptionsDtoOut>>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag,"3.0预约列表(异常)："+new Gson().toJson(throwable));
                // 1102: not logged in
                if("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<AppointmentsReceptionsDtoOut>> baseDtoOutBaseResponse) {
                LogUtil.e(tag,"3.0预约列表(出参)："+new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();
                // The whole PageDtoOut is passed on, leaving any paging of appointment records to
                // the view.
                view.custom3OrderList(baseDtoOutBaseResponse.data);
            }
        };

        // The model call and the subscribe happen together, so the list request starts as soon as
        // this method runs.
        _subscriptions.add(model.custom3_order_list(appointmentsReceptionsDtoIn).subscribe(subscriber));
    }

    @Override
    public void reservationRefuseList() throws AppException {

        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<RefuseAgentListDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Unlike the other two calls here, this one logs only the error and the output,
                // not an input.
                LogUtil.e(tag,"取消预约原因列表onError："+new Gson().toJson(throwable));
                waitdialog.dismiss();
                // The 1102 branch matches the other two methods: clear login, post message 4, and
                // show no toast.
                if("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<RefuseAgentListDtoOut>> baseDtoOutBaseResponse) {
                LogUtil.e(tag,"取消预约原因列表out："+new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();

                // The ListDtoOut is unwrapped with getContent(), so the view gets the bare list; a
                // response with null data throws here.
                view.reservationRefuseList(baseDtoOutBaseResponse.data.getContent());
            }
        };
        // The subscription is stored with the others, so the reason-list request shares the
        // presenter's collection with the appointment list.
        _subscriptions.add(model._reservationRefuseList().subscribe(subscriber));
    }

    @Override
    public void reservationRefuseReason(AppointmentsReceptionsRefuseReasonDtoIn reasonDtoIn) throws AppException {
        LogUtil.e(tag,"取消预约in："+new Gson().toJson(reasonDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,"取消预约onError："+new Gson().toJson(throwable));
                waitdialog.dismiss();
                // Code 1102 logs the user out the same way as the other calls; any other failure
                // only shows the server message as a toast.
                if("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                LogUtil.e(tag,"取消预约out："+new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();

                // The BaseDtoOut is passed on unchanged, so the view decides what the submission
                // result means.
                view.reservationRefuseReason(baseDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(model._reservationRefuseReason(reasonDtoIn).subscribe(subscriber));
    }


}
