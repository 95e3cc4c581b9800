package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家查询文章接口出参
*
 */
public class CompanyAcademyArticleDetailDtoOut extends BaseDtoOut {
    //标题
    public String title;
    //视频
    public String video;
    //视频封面
    public String videoCover;
    //是否存在   1是  0否
    public int isExist = 1;
    //适用  数量
    public int quantity =  0;
    //新增时间
    public String creatDate;
    //阅读量
    public int readNum = 0;
    //点赞数量
    public int praiseNum = 0;
    //是否分享   1是   0否
    public int  isShare = 0;
    //是否点赞   1是   0否
    public int  isPraise = 0;
    //文章封面地址
    public String  videoUrl;
    //文字排版视频列表
    public List<CompanyAcademyArticleDtoOut> companyAcademyArticleDtoOuts = new ArrayList<>();
    //商品列表
    public List<CompanyAcademyProductDtoOut> companyAcademyProductDtoOuts =  new ArrayList<>();

    /**
     * No default, so this stays null until set, while the two lists above start empty and isExist
     * starts at 1.
     */
    public String  wapUrl;

}
