/*
 * Result of saving an order: its id, its type and the payment data for the client.
 */
package com.talvodor.pmall.dto;

public class CreditExpressOrderSaveDtoOut extends BaseDtoOut {
    public Long id;
    public Integer type; //1-配送积分订单
    public CreditOrderWxDtoOut creditOrderWxDtoOut;
    public String form; //加密数据
}
