package com.talvodor.pmall.dto;

/**
 * One policy row; type runs from 0 to 3 as listed below.
 */
public class CompanyWalletListDtoOut extends BaseDtoOut {

    // long 政策ID
    public Long policyId;

    // string 标题
    public String title;

    // string 赠送金额
    public String grantMoney;

    // string 0固定赠送  1 阶梯赠送 2固定返利 3阶梯返利
    public String type;

}
