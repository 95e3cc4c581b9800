package com.talvodor.pmall.dto;

/**
 * 文章列表接口出参
*
 */
public class CompanyAcademyArticleDtoOut extends BaseDtoOut {
    //用于区分  视频  文字展示区分
    public int showType = 1;
    //标题
    public String title;
    //视频地址
    public String video;
    //视频封面地址
    public String videoCover;
    //视频封面地址
    public String videoUrl;
    //三张图片的地址
    public String listImage1;
    /**
     * Second image address; listImage1 to listImage3 may each be null on its own.
     */
    public String listImage2;
    public String listImage3;
    //阅读量
    public String readNum;
    //点赞数量
    public String praiseNum;
    //文章id
    public Long id;
}
