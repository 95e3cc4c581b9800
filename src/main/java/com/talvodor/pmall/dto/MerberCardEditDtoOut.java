package com.talvodor.pmall.dto;

/**
 * 编辑会员卡信息
 *
 */
public class MerberCardEditDtoOut extends BaseDtoOut {

    /**
     * 卡id
     */
    public Long id;

    /**
     * 标题
     */
    public String title;
    /**
     * 实收
     */
    public String actualReceipt;

    /**
     * 操作存续 0无限、1操作30天、2操作所有
     */
    public String continueMoney;

    /**
     * 有效期
     */
    public Integer periodOfValidity;

    /**
     * 有效日期单位 0天，1月，2年
     */
    public Integer periodOfValidityUnit;
    /**
     * 商品优惠折扣
     */
    public String productDiscount;
    /**
     * 打包价格
     */
    public String giveMoney;

    /**
     * 服务优惠折扣
     */
    public String serviceDiscount;

    /**
     * 是否可用 1，启用，0禁用
     */
    public int isUsable;


}
