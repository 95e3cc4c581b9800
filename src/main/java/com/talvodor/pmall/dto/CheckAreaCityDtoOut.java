package com.talvodor.pmall.dto;

/**
 * Plain class; versionCity holds one of the codes below as a string.
 */
public class CheckAreaCityDtoOut {

    /**
     * 0-日志
     * 1-检测到新版本  有旧版本就不需要跟新
     * 2-当前城市没有旧版本  地图数据需要跟新
     */
    public String versionCity;

}
