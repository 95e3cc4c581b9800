/*
 * Request naming a shop and a customer; both ids must be non-blank once validation runs.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class OnceCardCustomerMessageDtoIn extends BaseDtoIn {

    @NotBlank(message = "店铺id不能为空")
    public String companyId;

    @NotBlank(message = "客户id不能为空")
    public String userId;
}
