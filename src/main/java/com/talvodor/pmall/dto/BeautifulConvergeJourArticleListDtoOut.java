/*
 * Related-article row with title, name, three images, author ids and a comment count. commentNum
 * is an int here, where the other article rows use Long.
 */
package com.talvodor.pmall.dto;

/**
 * @describe :(美容汇阵地相关文章)
 */
public class BeautifulConvergeJourArticleListDtoOut extends BaseDtoOut {

    public Long id;
    public String title;
    public String name;
    public int showType = 0;
    public String listImage1;
    public String listImage2;
    public String listImage3;
    public int authorType = 0;
    /** 文章类型ID **/
    public Long authorId;
    public int commentNum = 0;
    /** 文章类型名称 **/
    public String articleSystemTypeName;


}
