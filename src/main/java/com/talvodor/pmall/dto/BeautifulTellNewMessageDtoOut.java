/*
 * Carries a comment message count, which is null until set because it is boxed.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellNewMessageDtoOut extends BaseDtoOut {
    /**
     * 评论消息数
     */
    public Integer commentNumber;
}
