package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditJournalDtoIn;

/**
 * 增值积分按照月份详情
 */

public interface Custom4BoonGetYearAndMonthPresenter extends BasePresenter {
    /**
     * 增值积分按照月份详情
     * @param ts
     * @throws AppException
     */
    void  getCustomrBoonGetYearAndMonth( CreditJournalDtoIn ts)throws AppException;
}
