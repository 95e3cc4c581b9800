/*
 * Share request: invite code, share type and shop id.
 */
package com.talvodor.pmall.dto;

public class CompanyShareDtoIn extends BaseDtoIn {

    // 推荐码
    public String inviteCode;

    // 分享类型
    public String type;

    // 快店id
    public Long companyId;
}
