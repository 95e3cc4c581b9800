package com.talvodor.pmall.dto;

/**
 * 热门搜索
 */
public class Promotion2TopSearchDtoOut extends BaseDtoOut{
    //Id
    public Long id;
    //值
    public String value;
}
