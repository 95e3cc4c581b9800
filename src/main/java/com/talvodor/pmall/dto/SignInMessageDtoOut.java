/*
 * Sign-in status response with today's address, a check flag, and two lists of loosely typed
 * key-value maps.
 */
package com.talvodor.pmall.dto;

import java.util.List;
import java.util.Map;

public class SignInMessageDtoOut extends BaseDtoOut {

    public String sysUserId;

    public  String todayAddress;

    public  String checkSign;

    /**
     * 当天签过到的记录
     */
    public List<Map<String, Object>> signInList;
    /**
     * 当前定位根据经纬度返回的准确地址
     */
    public List<Map<String, Object>> commonAddress;



}
