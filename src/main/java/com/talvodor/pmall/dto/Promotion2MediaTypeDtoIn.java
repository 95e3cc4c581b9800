package com.talvodor.pmall.dto;

/**
 * 媒体分类的IN
 */
public class Promotion2MediaTypeDtoIn extends BaseDtoIn {
    //Id
    public Long id;
}
