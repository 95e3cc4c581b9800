/*
 * Grant summary for a policy: total, consumed, inactive and available amounts as strings, with
 * grant date, title and detail rows.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CompanyWalletGiveDtoOut extends BaseDtoOut {


    // string 总额
    public String totalMoney;

    // string 消耗额
    public String consumeMoney;

    // string 未激活
    public String notActiveMoney;

    // string 可用额
    public String availableAmount;


    public String grantDate;

    public String title;

    /**
     * Starts as an empty list.
     */
    public List<CompanyWalletGiveDetailedDtoOut> companyWalletGiveDetailedDtoOuts = new ArrayList<>();

}
