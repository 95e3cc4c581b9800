/*
 * Related-article row in a skin wiki detail: id, three list images, title, names, author id and
 * type, show type and comment count.
 */
package com.talvodor.pmall.dto;

public class SkinWikiDetailsArticleDtoOut extends BaseDtoOut {

    public Long id;

    public String listImage1;

    public String listImage2;

    public String listImage3;

    public String title;

    public String name;

    public String articleSystemTypeName;

    public Long authorId;

    public Integer authorType;

    public Integer showType;

    public Integer commentNum;
}
