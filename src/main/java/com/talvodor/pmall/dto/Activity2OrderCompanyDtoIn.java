/*
 * Order submission input: buyer company and person, activity-company id, amounts as text, payment
 * and delivery method codes, a memo, the delivery address id and the gift lines.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠品订单
 *
 */
public class Activity2OrderCompanyDtoIn extends BaseDtoIn {

    public Long companyId;

    public Long personId;

    public Long activity2CompanyId;

    public String totalAmount;

    public String actualAmount;

    public Integer payMentod;

    public Integer deliverMethod;

    public String memo;

    public Long deliveredAddressId;

    /**
     * The list starts empty rather than null, so an order without gift lines still gives an empty
     * list.
     */
    public List<Activity2OrderCompanyItemDtoIn> activityGifts = new ArrayList<Activity2OrderCompanyItemDtoIn>();

}
