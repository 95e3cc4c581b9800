/*
 * Payment parameter bundle returned to the client, with every value, the timestamp included, held
 * as a string.
 */
package com.talvodor.pmall.dto;

public class CreditOrderWxDtoOut extends BaseDtoOut {

    public String appid;

    public String partnerid;

    public String prepayid;

    public String noncestr;

    public String timestamp;

    public String sign;

    public String packageExt;
}
