/*
 * Paged request for the article feed in a city; type picks the recommended, newest, recent or
 * label mode, and labelId pairs with the label mode.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-文章-文章列表
 */
public class BeautifulTellArticlePageDtoIn extends PageDtoIn {
    /**
     * Required in every mode, because each mode described below matches articles by city name.
     */
    @NotNull(message = "用户城市不能为空")
    public String cityName;//城市名称
    public Long labelId;//话题标签Id
    public Long personId;//当前登录用户Id
    /**
     * 0：推荐--默认；1：最新；2：最近，3：话题标签文章
     * 推荐：根据城市名称，匹配文章所属城市名称；排除被屏蔽用户或店铺的文章；（根据用户收藏的标签，计算该文章与已收藏的标签的相似度，按照相似度排序）
     * 最新：根据城市名称，匹配文章所属城市名称；排除被屏蔽用户或店铺的文章；按照发表时间，由新至旧排序
     * 最近：根据城市名称，匹配文章所属城市名称；排除被屏蔽用户或店铺的文章；筛选发表时间距离现在7天内的文章（如果total小于第2页，则不返回数据）
     */
    @NotNull(message = "标签类型不能为空")
    public int type = 0;
}
