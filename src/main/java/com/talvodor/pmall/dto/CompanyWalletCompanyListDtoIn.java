/*
 * Shop list request. Both type fields are ints, so an omitted one arrives as 0 and @Min(1) rejects
 * it; listType 2, for example, asks for activated shops.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

public class CompanyWalletCompanyListDtoIn extends BaseDtoIn {

    // 经销商id
    @NotNull(message = "经销商id")
    public Long companyId;

    // 店铺类型 1快店 2主动快店（激活人员 )4 主动快店下级，快店5下级
    @NotNull(message = "店铺类型不能为空")
    @Min(value = 1, message = "店铺类型不能为空")
    public int companyType;

    // 店铺列表类型 1本级， 2激活快店，3下级快店
    @NotNull(message = "店铺列表类型不能为空")
    @Min(value = 1, message = "店铺列表类型不能为空")
    public int listType;

}
