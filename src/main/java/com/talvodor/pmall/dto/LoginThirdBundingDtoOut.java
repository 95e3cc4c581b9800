package com.talvodor.pmall.dto;

/**
 * Binding result. flag is 0 for no bind needed and 1 for bind needed; Phone starts with a capital
 * letter.
 */
public class LoginThirdBundingDtoOut extends BaseDtoOut {

    /**
     * token
     */
    public String token;

    /**
     * 手机号码
     */
    public String Phone;

    /**
     * 新头像
     */
    public String newImage;

    /**
     * 新名字
     */
    public String newName;

    /**
     * 新qq
     */
    public String newQq;

    /**
     * 是否需要绑定 0=否 1=需要
     */
    public String flag;

    /**
     * 新创建时间
     */
    public String newCreateTime;
}
