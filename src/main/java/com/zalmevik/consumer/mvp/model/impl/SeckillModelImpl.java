/*
 * Supplies four seckill product requests to SeckillModel callers. Each method passes its own input
 * DTO type unchanged to the matching _zalmevikService call, then composes schedulersTransformer
 * and transformer in that order. The list requests come in two forms: one returns a
 * ListCreditProductSecKillDtoOut in a single response, and the other returns a PageDtoOut of
 * CreditProductSecKillDtoOut items.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.SeckillModel;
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

public class SeckillModelImpl extends BaseModelImpl implements SeckillModel {
    /**
     * Passes the Context to BaseModelImpl, the source of the service and the transformers.
     */
    public SeckillModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<HomeCreditProductSecKillDtoOut>> _seckillHome(HomeCreditProductSecKillDtoIn data) {
        return _zalmevikService.seckillHome(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    /**
     * The no-page variant takes a ListCreditProductSecKillDtoIn; _seckillListPage is the one that
     * returns a PageDtoOut.
     */
    @Override
    public Observable<BaseResponse<ListCreditProductSecKillDtoOut>> _seckillListNoPage(ListCreditProductSecKillDtoIn data) {
        return _zalmevikService.seckillListNoPage(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    @Override
    public Observable<BaseResponse<PageDtoOut<CreditProductSecKillDtoOut>>> _seckillListPage(PageCreditProductSecKillDtoIn data) {
        return _zalmevikService.seckillListPage(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    /**
     * Sends a BackgroundCreditProductSecKillDtoIn and yields a
     * BackgroundCreditProductSecKillDtoOut response.
     */
    @Override
    public Observable<BaseResponse<BackgroundCreditProductSecKillDtoOut>> _seckillBackground(BackgroundCreditProductSecKillDtoIn data) {
        return _zalmevikService.seckillBackground(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }
}
