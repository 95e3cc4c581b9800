/*
 * Ad space response; both nested results are created up front, so neither is null whichever
 * showType is chosen.
 */
package com.talvodor.pmall.dto;

/**
 * 返回值
 */
public class CreditMallAdvertisenmentSpaceDtoOut extends BaseDtoOut{
    public int showType=0;// 展示形式  0 展示图片 1 展示秒杀
    public HomeCreditProductSecKillDtoOut secKillDtoOut=new HomeCreditProductSecKillDtoOut();
    public ListDtoOut<AdvertisementDtoOut> listDtoOut=new ListDtoOut<>();
}
