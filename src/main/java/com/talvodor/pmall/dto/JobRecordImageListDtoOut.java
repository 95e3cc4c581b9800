/*
 * One image entry that holds just the image address.
 */
package com.talvodor.pmall.dto;

/**
 * 图片dto
 *
 */
public class JobRecordImageListDtoOut extends BaseDtoOut {
    public String image;//图片地址
}
