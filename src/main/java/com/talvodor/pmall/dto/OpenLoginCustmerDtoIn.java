/*
 * Login request with openId, wechatId, imge, phone number, captcha, name, type, appType, district
 * and ip; latitude and longitude are held as strings.
 */
package com.talvodor.pmall.dto;

public class OpenLoginCustmerDtoIn extends BaseDtoIn {

    public String openId;

    public String wechatId;

    public String imge;

    public String phonenumber;

    public String captcha;

    public String name;

    public String type;

    public String appType;

    public String latitude;

    public String longitude;

    public String district;

    public String ip;

}
