/*
 * Dealer comment with author, dealer level and origin details, plus isMe, praise and child counts
 * that start at 0.
 */
package com.talvodor.pmall.dto;

/**
* @describe :(美丽说经销商评论dtoOut)
*/
public class BeauitifulTellDealersDtoOut extends BaseDtoOut {
    public String headConsumer;
    public String nickname;
    public String label;
    public String comment;
    public String imageUrl;
    /** 经销商等级 **/
    public String level;
    public String createDate;
    public String city;
    public String inviteCompany;
    public String comeFrom;
    public Long personId;
    public Long beautifulTellArticleId;
    public int isMe = 0; //是否是自己可删除 0 不显示 1显示
    public int praiseNum = 0; //口水量
    public int childNum = 0; //子级评论数
    /**
     * Created eagerly, so a response with no child comments still carries a page object rather
     * than null.
     */
    public PageDtoOut<BeautifulTellDealersCommentChildPageDtoOut> pageDtoOut = new PageDtoOut<>();
}
