/*
 * Input for adding a payment method, holding a name, remark, company ID and operating-revenue
 * value, all as strings.
 */
package com.talvodor.pmall.dto;

public class AddPaymentMethodDtoIn extends BaseDtoIn {


    /**
     * 名称
     */
    public String name;


    /**
     *备注 */
    public String remark;


    public String companyId;

    /**
     * 营收流水 */
    public String operatingRevenue;
}
