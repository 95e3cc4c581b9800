/*
 * Response returning an sn string, a code string named myCode, and description content.
 */
package com.talvodor.pmall.dto;

public class SetProbabilityCreateMessageDtoOut extends BaseDtoOut {
    /**
     * sn
     */
    public String sn;

    /**
     * 居家客户二维码
     */
    public String myCode;

    /**
     * 描述
     */
    public String content;
}
