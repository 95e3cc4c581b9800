/*
 * Output describing one merchant for a shop view. It holds identity, address, images, notices and
 * map coordinates. It also holds lists of coupons, points-exchange coupons, advertisements and
 * managers, plus one nested AreaInfo record. Every field is public and starts as null, so a reader
 * must check each list before iterating it.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class ActivityShopViewFjDtoOut {
    public String id;//商户ID
    public String name;//商户名
    public String personNum;//商户引荐次数
    public String fullName;//商户地址
    public String imag1;//商户图片
    public String score;//商户评分，没有不需要填写
    public String companyNotice;//商户通知
    public String companyContent;//商户头部文案
    public String companyContentWap;//商户头部文字
    /**
     * Neither coupon list has an initializer, so each stays null until a producer assigns it.
     */
    public List<Activity2ConsumerCouponDtoOut> activity2ConsumerCouponDtoOuts; //优惠券
    public List<CreditProductDtoOut> creditProductDtoOuts;//积分兑换券
    //    优惠券ID 或者 积分兑换券ID
    public String couponId;//活动ID和优惠券ID共用
    public String activity2ConsumerId;//优惠券领取关系表id  下层传给上层即可,没有可不传,积分兑换券无,虽可也没用
    //    判断公告跳什么链接，0 = 优惠券，1 = 积分兑换券
    public String noticeType;
    //    纬度
    public String latitude;
    //    经度
    public String longitude;
    public String productNum;
    //地址
    public String adress;
    /**
     * The advertisement and manager lists are also null until set.
     */
    public List<AdvertisementDtoOut> advertisementDtoOuts;
    //    经理列表
    public List<Activity2ServiceShowCompanyListDtoOut> activity2ServiceShowCompanyListDtoOuts;

    /**
     * A single AreaInfo record rather than a list, which stays null unless assigned.
     */
    public AreaInfo areaInfos;


    /**
     * Nested record of an ID, a name, a person ID with photograph, a role ID and name, and a boxed
     * Double score that may be null.
     */
    public static class AreaInfo {
        public Long id;
        public String name;

        public Long personId;
        public String photograph;

        public Long roleId;
        public String roleName;

        public Double score;
    }
}
