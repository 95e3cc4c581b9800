/*
 * Returns the certification progress, popup texts and image, and the contract id and token.
 * Progress starts at 0 and the user type at 1.
 */
package com.talvodor.pmall.dto;

public class BestSignPrepareDtoOut extends BaseDtoOut {
    /** 认证进度 */
    public int process = 0;
    /** 弹窗提示 */
    public String msgA = "为满足国家信息产业部要求，对使用互联网平台的企业进行信息完善。";
    public String msgB = "信息填写说明";
    public int userType = 1;
    /** 弹窗图 */
    public String banImage;
    /** 合同Id */
    public Long contractId;
    /** token */
    public String contractToken;
}
