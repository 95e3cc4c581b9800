/*
 * QR code result: the voucher number, the code's address and an explanation text.
 */
package com.talvodor.pmall.dto;

public class CreditOrderGenerateQRCodeDtoOut extends BaseDtoOut {
    public String exchangeSn; // 兑换券号
    public String qrCode;// 二维码地址
    public String explain;//说明
}
