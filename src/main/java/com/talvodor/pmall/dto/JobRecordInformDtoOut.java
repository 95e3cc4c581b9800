package com.talvodor.pmall.dto;

/**
 * 通知dto
 *
 */
public class JobRecordInformDtoOut extends BaseDtoOut {

    public String name;//标题
    public String text;//文本
    public String createDate;//日期
    public String image;//图片地址
    public String head;//头标
    /**
     * Boxed Long, so the id stays null until set.
     */
    public Long id;
}
