package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章详情的OUT
 */
public class Promotion2WebArticleDtoOut extends BaseDtoOut{
    //标题
    public String title;
    //头部图片
    public String posterImage;
    //视频
    public String video;
    //修改日期
    public String modifyDate;
    //提示
    public int code = 1;
    //真假文本1文本 2真文本
    public String multipleText;
    //标识 http(图片) 或 (视频))
    public String videoUrl;
    //图文素材
    public String imagetextContent;
    //分享区别
    public String shareUrl;
    //图片分享封面
    public String shareImg;
    //分享标题
    public String shareTitle;
    //分享介绍
    public String shareIntro;
    //阅读量
    public String readNum;
    //视频图片
    public String videoImage;
    /**
     * Text shown with the video; public, so it is set and read directly like the other fields.
     */
    public String videoText;
    //视频方向
    public int videoDirection = 0;
    //媒体图标
    public List<Promotion2MediaDtoOut> mediaDtoOuts = new ArrayList<>();
    //是否收藏
    public int isCollect = 0;
    //图片
    public List<Promotion2WebArticlesImagesDtoOut> imagesDtoOuts = new ArrayList<>();
}
