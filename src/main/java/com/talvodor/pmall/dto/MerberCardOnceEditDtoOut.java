package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑规则
 *
 */
public class MerberCardOnceEditDtoOut extends BaseDtoOut {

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
     * 是否可用 1，启用，0禁用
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
     * 商品次卡
     */
    public List<MerberCardOnceEditItemDtoOut> merberCardOnceEditItemDtoOuts = new ArrayList<>();

    /**
     * 失效服务次卡
     */
    public List<MerberCardOnceEditItemDtoOut> lapseMerberCardOnceEditItemDtoOuts = new ArrayList<>();

    /**
     * 随机随赠
     */
    public Integer number;
    /**
     * 次卡类型1限制商家，2不限制商家
     */
    public int countType;
}
