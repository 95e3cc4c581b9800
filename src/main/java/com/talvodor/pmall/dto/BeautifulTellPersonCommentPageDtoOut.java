/*
 * Comment notification row with the same u and my person pairs as the praise row. It adds article
 * and comment ids, an isRead flag, and customer and store fields. All fields are boxed, so unset
 * values are null.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellPersonCommentPageDtoOut {
    public Long articleId;
    public Long commentId;
    public Long uPersonId;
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
    public Integer isRead; //是否已读
    /**
     * 顾客ID
     */
    public Long cosmetologistId;
    /**
     * 顾客
     */
    public String cosmetologistName;
    public Integer isQuestion;
    public Long companyId;
    public String companyName;
    public String fromCompanyName;
    public Integer cosmetologistState;

}
