/*
 * Returns a certification outcome with its id, an identity key and a page path.
 */
package com.talvodor.pmall.dto;

public class BestSignCertificationDtoOut extends BaseDtoOut {
    /** 失败和成功 */
    public String result;
    /** 认证Id */
    public Long contractCertificationId;
    /** 订单Id */
    public String personalIdentity4Key;
    /** 认证地址 */
    public String wapPath;
}
