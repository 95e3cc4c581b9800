/*
 * Defines the asynchronous data contract behind the article, diary, comment, follow, reward,
 * booking and skin-wiki features. Each method takes at most one input DTO and returns an rx
 * Observable whose emissions are BaseResponse wrappers around the result type. Paged queries wrap
 * their items in PageDtoOut, and unpaged lists use ListDtoOut. Unfollowing, praising an article or
 * diary, commenting on an article or diary, and rewarding all return a bare BaseDtoOut, while
 * following and saving an article return their own DTOs. The interface holds no state, its
 * signatures impose no call order, and how each request is carried out lies wholly with the
 * implementing class.
 */
package com.zalmevik.consumer.mvp.model;

import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.AuthorFollowListDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeCommentPageDtoIn;
import com.talvodor.pmall.dto.BeautifulConvergeCommentSaveDtoIn;
import com.talvodor.pmall.dto.BeautifulConvergeJourArticleListDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeJourListDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeJourProductListDtoIn;
import com.talvodor.pmall.dto.BeautifulConvergeJourProductListDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeJourServiceListDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeJourViewDtoIn;
import com.talvodor.pmall.dto.BeautifulConvergeJourViewDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergePraiseDtoIn;
import com.talvodor.pmall.dto.BeautifulConvergeTopicListDtoOut;
import com.talvodor.pmall.dto.BeautifulCreditProductListDtoIn;
import com.talvodor.pmall.dto.BeautifulCreditProductListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticleListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticleSaveDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleSaveDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticleSystemListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleSystemListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticleViewDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleViewDtoOut;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoIn;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoOut;
import com.talvodor.pmall.dto.BeautifulTellCommentChildPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCommentChildPageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellCommentPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCommentPageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellCommentSaveDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCompanyListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCompanyListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellCosmetologistListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCosmetologistListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellCreditProductListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCreditProductListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellFansPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellFansPageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellFindMoreUserInfoDtoIn;
import com.talvodor.pmall.dto.BeautifulTellFindMoreUserInfoDtoOut;
import com.talvodor.pmall.dto.BeautifulTellFindUserAttentionListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellFindUserAttentionListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellFindUserInfoDtoIn;
import com.talvodor.pmall.dto.BeautifulTellFindUserInfoDtoOut;
import com.talvodor.pmall.dto.BeautifulTellLabelPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellLabelsDtoOut;
import com.talvodor.pmall.dto.BeautifulTellMyArticlePageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellNewMessageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellNewMessageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellParamsDtoOut;
import com.talvodor.pmall.dto.BeautifulTellParisePageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellParisePageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellPersonCommentPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellPersonCommentPageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellPraiseDtoIn;
import com.talvodor.pmall.dto.BeautifulTellRewardDtoIn;
import com.talvodor.pmall.dto.BeautifulTellRewardPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellRewardPageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoIn;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoOut;
import com.talvodor.pmall.dto.BeautifulTellUnFollowDtoIn;
import com.talvodor.pmall.dto.BeautifuljourCommentChildPageDtoIn;
import com.talvodor.pmall.dto.BeautifuljourCommentPageDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ServiceShowNewViewDtoOut;
import com.talvodor.pmall.dto.ServiceShowNewViewFiveDtoIn;
import com.talvodor.pmall.dto.SkinWikiDetailsDtoIn;
import com.talvodor.pmall.dto.SkinWikiDetailsDtoOut;
import com.talvodor.pmall.dto.SkinWikiListDtoIn;
import com.talvodor.pmall.dto.SkinWikiListDtoOut;
import com.talvodor.pmall.dto.TopicDetailsDtoIn;
import com.talvodor.pmall.dto.TopicDetailsDtoOut;

import rx.Observable;

/**
 * Several methods share types, and a change to one side must keep them consistent.
 * getBeautifulTellArticle and getBeautifulTellLabelPage both page BeautyHomeListBean, an app-side
 * bean rather than a pmall DTO, so the home feed and the label feed share one item type. Article
 * replies come from getBeautySecondComList and diary replies from getBeautyDiarySecComList; their
 * inputs differ, but both emit BeautifulTellCommentChildPageDtoOut. getBeautyDiaryFuwu,
 * getBeautyDiaryMeigou and getBeautyDiaryZhuanlan all accept the same
 * BeautifulConvergeJourProductListDtoIn, so one request object can drive the service, product and
 * column lists.
 */
public interface BeautifulSaidModel {
    /**
     * Takes no argument and yields a BeautifulTellParamsDtoOut. getArticleSystemLabels,
     * getBeautyTodayTalk and getBeautyHuiDiary are the only other argument-free calls, so any user
     * or context these four depend on cannot come from the caller and must be resolved inside the
     * implementation. Every remaining method takes exactly one DTO.
     */
    Observable<BaseResponse<BeautifulTellParamsDtoOut>> getParams();
    //关注用户
    Observable<BaseResponse<BeautifulTellAttentionUserDtoOut>> _followUser(
            BeautifulTellAttentionUserDtoIn dtoIn);
    //取消关注用户
    Observable<BaseResponse<BaseDtoOut>> _followCancel(BeautifulTellUnFollowDtoIn dtoIn);
    //我的关注列表
    Observable<BaseResponse<PageDtoOut<BeautifulTellFindUserAttentionListDtoOut>>> _followUserList(
            BeautifulTellFindUserAttentionListDtoIn dtoIn);
    //触信关注用户列表
    Observable<BaseResponse<PageDtoOut<ArticleSystemAuthorDtoOut>>> _followAdviserList(
            AuthorFollowListDtoIn dtoIn);
    //我的粉丝列表
    Observable<BaseResponse<PageDtoOut<BeautifulTellFansPageDtoOut>>> _fansList(
            BeautifulTellFansPageDtoIn dtoIn);
    //评论列表
    Observable<BaseResponse<PageDtoOut<BeautifulTellPersonCommentPageDtoOut>>> _reviewList(
            BeautifulTellPersonCommentPageDtoIn dtoIn);
    //我的打赏列表
    Observable<BaseResponse<PageDtoOut<BeautifulTellRewardPageDtoOut>>> _rewardList(
            BeautifulTellRewardPageDtoIn dtoIn);
    //点赞列表
    Observable<BaseResponse<PageDtoOut<BeautifulTellParisePageDtoOut>>> _fabulousList(
            BeautifulTellParisePageDtoIn dtoIn);
    //获取特定文章列表
    Observable<BaseResponse<PageDtoOut<BeautifulTellArticlePageDtoOut>>> _postList(BeautifulTellMyArticlePageDtoIn dtoIn);
   //浏览首页文章
    Observable<BaseResponse<PageDtoOut<BeautyHomeListBean>>> getBeautifulTellArticle(BeautifulTellArticlePageDtoIn dtoIn);
    //tag标签列表
    Observable<BaseResponse<ListDtoOut<BeautifulTellTitleDtoOut>>> getBeautifulTellTitle(BeautifulTellTitleDtoIn dtoIn);
    /**
     * Has the same parameter type and the same result type, a ListDtoOut of
     * BeautifulTellTitleDtoOut, as getBeautifulTellTitle just above. The compiler therefore cannot
     * tell a call to one from a call to the other. Any difference between them exists only in the
     * implementing class, and a caller can switch between them with no change to its own types.
     */
    Observable<BaseResponse<ListDtoOut<BeautifulTellTitleDtoOut>>> getBeautifulTellTitle1(BeautifulTellTitleDtoIn dtoIn);
    //点赞图文
    Observable<BaseResponse<BaseDtoOut>> getBeautifulTellPraise(BeautifulTellPraiseDtoIn dtoIn);
    //个人用户资料--其他人--联系触信
    Observable<BaseResponse<BeautifulTellFindUserInfoDtoOut>> getBeautifulTellUserInfo(BeautifulTellFindUserInfoDtoIn dtoIn);
    //个人用户资料--我的
    Observable<BaseResponse<BeautifulTellFindMoreUserInfoDtoOut>> getBeautifulTellUserData(BeautifulTellFindMoreUserInfoDtoIn dtoIn);
    //Tag标签下习文列表
    Observable<BaseResponse<PageDtoOut<BeautyHomeListBean>>> getBeautifulTellLabelPage(BeautifulTellLabelPageDtoIn dtoIn);
    //标签列表
    Observable<BaseResponse<BeautifulTellLabelsDtoOut>> getArticleSystemLabels();
    //获取文章详情
    Observable<BaseResponse<BeautifulTellArticleViewDtoOut>> getBeautyInfo(BeautifulTellArticleViewDtoIn dtoIn);
    ///回复文章数量
    Observable<BaseResponse<BeautifulTellNewMessageDtoOut>> _newMessageNum(BeautifulTellNewMessageDtoIn dtoIn);
    //获取评论列表
    Observable<BaseResponse<PageDtoOut<BeautifulTellCommentPageDtoOut>>> getBeautyComment(BeautifulTellCommentPageDtoIn dtoIn);
    //二级评论
    Observable<BaseResponse<PageDtoOut<BeautifulTellCommentChildPageDtoOut>>> getBeautySecondComList(BeautifulTellCommentChildPageDtoIn dtoIn);
    //文章分类
    Observable<BaseResponse<ListDtoOut<BeautifulTellArticleListDtoOut>>> getBeautyHuati(BeautifulTellArticleListDtoIn dtoIn);
    //热门商品
    Observable<BaseResponse<ListDtoOut<BeautifulCreditProductListDtoOut>>> getBeautyMeigou(BeautifulCreditProductListDtoIn dtoIn);
    //提交文章
    Observable<BaseResponse<BeautifulTellArticleSaveDtoOut>> beautifulTellSave(BeautifulTellArticleSaveDtoIn dtoIn);
    //评论保存
    Observable<BaseResponse<BaseDtoOut>> addBeautyComment(BeautifulTellCommentSaveDtoIn dtoIn);
    //打赏
    Observable<BaseResponse<BaseDtoOut>> dashangBeauty(BeautifulTellRewardDtoIn dtoIn);
    //预约项目列表
    Observable<BaseResponse<ServiceShowNewViewDtoOut>> getServiceShowNewViewFive(ServiceShowNewViewFiveDtoIn dtoIn);
    //预约公司列表
    Observable<BaseResponse<ListDtoOut<BeautifulTellCompanyListDtoOut>>> beautifulTellCompanyList(BeautifulTellCompanyListDtoIn dtoIn);
    //预约美容师列表
    Observable<BaseResponse<ListDtoOut<BeautifulTellCosmetologistListDtoOut>>> beautifulTellCosmetologistList(BeautifulTellCosmetologistListDtoIn dtoIn);
    //护肤维基列表
    Observable<BaseResponse<PageDtoOut<SkinWikiListDtoOut>>> getBeautySkinWiki(SkinWikiListDtoIn dtoIn);
    //秀场案例列表
    Observable<BaseResponse<ListDtoOut<BeautifulTellArticleSystemListDtoOut>>> getBeautyAnli(BeautifulTellArticleSystemListDtoIn dtoIn);
    //底部栏TAG
    Observable<BaseResponse<BeautifulConvergeTopicListDtoOut>> getBeautyTodayTalk();
    //美丽日记首页
    Observable<BaseResponse<ListDtoOut<BeautifulConvergeJourListDtoOut>>> getBeautyHuiDiary();
    //日记内容
    Observable<BaseResponse<BeautifulConvergeJourViewDtoOut>> getBeautyDiary(BeautifulConvergeJourViewDtoIn dtoIn);
    //服务
    Observable<BaseResponse<ListDtoOut<BeautifulConvergeJourServiceListDtoOut>>> getBeautyDiaryFuwu(BeautifulConvergeJourProductListDtoIn dtoIn);
    //商品
    Observable<BaseResponse<ListDtoOut<BeautifulConvergeJourProductListDtoOut>>> getBeautyDiaryMeigou(BeautifulConvergeJourProductListDtoIn dtoIn);
    //专栏
    Observable<BaseResponse<ListDtoOut<BeautifulConvergeJourArticleListDtoOut>>> getBeautyDiaryZhuanlan(BeautifulConvergeJourProductListDtoIn dtoIn);
    //日记评论
    Observable<BaseResponse<PageDtoOut<BeautifuljourCommentPageDtoOut>>> getBeautyDiaryComList(BeautifulConvergeCommentPageDtoIn dtoIn);
    //日记二级评论
    Observable<BaseResponse<PageDtoOut<BeautifulTellCommentChildPageDtoOut>>> getBeautyDiarySecComList(BeautifuljourCommentChildPageDtoIn dtoIn);
    //提交日记评论
    Observable<BaseResponse<BaseDtoOut>> addBeautyDiaryComment(BeautifulConvergeCommentSaveDtoIn dtoIn);
    //点赞日记
    Observable<BaseResponse<BaseDtoOut>> praiseBeautyDiary(BeautifulConvergePraiseDtoIn dtoIn);
    //获取护肤维基详情文章
    Observable<BaseResponse<SkinWikiDetailsDtoOut>> getSkinWikiDetails(SkinWikiDetailsDtoIn dtoIn);
    /**
    * 获取护肤维基详情文章(我的维基话题)
    */
    Observable<BaseResponse<TopicDetailsDtoOut>> getSkinWikiDetails2(TopicDetailsDtoIn dtoIn);
    //获取信用积分商品列表
    Observable<BaseResponse<ListDtoOut<BeautifulTellCreditProductListDtoOut>>> getBeautifulTellCreditProduct(BeautifulTellCreditProductListDtoIn dtoIn);
}
