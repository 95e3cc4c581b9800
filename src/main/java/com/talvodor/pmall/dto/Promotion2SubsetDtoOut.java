package com.talvodor.pmall.dto;

/**
 * 集合数据的
 */
public class Promotion2SubsetDtoOut extends BaseDtoOut{
    //Id
    public Long id;
    //标题
    public String title;
    //阅读量
    public String readNum;
    //图片
    public String image;
    //媒体分类
    public Long media;
    //视频封面图片
    public String posterImage;
    //视频图片
    public String videoImage;
}
