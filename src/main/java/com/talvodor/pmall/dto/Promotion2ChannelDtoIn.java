package com.talvodor.pmall.dto;

/**
 * 频道的
 */
public class Promotion2ChannelDtoIn extends BaseDtoIn{
    //分类Id
    public Long parentId;
}
