/*
 * Paged request for one shop's customers, with an optional nameOrPhone string.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class OnceCardCustomerDtoIn extends PageDtoIn {

    @NotBlank(message = "店铺id不能为空")
    public String companyId;

    public String nameOrPhone;
}
