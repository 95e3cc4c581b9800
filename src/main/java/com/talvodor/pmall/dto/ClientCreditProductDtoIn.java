/*
 * Request for one credit product's details in a given city; the product id must be non-null and
 * the city name non-blank, while dealer and terminal ids are optional.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class ClientCreditProductDtoIn extends BaseDtoIn {
    @NotNull(message = "商品id不能为空！")
    public Long creditProductId;  // 积分商品id
    @NotBlank(message = "当前城市不能为空！")
    public String areaName;  // 城市名称
    public Long companyId; // 分销商id
    public Long personId;  // 终端id
}
