/*
 * One activity summary: id, name, start and end dates and image, all as strings; the id is a
 * String here while the request uses a Long.
 */
package com.talvodor.pmall.dto;

public class RecommendedActivity2DtoOut extends BaseDtoOut{


    /**
     * 活动id
     */
    public String activity2ConsumerId;
    /**
     * 活动名称
     */
    public String activity2ConsumerName;
    /**
     * 开始时间
     */
    public String startDate;
    /**
     * 结束时间
     */
    public String endDate;
    /**
     * 活动图片
     */
    public String img;

}
