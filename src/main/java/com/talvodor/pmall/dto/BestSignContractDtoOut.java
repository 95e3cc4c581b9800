/*
 * Describes one contract with its token and its issue and sign times as text. The state defaults
 * to 1 when it is not set.
 */
package com.talvodor.pmall.dto;

public class BestSignContractDtoOut extends BaseDtoOut {
    /** 公司名称 */
    public String companyName;
    /** 合同标题 */
    public String contractTitle;
    /** 合同状态 */
    public int contractState = 1;
    /** token */
    public String contractToken;
    /** id */
    public Long id;
    /** issuetime */
    public String issueTime;
    /** signtime */
    public String signTime;
}
