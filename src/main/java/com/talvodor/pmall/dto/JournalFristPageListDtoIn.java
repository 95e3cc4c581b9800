package com.talvodor.pmall.dto;

/**
 * Paged variant of the journal first-page query. It adds selectRole (0 province manager, 1 tutor),
 * which defaults to "0" like selectTime.
 */
public class JournalFristPageListDtoIn extends PageDtoIn {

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

    /**
     * 0省经 1是美导
     */
    public String selectRole = "0";

}
