/*
 * Declares the calls that feed the home screen: the message red point, the layout info,
 * advertisement spaces, seckill product data, a shop list and a city message. Four methods take no
 * argument and six take an input DTO. Every method returns an rx Observable of BaseResponse, so a
 * caller must subscribe to it to receive the result.
 */
package com.zalmevik.consumer.mvp.model;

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

/**
 * Two pairs of methods share both input and output types. The two seckill calls both map
 * HomeCreditProductSecKillDtoIn to HomeCreditProductSecKillDtoOut, and the Code1 and Code5
 * advertisement calls both map AdvertisementDtoIn to AdvertisementSpaceDtoOut, so only the method
 * called tells their results apart.
 */
public interface HomeFragmentModel {

    //获取首页消息红点
    Observable<BaseResponse<HomeMessageDtoOut>> getMessageRedPoint();
    //获取首页中间 可变功能按钮
    Observable<BaseResponse<ArticleSystemHomeListDtoOut>> getHomeCode2Button();

    //获取首页 按钮 秒杀
    Observable<BaseResponse<HomeCreditProductSecKillDtoOut>> getHomeCode3Seckill(HomeCreditProductSecKillDtoIn homeCreditProductByCodeSecKillDtoIn);

    //获取首页 按钮 秒杀 视图
    Observable<BaseResponse<HomeCreditProductSecKillDtoOut>> getHomeCode4SeckillMes(HomeCreditProductSecKillDtoIn homeCreditProductByCodeSecKillMesDtoIn);

    //获取首页 按钮 门店服务
    Observable<BaseResponse<FistActivityListAllDtoOut>> getHomeCode7Shop(ShopListHereDtoIn shopListHereDtoIn);
    //获取首页 按钮 门店服务提示语
    Observable<BaseResponse<SameCityTellDtoOut>> getHomeCode8Say(SameCityTellDtoIn sameCityTellDtoIn);

    //获取首页 信息
    Observable<BaseResponse<HomeLayoutDtoOut>> getHomeInfo();

    //获取幸运抽我点击量
    Observable<BaseResponse<BaseDtoOut>> getDeftOfHandData();

    //获取首页 our_code 1 轮播图广告数据
    Observable<BaseResponse<AdvertisementSpaceDtoOut>> getHomeCode1Adv(AdvertisementDtoIn homeCode1AdvDtoIn);
    //获取首页 our_code 5 轮播图广告数据
    Observable<BaseResponse<AdvertisementSpaceDtoOut>> getHomeCode5Adv(AdvertisementDtoIn homeCode5AdvDtoIn);
}
