/*
 * Callbacks for a home screen built from numbered sections. Each getHomeCodeN method receives the
 * data for one section, and four of them, codes 1, 5, 6 and 9, share the AdvertisementSpaceDtoOut
 * type.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.ArticleSystemHomeListDtoOut;
import com.talvodor.pmall.dto.FistActivityListAllDtoOut;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.HomeLayoutDtoOut;
import com.talvodor.pmall.dto.HomeMessageDtoOut;
import com.talvodor.pmall.dto.SameCityTellDtoOut;

public interface HomeFragmentView extends BaseView {
    /**
     * The only callback here without an argument, so unlike the section callbacks it carries no
     * data.
     */
    void getDeftofHandData();

    void getHomeInfo(HomeLayoutDtoOut homeLayoutDtoOut);

    void getHomeMessageRed(HomeMessageDtoOut homeMessageDtoOut);

    void getHomeCode1Adv(AdvertisementSpaceDtoOut advertisementSpaceDtoOut);

    void getHomeCode2Button(ArticleSystemHomeListDtoOut articleSystemHomeListDtoOuts);

    /**
     * Codes 3 and 4 both receive HomeCreditProductSecKillDtoOut.
     */
    void getHomeCode3Seckill(HomeCreditProductSecKillDtoOut sec3Kill2CreditProductPageDtoOut);

    void getHomeCode4SeckillMsg(HomeCreditProductSecKillDtoOut data);

    void getHomeCode5Adv(AdvertisementSpaceDtoOut data);

    void getHomeCode6Adv(AdvertisementSpaceDtoOut data);

    void getHomeCode7Shop(FistActivityListAllDtoOut data);

    void getHomeCode8Say(SameCityTellDtoOut data);

    void getHomeCode9Adv(AdvertisementSpaceDtoOut data);
}
