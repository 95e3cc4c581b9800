package com.talvodor.pmall.dto;

/**
 * 查询会员的会员卡
 *
 */
public class MerberCardInfoDtoOut extends BaseDtoOut {


    /**
     * 会员卡的状态(0未过期、1已过期、2未生效)
     */
    public String cardStatusInfo;
    /**
     * 服务优惠折扣(1折扣，2金额)
     */
    public String actualReceipt;
    /**
     * 服务优惠折扣（折扣或金额）
     */
    public String giveMoney;
    /**
     * 会员卡号
     */
    public String memberCardNumber;
    /**
     * 有效期开始时间
     */
    public String startDate;
    /**
     * 有效期结束时间
     */
    public String endDate;
}
