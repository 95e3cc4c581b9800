/*
 * A named entry whose count is carried in the flag field as a string.
 */
package com.talvodor.pmall.dto;

public class JxsDetailsNumDtoOut extends BaseDtoOut {

    /**
     * 名称
     */
    public String name;

    /**
     * 数量
     */
    public String flag;
}
