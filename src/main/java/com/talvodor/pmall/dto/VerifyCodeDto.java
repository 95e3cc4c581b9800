package com.talvodor.pmall.dto;

/**
 * <p>
 * 验证短信验证码返回易采短信平台的状态码
 * <p/>
 */
public class VerifyCodeDto {
    /**
     * Any status other than OK or NG counts as a failure.
     */
    public static final String OK = "000";
    public static final String NG = "666";
    public String status;// status : 000 验证成功， 666：验证码错误，其他失败
    public String message;// 验证结果描述
}
