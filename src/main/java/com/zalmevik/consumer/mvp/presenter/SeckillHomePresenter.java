/*
 * Declares a seckill home query that takes a HomeCreditProductSecKillDtoIn and a no-argument class
 * query. Both return void.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoIn;

public interface SeckillHomePresenter extends BasePresenter{
    void seckillHome(HomeCreditProductSecKillDtoIn homeDtoIn) throws AppException;
    void getClassShow() throws AppException;
}
