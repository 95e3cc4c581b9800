/*
 * Extends BaseView with one callback that is handed a CreditJournalDtoOut as its only argument.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditJournalDtoOut;

/**
 * 获取权益产品年月积分 视图
 */

public interface ICustom4BoonGetYearAndMonthPointsView extends BaseView {
    void getCustom4BoonGetYearAndMonthPoints(CreditJournalDtoOut dto);
}
