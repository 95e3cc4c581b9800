package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoOut;

import rx.Observable;

/**
 * 首页二主界面
 */
public interface HomeMain2Model {
    /**
     * 获取首页门店列表
     *
     * @param shopListHereDtoIn    参数信息
     */
    Observable<BaseResponse<PageDtoOut<ShopListHereDtoOut>>> _getShopList(ShopListHereDtoIn shopListHereDtoIn);
}
