/*
 * One activity list row. openType is an Integer and the id is a string, while the dates come as
 * preformatted text in day or hour:minute form.
 */
package com.talvodor.pmall.dto;

public class Activity2CompanyPageDtoOut extends BaseDtoOut {
    public Integer openType;
    public String id;
    // 展示活动标题
    public String name;
    // 展示活动slogan
    public String listSlogan;
    // 象征图片url
    public String listImg;
    // 报名截止(天)
    public String applyEndDate;
    // 库存截止(天)
    public String stockEndDate;
    // 活动开始时间(小时：分钟)
    public String startDate;
    // 活动结束时间(小时：分钟)
    public String endDate;
}
