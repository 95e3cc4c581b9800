/*
 * Input holding the located city, the chosen city and the logged-in person's ID, extending
 * BaseDtoIn.
 */
package com.talvodor.pmall.dto;

public class ActivityShopViewFjDtoIn extends BaseDtoIn {
    public String locationCity;//当前经纬度定位的城市
    public String selectCity;//选中城市
    public String id;//登录人员ID
}
