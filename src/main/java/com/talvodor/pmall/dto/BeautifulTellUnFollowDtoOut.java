/*
 * Returns the outcome of an unfollow request as an integer flag.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellUnFollowDtoOut extends BaseDtoOut {

    /** 取消关注结果 */
    public Integer isUnFollow;
}
