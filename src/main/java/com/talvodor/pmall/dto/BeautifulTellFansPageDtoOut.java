/*
 * Fan list row; unlike most DTOs here it extends nothing, and isAttention is a String.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellFansPageDtoOut {
    public Long fansPersonId;
    public String headConsumer;
    public String fullName;
    public String nickname;
    public String isAttention;
    public Integer label;
    public Integer level;
}
