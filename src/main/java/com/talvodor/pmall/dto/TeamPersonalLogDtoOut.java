package com.talvodor.pmall.dto;

/**
 * 团队成员个人信息之团队日志
 */
public class TeamPersonalLogDtoOut extends BaseDtoOut {

    /**
     * Up to three images, each a separate nullable field.
     */
    public String image1; //图片
    public String image2; //图片
    public String image3; //图片
    public String content; //内容
    public String displayDiaryDate; //时间
}
