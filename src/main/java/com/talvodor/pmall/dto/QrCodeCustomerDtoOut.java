/*
 * Response pairing a code string with its content text.
 */
package com.talvodor.pmall.dto;

public class QrCodeCustomerDtoOut extends BaseDtoOut {
    /**
     * 我的二维码
     */
    public String myCode;
    /**
     * 二维码内容
     */
    public String content;
}
