package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * Only areaId is validated; order and sortName may arrive null.
 */
public class RegionalInvestmentPromotionProvinceDtoIn extends BaseDtoIn {
    /**
     * 当前地区areaId
     */
    @NotNull(message = "地区不能为空")
    public Long areaId;

    //按照金额升序 0 升序，1 降序
    public Integer order ;

    /**
     * 按照名称排序
     * /1 不按名称排序  2 名称排序
     */
    public Integer sortName;
}
