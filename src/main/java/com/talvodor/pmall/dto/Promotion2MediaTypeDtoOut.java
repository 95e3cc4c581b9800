package com.talvodor.pmall.dto;

/**
 * 媒体分类的OUT
 */
public class Promotion2MediaTypeDtoOut extends BaseDtoOut{
    //Id
    public Long id;
    //名称
    public String name;
}
