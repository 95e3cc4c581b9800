/*
 * Paged request selecting gift records by enrollment id and coupon id.
 */
package com.talvodor.pmall.dto;

public class Activity2CompanyGiftViewDtoIn extends PageDtoIn {
    /**
     * 用于接口 8031  传值
     */
    public Long activity2EnrollId;
    // 管家派卡ID<见查询管家列表接口>
    public Long activity2CouponId;
}
