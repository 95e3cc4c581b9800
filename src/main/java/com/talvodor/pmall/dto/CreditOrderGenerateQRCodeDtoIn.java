/*
 * QR code request by order number, which must not be blank.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class CreditOrderGenerateQRCodeDtoIn extends BaseDtoIn {
    @NotBlank(message ="订单编号不能为空")
    public String sn;//订单号
}
