/*
 * Request naming an activity and a company by numeric ids.
 */
package com.talvodor.pmall.dto;

public class ReceiveCouponsDtoIn extends BaseDtoIn{
    /**
     * id
     */
    public Long activity2ConsumerId;

    /**
     * 公司id
     */
    public Long companyId;

}
