/*
 * Request with openId and unionId strings only.
 */
package com.talvodor.pmall.dto;

public class OpenCreditNumberDtoIn  extends BaseDtoIn{


    public String openId;

    public String unionId;
}
