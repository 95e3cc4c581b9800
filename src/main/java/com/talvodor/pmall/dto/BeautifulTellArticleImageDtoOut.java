package com.talvodor.pmall.dto;

/**
 * One uploaded image, nested in the images lists of the article DTOs.
 */
public class BeautifulTellArticleImageDtoOut extends BaseDtoOut{
    /*
    -id	Long	主键ID
    -image	String	上传的图片
     */
    public Long id;
    public String image;
}
