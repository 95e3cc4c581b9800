/*
 * Declares one background query that takes a BackgroundCreditProductSecKillDtoIn, returns void and
 * may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BackgroundCreditProductSecKillDtoIn;

public interface SeckillBackgroundPresenter extends BasePresenter{
    void seckillBackground(BackgroundCreditProductSecKillDtoIn backgroundDtoIn) throws AppException;
}
