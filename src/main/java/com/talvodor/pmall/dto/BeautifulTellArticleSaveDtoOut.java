package com.talvodor.pmall.dto;

/**
 * 美丽说-发表文章
 */
public class BeautifulTellArticleSaveDtoOut extends BaseDtoOut {
    /*
    -id	Long	美丽说文章ID
     */
    public Long id;

}
