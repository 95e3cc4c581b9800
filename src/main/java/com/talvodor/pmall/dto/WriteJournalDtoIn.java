/*
 * Input for a journal post: poster id, text content, up to three optional image addresses in
 * image1 to image3, and a time String used for queries.
 */
package com.talvodor.pmall.dto;

public class WriteJournalDtoIn extends BaseDtoIn {
    /**
     * 1发布者id
     */
    public String sysUserId;
    /**
     * 2内容
     */
    public String content;
    /**
     * 3图片（选填）（可填第一张图填地址）
     */
    public String image1;
    /**
     * 3图片（选填）（可填第二张图填地址）
     */
    public String image2;
    /**
     * 3图片（选填）（可填第三张图填地址）
     */
    public String image3;
    /**
     * 4时间(查询用)
     */
    public String time;
}
