/*
 * creditNumber is a primitive int that defaults to 0, and imageUrl is null until set.
 */
package com.talvodor.pmall.dto;

public class OpenCreditNumberDtoOut extends BaseDtoOut {

    public int creditNumber = 0;

    public String imageUrl;
}
