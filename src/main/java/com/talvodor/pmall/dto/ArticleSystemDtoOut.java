/*
 * Response describing one article: title, up to three list images, author, counts and flags,
 * labels, and nested articles of the same type. Primitive counters and flags start at zero, so
 * unset values read as 0 rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe :(文章系统出参)
 */
public class ArticleSystemDtoOut extends BaseDtoOut {

    public Long id;
    public String title;
    public int authorType = 0;
    public int showType = 0;
    public String createDate;
    public String listImage1;
    public String listImage2;
    public String listImage3;
    public String url;
    public String message;
    public Long commentNum = 0L;
    public ArticleSystemAuthorDtoOut articleSystemAuthor;
    /**
     * 是否已评价 1已评价 0未评价
     **/
    public int isEvaluate = 0;
    /**
     * 阅读量
     **/
    public int readingQuantity = 0;
    public String articleSystemTypeName;
    /** 美丽说阅读口水量 **/
    public int praiseNum = 0;
    /**
     * 0 不给点赞显示赞 1给点赞显示绿色点赞
     **/
    public int isPraise = 0;
    /**
     * 列表页附近门店入口状态 0不显示 1显示
     **/
    public int showNearbyShop = 0;
    public List<ArticleSystemLabelDtoOut> articleSystemLabelDtoOutList = new ArrayList<>();
    public List<ArticleSystemDtoOut> articleSystemDtoOutList = new ArrayList<>();
    /**
     * 公司文章标志
     **/
    public int companyArticleFlag;
    /** APP测试地址 **/
    public String wapUrlAgent;
    public Long companyId;

    /**
     * Declaring the six-argument constructor stops Java from generating a no-argument one, so this
     * one keeps that form of construction available.
     */
    public ArticleSystemDtoOut() {
    }

    /**
     * Fills only the list-card fields. Every other field keeps its declared default, for example
     * commentNum 0L and an empty label list.
     */
    public ArticleSystemDtoOut(Long id, String title, int showType, String listImage1, String listImage2, String listImage3) {
        this.id = id;
        this.title = title;
        this.showType = showType;
        this.listImage1 = listImage1;
        this.listImage2 = listImage2;
        this.listImage3 = listImage3;
    }
}
