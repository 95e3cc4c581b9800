/*
 * One reply row with author, origin and display flags. isDel, childNum and isNewComment start at 0
 * until assigned.
 */
package com.talvodor.pmall.dto;

public class BeauitifulTellCompanyCommentChildListDtoOut extends BaseDtoOut {
    public Long id;
    public String headConsumer;
    public String nickname;
    public String label;
    public String comment;
    public String createDate;
    public String city;
    public String inviteCompany;
    public String comeFrom;
    public Long personId;
    public int isDel = 0; //是否是自己可删除 0 不显示 1显示
    public int childNum = 0;  //二级评论数量
    public int isNewComment = 0;  //1有新增二级评论 2 无新增二级评论
}
