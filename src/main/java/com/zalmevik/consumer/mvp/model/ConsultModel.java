/*
 * Declares the consultation calls: a paged record query, a flag check, submission, cancellation, a
 * reception evaluation and a company-arrangement cancellation. Each call takes one DTO and returns
 * an Observable of BaseResponse. The interface shares no state between calls, and its signatures
 * impose no order on them.
 */
package com.zalmevik.consumer.mvp.model;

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
 * Three of the six calls, _cancelConsultation, _receptionEvaluation and _cancelArrangeCompany,
 * return only BaseDtoOut, so their callers get no payload beyond the base response.
 */
public interface ConsultModel {
    /**
     * The only paged call here; its records arrive as a PageDtoOut of
     * ConsumerConsultingRecordsDtoOut rather than as a bare list.
     */
    Observable<BaseResponse<PageDtoOut<ConsumerConsultingRecordsDtoOut>>> _getConsult(ConsumerConsultingRecordsDtoIn dtoIn);

    Observable<BaseResponse<BaseDtoOut>> _cancelConsultation(CancelConsultationDtoIn dtoIn);

    /**
     * Yields a ConsultationFlagDtoOut, distinct from the ConsultationDtoOut that _submitConsult
     * returns.
     */
    Observable<BaseResponse<ConsultationFlagDtoOut>> _isConsult(ConsultationFlagDtoIn dtoIn);

    Observable<BaseResponse<ConsultationDtoOut>> _submitConsult(ConsultationDtoIn dtoIn);

    Observable<BaseResponse<BaseDtoOut>> _receptionEvaluation(ReceptionEvaluationDtoIn dtoIn);

    /**
     * 取消安排(支持的公司)
     */
    Observable<BaseResponse<BaseDtoOut>> _cancelArrangeCompany(CancelArrangeCompanyDtoIn dtoIn);
}
