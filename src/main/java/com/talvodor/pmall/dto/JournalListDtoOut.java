/*
 * One journal entry: a string id, the content, three separate image fields and a time string.
 */
package com.talvodor.pmall.dto;

public class JournalListDtoOut extends BaseDtoOut {

    /**
     * 日志Id
     */
    public String id;

    /**
     * 日志内容
     */
    public String content;

    /**
     * 图片
     */
    public String image1;

    /**
     * 图片
     */
    public String image2;

    /**
     * 图片
     */
    public String image3;

    public String time;

}
