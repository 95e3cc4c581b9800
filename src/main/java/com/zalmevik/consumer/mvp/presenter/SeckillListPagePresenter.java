/*
 * Declares one paged seckill query that takes a PageCreditProductSecKillDtoIn, returns void and
 * may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.PageCreditProductSecKillDtoIn;

public interface SeckillListPagePresenter extends BasePresenter{
    void seckillListPage(PageCreditProductSecKillDtoIn pageDtoIn) throws AppException;
}
