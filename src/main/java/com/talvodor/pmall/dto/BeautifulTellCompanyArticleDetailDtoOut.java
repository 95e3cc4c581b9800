package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 美丽说-文章-文章详情
 */
public class BeautifulTellCompanyArticleDetailDtoOut extends BaseDtoOut {
    /*
    -id	Long	美丽说文章ID
    -serviceBeforeImage	String	服务前图片（JSON对象列表）
    -serviceAfterImage	String	服务后图片（JSON对象列表）
    -state	Integer	状态（0：未回复；1：已回复；2：官方删除；3：官方屏蔽）
    -video	String	发表的视频路径（相对路径）
    -videoImg	String	视频封面图
     */
    public Long id;
    public String content;
    public String headConsumer;
    /**
     * Before and after images are JSON object lists held as strings and must be parsed before use.
     */
    public String serviceBeforeImage;
    public String serviceAfterImage;
    /**
     * Defaults to 0, unanswered; 2 and 3 mean officially deleted or blocked.
     */
    public int state = 0;
    /**
     * Ids are boxed, so null means nothing is linked. The state fields default to 0, invalid for
     * product and cosmetologist, ranked lower for company.
     */
    public Long companyId;
    public String companyName;
    public Long cosmetologistId;
    public String cosmetologistName;

    public Long personId;
    public String nickname;

    public String video;
    public String videoImg;
    public String city;
    public String label;

    public int isQuestion = 0;
    public int isCure = 0;

    public String createDate;
    public List<BeautifulTellArticleImageDtoOut> images = new ArrayList<>();
    public int commentCount = 0;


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

    //商品状态 0:失效,1:上架,2下架,3:删除
    public int creditProductState = 0;

    //店铺状态（ 1正常展示，0排名靠后，-1隐藏美丽说，2删除）
    public int companyState = 0;
    //美容师状态 0:失效,1:可用,2:离职
    public int cosmetologistState = 0;

    //分享路径
    public String shareUrl = "/v5.0.0/beautiful_tell/detail/";
}
