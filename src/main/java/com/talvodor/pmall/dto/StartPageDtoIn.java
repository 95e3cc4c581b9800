package com.talvodor.pmall.dto;

/**
 * <p>
 * 启动页
 * <p/>
 */
public class StartPageDtoIn extends BaseDtoIn {
    /**
     * Both flags start at 0 unless the request sets them.
     */
    public int isLook = 0; // （0：否 1：是）
    public int appType = 0; // （0：美柜用户 1：粉丝店用户）
    public String appVersion;// app版本号

}
