/*
 * Response carrying a single link string for the call centre.
 */
package com.talvodor.pmall.dto;

public class CallCenterDtoOut extends BaseDtoOut {

    /**
     * sip链接
     */
    public String url;
}
