/*
 * Response for an activity detail page. It combines string flags that steer the page, nested
 * first-row and shop blocks, and lists of gifts, discount items and enrollments. Unlike several
 * sibling responses, these lists are not initialised, so they stay null until set.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class Activity2CompanyViewDtoOut extends BaseDtoOut {

    /**
     * 点击活动标题分享（标题）
     * <p>
     * 根据项目决定显示内容
     */
    public String illustrate;

    /**
     * 第一个企业通知
     */
    public String companyFlag;

    /**
     * 第一个列表
     */
    public Activity2CompanyViewFirstDtoOut activity2CompanyViewFirstDtoOut;

    /**
     * 显示报名按钮，领取赠品，我的赠品的方法
     * * 1    key:相应key,value:enrollId,报名id(有此参数是为了打开领取赠品的页面，店铺名字要要显示)
     * * 2    key:相应key,value:0    查阅赠品
     * * 3    key:相应key,value:enrollId,报名id（我的赠品）
     * * 4    key:相应key,value:null  消费者报名
     * * 5    key:相应key,value:null  经销商报名
     */
    public String buttonType;
    /**
     * 第七个介绍内容
     */
    public String enrollImg;

    /**
     * 活动优惠项目、活动赠品是否为空
     */
    public String activityItemsisNull;
    /**
     * Uncommented, but the comment above it names both the item and the gift lists, so this string
     * flag serves the gift list.
     */
    public String activityGiftsisNull;

    /**
     * 1:过期，0：没过期
     */
    public String activityOverType;

    /**
     * 第四个赠品名称列表
     */
    public List<Activity2GiftLiebiaoDtoOut> activityGifts;

    /**
     * 第二个店铺信息
     */
    public Activity2CompanyShopDtoOut activity2CompanyShopDtoOut;

    /**
     * 第三个优惠列表
     */
    public List<Activity2ItemListDtoOut> activityItems;

    /**
     * 第五个报名列表
     */
    public List<AttendJoinSaveDtoOut> attendJoinSaveDtoOuts;
}
