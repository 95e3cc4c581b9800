/*
 * Declares one seckill list query and, unlike most of its siblings, does not extend BasePresenter.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ListCreditProductSecKillDtoIn;

public interface SeckillListNoPagePresenter {
    void seckillListNoPage(ListCreditProductSecKillDtoIn listDtoIn) throws AppException;
}
