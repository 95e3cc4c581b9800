/*
 * Groups the consultation requests: a flag query, a paged record list, submitting a consultation,
 * two cancellations and an evaluation. Each method hands its DTO to a differently named method on
 * the inherited _zalmevikService and composes schedulersTransformer() then transformer(). The
 * class keeps no fields, so nothing here ties the calls to one another or fixes their order.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.ConsultModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CancelArrangeCompanyDtoIn;
import com.talvodor.pmall.dto.CancelConsultationDtoIn;
import com.talvodor.pmall.dto.ConsultationDtoIn;
import com.talvodor.pmall.dto.ConsultationDtoOut;
import com.talvodor.pmall.dto.ConsultationFlagDtoIn;
import com.talvodor.pmall.dto.ConsultationFlagDtoOut;
import com.talvodor.pmall.dto.ConsumerConsultingRecordsDtoIn;
import com.talvodor.pmall.dto.ConsumerConsultingRecordsDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReceptionEvaluationDtoIn;

import rx.Observable;

/**
 * 在线咨询Model
 */

public class ConsultModeImpl extends BaseModelImpl implements ConsultModel {


    public ConsultModeImpl(Context context) {
        super(context);
    }

    //是否需要显示咨询主控方
    @Override
    public Observable<BaseResponse<ConsultationFlagDtoOut>> _isConsult(ConsultationFlagDtoIn param) {
        // Service methods here mix naming styles (isconsult, consultlist, submit_consult), so
        // trace an endpoint by the service name, not the model name.
        return _zalmevikService.isconsult(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //获取咨询列表
    @Override
    public Observable<BaseResponse<PageDtoOut<ConsumerConsultingRecordsDtoOut>>> _getConsult(ConsumerConsultingRecordsDtoIn param) {
        return _zalmevikService.consultlist(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //提交在线咨询订单
    @Override
    public Observable<BaseResponse<ConsultationDtoOut>> _submitConsult(ConsultationDtoIn param) {
        // The response carries a ConsultationDtoOut body rather than the bare BaseDtoOut that the
        // cancel and evaluation calls below return.
        return _zalmevikService.submit_consult(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //取消平台派单
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _cancelArrangeCompany(CancelArrangeCompanyDtoIn param) {
        // Takes a CancelArrangeCompanyDtoIn, a different request type from the
        // CancelConsultationDtoIn that _cancelConsultation takes, so the two cancellations cannot
        // share one parameter object.
        return _zalmevikService.cancelArrangeCompany(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //取消会诊
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _cancelConsultation(CancelConsultationDtoIn param) {
        return _zalmevikService.cancelConsultation(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //会诊评价
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _receptionEvaluation(ReceptionEvaluationDtoIn param) {
        return _zalmevikService.receptionEvaluation(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
