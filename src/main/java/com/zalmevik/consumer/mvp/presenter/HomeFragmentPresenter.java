/*
 * Declares twelve void requests: getHomeInfo, getMessageRedPoint, nine numbered calls getHomeCode1
 * through getHomeCode9, and getDeftOfHandData. Each numbered call takes the input type for its
 * slot, and getHomeCode2Button takes none. Every method returns nothing and may throw
 * AppException, so no data comes back through the calls themselves.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.SameCityTellDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoIn;

public interface HomeFragmentPresenter extends BasePresenter{
    void getHomeInfo() throws AppException;
    void getMessageRedPoint() throws AppException;
   /**
    * Slots 1, 5, 6 and 9 all take the AdvertisementDtoIn input type.
    */
   void getHomeCode1Adv(AdvertisementDtoIn advertisementDtoIn) throws AppException;

    void getHomeCode2Button() throws AppException;

    /**
     * Slots 3 and 4 share HomeCreditProductSecKillDtoIn as their input type.
     */
    void getHomeCode3Seckill(HomeCreditProductSecKillDtoIn homeCreditProductSecKillDtoIn) throws AppException;

    void getHomeCode4SeckillMsg(HomeCreditProductSecKillDtoIn homeCreditProductSecKillDtoIn) throws AppException;

    void getHomeCode5Adv(AdvertisementDtoIn advertisementDtoIn) throws AppException;

    void getHomeCode6Adv(AdvertisementDtoIn advertisementDtoIn) throws AppException;

    void getHomeCode7Shop(ShopListHereDtoIn shopListHereDtoIn) throws AppException;

    void getHomeCode8Say(SameCityTellDtoIn sameCityTellDtoIn) throws AppException;

    void getHomeCode9Adv(AdvertisementDtoIn advertisementDtoIn) throws AppException;

    //得物栏目的接口
    void getDeftOfHandData() throws AppException;
}
