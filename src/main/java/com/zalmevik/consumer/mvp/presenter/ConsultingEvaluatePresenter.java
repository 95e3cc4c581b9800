package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ReceptionEvaluationDtoIn;

/**
 * 咨询详情评价
 */

public interface ConsultingEvaluatePresenter extends BasePresenter {
    /**
     * 咨询评价
     * @param ts
     * @throws AppException
     */
    void ConsultingEvaluate(ReceptionEvaluationDtoIn ts)throws AppException;
}
