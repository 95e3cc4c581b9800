package com.talvodor.pmall.dto;

/**
 * <p>
 * 系统用户-我的
 * <p/>
 */
public class SysUseMyDtoIn extends BaseDtoIn {

    /**
     * The user id arrives as a string here, not a Long.
     */
    public String sysUserId;

}
