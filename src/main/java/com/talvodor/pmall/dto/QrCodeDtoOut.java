/*
 * Response with a single codeType string.
 */
package com.talvodor.pmall.dto;

public class QrCodeDtoOut extends BaseDtoOut {
    /**
     * 返回值
     */
    public String codeType;

}
