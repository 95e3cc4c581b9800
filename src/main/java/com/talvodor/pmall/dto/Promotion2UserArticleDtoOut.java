/*
 * Response row for a user's archived article, where code defaults to 1 and isCollect and
 * videoDirection default to 0. Both lists start empty for each new instance, so a fresh row never
 * exposes a null list.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户存档的OUT
 */
public class Promotion2UserArticleDtoOut extends BaseDtoOut{
    //Id
    public Long id;
    //标题
    public String title;
    //头部图片
    public String listImage;
    //阅读量
    public String readNum;
    //修改日期
    public String modifyDate;
    //提示
    public int code = 1;
    //是否收藏
    public int isCollect = 0;
    //媒体图标
    public List<Promotion2MediaDtoOut> mediaDtoOuts = new ArrayList<>();
    //图片
    public List<Promotion2WebArticlesImagesDtoOut> imagesDtoOuts = new ArrayList<>();
    //视频封面图片
    public String posterImage;
    //视频图片
    public String videoImage;
    /**
     * Private and reached only through getVideoText and setVideoText, while videoDirection below
     * stays a public field.
     */
    private String videoText;

    public String getVideoText() {
        return videoText;
    }

    public void setVideoText(String videoText) {
        this.videoText = videoText;
    }

    //视频方向
    public int videoDirection = 0;
}
