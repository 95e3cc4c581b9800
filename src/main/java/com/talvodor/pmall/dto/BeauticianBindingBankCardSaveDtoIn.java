/*
 * Bank card binding request. The account number and ID number must be non-null, and the opening
 * bank is optional; @NotNull still accepts an empty string.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeauticianBindingBankCardSaveDtoIn extends BaseDtoIn {

    /**
     * 银行账号
     */
    @NotNull(message = "银行账号不能为空")
    public String accountNumber;

    /**
     * 身份证号码
     */
    @NotNull(message = "身份证号码不能为空")
    public String identityCard;


    /**
     * 开户行
     */
    public String openingBank;
}
