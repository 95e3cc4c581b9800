/*
 * Coupon list for one activity and company, with the coupons held in content.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReceiveCouponsListDtoOut implements Serializable {

    /**
     * 活动id
     */
    public String activity2ConsumerId;

    /**
     * 公司id
     */
    public Long companyId;

    public List<ReceiveCouponsDtoOut> content;

    /**
     * content starts empty; activity2ConsumerId is a String here but a Long in
     * ReceiveCouponsDtoIn.
     */
    public ReceiveCouponsListDtoOut() {
        this.content = new ArrayList<>();
    }

}
