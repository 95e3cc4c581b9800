/*
 * Monthly income summary that holds its totals as text plus a list of entry rows.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailsMrsDtoOut extends BaseDtoOut{
    public String allMoney;
    public String money;
    /**
     * Starts as an empty list, so rows can be added without a null check.
     */
    public List<IncomeListDtoOut> list = new ArrayList<IncomeListDtoOut>();
    public String balanceFlag;//可提现 1 不可提现
    public String cardFlag;//是否可以绑卡 1 可以
}
