package com.talvodor.pmall.dto;

/**
 * 会员卡列表
 *
 */
public class MemberCardListDtoOut extends BaseDtoOut {
    /**
     * 卡配置id
     */
    public Long id;
    /**
     * 标题
     */
    public String title;
    /**
     * 优惠额度：折扣/吨价
     */
    public String productDiscount;
    /**
     * 优惠额度：打包价/兑付金额
     */
    public String giveMoney;
    /**
     * 实收
     */
    public String actualReceipt;
    /**
     * 服务优惠
     */
    public String serviceDiscount;
    /**
     * 是否开启 1.是 0.否
     */
    public int isUsable;
}
