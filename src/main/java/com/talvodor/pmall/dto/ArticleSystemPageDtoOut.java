/*
 * Paged list row for an article, adding author, service item and comment count to the card fields.
 * isEvaluate starts at 1 here, where ArticleSystemDtoOut starts it at 0, so an unset value reads
 * differently in the two responses.
 */
package com.talvodor.pmall.dto;

/**
 * @ClassName :ArticleSystemPageDtoOut
 * @describe :(美丽说文章分页dtoOut)
 */
public class ArticleSystemPageDtoOut extends BaseDtoOut {

    public Long id;
    public String title;
    public int showType = 0;
    public String listImage1;
    public String listImage2;
    public String listImage3;
    public String sysUserName;
    public int authorType = 0;
    /**
     * 文章类型ID
     **/
    public Long authorId;
    public String articleSystemAuthorName;
    public Long compnayServiceItemId;
    public String articleSystemAuthorAppellationName;
    public Long commentNum = 0L;
    public String compnayServiceItemName;
    /**
     * 文章类型名称
     **/
    public String articleSystemTypeName;

    /**
     * 是否关注此文章类型 0 不关注 1 关注
     */
    public int authorFlag = 0;
    /**
     * 是否已评价
     **/
    public int isEvaluate = 1;

}
