/*
 * Response pairing a string company flag with a list of group and sub-company balance entries,
 * which starts empty rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class AccountImprestMoneyDtoOut extends BaseDtoOut {
    /**
     * 1：进入金账户界面，初始进入子企业界面，集团企业账户切换界面
     * 0：点击子企业进入子去企业界面
     */
    public String companyFlag;

    /**
     * 金账户集团和子企业列表
     */
    public List<AccountImprestMoneyListDtoOut> accountImprestMoneyListDtoOuts = new ArrayList<>();
}
