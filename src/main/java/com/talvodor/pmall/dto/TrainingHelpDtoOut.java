package com.talvodor.pmall.dto;

public class TrainingHelpDtoOut extends BaseDtoOut {
    /**
     * Defaults to "1", so the article case applies unless it is set.
     */
    public String isVedio = "1"; //1  文章 2 视频
    public String vedioUrl;//视频地址
    public String url;   //文章
    public String uu; //678物管理用户名
    public String vu; //视频编号
}
