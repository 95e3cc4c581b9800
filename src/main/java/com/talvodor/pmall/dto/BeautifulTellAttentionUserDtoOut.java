/*
 * Response with the resulting follow status between the two users.
 */
package com.talvodor.pmall.dto;

/**
 * 美丽说-关注人返回参数
 */
public class BeautifulTellAttentionUserDtoOut extends BaseDtoOut {

    public Integer attentionStatus ;//0:未关注1:已关注2:互相关注
}
