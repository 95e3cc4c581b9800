/*
 * Request body pairing a phone number and captcha with source and type strings, all null until
 * set. phonenumber and captcha are public fields, so they can be read or written directly as well
 * as through their accessors; source and type are reachable only through theirs.
 */
package com.talvodor.pmall.dto;

public class PhoneCaptchaDtoIn extends BaseDtoIn {
    public String phonenumber;
    public String captcha;
    private String source;
    private String type;

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
