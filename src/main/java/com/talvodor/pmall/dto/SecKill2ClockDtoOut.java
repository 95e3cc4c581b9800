/*
 * Response carrying only the singleRedPacket2Url link string, null when unset.
 */
package com.talvodor.pmall.dto;

public class SecKill2ClockDtoOut extends BaseDtoOut {
    /**
     * 红包链接
     */
    public String singleRedPacket2Url;

}
