/*
 * Deposit query; type is an int, so leaving it out sends 0, which the field comment ties to last
 * month.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyWalletDepositDtoIn extends BaseDtoIn {


    // 店铺id
    @NotNull(message = "店铺id")
    public Long companyId;


    // 传递1查当月，0查上月
    @NotNull(message = "类型不能为空")
    public int type;

}
