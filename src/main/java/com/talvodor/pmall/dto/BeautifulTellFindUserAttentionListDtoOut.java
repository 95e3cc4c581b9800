/*
 * Row for one followed person; isAttention is an Integer here, unlike the String in the fan row.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellFindUserAttentionListDtoOut {
    public Long attendtionPersonId;
    public String headConsumer;
    public String fullName;
    public String nickname;
    public Integer isAttention;
    public Integer label;
    public Integer level;
}
