package com.talvodor.pmall.dto;

/**
 * companyArticleFlag defaults to 2, the enterprise list, when the client omits it.
 */
public class ArticleSystemPageDtoIn extends PageDtoIn {
    public Long labelId;
    public String title;
    /**
     * 0 不需要展示 1需要展示我的产品 2需要展示所有产品
     **/
    public int isHome = 0;
    public Long companyId;
    /** 公司文章标志 1、我关注的 0：公司 2：企业 **/
    public int companyArticleFlag = 2;
     public String areaName;
}
