/*
 * Return details: id, payment method code, return express number, serial number, three prices as
 * text, a status flag and a refund marker, plus item rows.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class Activity2ReturnDetailsDtoOut extends BaseDtoOut {

    public Long id;
    public Integer payMentod;
    public String returnExpressNumber;
    public String sn;
    public String totalPrice;
    public String parentCompanyPrice;
    public String companyPrice;

    public Integer flag;
    public Integer isReturnPrice;

    /**
     * This list is not initialized, so it is null until assigned.
     */
    public List<Activity2ReturnItemDetailsDtoOut> activity2ReturnItems;

}
