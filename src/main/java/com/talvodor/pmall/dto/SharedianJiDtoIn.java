/*
 * Request carrying a single int type that selects the share target.
 */
package com.talvodor.pmall.dto;

public class SharedianJiDtoIn extends BaseDtoIn {

    /**
     * 0：微信（好友），1：朋友圈
     */
    public int type;
}
