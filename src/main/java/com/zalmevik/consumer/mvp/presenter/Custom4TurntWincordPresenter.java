/*
 * Presenter contract extending BasePresenter. It has two calls, one taking GoProbabilityPageDtoIn
 * and one taking SetProbabilityCreateMessageDtoIn. Neither returns a value, and both may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.GoProbabilityPageDtoIn;
import com.talvodor.pmall.dto.SetProbabilityCreateMessageDtoIn;

/**
 *
 * 转转乐 中奖纪录 和后台说明api
 */

public interface Custom4TurntWincordPresenter extends BasePresenter {

    public void getTurntWincordList(GoProbabilityPageDtoIn goProbabilityPageDtoIn)throws  AppException;

    /**
     * 领取奖品  根据用户id和商品id  生成二维码方法
     * @param setProbabilityCreateMessageDtoIn
     */
    public void getTurnGoodsQrcode(SetProbabilityCreateMessageDtoIn setProbabilityCreateMessageDtoIn)throws AppException;
}
