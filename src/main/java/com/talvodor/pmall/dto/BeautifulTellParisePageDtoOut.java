/*
 * Praise list row pairing two people, with fields prefixed u and my, each having an id, nickname,
 * label, level and avatar; per its comment, uPersonId is the person who praised.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellParisePageDtoOut {
    public Long id;
    public Long uPersonId; //点赞人的PersonId
    public Long myPersonId;
    public String createDate;
    public String comment;
    public String myNickname;
    public String uNickname;
    public Integer myLabel;
    public Integer uLabel;
    public Integer myLevel;
    public Integer uLevel;
    public String myHeadConsumer;
    public String uHeadConsumer;
    public String content;
    public Integer isQuestion;
    public Integer isComment;

}
