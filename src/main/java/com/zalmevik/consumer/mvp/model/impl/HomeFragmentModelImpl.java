/*
 * Gathers the home-screen requests of the inherited _zalmevikService: layout, advert slots, class
 * buttons, seckill blocks, nearby shops, city posts, the message red point and DeftOfHand data.
 * Each method forwards its argument, if it has one, composes schedulersTransformer() then
 * transformer() from BaseModelImpl and returns the Observable unsubscribed. Several methods share
 * one endpoint and differ only by the DTO the caller fills in. No state is shared, so the calls
 * can be issued in any order.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.HomeFragmentModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.ArticleSystemHomeListDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.FistActivityListAllDtoOut;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.HomeLayoutDtoOut;
import com.talvodor.pmall.dto.HomeMessageDtoOut;
import com.talvodor.pmall.dto.SameCityTellDtoIn;
import com.talvodor.pmall.dto.SameCityTellDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoIn;

import rx.Observable;

public class HomeFragmentModelImpl extends BaseModelImpl implements HomeFragmentModel {

    public HomeFragmentModelImpl(Context context) {
        super(context);
    }

    /**
     * Takes no argument, so this method adds nothing from the client to the layout request.
     */
    @Override
    public Observable<BaseResponse<HomeLayoutDtoOut>> getHomeInfo() {
        return _zalmevikService.getHomeInfo().compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Code1 and Code5 both call getAdvNew with an AdvertisementDtoIn; which advert space comes
     * back depends only on the contents of that DTO.
     */
    @Override
    public Observable<BaseResponse<AdvertisementSpaceDtoOut>> getHomeCode1Adv(AdvertisementDtoIn advertisementDtoIn) {
        return _zalmevikService.getAdvNew(advertisementDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<ArticleSystemHomeListDtoOut>> getHomeCode2Button() {
        return _zalmevikService.getHomeClassShow().compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Code3 and Code4 make the same call to seckillHome; any difference between them must come
     * from the HomeCreditProductSecKillDtoIn the caller passes.
     */
    @Override
    public Observable<BaseResponse<HomeCreditProductSecKillDtoOut>> getHomeCode3Seckill(HomeCreditProductSecKillDtoIn seckillDtoIn) {
        return _zalmevikService.seckillHome(seckillDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<HomeCreditProductSecKillDtoOut>> getHomeCode4SeckillMes(HomeCreditProductSecKillDtoIn seckillDtoIn) {
        return _zalmevikService.seckillHome(seckillDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<AdvertisementSpaceDtoOut>> getHomeCode5Adv(AdvertisementDtoIn advertisementDtoIn) {
        return _zalmevikService.getAdvNew(advertisementDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * The nearby-shop request returns FistActivityListAllDtoOut, not the paged ShopListHereDtoOut
     * that HomeMain2ModeImpl gets for the same input type.
     */
    @Override
    public Observable<BaseResponse<FistActivityListAllDtoOut>> getHomeCode7Shop(ShopListHereDtoIn shopList) {
        return _zalmevikService.getHomeNearShop(shopList).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<SameCityTellDtoOut>> getHomeCode8Say(SameCityTellDtoIn sayListDto) {
        return _zalmevikService.getHomeCitySay(sayListDto).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * The red point and DeftOfHand calls take no request DTO.
     */
    @Override
    public Observable<BaseResponse<HomeMessageDtoOut>> getMessageRedPoint() {
        return _zalmevikService.getMessageRedPoint().compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> getDeftOfHandData() {
        return _zalmevikService.getDeftOfHandData().compose(schedulersTransformer()).compose(transformer());
    }
}
