/*
 * Academy homepage block: an image, the article item id and title, a show-more flag kept as a Long
 * that defaults to 0, and an article list.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 博学课院首页接口出参（shili）
 *
 */
public class CompanyAcademyHomeDtoOut extends BaseDtoOut {
    //文章图片
    public String image;
    //学院文章项目表id
    public Long articleItemId;
    //文章项目表标题
    public String articleItemTitle;
    //是否显示加载更多    0不显示     1显示
    public Long isShowMore=0L;
    public List<CompanyAcademyArticleDtoOut> companyAcademyArticleListDtoOuts = new ArrayList<>();

}
