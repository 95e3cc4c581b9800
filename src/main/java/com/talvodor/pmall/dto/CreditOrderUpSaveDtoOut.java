/*
 * Response to saving an order, returning a type, a form string, an order number and nested payment
 * parameters.
 */
package com.talvodor.pmall.dto;

public class CreditOrderUpSaveDtoOut extends BaseDtoOut {

    /**
     * 类型
     */
    public Integer type;


    public String form;

    public String sn;

    public CreditOrderWxDtoOut creditOrderWxDtoOut;
}
