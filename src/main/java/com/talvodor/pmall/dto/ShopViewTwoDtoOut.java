/*
 * Shop page response: shop identity, address, logo and score, a notice with PC and WAP content,
 * coordinates, an online count, and follow, delete and flag codes. It also carries attached
 * articles, an author card, and service, coupon and advertisement lists. It extends no base class,
 * and every value is a String or a reference.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class ShopViewTwoDtoOut {
    /**
     * 店铺id
     */
    public String id;
    /**
     * 店铺名字
     */
    public String name;
    /**
     * 完整公司名称
     */
    public String fullName;
    /**
     * 公司地址
     */
    public String adress;
    /**
     * 公司图片图片(logo图片)
     */
    public String imag1;
    /**
     * 公司评分
     */
    public String score;
    /**
     * 店铺的公告title
     */
    public String companyNotice;
    /**
     * 店铺公告的pc内容
     */
    public String companyContent;
    /**
     * 店铺公告的wap内容
     */
    public String companyContentWap;
    /**
     * 店铺公告的title
     */
    public String noticeType;
    /**
     * 经度
     */
    public String longitude;
    /**
     * 纬度
     */
    public String latitude;
    /**
     * 小姐姐在线
     */
    public String personNum;
    /**
     *关注状态
     * followType
     * 1 已关注
     * 2 未关注
     */
    public String followType;
    /**
     * 删除标识 0 会员 1 删除
     */
    public String companyDelete;
    /**
     * 标识,
     * (0小姐姐，1牛人)
     */
    public String companyFlag;
    /**
     * 挂在文章信息
     */
    public List<ArticleSystemShopDtoOut> articleSystemDtoOuts;

    /**
     * Coupon and consumer-activity ids are strings here, matching the String shop id.
     */
    public String couponId;

    public String activity2ConsumerId;

    public ArticleSystemAuthorDtoOut articleSystemAuthorDtoOut;
    /**
     * None of the four lists is initialized, so each is null until assigned.
     */
    public List<Activity2ServiceShowCompanyListDtoOut> activity2ServiceShowCompanyListDtoOuts;
    public List<Activity2ConsumerCouponDtoOut> activity2ConsumerCouponDtoOuts;
    public List<AdvertisementDtoOut> advertisementDtoOuts;

}
