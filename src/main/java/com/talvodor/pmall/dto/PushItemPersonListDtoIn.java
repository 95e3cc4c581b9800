/*
 * Request for the customers of one shop and one source item. Both ids are @NotNull, which rejects
 * a null only when the object goes through a Bean Validation check.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class PushItemPersonListDtoIn extends BaseDtoIn {
    /**
     * 店铺ID
     */
    @NotNull(message = "店铺ID不能为空！")
    public Long companyId;
    /**
     * 客户来源项目ID
     */
    @NotNull(message = "客户来源项目ID不能为空！")
    public Long itemId;
}
