package com.talvodor.pmall.dto;

/**
 * 次卡列表
 *
 */
public class MemberCardOnceListDtoOut extends BaseDtoOut {

    /**
     * 卡配置id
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
     * 是否开启 1.是 0.否
     */
    public int isUsable;

    /**
     * 有效期
     */
    public Integer periodOfValidity;

    /**
     * 有效日期单位 0天，1月，2年
     */
    public Integer periodOfValidityUnit;

    /**
     * 次卡类型1限制商家，2不限制商家
     */
    public int countType = 1;
}
