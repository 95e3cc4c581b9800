package com.talvodor.pmall.dto;

//活动页面 url (活动小程序传递完整的URL地址, 不需要拼传送码等)
public class ActivityUrlDtoOut extends BaseDtoOut {
    /**
     * url has no default and is null until the server sets it.
     */
    public String url;
}
