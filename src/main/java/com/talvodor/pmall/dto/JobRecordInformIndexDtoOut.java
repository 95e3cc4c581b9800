package com.talvodor.pmall.dto;

/**
 * 通知dto
 *
 */
public class JobRecordInformIndexDtoOut extends BaseDtoOut {
    public String text;//文本
    /**
     * Primitive int, so the unread count defaults to 0.
     */
    public int message;//未读数量
    public String image;//图片

}
