/*
 * Declares four seckill queries that each take their own input DTO and return an Observable of
 * BaseResponse: a home-page list, an unpaged list, a paged list and a background query.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BackgroundCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.BackgroundCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.CreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.ListCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.ListCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.PageCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

public interface SeckillModel {

    /**
     * 首页秒杀活动列表
     *
     * @return
     */
    Observable<BaseResponse<HomeCreditProductSecKillDtoOut>> _seckillHome(HomeCreditProductSecKillDtoIn dtoIn);

    /**
     * 秒杀活动列表
     *
     * @param dtoIn
     * @return
     */
    Observable<BaseResponse<ListCreditProductSecKillDtoOut>> _seckillListNoPage(ListCreditProductSecKillDtoIn dtoIn);

    /**
     * This is the paged variant: it wraps CreditProductSecKillDtoOut items in a PageDtoOut, while
     * the unpaged call above returns a single ListCreditProductSecKillDtoOut.
     */
    Observable<BaseResponse<PageDtoOut<CreditProductSecKillDtoOut>>> _seckillListPage(PageCreditProductSecKillDtoIn dtoIn);

    /**
     * Its result is a BackgroundCreditProductSecKillDtoOut rather than a list or page, which sets
     * it apart from the other three calls.
     */
    Observable<BaseResponse<BackgroundCreditProductSecKillDtoOut>> _seckillBackground(BackgroundCreditProductSecKillDtoIn dtoIn);
}
