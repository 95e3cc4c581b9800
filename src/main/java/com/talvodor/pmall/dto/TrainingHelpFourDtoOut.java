package com.talvodor.pmall.dto;

public class TrainingHelpFourDtoOut extends BaseDtoOut {
    public String url; //图片
    public String vodioId; //分页Id
    public String vedioUrl; //视频url
    /**
     * Defaults to "1", meaning url is used unless it is set to 2.
     */
    public String isVedio = "1"; //如果是1用图片  如果是2用视频
}
