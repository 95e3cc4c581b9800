/*
 * Deposit result: shop id, balance in yuan as a string, and a list of detail rows.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包管理主播激活出参
 */
public class CompanyWalletDepositDtoOut  extends BaseDtoOut {


    /**
     * 店铺id
     */
    public Long companyId;

    /**
     * string 经销商钱包余额(单位元)
     */
    public String balance;

    /**
     * Starts as an empty list, not null.
     */
    public List<CompanyWalletDepositDetailedDtoOut> companyWalletDepositDetailedDtoOuts = new ArrayList<>();

}
