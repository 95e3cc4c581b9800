/*
 * Input naming the article to share by its numeric Long ID.
 */
package com.talvodor.pmall.dto;

//文章分享
public class ArticleShareDtoIn extends BaseDtoIn {

    public Long id;//文章Id
}
