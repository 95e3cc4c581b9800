/*
 * Request carrying a single int category value in the field sex.
 */
package com.talvodor.pmall.dto;

public class SexeduitDtoIn extends BaseDtoIn {

    /**
     * 分类
     */
    public int sex;
}
