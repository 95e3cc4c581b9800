/*
 * Response holding one flag string.
 */
package com.talvodor.pmall.dto;

public class RedPacketCheckFinishDtoOut extends BaseDtoOut{
    /**
     * 标志
     */
    public String flag;
}
