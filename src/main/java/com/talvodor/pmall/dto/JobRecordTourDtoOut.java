/*
 * One tour record as returned to the client. It holds text, a single image string, separate time,
 * date and creation strings, and the shop name and title.
 */
package com.talvodor.pmall.dto;

public class JobRecordTourDtoOut extends BaseDtoOut {

    /**
     * id
     */
    public Long id;

    /**
     * 文本
     */
    public String text;

    /**
     * 图片集合
     */
    public String image;

    /**
     * 时间
     */
    public String time;

    /**
     * 日期
     */
    public String date;

    /**
     * 创建时间
     */
    public String createDate;

    /**
     * 店铺名称
     */
    public String shopName;

    /**
     * 标题
     */
    public String title;
}
