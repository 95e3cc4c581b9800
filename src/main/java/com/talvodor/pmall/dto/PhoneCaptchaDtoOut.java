/*
 * Carries a phone captcha in a private field behind a getter and setter, unlike the public fields
 * of the DTOs around it.
 */
package com.talvodor.pmall.dto;

/**
 * 电话验证码 输出
 */
public class PhoneCaptchaDtoOut extends BaseDtoOut {

    /**
     * 电话验证码
     */
    private String phoneCaptcha;

    public String getPhoneCaptcha() {
        return phoneCaptcha;
    }

    public void setPhoneCaptcha(String phoneCaptcha) {
        this.phoneCaptcha = phoneCaptcha;
    }
}
