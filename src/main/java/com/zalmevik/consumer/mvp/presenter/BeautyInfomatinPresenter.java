package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulCreditProductListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleSystemListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleViewDtoIn;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCommentPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellRewardDtoIn;

/**
 * 美丽说资讯详情
 */

public interface BeautyInfomatinPresenter extends BasePresenter {
    /**
     * 美丽说的资讯详情
     * @param ts
     * @throws AppException
     */
    void getBeautyInfo(BeautifulTellArticleViewDtoIn ts)throws AppException;

    /**
     * 美容师服务美丽说评论列表
     * @param ts
     * @throws AppException
     */
    void getBeautyComment(BeautifulTellCommentPageDtoIn ts)throws AppException;
    /**
     * 关注美丽说用户
     */
    void followBeautyAuthor(BeautifulTellAttentionUserDtoIn ts)throws AppException;
    /**
     * 打赏美丽说用户
     */
    void dashangBeauty(BeautifulTellRewardDtoIn ts)throws AppException;

    /**
     * 刷新打赏信息
     * @param ts
     * @throws AppException
     */
    void freshShang(BeautifulTellArticleViewDtoIn ts)throws AppException;

    /**
     *
     * @param ts 美丽说的美购推荐
     */
    void getBeautyMeigou(BeautifulCreditProductListDtoIn ts)throws AppException;
    /**
     *
     * @param ts 美丽说的安利推荐
     */
    void getBeautyAnli(BeautifulTellArticleSystemListDtoIn ts)throws AppException;

    /**
     *
     * @param ts 美丽说的话题推荐列表
     */
    void getBeautyHuati(BeautifulTellArticleListDtoIn ts)throws AppException;
}
