/*
 * Request carrying sn, a company id held as a String, and a code.
 */
package com.talvodor.pmall.dto;

public class QrCodeDtoIn extends BaseDtoIn {
    /**
     * sn
     */
    public String sn;
    /**
     * 公司id
     */
    public String companyId;
    /**
     * 我的二维码
     */
    public String myCode;

}
