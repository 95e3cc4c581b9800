/*
 * Response holding one flag string.
 */
package com.talvodor.pmall.dto;

public class RecommendDtoOut extends BaseDtoOut{

    /**
     * 返回的标志
     */
    public String flag;

}
