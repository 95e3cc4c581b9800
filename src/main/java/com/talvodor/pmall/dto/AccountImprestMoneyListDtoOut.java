/*
 * One balance entry: a display name, a balance and a company id, each held as a string.
 */
package com.talvodor.pmall.dto;

public class AccountImprestMoneyListDtoOut extends BaseDtoOut {
    /**
     * 名称
     */
    public String name;

    /**
     * 金账户余额
     */
    public String money;

    /**
     * 企业id
     */
    public String companyId;
}
