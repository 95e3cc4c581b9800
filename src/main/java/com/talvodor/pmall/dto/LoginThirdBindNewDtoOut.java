package com.talvodor.pmall.dto;

/**
 * Bind result. The old and new name, image and create-time pairs let the client compare both
 * accounts. flag is 0 for no bind needed and 1 for bind needed; pdFlag is 0 or 1 as described.
 */
public class LoginThirdBindNewDtoOut extends BaseDtoOut {

    /**
     * token
     */
    public String token;

    /**
     * 旧头像
     */
    public String oldImage;

    /**
     * 新头像
     */
    public String newImage;

    /**
     * 旧名字
     */
    public String oldName;

    /**
     * 新名字
     */
    public String newName;

    /**
     * 旧手机号
     */
    public String oldPhone;

    /**
     * 旧微信
     */
    public String oldWx;

    /**
     * 旧qq
     */
    public String oldQq;

    /**
     * 是否需要绑定 0=否 1=需要
     */
    public String flag;

    /**
     * 是否一直存在的dp 0=不是一直存在的dp  1=一直存在的dp
     */
    public String pdFlag;

    /**
     * 旧创建时间
     */
    public String oldCreateTime;

    /**
     * 新创建时间
     */
    public String newCreateTime;

}
