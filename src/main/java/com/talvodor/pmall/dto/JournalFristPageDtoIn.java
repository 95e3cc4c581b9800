package com.talvodor.pmall.dto;

/**
 * Journal first-page query. roleType is 0 for province and 1 for city; selectTime is 0 for day, 1
 * for week, 2 for month, and defaults to "0".
 */
public class JournalFristPageDtoIn extends BaseDtoOut {

    /**
     * 用户总部id(省经)
     */
    public Long sysUserId;

    /**
     * 省市 0 省 1 城市
     */
    public String roleType;

    /**
     * 0 日 1 周 2 月
     */
    public String selectTime = "0";

}
