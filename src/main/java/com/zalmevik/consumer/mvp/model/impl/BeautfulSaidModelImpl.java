/*
 * Exposes the beauty-content requests behind BeautifulSaidModel: article detail, comments and
 * replies, rewards, praise, follows and fans, message counts, diary entries and their comments,
 * skin wiki, topic detail and a service view. A presenter calls one method with a request DTO and
 * gets back a composed Observable built from the inherited _zalmevikService, which is the only
 * state any method touches. The constructor hands the Context to BaseModelImpl, and every method
 * relies on that superclass for _zalmevikService and both transformers. The methods do not call
 * one another, so no order between them is required.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.zalmevik.consumer.mvp.model.BeautifulSaidModel;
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
 * Beauty-content model. Each method passes its argument unchanged to one _zalmevikService call and
 * returns that Observable after composing schedulersTransformer() and then transformer(). No
 * method here subscribes, checks for null or edits the DTO, so the caller owns the subscription.
 * Several methods reach a service call with a different name, noted at each one.
 */
public class BeautfulSaidModelImpl extends BaseModelImpl implements
		BeautifulSaidModel {

	/**
	 * Only forwards the Context and sets no field of its own, so everything the methods use comes
	 * from BaseModelImpl's construction.
	 */
	public BeautfulSaidModelImpl(Context context) {
		super(context);
	}

	/**
	 * Returns a single view DTO rather than a list. Here and in every method below, transformer()
	 * is applied to the stream that schedulersTransformer() has already wrapped, so swapping the
	 * two compose calls changes what each one wraps; keep this order in any new method.
	 */
	@Override
	public Observable<BaseResponse<BeautifulTellArticleViewDtoOut>> getBeautyInfo(
			BeautifulTellArticleViewDtoIn dtoin) {
		return this._zalmevikService.getBeautyInfo(dtoin)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Comments come back as a PageDtoOut; the child pages under a comment come from
	 * getBeautySecondComList, which takes its own Child DTO.
	 */
	@Override
	public Observable<BaseResponse<PageDtoOut<BeautifulTellCommentPageDtoOut>>> getBeautyComment(
			BeautifulTellCommentPageDtoIn dtoin) {
		return this._zalmevikService.getBeautyComment(dtoin)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Uses the BeautifulCreditProduct DTO pair, while getBeautifulTellCreditProduct and
	 * getBeautyDiaryMeigou use other DTO types, so the three results are not interchangeable.
	 */
	@Override
	public Observable<BaseResponse<ListDtoOut<BeautifulCreditProductListDtoOut>>> getBeautyMeigou(
			BeautifulCreditProductListDtoIn dtoin) {
		return this._zalmevikService.getBeautyMeigou(dtoin)
				.compose(schedulersTransformer()).compose(transformer());
	}

	@Override
	public Observable<BaseResponse<ListDtoOut<BeautifulTellArticleSystemListDtoOut>>> getBeautyAnli(
			BeautifulTellArticleSystemListDtoIn dtoin) {
		return this._zalmevikService.getBeautyAnli(dtoin)
				.compose(schedulersTransformer()).compose(transformer());
	}

	@Override
	public Observable<BaseResponse<ListDtoOut<BeautifulTellArticleListDtoOut>>> getBeautyHuati(
			BeautifulTellArticleListDtoIn dtoin) {
		return this._zalmevikService.getBeautyHuati(dtoin)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Its element type, BeautifulTellCommentChildPageDtoOut, is also what getBeautyDiarySecComList
	 * returns, so a change to that DTO affects both comment threads.
	 */
	@Override
	public Observable<BaseResponse<PageDtoOut<BeautifulTellCommentChildPageDtoOut>>> getBeautySecondComList(
			BeautifulTellCommentChildPageDtoIn dtoin) {
		return this._zalmevikService.getBeautySecondComList(dtoin)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * A write that returns only a BaseDtoOut rather than the saved comment.
	 */
	@Override
	public Observable<BaseResponse<BaseDtoOut>> addBeautyComment(
			BeautifulTellCommentSaveDtoIn dtoin) {
		return this._zalmevikService.addBeautyComment(dtoin)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Has the same shape as addBeautyComment: a BeautifulTellRewardDtoIn goes out and a plain
	 * BaseDtoOut comes back, while the reward records themselves are read through _rewardList.
	 */
	@Override
	public Observable<BaseResponse<BaseDtoOut>> dashangBeauty(
			BeautifulTellRewardDtoIn dtoIn) {
		return this._zalmevikService.dashangBeauty(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Takes no argument and reaches the service's BeautifulLabels(), so every call builds the same
	 * chain with nothing to vary.
	 */
	@Override
	public Observable<BaseResponse<BeautifulTellLabelsDtoOut>> getArticleSystemLabels() {
		return this._zalmevikService.BeautifulLabels()
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Reaches beautifulParams(); like getArticleSystemLabels, it has no input.
	 */
	@Override
	public Observable<BaseResponse<BeautifulTellParamsDtoOut>> getParams() {
		return this._zalmevikService.beautifulParams()
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Unlike the other writes here, it returns a typed BeautifulTellArticleSaveDtoOut instead of
	 * BaseDtoOut.
	 */
	@Override
	public Observable<BaseResponse<BeautifulTellArticleSaveDtoOut>> beautifulTellSave(
			BeautifulTellArticleSaveDtoIn dto) {
		return this._zalmevikService.beautifulTellSave(dto)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * The model method has Tell in its name, but the service call is beautifulCompanyList.
	 */
	@Override
	public Observable<BaseResponse<ListDtoOut<BeautifulTellCompanyListDtoOut>>> beautifulTellCompanyList(
			BeautifulTellCompanyListDtoIn dtoIn) {
		return this._zalmevikService.beautifulCompanyList(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	@Override
	public Observable<BaseResponse<ListDtoOut<BeautifulTellCosmetologistListDtoOut>>> beautifulTellCosmetologistList(
			BeautifulTellCosmetologistListDtoIn dtoIn){
		return this._zalmevikService.beautifulTellCosmetologistList(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Reaches getBeautifulCreditProductList, which drops Tell from the name.
	 */
	@Override
	public Observable<BaseResponse<ListDtoOut<BeautifulTellCreditProductListDtoOut>>> getBeautifulTellCreditProduct(
			BeautifulTellCreditProductListDtoIn dtoin) {
		return this._zalmevikService.getBeautifulCreditProductList(dtoin)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Reaches beautifulTellUserPageInfo; getBeautifulTellUserData goes to
	 * beautifulTellUserPageData with its own DTO pair.
	 */
	@Override
	public Observable<BaseResponse<BeautifulTellFindUserInfoDtoOut>> getBeautifulTellUserInfo(BeautifulTellFindUserInfoDtoIn dtoIn) {
		return this._zalmevikService.beautifulTellUserPageInfo(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	@Override
	public Observable<BaseResponse<BeautifulTellFindMoreUserInfoDtoOut>> getBeautifulTellUserData(BeautifulTellFindMoreUserInfoDtoIn dtoIn) {
		return this._zalmevikService.beautifulTellUserPageData(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	@Override
	public Observable<BaseResponse<ListDtoOut<BeautifulTellTitleDtoOut>>> getBeautifulTellTitle(BeautifulTellTitleDtoIn dtoIn) {
		return this._zalmevikService.getBeautifulTellTitle(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}
	/**
	 * Takes and returns the same types as getBeautifulTellTitle but reaches a separate service
	 * call, so calling the wrong one still compiles yet fetches a different list.
	 */
	@Override
	public Observable<BaseResponse<ListDtoOut<BeautifulTellTitleDtoOut>>> getBeautifulTellTitle1(BeautifulTellTitleDtoIn dtoIn){
		return this._zalmevikService.getBeautifulTellTitle1(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Reaches getBeautifulTellPage. Like getBeautifulTellLabelPage, it yields the app's own
	 * BeautyHomeListBean rather than a service DTO, while _postList returns
	 * BeautifulTellArticlePageDtoOut pages.
	 */
	@Override
	public Observable<BaseResponse<PageDtoOut<BeautyHomeListBean>>> getBeautifulTellArticle(BeautifulTellArticlePageDtoIn dtoIn) {
		return this._zalmevikService.getBeautifulTellPage(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Praise is sent through the service method getBeautifulTellGoZan; diary praise uses
	 * praiseBeautyDiary with a different DTO.
	 */
	@Override
	public Observable<BaseResponse<BaseDtoOut>> getBeautifulTellPraise(BeautifulTellPraiseDtoIn dtoIn) {
		return this._zalmevikService.getBeautifulTellGoZan(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Each underscore-prefixed method from here through _fabulousList reaches the service method
	 * of the same name without the underscore.
	 */
	@Override
	public Observable<BaseResponse<PageDtoOut<BeautifulTellRewardPageDtoOut>>> _rewardList(BeautifulTellRewardPageDtoIn dtoIn) {
		return this._zalmevikService.rewardList(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	@Override
	public Observable<BaseResponse<PageDtoOut<BeautifulTellFindUserAttentionListDtoOut>>> _followUserList(BeautifulTellFindUserAttentionListDtoIn dtoIn) {
		return this._zalmevikService.followUserList(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Uses the AuthorFollowListDtoIn and ArticleSystemAuthorDtoOut pair, not the BeautifulTell
	 * DTOs that the neighbouring follow methods use.
	 */
	@Override
	public Observable<BaseResponse<PageDtoOut<ArticleSystemAuthorDtoOut>>> _followAdviserList(AuthorFollowListDtoIn dtoIn){
		return this._zalmevikService.followAdviserList(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Following returns a BeautifulTellAttentionUserDtoOut, while _followCancel below returns only
	 * BaseDtoOut, so callers handle the two results differently.
	 */
	@Override
	public Observable<BaseResponse<BeautifulTellAttentionUserDtoOut>> _followUser(BeautifulTellAttentionUserDtoIn dtoIn) {
		return this._zalmevikService.followUser(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	@Override
	public Observable<BaseResponse<BaseDtoOut>> _followCancel(BeautifulTellUnFollowDtoIn dtoIn) {
		return this._zalmevikService.followCancel(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	@Override
	public Observable<BaseResponse<PageDtoOut<BeautifulTellFansPageDtoOut>>> _fansList(BeautifulTellFansPageDtoIn dtoIn) {
		return this._zalmevikService.fansList(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	@Override
	public Observable<BaseResponse<PageDtoOut<BeautifulTellArticlePageDtoOut>>> _postList(BeautifulTellMyArticlePageDtoIn dtoIn) {
		return this._zalmevikService.postList(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Returns a single BeautifulTellNewMessageDtoOut rather than a page.
	 */
	@Override
	public Observable<BaseResponse<BeautifulTellNewMessageDtoOut>> _newMessageNum(BeautifulTellNewMessageDtoIn dtoIn) {
		return this._zalmevikService.newMessageNum(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	@Override
	public Observable<BaseResponse<PageDtoOut<BeautifulTellPersonCommentPageDtoOut>>> _reviewList(BeautifulTellPersonCommentPageDtoIn dtoIn) {
		return this._zalmevikService.reviewList(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	@Override
	public Observable<BaseResponse<PageDtoOut<BeautifulTellParisePageDtoOut>>> _fabulousList(BeautifulTellParisePageDtoIn dtoIn) {
		return this._zalmevikService.fabulousList(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Shares the BeautyHomeListBean page type with getBeautifulTellArticle but takes
	 * BeautifulTellLabelPageDtoIn.
	 */
	@Override
	public Observable<BaseResponse<PageDtoOut<BeautyHomeListBean>>> getBeautifulTellLabelPage(BeautifulTellLabelPageDtoIn dto) {
		return this._zalmevikService.getBeautifulTellLabelPage(dto)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * The diary methods from here down use the BeautifulConverge DTO family instead of the
	 * BeautifulTell one.
	 */
	@Override
	public Observable<BaseResponse<BeautifulConvergeJourViewDtoOut>> getBeautyDiary(BeautifulConvergeJourViewDtoIn dtoin) {
		return this._zalmevikService.getBeautyDiary(dtoin)
				.compose(schedulersTransformer()).compose(transformer());	}

	/**
	 * getBeautyDiaryFuwu, getBeautyDiaryMeigou and getBeautyDiaryZhuanlan all take
	 * BeautifulConvergeJourProductListDtoIn, so one filled DTO can be passed to each; only the
	 * element type of the returned list differs.
	 */
	@Override
	public Observable<BaseResponse<ListDtoOut<BeautifulConvergeJourServiceListDtoOut>>> getBeautyDiaryFuwu(BeautifulConvergeJourProductListDtoIn dtoin) {
		return this._zalmevikService.getBeautyDiaryFuwu(dtoin)
				.compose(schedulersTransformer()).compose(transformer());	}

	@Override
	public Observable<BaseResponse<ListDtoOut<BeautifulConvergeJourProductListDtoOut>>> getBeautyDiaryMeigou(BeautifulConvergeJourProductListDtoIn dtoin) {
		return this._zalmevikService.getBeautyDiaryMeigou(dtoin)
				.compose(schedulersTransformer()).compose(transformer());	}

	@Override
	public Observable<BaseResponse<ListDtoOut<BeautifulConvergeJourArticleListDtoOut>>> getBeautyDiaryZhuanlan(BeautifulConvergeJourProductListDtoIn dtoin) {
		return this._zalmevikService.getBeautyDiaryZhuanlan(dtoin)
				.compose(schedulersTransformer()).compose(transformer());	}

	/**
	 * Diary comments come back as BeautifuljourCommentPageDtoOut, yet their child pages from
	 * getBeautyDiarySecComList reuse the BeautifulTell child DTO.
	 */
	@Override
	public Observable<BaseResponse<PageDtoOut<BeautifuljourCommentPageDtoOut>>> getBeautyDiaryComList(BeautifulConvergeCommentPageDtoIn dtoIn) {
		return this._zalmevikService.getBeautyDiaryComList(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());	}

	/**
	 * A diary write that, like praiseBeautyDiary below, returns only BaseDtoOut.
	 */
	@Override
	public Observable<BaseResponse<BaseDtoOut>> addBeautyDiaryComment(BeautifulConvergeCommentSaveDtoIn dtoin) {
		return this._zalmevikService.addBeautyDiaryComment(dtoin)
				.compose(schedulersTransformer()).compose(transformer());	}

	@Override
	public Observable<BaseResponse<BaseDtoOut>> praiseBeautyDiary(BeautifulConvergePraiseDtoIn dtoin) {
		return this._zalmevikService.praiseBeautyDiary(dtoin)
				.compose(schedulersTransformer()).compose(transformer());	}

	@Override
	public Observable<BaseResponse<PageDtoOut<BeautifulTellCommentChildPageDtoOut>>> getBeautyDiarySecComList(BeautifuljourCommentChildPageDtoIn dtoIn) {
		return this._zalmevikService.getBeautyDiarySecComList(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());	}

	/**
	 * Takes no argument, as does getBeautyTodayTalk, so neither request has any input to vary.
	 */
	@Override
	public Observable<BaseResponse<ListDtoOut<BeautifulConvergeJourListDtoOut>>> getBeautyHuiDiary() {
		return this._zalmevikService.getBeautyHuiDiary()
				.compose(schedulersTransformer()).compose(transformer());	}

	/**
	 * The skin wiki list comes back in a PageDtoOut; the detail for one entry comes from
	 * getSkinWikiDetails.
	 */
	@Override
	public Observable<BaseResponse<PageDtoOut<SkinWikiListDtoOut>>> getBeautySkinWiki(SkinWikiListDtoIn dtoIn) {
		return this._zalmevikService.getBeautySkinWiki(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());	}

	@Override
	public Observable<BaseResponse<BeautifulConvergeTopicListDtoOut>> getBeautyTodayTalk() {
		return this._zalmevikService.getBeautyTodayTalk()
				.compose(schedulersTransformer()).compose(transformer());	}
	/**
	 * Reaches getBeautySkinWikiDetails, which adds Beauty to the name.
	 */
	@Override
	public Observable<BaseResponse<SkinWikiDetailsDtoOut>> getSkinWikiDetails(SkinWikiDetailsDtoIn dtoIn){
		return this._zalmevikService.getBeautySkinWikiDetails(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Despite its name, it uses the TopicDetails DTO pair and reaches getBeautySkinWikiDetails2,
	 * not the skin wiki detail types.
	 */
	@Override
	public Observable<BaseResponse<TopicDetailsDtoOut>> getSkinWikiDetails2(TopicDetailsDtoIn dtoIn) {
		return this._zalmevikService.getBeautySkinWikiDetails2(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

	/**
	 * Reaches getBeautyServiceShowViewFive, whose name lacks the New that appears in this method's
	 * name and in its input type ServiceShowNewViewFiveDtoIn.
	 */
	@Override
	public Observable<BaseResponse<ServiceShowNewViewDtoOut>> getServiceShowNewViewFive(ServiceShowNewViewFiveDtoIn dtoIn) {
		return this._zalmevikService.getBeautyServiceShowViewFive(dtoIn)
				.compose(schedulersTransformer()).compose(transformer());
	}

}
