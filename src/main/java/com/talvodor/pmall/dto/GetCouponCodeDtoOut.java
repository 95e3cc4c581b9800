/*
 * Describes one wallet coupon: its ids and types as strings, who acted on it and who used it, plus
 * two nested detail objects. Both nested objects start null until set.
 */
package com.talvodor.pmall.dto;

public class GetCouponCodeDtoOut extends BaseDtoOut {
    public String couponWalletId;//用户券表id
    public String couponId;//券id
    public String couponType;//活动类型,1面值卡,2优惠券，3折扣券
    public String activity2EnrollId;//优惠券id--面值卡id动作id
    public String  personId;//已办动作用户id
    public String  personName;//已办动作用户名字
    public String usePersonName;//合作经销商的用户名字
    public String useEmployeeName;//实际使用者名字
    public String activityType;//礼包类型。1成型品，2邀约礼包，3保养引流礼包

    public ActivityCouponGiftDtoOut activityCouponGiftDtoOut;//优惠券
    public ServiceCouponItemDtoOut serviceCouponItemDtoOut;//服务券
}
