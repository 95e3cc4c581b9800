/*
 * Returns the certification id, the phone number and a page path from registration.
 */
package com.talvodor.pmall.dto;

public class BestSignRegisterDtoOut extends BaseDtoOut {

    /** 认证Id */
    public Long contractCertificationId;
    /** 手机号码 */
    public String phone;
    /** 认证返回的结果 */
    public String wapPath;
}
