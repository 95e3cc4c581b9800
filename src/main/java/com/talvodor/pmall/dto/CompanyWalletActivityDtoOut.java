/*
 * Activation entry: policy id and title, activation title, amount as a string, inviting shop id
 * and time.
 */
package com.talvodor.pmall.dto;

public class CompanyWalletActivityDtoOut extends BaseDtoOut {

    // 政策id
    public Long policyId;

    // 政策标题
    public String policyTitle;

    // 激活标题
    public String activityTitle;

    // 激活金额
    public String grantMoney;

    // 快店邀请激活id
    public Long companyIdG;

    // 时间
    public String grantdate;


}
