/*
 * Request to view one verification record; its id must not be null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyVerificationRecordViewDtoIn extends BaseDtoIn {

    // 订单id
    @NotNull(message = "订单id不能为空")
    public Long id;

}
