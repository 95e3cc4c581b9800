package com.talvodor.pmall.dto;

/**
 * Login result. flag is 0 for no bind needed and 1 for bind needed.
 */
public class LoginThirdCustmerDtoOut extends BaseDtoOut {

    /**
     * token
     */
    public String token;

    /**
     * 是否需要绑定 0=否 1=需要
     */
    public String flag;
}
