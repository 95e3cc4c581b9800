package com.talvodor.pmall.dto;

/**
 * 获取素材文章的OUT的媒体图标
 */
public class Promotion2MediaDtoOut extends BaseDtoOut{
    //媒体Id
    public Long media;
    //名称
    public String name;
    //标题
    public String title;
    //Id
    public Long id;
    //图标
    public String icon;
    //图片
    public String image;
    //编码
    public String code;
}
