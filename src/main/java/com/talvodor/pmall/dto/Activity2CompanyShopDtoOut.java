/*
 * Serializable shop block with activity, company and enrollment ids, plus a reason, courier
 * company, waybill number and return flag, all strings.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class Activity2CompanyShopDtoOut implements Serializable {
    public String activityId;

    public String companyId;

    public String name;


    public String reason;

    public String enrollId;

    public String enrollType;

    public String kuaidiCompany;

    public String yundanNumber;

    public String returnFlag;

}
