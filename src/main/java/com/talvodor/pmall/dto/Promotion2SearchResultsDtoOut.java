/*
 * Search result row where readNum is a String, unlike the int in the media article row. Code
 * defaults to 1 and videoDirection to 0, and both lists start empty for each new instance.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果的OUT
 */
public class Promotion2SearchResultsDtoOut extends BaseDtoOut{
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
    //媒体图标
    public List<Promotion2MediaDtoOut> mediaDtoOuts = new ArrayList<>();
    //图片
    public List<Promotion2WebArticlesImagesDtoOut> imagesDtoOuts = new ArrayList<>();
    //视频封面图片
    public String posterImage;
    //视频图片
    public String videoImage;
    /**
     * Private and reached only through getVideoText and setVideoText, unlike the public fields
     * around it.
     */
    private String videoText;
    //视频方向
    public int videoDirection = 0;

    public String getVideoText() {
        return videoText;
    }

    public void setVideoText(String videoText) {
        this.videoText = videoText;
    }
}
