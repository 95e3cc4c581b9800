package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ServiceShowNewViewDtoIn;

/**
 * 方案预约详情
 */

public interface Custom3ProgrammeDetailsPresenter extends BasePresenter {
    /**
     * 方案预约详情
     * @param ts
     * @throws AppException
     */
    void custom3ProgrammeDetails(ServiceShowNewViewDtoIn ts)throws AppException;
}
