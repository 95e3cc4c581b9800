package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.CreditTaskUserMessageAllDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.MyCreditProductDtoOut;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoIn;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoOut;
import com.talvodor.pmall.dto.PersonLevelDtoOut;

import rx.Observable;

/**
 * 首页三主界面
 */
public interface HomeMain3Model {
    /**
     * 跳转任务开关弹窗
     *
     */
    Observable<BaseResponse<PersonLevelDtoOut>> _homeLevel();


    /**
     * 获取积分商品列表
     *
     */
    Observable<BaseResponse<ListDtoOut<MyCreditProductDtoOut>>> _creditProductList();
    /**
     * 工作台 积分任务 签到视图
     */
    Observable<BaseResponse<CreditTaskUserMessageAllDtoOut>> _home3ViewSign();
    /**
     * 获取工作台新闻
     */
    Observable<BaseResponse<MyWorkbenchNewsDtoOut>> _getMyWorkbenchNews(MyWorkbenchNewsDtoIn myWorkbenchNewsDtoIn);

    //获取首页 our_code 2 轮播图广告数据
    Observable<BaseResponse<AdvertisementSpaceDtoOut>> _onceAd(AdvertisementDtoIn homeCode1AdvDtoIn);

    //获取首页 our_code 6 轮播图广告数据
    Observable<BaseResponse<AdvertisementSpaceDtoOut>> _twiceAd(AdvertisementDtoIn homeCode5AdvDtoIn);
}
