package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CancelArrangeCompanyDtoIn;
import com.talvodor.pmall.dto.CancelConsultationDtoIn;
import com.talvodor.pmall.dto.ConsumerConsultingRecordsDtoIn;
import com.talvodor.pmall.dto.ReceptionEvaluationDtoIn;

/**
 * Both list methods take the same ConsumerConsultingRecordsDtoIn, one being the paged variant of
 * the other. ReceptionEvaluation takes the same ReceptionEvaluationDtoIn type as
 * ConsultingEvaluatePresenter.ConsultingEvaluate, so both share one request shape.
 */
public interface ConsultingRecordsPresenter extends BasePresenter {
    /**
     * 分页获取问题列表
     * @param ts
     * @throws AppException
     */
    void ConsultingRecordsListPage(ConsumerConsultingRecordsDtoIn ts)throws AppException;
    /**
     * 获取问题列表
     * @param ts
     * @throws AppException
     */
    void ConsultingRecordsList(ConsumerConsultingRecordsDtoIn ts)throws AppException;
    /**
     * 取消咨询
     * @param ts
     * @throws AppException
     */
    void CancelConsultation(CancelConsultationDtoIn ts)throws AppException;
    /**
     *  提交后台取消指定顾问
     * @param ts
     * @throws AppException
     */
    void CancelArrangeCompany(CancelArrangeCompanyDtoIn ts)throws AppException;
    /**
     * 问题评价
     * @param ts
     * @throws AppException
     */
    void ReceptionEvaluation(ReceptionEvaluationDtoIn ts)throws AppException;
}
