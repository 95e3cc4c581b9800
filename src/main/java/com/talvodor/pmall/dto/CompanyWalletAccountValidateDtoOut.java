/*
 * Wallet flags, with 1 meaning yes and 0 meaning no: bank card bound, account locked.
 */
package com.talvodor.pmall.dto;

public class CompanyWalletAccountValidateDtoOut extends BaseDtoOut {

    // 是否绑定银行卡（1：是0：否）
    public Integer whetherBindingBankCard;

    // 是否被锁状态(1:是0：否)
    public Integer whetherLock;
}
