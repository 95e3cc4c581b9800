package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet overview with cash, two further balances and the activation list.
 */
public class CompanyWalletNewDtoOut extends BaseDtoOut {

    // string 现金余额（单位元）
    public String cash;

    // string 赠送余额
    public String balanceG;

    // string 激活金额
    public Integer isOpenG;

    // long 激活快店ID
    public Long companyIdG;

    // string t币余额
    public String balanceT;

    // 激活金额（红包劵）
    public Integer isOpenT;

    // long 红包劵激活快店ID
    public Long companyIdT;

    /**
     * array 激活清单
     */
    public List<CompanyWalletActivityDtoOut> companyWalletActivityDtoOuts = new ArrayList<>();


}
