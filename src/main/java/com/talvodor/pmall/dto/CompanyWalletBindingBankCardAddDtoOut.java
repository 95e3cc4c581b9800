/*
 * Reply for the card binding step, holding only the account name.
 */
package com.talvodor.pmall.dto;

public class CompanyWalletBindingBankCardAddDtoOut extends BaseDtoIn {

    // 账户名称
    public String accountName;
}
