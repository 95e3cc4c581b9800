/*
 * Verification code request for third-party login. thirdType codes 1 to 5 select the provider, and
 * unionId, qqId and appleId hold provider ids. No field is validated, so any of them may be null.
 */
package com.talvodor.pmall.dto;

public class SendThirdDtoIn extends BaseDtoIn {
    /**
     * 手机号
     */
    public String phonenumber;
    /**
     * 验证码类型,第三登录为5
     */
    public String type;
    /**
     * 验证码来源1是微商城2是业务员
     */
    public String source;

    /**
     * 第三方类型，1微信、2qq、3微博、4苹果、5支付宝
     */
    public String thirdType;

    /**
     * 唯一标示
     */
    public String unionId;

    /**
     * QQ唯一标示
     */
    public String qqId;

    /**
     * 苹果Id
     */
    public String appleId;
}
