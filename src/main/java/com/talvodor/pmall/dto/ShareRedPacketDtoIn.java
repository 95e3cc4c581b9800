/*
 * Request with a primitive long red packet id; an unset value reads as 0.
 */
package com.talvodor.pmall.dto;

public class ShareRedPacketDtoIn extends BaseDtoIn {

    /**
     * 红包id
     */
    public long redPacketId;
}
