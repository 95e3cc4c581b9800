package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 美丽说-文章-文章列表
 */
public class BeautifulTellCompanyArticleDtoOut {
    /*
    -id	Long	美丽说文章ID
    -serviceBeforeImage	String	服务前图片（JSON对象列表）
    -serviceAfterImage	String	服务后图片（JSON对象列表）
    -video	String	发表的视频路径（相对路径）
    -videoImg	String	视频封面图
    -listViewType	Integer	列表视图类型{1：显示标题+图片；2：只显示标题}
     */
    public Long id;
    /**
     * Not a BaseDtoOut; serves as the row type of the page in
     * BeautifulTellCompanyArticleListDtoOut.
     */
    public String content;
    public String headConsumer;
    public String serviceBeforeImage;
    public String serviceAfterImage;
    public Long personId;
    public String nickname;

    public String companyName;
    public String cosmetologistName;

    public String video;
    public String videoImg;
    public String city;
    public String label;
    public int isQuestion = 0;
    /**
     * Defaults to 2, title only, like the other article list shapes.
     */
    public int listViewType = 2;
    public int praiseNum = 0;
    public int readNum = 0;
    public int commentCount = 0;
    public String createDate;
    public List<BeautifulTellArticleImageDtoOut> images = new ArrayList<>();

    /**
     * No initialiser, but as a primitive it still starts at 0, not replied.
     */
    public int isReply;//是否回复 0:否1：是

}
