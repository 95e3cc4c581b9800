/*
 * Comment detail with author and origin fields and a page of child-list entries. The page object
 * is created eagerly, so it is non-null on a new instance.
 */
package com.talvodor.pmall.dto;

public class BeauitifulTellCompanyCommentChildDtoOut extends BaseDtoOut {
    public String headConsumer;
    public String nickname;
    public String label;
    public String imageUrl;
    public String comment;
    public String createDate;
    public String city;
    public String inviteCompany;
    public String comeFrom;
    public Long personId;
    public Long beautifulTellArticleId;
    public PageDtoOut<BeauitifulTellCompanyCommentChildListDtoOut> pageDtoOut = new PageDtoOut<>();

}
