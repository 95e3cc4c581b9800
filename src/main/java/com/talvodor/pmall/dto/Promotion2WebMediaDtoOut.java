package com.talvodor.pmall.dto;

/**
 * Media entry: id, name, title, icon and code.
 */
public class Promotion2WebMediaDtoOut extends BaseDtoOut{
    //媒体ID
    public Long id;
    //名称
    public String name;
    //标题
    public String title;
    //图标
    public String icon;
    //编码
    public String code;
}
