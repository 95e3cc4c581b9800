/*
 * Full view of one article: author profile, media, flags, counters, tip images, the linked shop,
 * cosmetologist and credit product with their states, relation counts and a share path.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 美丽说-文章-文章查看
 */
public class BeautifulTellArticleViewDtoOut extends BaseDtoOut {
    public Long id;
    public String nickname;
    public String headConsumer;
    public String content;
    public String createDate;
    public String video;
    public String videoImg;
    public String serviceBeforeImage;
    public String serviceAfterImage;
    public String city;
    public Long personId;
    public String level;
    public String label;
    public int isFollow = 0;//是否关注
    public int isQuestion = 0;  //0:分享，1：提问
    public int isCure = 0;  //0:分享，1：疗效
    /**
     * Same default of 1 as the publish request, so tipping stays allowed unless set to 0.
     */
    public int isReward = 1;  //0:无需打赏，1：可打赏
    /**
     * Labels, images and tipImages all start as empty lists, so an article with none of them
     * carries an empty list, not null.
     */
    public List<ArticleSystemLabelDtoOut> labels = new ArrayList<>();
    public List<BeautifulTellArticleImageDtoOut> images = new ArrayList<>();
    public int praiseNum = 0;
    public int readNum = 0;
    //是否打赏增加积分
    public int isTip = 0;
    /**
     * Like isFollow, this is an int starting at 0, so it is never null in the response.
     */
    public int isPraise = 0;
    public List<String> tipImages = new ArrayList<>();
    //打赏多少次
    public int tipCount = 0;
    //评论条数
    public int commentCount = 0;
    /**
     * These Long ids stay null unless filled in, while the matching state fields below default to
     * 0.
     */
    public Long companyId;
    public Long cosmetologistId;
    public String companyName;
    public String cosmetologistName;
    public String cosmetologistPhoto;

    //关联商品id
    public Long creditProductId;
    //关联商品封面
    public String creditProductImage;
    //关联商品名称
    public String creditProductName;
    //关联商品积分
    public String creditProductCredit;
    //关联商品金额
    public String creditProductPrice;
    //关联商品数量
    public int creditProductCount = 0;
    //关联美丽说数量
    public int articleCount = 0;
    //关联系统文章数量
    public int articleSystemCount = 0;
    //商品状态 0:失效,1:上架,2下架,3:删除
    public int creditProductState = 0;
    //店铺状态（ 1正常展示，0排名靠后，-1隐藏美丽说，2删除）
    public int companyState = 0;
    //美容师状态 0:失效,1:可用,2:离职
    public int cosmetologistState = 0;
    //话题积分
    public int commentCredit = 0;
    //分享路径
    public String shareUrl = "/v5.0.0/beautiful_tell/detail/";

    //是否聊天功能：0开启1关闭
    public Integer isIm = 0;
    //回答评分
    public int score = 5;
}
