/*
 * Response for one merchant's points-giving details. Ranking and given points are strings, while
 * customer count and givable points are Integers. The member page object is created when the
 * response is constructed, so it is non-null until something reassigns it.
 */
package com.talvodor.pmall.dto;

public class ShopGiveIntegralDetailsDtoOut extends BaseDtoOut {
    /**
     * 商家名称
     */
    public String companyName;
    /**
     * 当前商家排行
     */
    public String ranking;
    /**
     * 人数累计
     */
    public Integer customerNumber;
    /**
     * id
     */
    public Long companyId;
    /**
     * 赠送报表图标
     */
    public String listImage;
    /**
     * 赠送积分
     */
    public String giveIntegral;
    /**
     * 可赠送积分
     */
    public Integer integral;
    /**
     * 赠送关联会员
     */
    public PageDtoOut<CustomerRecordPageDtoOut> pageDtoOut = new PageDtoOut<>();
}
