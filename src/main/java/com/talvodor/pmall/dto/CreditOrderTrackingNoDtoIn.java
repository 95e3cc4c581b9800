/*
 * Request that records a tracking number and an address book id against an order number; both
 * strings must be non-blank and the id non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class CreditOrderTrackingNoDtoIn extends BaseDtoIn {

    @NotBlank(message = "订单编号不能为空")
    public String sn;

    @NotBlank(message = "运单号不能为空")
    public String shipmentsTrackingNo;

    @NotNull(message = "地址簿id不能为空")
    public Long shipmentsAddressId;

}
