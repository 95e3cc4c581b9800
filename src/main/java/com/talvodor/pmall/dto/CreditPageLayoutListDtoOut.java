/*
 * One layout entry made of an image, function type, code and descriptions; it implements
 * Serializable instead of extending BaseDtoOut.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class CreditPageLayoutListDtoOut implements Serializable {

    public String img;

    public String functionType;

    public String code;

    public String describeContent;

    public String functionDescribe;

}
