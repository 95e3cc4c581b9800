/*
 * Response carrying a single free-text message field, null until assigned.
 */
package com.talvodor.pmall.dto;

public class ScanCodeGetCashQrSaveDtoOut extends BaseDtoOut{
    /**
     * 消息
     */
    public String message;

}
