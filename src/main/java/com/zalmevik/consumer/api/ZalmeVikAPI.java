/*
 * Declares the Retrofit contract the consumer app uses to reach its backend: each abstract method
 * maps to one HTTP request, and each returns an RxJava 1 Observable that emits a BaseResponse
 * wrapping the payload type it declares. Most methods are POSTs whose single @Body DTO is written
 * by the Retrofit instance's converter; the rest are POSTs with no body or parameter-less GETs.
 * Retrofit builds the implementation at runtime, so the interface holds no state, and each request
 * runs only when its Observable is subscribed. Most endpoints use full URLs that bypass the
 * configured base URL, while some use paths resolved against it. Any ordering between related
 * endpoints is left to the code that calls them; the interface enforces none.
 */
package com.zalmevik.consumer.api;

import com.zalmevik.consumer.api.model.Custom3ConsultantColumnMultiItem;
import com.zalmevik.consumer.api.model.Token;
import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.bean.Seckill2CreditProductMorePictureDtoOut;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.PersonViewDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.Activity2ConsumerShareDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerShareDtoOut;
import com.talvodor.pmall.dto.Activity2ConsumerViewDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerViewDtoOut;
import com.talvodor.pmall.dto.Activity2ServiceShowCompanyListDtoOut;
import com.talvodor.pmall.dto.Activity718ListDtoIn;
import com.talvodor.pmall.dto.Activity718ListDtoOut;
import com.talvodor.pmall.dto.ActivityBaseListDtoIn;
import com.talvodor.pmall.dto.ActivityShopViewFjDtoIn;
import com.talvodor.pmall.dto.ActivityShopViewFjDtoOut;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.AppointManagerDtoIn;
import com.talvodor.pmall.dto.AppointManagerListDtoOut;
import com.talvodor.pmall.dto.AppointmentsReceptionsDtoIn;
import com.talvodor.pmall.dto.AppointmentsReceptionsDtoOut;
import com.talvodor.pmall.dto.AppointmentsReceptionsRefuseReasonDtoIn;
import com.talvodor.pmall.dto.AreaCityListDtoOut;
import com.talvodor.pmall.dto.AreaDtoIn;
import com.talvodor.pmall.dto.AreaDtoOut;
import com.talvodor.pmall.dto.ArticleDtoOut;
import com.talvodor.pmall.dto.ArticleShareDtoIn;
import com.talvodor.pmall.dto.ArticleSystemAgreeDtoIn;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentAddDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentAgreeDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentChildrenDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentChildrenDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentListDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoOut;
import com.talvodor.pmall.dto.ArticleSystemHomeListDtoOut;
import com.talvodor.pmall.dto.ArticleSystemLabelListDtoIn;
import com.talvodor.pmall.dto.ArticleSystemLabelListDtoOut;
import com.talvodor.pmall.dto.ArticleSystemPageDtoIn;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;
import com.talvodor.pmall.dto.AuthorFollowListDtoIn;
import com.talvodor.pmall.dto.AutomaticLoginDtoIn;
import com.talvodor.pmall.dto.BackgroundCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.BackgroundCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.BaseDtoIn;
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
import com.talvodor.pmall.dto.BeautifulTellArticleSearchDtoIn;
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
import com.talvodor.pmall.dto.BeautyForumUrlDtoIn;
import com.talvodor.pmall.dto.BeautyForumUrlDtoOut;
import com.talvodor.pmall.dto.ButtonNumDtoIn;
import com.talvodor.pmall.dto.CallCenterDtoIn;
import com.talvodor.pmall.dto.CallCenterDtoOut;
import com.talvodor.pmall.dto.CancelArrangeCompanyDtoIn;
import com.talvodor.pmall.dto.CancelConsultationDtoIn;
import com.talvodor.pmall.dto.ChangePasswordDtoIn;
import com.talvodor.pmall.dto.CheckAreaCityDtoOut;
import com.talvodor.pmall.dto.CheckRedPacketDtoIn;
import com.talvodor.pmall.dto.CheckRedPacketDtoOut;
import com.talvodor.pmall.dto.ClientCreditProductCommentListDtoIn;
import com.talvodor.pmall.dto.ClientCreditProductCommentListDtoOut;
import com.talvodor.pmall.dto.ClientCreditProductDtoIn;
import com.talvodor.pmall.dto.ClientCreditProductDtoOut;
import com.talvodor.pmall.dto.ClientCreditProductPageDtoIn;
import com.talvodor.pmall.dto.ClientCreditProductPageDtoOut;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoOut;
import com.talvodor.pmall.dto.ClockCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.ClockCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.CompanyContentDtoIn;
import com.talvodor.pmall.dto.CompanyContentDtoOut;
import com.talvodor.pmall.dto.CompanyShareDtoIn;
import com.talvodor.pmall.dto.CompanyShareDtoOut;
import com.talvodor.pmall.dto.ConsultAddDtoIn;
import com.talvodor.pmall.dto.ConsultationDtoIn;
import com.talvodor.pmall.dto.ConsultationDtoOut;
import com.talvodor.pmall.dto.ConsultationFlagDtoIn;
import com.talvodor.pmall.dto.ConsultationFlagDtoOut;
import com.talvodor.pmall.dto.ConsumerConsultingRecordsDtoIn;
import com.talvodor.pmall.dto.ConsumerConsultingRecordsDtoOut;
import com.talvodor.pmall.dto.ConsumerVideoActivityBannerDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityBannerDtoOut;
import com.talvodor.pmall.dto.ConsumerVideoActivityPageDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityPageDtoOut;
import com.talvodor.pmall.dto.ConsumerVideoActivityPraiseDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityViewDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityViewDtoOut;
import com.talvodor.pmall.dto.CouponExchangeDtoOut;
import com.talvodor.pmall.dto.CouponExchangePageDtoIn;
import com.talvodor.pmall.dto.CouponListDtoOut;
import com.talvodor.pmall.dto.CouponUseRecordDtoIn;
import com.talvodor.pmall.dto.CouponUseRecordDtoOut;
import com.talvodor.pmall.dto.CouponUseRuleDtoOut;
import com.talvodor.pmall.dto.CouponWalletPageDtoIn;
import com.talvodor.pmall.dto.CouponWalletPageDtoOut;
import com.talvodor.pmall.dto.CreditCartAddDtoIn;
import com.talvodor.pmall.dto.CreditCartAddDtoOut;
import com.talvodor.pmall.dto.CreditCartDeleteDtoIn;
import com.talvodor.pmall.dto.CreditCartDtoOut;
import com.talvodor.pmall.dto.CreditCartSaveDtoIn;
import com.talvodor.pmall.dto.CreditCartSaveDtoOut;
import com.talvodor.pmall.dto.CreditCartSelectedDtoIn;
import com.talvodor.pmall.dto.CreditCartSwitchCompanyConfirmDtoIn;
import com.talvodor.pmall.dto.CreditCartSwitchCompanyDtoIn;
import com.talvodor.pmall.dto.CreditCartSwitchCompanyDtoOut;
import com.talvodor.pmall.dto.CreditCartUpdateDtoIn;
import com.talvodor.pmall.dto.CreditExperssOrderAmountDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderAmountDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderQuantityDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderQuantityDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderValidateDtoIn;
import com.talvodor.pmall.dto.CreditJournalDtoIn;
import com.talvodor.pmall.dto.CreditJournalDtoOut;
import com.talvodor.pmall.dto.CreditMallAdvertisenmentSpaceDtoIn;
import com.talvodor.pmall.dto.CreditMallAdvertisenmentSpaceDtoOut;
import com.talvodor.pmall.dto.CreditMallButtonDtoOut;
import com.talvodor.pmall.dto.CreditMallLayoutDtoIn;
import com.talvodor.pmall.dto.CreditMallLayoutDtoOut;
import com.talvodor.pmall.dto.CreditMallPersonDetailDtoIn;
import com.talvodor.pmall.dto.CreditMallPersonDetailDtoOut;
import com.talvodor.pmall.dto.CreditMallSearchDtoIn;
import com.talvodor.pmall.dto.CreditMallSearchDtoOut;
import com.talvodor.pmall.dto.CreditMallSearchItemDtoOut;
import com.talvodor.pmall.dto.CreditMallTypeDtoOut;
import com.talvodor.pmall.dto.CreditMallTypeSearchDtoIn;
import com.talvodor.pmall.dto.CreditNewTaskDtoOut;
import com.talvodor.pmall.dto.CreditOrderAmountDtoIn;
import com.talvodor.pmall.dto.CreditOrderAmountDtoOut;
import com.talvodor.pmall.dto.CreditOrderBuyNowConfirmDtoIn;
import com.talvodor.pmall.dto.CreditOrderCancellRefundDtoIn;
import com.talvodor.pmall.dto.CreditOrderCancellUpDtoIn;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoIn;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoOut;
import com.talvodor.pmall.dto.CreditOrderDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressConfirmedDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressPageDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressPageDtoOut;
import com.talvodor.pmall.dto.CreditOrderExpressPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressUnifiedParameterDtoOut;
import com.talvodor.pmall.dto.CreditOrderExpressViewDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressViewDtoOut;
import com.talvodor.pmall.dto.CreditOrderGenerateQRCodeDtoIn;
import com.talvodor.pmall.dto.CreditOrderGenerateQRCodeDtoOut;
import com.talvodor.pmall.dto.CreditOrderPageDtoIn;
import com.talvodor.pmall.dto.CreditOrderPageDtoOut;
import com.talvodor.pmall.dto.CreditOrderPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderQuantityDtoIn;
import com.talvodor.pmall.dto.CreditOrderQuantityDtoOut;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyApplyDtoIn;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyApplyDtoOut;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyDtoIn;
import com.talvodor.pmall.dto.CreditOrderSaveDtoIn;
import com.talvodor.pmall.dto.CreditOrderSaveDtoOut;
import com.talvodor.pmall.dto.CreditOrderSettlementNowDtoIn;
import com.talvodor.pmall.dto.CreditOrderUnifiedParameterDtoOut;
import com.talvodor.pmall.dto.CreditOrderUpPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSave2DtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.CreditOrderValidateDtoIn;
import com.talvodor.pmall.dto.CreditOrderValidateTypeDtoIn;
import com.talvodor.pmall.dto.CreditOrderValidateTypeDtoOut;
import com.talvodor.pmall.dto.CreditOrderViewDtoIn;
import com.talvodor.pmall.dto.CreditOrderViewDtoOut;
import com.talvodor.pmall.dto.CreditPageLayoutDtoOut;
import com.talvodor.pmall.dto.CreditProductCommentAgreeDtoIn;
import com.talvodor.pmall.dto.CreditProductCommentDtoIn;
import com.talvodor.pmall.dto.CreditProductCommentDtoOut;
import com.talvodor.pmall.dto.CreditProductCommentLabelDtoIn;
import com.talvodor.pmall.dto.CreditProductCommentLabelListDtoOut;
import com.talvodor.pmall.dto.CreditProductCommentSaveDtoIn;
import com.talvodor.pmall.dto.CreditProductCommentSaveDtoOut;
import com.talvodor.pmall.dto.CreditProductCompanyDtoOut;
import com.talvodor.pmall.dto.CreditProductCompanyListDtoIn;
import com.talvodor.pmall.dto.CreditProductDtoIn;
import com.talvodor.pmall.dto.CreditProductDtoOut;
import com.talvodor.pmall.dto.CreditProductLabelListDtoIn;
import com.talvodor.pmall.dto.CreditProductLabelListDtoOut;
import com.talvodor.pmall.dto.CreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.CreditTaskUserAllDtoOut;
import com.talvodor.pmall.dto.CreditTaskUserMessageAllDtoOut;
import com.talvodor.pmall.dto.CreditViewDtoOut;
import com.talvodor.pmall.dto.CuntomerTreatmentPageDtoIn;
import com.talvodor.pmall.dto.CuntomerTreatmentPageDtoOut;
import com.talvodor.pmall.dto.CustomSharePagesDtoIn;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.CustomerEmpowerHandleDtoIn;
import com.talvodor.pmall.dto.CustomerEmpowerPageDtoIn;
import com.talvodor.pmall.dto.CustomerEmpowerPageDtoOut;
import com.talvodor.pmall.dto.CustomerInfoDtoIn;
import com.talvodor.pmall.dto.CustomerIsDefaultSetDtoIn;
import com.talvodor.pmall.dto.CustomerIsDefaultSetDtoOut;
import com.talvodor.pmall.dto.CustomerMessageDtoOut;
import com.talvodor.pmall.dto.CustomerNewsDtoOut;
import com.talvodor.pmall.dto.CustomerOrderConfirmDtoOut;
import com.talvodor.pmall.dto.CustomerOrderUseRedPacketCompanyDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillAllPageDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillBuyNowDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillBuyNowDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillConfirmDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillConfirmDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillDryingPageDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillDryingPageDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillSaveDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillSaveDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillShareSuccessDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillSwitchCompanyDtoIn;
import com.talvodor.pmall.dto.DealerViewsConsultDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerCreateDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerCustomerIsDefaultDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerDeleteDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoOut;
import com.talvodor.pmall.dto.DeliveredAddressCustomerModifyDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;
import com.talvodor.pmall.dto.DismantleMessageDtoIn;
import com.talvodor.pmall.dto.DismantleMessageDtoOut;
import com.talvodor.pmall.dto.DismantleShareDtoOut;
import com.talvodor.pmall.dto.EmployeeListDtoIn;
import com.talvodor.pmall.dto.EmployeeListDtoOut;
import com.talvodor.pmall.dto.EmployeeListNewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewCountDtoIn;
import com.talvodor.pmall.dto.EmployeeViewCountDtoOut;
import com.talvodor.pmall.dto.EmployeeViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewDtoOut;
import com.talvodor.pmall.dto.EntranceNumDtoIn;
import com.talvodor.pmall.dto.ErrorPromptDtoOut;
import com.talvodor.pmall.dto.ExchangeVoucherDtoIn;
import com.talvodor.pmall.dto.ExchangeVoucherDtoOut;
import com.talvodor.pmall.dto.ExchangeVoucherPageDtoOut;
import com.talvodor.pmall.dto.FeedBackTypeListDtoIn;
import com.talvodor.pmall.dto.FeedBackTypeListDtoOut;
import com.talvodor.pmall.dto.FeedbackDtoIn;
import com.talvodor.pmall.dto.FeedbackDtoOut;
import com.talvodor.pmall.dto.FindRedPacketDtoOut;
import com.talvodor.pmall.dto.FirstModifyDtoIn;
import com.talvodor.pmall.dto.FirstPasswordDtoIn;
import com.talvodor.pmall.dto.FirstViewDtoOut;
import com.talvodor.pmall.dto.FistActivityListAllDtoOut;
import com.talvodor.pmall.dto.FollowListDtoIn;
import com.talvodor.pmall.dto.FollowListDtoOut;
import com.talvodor.pmall.dto.FollowOperationDtoIn;
import com.talvodor.pmall.dto.FollowOperationDtoOut;
import com.talvodor.pmall.dto.GenerationSnDtoIn;
import com.talvodor.pmall.dto.GenerationSnDtoOut;
import com.talvodor.pmall.dto.GiftPacksBuyAddDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuyConfirmDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuySaveDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuySwitchCompanyDtoIn;
import com.talvodor.pmall.dto.GiftShareDtoIn;
import com.talvodor.pmall.dto.GiftShareDtoOut;
import com.talvodor.pmall.dto.GiftTaskDtoIn;
import com.talvodor.pmall.dto.GiftTaskExplainDtoIn;
import com.talvodor.pmall.dto.GiftTaskExplainDtoOut;
import com.talvodor.pmall.dto.GiftTaskPageDtoIn;
import com.talvodor.pmall.dto.GiftTaskPageDtoOut;
import com.talvodor.pmall.dto.GiftTaskReceiveDtoIn;
import com.talvodor.pmall.dto.GiftTaskReceiveDtoOut;
import com.talvodor.pmall.dto.GoProbabilityPageDtoIn;
import com.talvodor.pmall.dto.GoProbabilityPageDtoOut;
import com.talvodor.pmall.dto.GuizheDtoOut;
import com.talvodor.pmall.dto.HereShopListDtoOut;
import com.talvodor.pmall.dto.HomeActivityBaseDtoOut;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.HomeLayoutDtoOut;
import com.talvodor.pmall.dto.HomeMessageDtoOut;
import com.talvodor.pmall.dto.HomeWalletDetailDtoIn;
import com.talvodor.pmall.dto.HomeWalletDetailDtoOut;
import com.talvodor.pmall.dto.HomeWalletDtoIn;
import com.talvodor.pmall.dto.HomeWalletDtoOut;
import com.talvodor.pmall.dto.HomeWalletExchangeDtoIn;
import com.talvodor.pmall.dto.HomeWalletExchangeDtoOut;
import com.talvodor.pmall.dto.HomeWalletMessageDtoOut;
import com.talvodor.pmall.dto.HomeWalletSubscriptionDtoOut;
import com.talvodor.pmall.dto.InfoCustomerDtoIn;
import com.talvodor.pmall.dto.InterestSaveDtoIn;
import com.talvodor.pmall.dto.InvitationShareDtoIn;
import com.talvodor.pmall.dto.InvitationShareDtoOut;
import com.talvodor.pmall.dto.LatestOrderListDtoOut;
import com.talvodor.pmall.dto.ListCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.ListCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoIn;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoOut;
import com.talvodor.pmall.dto.LoginThirdBundingDtoIn;
import com.talvodor.pmall.dto.LoginThirdBundingDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerNewDtoIn;
import com.talvodor.pmall.dto.LookProductDtoIn;
import com.talvodor.pmall.dto.LookProductDtoOut;
import com.talvodor.pmall.dto.MainArticleSystemAuthorDtoIn;
import com.talvodor.pmall.dto.MainArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.MainArticleSystemAuthorListDtoIn;
import com.talvodor.pmall.dto.MainAuthorShowCompanyListDtoIn;
import com.talvodor.pmall.dto.MessageLogDtoIn;
import com.talvodor.pmall.dto.MessageLogDtoOut;
import com.talvodor.pmall.dto.MessageLogRedDtoOut;
import com.talvodor.pmall.dto.MfyxAllProductDtoIn;
import com.talvodor.pmall.dto.MfyxDtoOut;
import com.talvodor.pmall.dto.MfzxListDtoOut;
import com.talvodor.pmall.dto.MfzxProductDtoOut;
import com.talvodor.pmall.dto.ModifyNickNameDtoIn;
import com.talvodor.pmall.dto.MyCreditProductDtoOut;
import com.talvodor.pmall.dto.MyOrderDtoOut;
import com.talvodor.pmall.dto.MyOrderExpressDtoOut;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoIn;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoOut;
import com.talvodor.pmall.dto.NewPersonCreditDtoOut;
import com.talvodor.pmall.dto.PageCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.PageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.PersonLevelDtoOut;
import com.talvodor.pmall.dto.PersonShoppingNumDtoIn;
import com.talvodor.pmall.dto.PersonShoppingNumDtoOut;
import com.talvodor.pmall.dto.PersonViewDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaNewDtoIn;
import com.talvodor.pmall.dto.PhonekfDtoOut;
import com.talvodor.pmall.dto.PopupImgListDtoIn;
import com.talvodor.pmall.dto.PopupImgListDtoOut;
import com.talvodor.pmall.dto.ProcessTreatmentDtoIn;
import com.talvodor.pmall.dto.ProcessTreatmentDtoOut;
import com.talvodor.pmall.dto.ProductReviewSaveDtoIn;
import com.talvodor.pmall.dto.QRCodeSDtoIn;
import com.talvodor.pmall.dto.QRCodeSDtoOut;
import com.talvodor.pmall.dto.QrCodeCustomerDtoOut;
import com.talvodor.pmall.dto.QrCodeDtoIn;
import com.talvodor.pmall.dto.RandomRedDtoOut;
import com.talvodor.pmall.dto.ReceiveCouponsDtoIn;
import com.talvodor.pmall.dto.ReceiveCouponsListDtoOut;
import com.talvodor.pmall.dto.ReceptionEvaluationDtoIn;
import com.talvodor.pmall.dto.RecommendDtoIn;
import com.talvodor.pmall.dto.RecommendedActivity2DtoIn;
import com.talvodor.pmall.dto.RecommendedActivity2DtoOut;
import com.talvodor.pmall.dto.RedBalanceDtoOut;
import com.talvodor.pmall.dto.RedMaxDtoOut;
import com.talvodor.pmall.dto.RedMessageDtoOut;
import com.talvodor.pmall.dto.RedPacketBonusDtoOut;
import com.talvodor.pmall.dto.RedPacketButtonDtoIn;
import com.talvodor.pmall.dto.RedPacketButtonDtoOut;
import com.talvodor.pmall.dto.RedPacketCheckFinishDtoOut;
import com.talvodor.pmall.dto.RedPacketCreditProductDtoIn;
import com.talvodor.pmall.dto.RedPacketCreditProductDtoOut;
import com.talvodor.pmall.dto.RedPacketOpenDtoIn;
import com.talvodor.pmall.dto.RedPacketOpenDtoOut;
import com.talvodor.pmall.dto.RefuseAgentListDtoOut;
import com.talvodor.pmall.dto.RegisterDtoIn;
import com.talvodor.pmall.dto.RegisterDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerCancelReasonDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerListDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerListDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerSubmitCancelReasonDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerViewCancelReasonDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerViewCancelReasonDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.ReservationSelectShopDtoIn;
import com.talvodor.pmall.dto.ReservationSelectShopDtoOut;
import com.talvodor.pmall.dto.ResetPwdDtoIn;
import com.talvodor.pmall.dto.ReviewLookDtoIn;
import com.talvodor.pmall.dto.ReviewLookDtoOut;
import com.talvodor.pmall.dto.ReviewPersonDtoIn;
import com.talvodor.pmall.dto.ReviewPersonDtoOut;
import com.talvodor.pmall.dto.ReviewsaveDtoIn;
import com.talvodor.pmall.dto.SameCityTellDtoIn;
import com.talvodor.pmall.dto.SameCityTellDtoOut;
import com.talvodor.pmall.dto.SaveCreditProductCommentDtoIn;
import com.talvodor.pmall.dto.SaveCreditProductCommentDtoOut;
import com.talvodor.pmall.dto.SearchKeyDtoOut;
import com.talvodor.pmall.dto.SecKill2ClockDtoIn;
import com.talvodor.pmall.dto.SecKill2ClockDtoOut;
import com.talvodor.pmall.dto.SecKill2CreditProductCompanyDtoIn;
import com.talvodor.pmall.dto.SecKill2CreditProductDtoIn;
import com.talvodor.pmall.dto.SecKill2CreditProductViewDtoIn;
import com.talvodor.pmall.dto.SecKill2CreditProductViewDtoOut;
import com.talvodor.pmall.dto.SecKill2ShareAddCreditDtoOut;
import com.talvodor.pmall.dto.SecKill2ShareImagesDtoOut;
import com.talvodor.pmall.dto.SendFriendDtoIn;
import com.talvodor.pmall.dto.SendFriendDtoOut;
import com.talvodor.pmall.dto.SendNewDtoIn;
import com.talvodor.pmall.dto.ServiceShowCompanyListDtoIn;
import com.talvodor.pmall.dto.ServiceShowCompanyListDtoOut;
import com.talvodor.pmall.dto.ServiceShowCompanyViewDtoIn;
import com.talvodor.pmall.dto.ServiceShowCompanyViewDtoOut;
import com.talvodor.pmall.dto.ServiceShowNewViewDtoIn;
import com.talvodor.pmall.dto.ServiceShowNewViewDtoOut;
import com.talvodor.pmall.dto.ServiceShowNewViewFiveDtoIn;
import com.talvodor.pmall.dto.SetProbabilityCreateMessageDtoIn;
import com.talvodor.pmall.dto.SetProbabilityCreateMessageDtoOut;
import com.talvodor.pmall.dto.SexeduitDtoIn;
import com.talvodor.pmall.dto.ShareEarnDtoIn;
import com.talvodor.pmall.dto.SharePointDtoIn;
import com.talvodor.pmall.dto.ShareRecordDtoIn;
import com.talvodor.pmall.dto.ShareRedPacketDtoIn;
import com.talvodor.pmall.dto.ShareRedPacketDtoOut;
import com.talvodor.pmall.dto.ShareUtilsDtoIn;
import com.talvodor.pmall.dto.ShareUtilsDtoOut;
import com.talvodor.pmall.dto.SharedianJiDtoIn;
import com.talvodor.pmall.dto.ShopListDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoOut;
import com.talvodor.pmall.dto.ShopPageDtoOut;
import com.talvodor.pmall.dto.ShopViewFjDtoIn;
import com.talvodor.pmall.dto.ShopViewFjDtoOut;
import com.talvodor.pmall.dto.ShopViewTwoDtoOut;
import com.talvodor.pmall.dto.SkinTestQuestionsAnswerDtoIn;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;
import com.talvodor.pmall.dto.SkinWikiDetailsDtoIn;
import com.talvodor.pmall.dto.SkinWikiDetailsDtoOut;
import com.talvodor.pmall.dto.SkinWikiListDtoIn;
import com.talvodor.pmall.dto.SkinWikiListDtoOut;
import com.talvodor.pmall.dto.SnapUpActivityScrollMessageDtoOut;
import com.talvodor.pmall.dto.SnapUpActivitySessionDtoOut;
import com.talvodor.pmall.dto.SpellFastShareCreditDtoOut;
import com.talvodor.pmall.dto.StartPageDtoIn;
import com.talvodor.pmall.dto.StartPageDtoOut;
import com.talvodor.pmall.dto.SubmitAnswersDtoOut;
import com.talvodor.pmall.dto.SubmitReservationConfirmationDtoIn;
import com.talvodor.pmall.dto.TokenDtoOut;
import com.talvodor.pmall.dto.TopicDetailsDtoIn;
import com.talvodor.pmall.dto.TopicDetailsDtoOut;
import com.talvodor.pmall.dto.UpdateAreaDtoIn;
import com.talvodor.pmall.dto.UpdateBirthdayDtoIn;
import com.talvodor.pmall.dto.UserDtoIn;
import com.talvodor.pmall.dto.UserPasswordDtoIn;
import com.talvodor.pmall.dto.WinningRecordAllDtoOut;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit turns this interface into a dynamic proxy. It parses a method's annotations the first
 * time that method is invoked and caches the result, so a bad annotation only throws on the first
 * call to its method, unless the Retrofit instance validates eagerly. The Observable return types
 * only work if an RxJava 1 call adapter is registered. Overloads such as the two areaList methods
 * are allowed because Retrofit keys each parsed method by its Method object, not by its name.
 */
public interface ZalmeVikAPI {
    /**
     * The annotation holds an absolute URL, so Retrofit sends the request there as written and
     * ignores the scheme, host and path of the configured base URL. Changing the base URL
     * therefore never redirects this call or any other method whose annotation starts with a
     * scheme; each such string has to be edited itself.
     */
    @POST("https://api.consumer.example/v1/Customer/register")
    Observable<BaseResponse<RegisterDtoOut>> register(@Body RegisterDtoIn dtoIn);

    @POST("https://api.consumer.example/v1/Customer/selectPerson")
    Observable<BaseResponse<CustomerDtoOut>> selectPerson();

    /**
     * The method name differs from the infoCustomer endpoint it hits. BaseDtoOut is the generic
     * payload type that many write calls in this interface declare, so the caller gets no
     * endpoint-specific fields back and reads the outcome from the BaseResponse wrapper.
     */
    @POST("http://api.consumer.example/v1/Customer/infoCustomer")
    Observable<BaseResponse<BaseDtoOut>> updateIntro(@Body InfoCustomerDtoIn dtoIn);

    /**
     * ResetPwdDtoIn is used only here, separate from ChangePasswordDtoIn for changepwd and
     * FirstPasswordDtoIn for firstpwd. The request fields of the three password endpoints can
     * therefore change independently of each other.
     */
    @POST("https://api.consumer.example/v1/Customer/resetPwd")
    Observable<BaseResponse<BaseDtoOut>> resetPassword(@Body ResetPwdDtoIn dtoIn);

    /**
     * Posts an empty body, so whatever identifies the session being ended travels outside the
     * body. The BaseDtoOut result carries no session data back.
     */
    @POST("https://api.consumer.example/v1/login/loginOut")
    Observable<BaseResponse<BaseDtoOut>> loginout();

    /**
     * PhoneCaptchaDtoIn is also the body of verifyCode, boundPhone, verifyPhone and
     * verifyPassword. Adding, renaming or removing a field in that DTO changes the request sent by
     * all five endpoints at once.
     */
    @POST("https://api.consumer.example/v1/login/customerphoneToken")
    Observable<BaseResponse<Token>> phoneToken(@Body PhoneCaptchaDtoIn dtoIn);
    /**
     * Parses the same Token model from the app's api.model package as phoneToken and userToken.
     * consumerNewToken, loginUsername and otherWayBind declare TokenDtoOut instead, so a login
     * result reaches callers in one of two different types depending on which endpoint produced
     * it.
     */
    @POST("https://api.consumer.example//v1/login/customerphoneNewLogin")
    Observable<BaseResponse<Token>> phoneNewToken(@Body PhoneCaptchaNewDtoIn dtoIn);

    /**
     * Sends UserPasswordDtoIn and parses TokenDtoOut. userToken sends a different body, UserDtoIn,
     * and parses the Token model, so these two credential logins cannot be swapped without
     * changing both the request and the response handling.
     */
    @POST("https://api.consumer.example/v1/login4.4/customerTokenNew")
    Observable<BaseResponse<TokenDtoOut>> consumerNewToken(@Body UserPasswordDtoIn dtoIn);

    /**
     * loginThird and otherWaysLogin send the same LoginThirdCustmerNewDtoIn and parse the same
     * LoginThirdCustmerDtoOut. They differ only in the endpoint path, so choosing between them
     * selects the server route, not the data shape.
     */
    @POST("https://api.consumer.example/v5.9.2/login/loginCustmerWx")
    Observable<BaseResponse<LoginThirdCustmerDtoOut>> loginThird(@Body LoginThirdCustmerNewDtoIn dtoIn);
    /**
     * LoginThirdBindNewDtoIn is also sent by otherWayBind, but the result types differ:
     * LoginThirdBindNewDtoOut here and TokenDtoOut there. A caller switching between the two must
     * also switch how it reads the response.
     */
    @POST("https://api.consumer.example/v5.9.2/login/customerbangThird")
    Observable<BaseResponse<LoginThirdBindNewDtoOut>> loginBindWx(@Body LoginThirdBindNewDtoIn dtoIn);
    /**
     * Uses its own LoginThirdBundingDtoIn and LoginThirdBundingDtoOut pair, and shares neither
     * type with the other third-party login and bind calls above it.
     */
    @POST("https://api.consumer.example/v5.9.2/login/customerbunding")
    Observable<BaseResponse<LoginThirdBundingDtoOut>> loginBindChange(@Body LoginThirdBundingDtoIn dtoIn);
    /**
     * Sends AutomaticLoginDtoIn and parses TokenDtoOut, the same result type as consumerNewToken
     * and otherWayBind. One token-handling path can therefore consume the results of all three.
     */
    @POST("https://api.consumer.example/v5.9.2/login/automaticLogin")
    Observable<BaseResponse<TokenDtoOut>> loginUsername(@Body AutomaticLoginDtoIn dtoIn);

    /**
     * Mirrors loginThird exactly in request and response types and differs only in its path. A
     * change to LoginThirdCustmerNewDtoIn alters both requests.
     */
    @POST("https://api.consumer.example/v5.7.1/login/loginThirdCustmerNew")
    Observable<BaseResponse<LoginThirdCustmerDtoOut>> otherWaysLogin(@Body LoginThirdCustmerNewDtoIn dtoIn);
    /**
     * Sends the same LoginThirdBindNewDtoIn as loginBindWx but reads the response as TokenDtoOut.
     * The same body can therefore yield a token here and a bind-result object there.
     */
    @POST("https://api.consumer.example/v5.7.1/login/customerTokenThirdNew")
    Observable<BaseResponse<TokenDtoOut>> otherWayBind(@Body LoginThirdBindNewDtoIn dtoIn);

    /**
     * verifyCode and verifyNewCode both parse PhoneCaptchaDtoOut but send different bodies,
     * PhoneCaptchaDtoIn here and SendNewDtoIn there. Changing the shared output type affects both.
     */
    @POST("https://api.consumer.example/v1/verifyCode/send")
    Observable<BaseResponse<PhoneCaptchaDtoOut>> verifyCode(@Body PhoneCaptchaDtoIn dtoIn);
    @POST("https://api.consumer.example/v1/verifyCode/sendNew")
    Observable<BaseResponse<PhoneCaptchaDtoOut>> verifyNewCode(@Body SendNewDtoIn dtoIn);

    /**
     * CallCenterDtoIn and CallCenterDtoOut are used only by this method, so their fields can
     * change without touching any other endpoint.
     */
    @POST("http://api.consumer.example/v1.0/call_center/get_url")
    Observable<BaseResponse<CallCenterDtoOut>> callCenterUrl(@Body CallCenterDtoIn dtoIn);

    @POST("https://api.consumer.example/v1/Customer/firstPwd")
    Observable<BaseResponse<BaseDtoOut>> firstpwd(@Body FirstPasswordDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/Customer/modifyNickName")
    Observable<BaseResponse<BaseDtoOut>> modifynickname(@Body ModifyNickNameDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/Customer/firstModify")
    Observable<BaseResponse<BaseDtoOut>> firstmodify(@Body FirstModifyDtoIn dtoIn);

    /**
     * First of two areaList overloads bound to the same URL. This one posts AreaDtoIn, and the
     * no-argument overload posts an empty body. Both parse into ListDtoOut<AreaDtoOut>, so the
     * server receives either a filled or an empty body at the same path and answers both in the
     * same shape.
     */
    @POST("http://api.consumer.example/v1/company/areaList")
    Observable<BaseResponse<ListDtoOut<AreaDtoOut>>> areaList(@Body AreaDtoIn dtoIn);

    /**
     * Posts an empty body and parses AreaCityListDtoOut, a single wrapper object rather than the
     * ListDtoOut used by the areaList overloads. Subscribers read the cities from that object's
     * own fields.
     */
    @POST("http://api.consumer.example/v1/company/cityList")
    Observable<BaseResponse<AreaCityListDtoOut>> cityList();

    /**
     * This overload is picked at compile time when no argument is passed. Retrofit then sends an
     * empty body to the same endpoint as the AreaDtoIn overload.
     */
    @POST("http://api.consumer.example/v1/company/areaList")
    Observable<BaseResponse<ListDtoOut<AreaDtoOut>>> areaList();

    @POST("http://api.consumer.example/v1/company/companyContent")
    Observable<BaseResponse<CompanyContentDtoOut>> companyContent(@Body CompanyContentDtoIn dtoIn);

    /**
     * getCustom4BoonMyOrder and getCustom4BoonMyMailOrder both post empty bodies to
     * myWorkbenchEndPoint routes but parse different types, MyOrderDtoOut and
     * MyOrderExpressDtoOut. They are not interchangeable.
     */
    @POST("http://api.consumer.example/v1/myWorkbenchEndPoint/my_order")
    Observable<BaseResponse<MyOrderDtoOut>> getCustom4BoonMyOrder();

    @POST("http://api.consumer.example//v4.2.0/myWorkbenchEndPoint/my_order_express")
    Observable<BaseResponse<MyOrderExpressDtoOut>> getCustom4BoonMyMailOrder();

    @POST("/v1/PageLayout/firstView ")
    Observable<BaseResponse<CreditPageLayoutDtoOut>> getCustom4BoonHomePage();

    /**
     * The leading slash makes this path root-relative: Retrofit keeps only the scheme, host and
     * port of the base URL and drops its path. For example, with a base URL whose path is /api/,
     * this resolves to /v1/PageLayout/customId on that host, not /api/v1/PageLayout/customId.
     */
    @POST("/v1/PageLayout/customId")
    Observable<BaseResponse<BaseDtoOut>> getCustom4BoonHomeShare();

    /**
     * CreditNewTaskDtoOut is also parsed by getCustom4ShareNewMan and advertisementInformation.
     * This variant posts no body to a root-relative path, while advertisementInformation posts
     * CustomSharePagesDtoIn to an absolute URL whose last segments are the same, so the two calls
     * reach different servers or routes.
     */
    @POST("/v1/PageLayout/zidingyiMsm")
    Observable<BaseResponse<CreditNewTaskDtoOut>> getCustom4ZiDingYiSms();
    /**
     * The ListDtoOut wrapper here, as opposed to the PageDtoOut of neighbouring calls, decides how
     * the converter reads the payload. Turning a list endpoint into a paged one means changing
     * this declared type and every subscriber that unpacks it.
     */
    @POST("http://api.consumer.example//v1/beautifulTell/companyList")
    Observable<BaseResponse<ListDtoOut<BeautifulTellCompanyListDtoOut>>> beautifulCompanyList(@Body BeautifulTellCompanyListDtoIn dtoIn);

    /**
     * Unlike most writes here, which declare BaseDtoOut, this save parses a dedicated
     * BeautifulTellArticleSaveDtoOut. Whatever the server returns about the saved article is
     * available to the caller.
     */
    @POST("http://api.consumer.example//v1/beautifulTell/save")
    Observable<BaseResponse<BeautifulTellArticleSaveDtoOut>> beautifulTellSave(@Body BeautifulTellArticleSaveDtoIn dtoIn);

    @POST("http://api.consumer.example//v1/beautifulTell/cosmetologistList")
    Observable<BaseResponse<ListDtoOut<BeautifulTellCosmetologistListDtoOut>>> beautifulTellCosmetologistList(@Body BeautifulTellCosmetologistListDtoIn dtoIn);

    @GET("http://api.consumer.example//v1/beautifulTell/getArticleSystemLabels")
    Observable<BaseResponse<BeautifulTellLabelsDtoOut>> BeautifulLabels();

    /**
     * Posts an empty body and parses BeautifulTellParamsDtoOut. No argument exists to vary the
     * result per request, so any variation has to come from outside the body.
     */
    @POST("http://api.consumer.example//v1/beautifulTell/getParams")
    Observable<BaseResponse<BeautifulTellParamsDtoOut>> beautifulParams();

    /**
     * BeautifulTellCreditProductListDtoIn and its output type are separate from
     * BeautifulCreditProductListDtoIn, which getBeautyMeigou uses. The two product lists can
     * evolve independently despite their similar names.
     */
    @POST("http://api.consumer.example//v1/beautifulTell/creditProductList")
    Observable<BaseResponse<ListDtoOut<BeautifulTellCreditProductListDtoOut>>> getBeautifulCreditProductList(@Body BeautifulTellCreditProductListDtoIn dtoIn);

    /**
     * Items are parsed into BeautyHomeListBean from the app's bean package rather than a pmall
     * DTO. getDouDaRenSearch and getBeautifulTellLabelPage use the same item type, so one field
     * change to that bean affects the parsing of all three responses.
     */
    @POST("http://api.consumer.example//v1/beautifulTell/page")
    Observable<BaseResponse<PageDtoOut<BeautyHomeListBean>>> getBeautifulTellPage(@Body BeautifulTellArticlePageDtoIn dtoIn);

    /**
     * getBeautifulTellTitle and getBeautifulTellTitle1 share both the request type and the list
     * item type but hit different paths, titleList and beautifulTellTitleList. The caller's choice
     * of method only picks the server route.
     */
    @POST("http://api.consumer.example//v1/beautifulTell/titleList")
    Observable<BaseResponse<ListDtoOut<BeautifulTellTitleDtoOut>>> getBeautifulTellTitle(@Body BeautifulTellTitleDtoIn dtoIn);

    /**
     * Second title-list variant: the same BeautifulTellTitleDtoIn body and
     * ListDtoOut<BeautifulTellTitleDtoOut> result as getBeautifulTellTitle, sent to a different
     * endpoint.
     */
    @POST("http://api.consumer.example//v5.6.0/beautifulTell/beautifulTellTitleList")
    Observable<BaseResponse<ListDtoOut<BeautifulTellTitleDtoOut>>> getBeautifulTellTitle1(@Body BeautifulTellTitleDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/beautifulTell/articleSystemList")
    Observable<BaseResponse<ListDtoOut<BeautifulTellArticleSystemListDtoOut>>> getBeautyAnli(@Body BeautifulTellArticleSystemListDtoIn dtoIn);

    /**
     * Fetches a page of top-level comments. Child comments come from getBeautySecondComList with
     * its own request type, so a comment thread needs both calls.
     */
    @POST("http://api.consumer.example/v1/beautifulTell/commentPage")
    Observable<BaseResponse<PageDtoOut<BeautifulTellCommentPageDtoOut>>> getBeautyComment(@Body BeautifulTellCommentPageDtoIn dtoIn);

    /**
     * BeautifulTellCommentChildPageDtoOut is also the item type of getBeautyDiarySecComList, which
     * takes BeautifuljourCommentChildPageDtoIn instead. The same child-comment parsing serves two
     * different parent features.
     */
    @POST("http://api.consumer.example/v1/beautifulTell/commentChildPage")
    Observable<BaseResponse<PageDtoOut<BeautifulTellCommentChildPageDtoOut>>> getBeautySecondComList(@Body BeautifulTellCommentChildPageDtoIn dtoIn);

    /**
     * Returns only BaseDtoOut, so the new comment is not echoed back. A caller that needs the
     * saved comment has to reload the page through getBeautyComment.
     */
    @POST("http://api.consumer.example/v1/beautifulTell/commentSave")
    Observable<BaseResponse<BaseDtoOut>> addBeautyComment(@Body BeautifulTellCommentSaveDtoIn dtoIn);

    /**
     * Sends BeautifulTellRewardDtoIn and parses BaseDtoOut. The list of rewards received is read
     * separately through rewardList with BeautifulTellRewardPageDtoIn.
     */
    @POST("http://api.consumer.example/v1/beautifulTell/reward")
    Observable<BaseResponse<BaseDtoOut>> dashangBeauty(@Body BeautifulTellRewardDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/beautifulTell/view")
    Observable<BaseResponse<BeautifulTellArticleViewDtoOut>> getBeautyInfo(@Body BeautifulTellArticleViewDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/beautifulTell/articleCreditProductList")
    Observable<BaseResponse<ListDtoOut<BeautifulCreditProductListDtoOut>>> getBeautyMeigou(@Body BeautifulCreditProductListDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/beautifulTell/articleList")
    Observable<BaseResponse<ListDtoOut<BeautifulTellArticleListDtoOut>>> getBeautyHuati(@Body BeautifulTellArticleListDtoIn dtoIn);

    /**
     * Reads a single diary into BeautifulConvergeJourViewDtoOut. Its comments, services, products
     * and articles come from the separate beautifulConverge calls below, so a full diary screen is
     * assembled from several requests.
     */
    @POST("http://api.consumer.example/v1/beautifulConverge/jourView")
    Observable<BaseResponse<BeautifulConvergeJourViewDtoOut>> getBeautyDiary(@Body BeautifulConvergeJourViewDtoIn dtoIn);

    /**
     * Top-level diary comments arrive as PageDtoOut<BeautifuljourCommentPageDtoOut>. Replies come
     * from getBeautyDiarySecComList, which reuses the beautifulTell child item type.
     */
    @POST("http://api.consumer.example/v1/beautifulConverge/jourCommentPage")
    Observable<BaseResponse<PageDtoOut<BeautifuljourCommentPageDtoOut>>> getBeautyDiaryComList(@Body BeautifulConvergeCommentPageDtoIn dtoIn);

    /**
     * BeautifulConvergeJourProductListDtoIn is the body for getBeautyDiaryFuwu,
     * getBeautyDiaryMeigou and getBeautyDiaryZhuanlan. Each of the three parses a different list
     * item type, so a field change in that request DTO reaches all three endpoints.
     */
    @POST("http://api.consumer.example/v1/beautifulConverge/serviceList")
    Observable<BaseResponse<ListDtoOut<BeautifulConvergeJourServiceListDtoOut>>> getBeautyDiaryFuwu(@Body BeautifulConvergeJourProductListDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/beautifulConverge/jourProductList")
    Observable<BaseResponse<ListDtoOut<BeautifulConvergeJourProductListDtoOut>>> getBeautyDiaryMeigou(@Body BeautifulConvergeJourProductListDtoIn dtoIn);

    /**
     * Sends BeautifuljourCommentChildPageDtoIn but parses items as
     * BeautifulTellCommentChildPageDtoOut, the same type getBeautySecondComList uses. The two
     * reply lists share one item model.
     */
    @POST("http://api.consumer.example/v1/beautifulConverge/commentChildPage")
    Observable<BaseResponse<PageDtoOut<BeautifulTellCommentChildPageDtoOut>>> getBeautyDiarySecComList(@Body BeautifuljourCommentChildPageDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/beautifulConverge/jourArticleList")
    Observable<BaseResponse<ListDtoOut<BeautifulConvergeJourArticleListDtoOut>>> getBeautyDiaryZhuanlan(@Body BeautifulConvergeJourProductListDtoIn dtoIn);

    /**
     * Writes a diary comment and returns BaseDtoOut only. The updated list has to be fetched again
     * through getBeautyDiaryComList.
     */
    @POST("http://api.consumer.example/v1/beautifulConverge/commentSave")
    Observable<BaseResponse<BaseDtoOut>> addBeautyDiaryComment(@Body BeautifulConvergeCommentSaveDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/beautifulConverge/jourPraise")
    Observable<BaseResponse<BaseDtoOut>> praiseBeautyDiary(@Body BeautifulConvergePraiseDtoIn dtoIn);

    /**
     * Posts an empty body and returns a whole ListDtoOut rather than a page. Everything the server
     * sends arrives in one response with no paging argument to limit it.
     */
    @POST("http://api.consumer.example//v1/beautifulConverge/jourList")
    Observable<BaseResponse<ListDtoOut<BeautifulConvergeJourListDtoOut>>> getBeautyHuiDiary();

    /**
     * ServiceShowNewViewDtoOut is also the result of custom3PrommeDetails, which sends
     * ServiceShowNewViewDtoIn to a root-relative path. Both screens can share one renderer, but
     * the requests differ in type and target.
     */
    @POST("http://api.consumer.example//v5.1.0/service_show_company/serviceShowViewFive")
    Observable<BaseResponse<ServiceShowNewViewDtoOut>> getBeautyServiceShowViewFive(@Body ServiceShowNewViewFiveDtoIn dtoIn);

    /**
     * Returns a page of SkinWikiListDtoOut items. Detail for one item comes from
     * getBeautySkinWikiDetails with SkinWikiDetailsDtoIn.
     */
    @POST("http://api.consumer.example//v5.1.0/skin_wiki/list")
    Observable<BaseResponse<PageDtoOut<SkinWikiListDtoOut>>> getBeautySkinWiki(@Body SkinWikiListDtoIn dtoIn);

    @POST("http://api.consumer.example//v5.1.0/skin_wiki/details")
    Observable<BaseResponse<SkinWikiDetailsDtoOut>> getBeautySkinWikiDetails(@Body SkinWikiDetailsDtoIn dtoIn);

    /**
     * Despite its name, this posts TopicDetailsDtoIn to the istopicList path under
     * beautifulConverge and parses TopicDetailsDtoOut. It shares no types with
     * getBeautySkinWikiDetails.
     */
    @POST("http://api.consumer.example//v1/beautifulConverge/istopicList")
    Observable<BaseResponse<TopicDetailsDtoOut>> getBeautySkinWikiDetails2(@Body TopicDetailsDtoIn dtoIn);

    /**
     * Posts an empty body and parses one BeautifulConvergeTopicListDtoOut wrapper, not a
     * ListDtoOut, so the items sit inside that object's own fields.
     */
    @POST("http://api.consumer.example//v5.1.0/beautiful_converge_topic/list")
    Observable<BaseResponse<BeautifulConvergeTopicListDtoOut>> getBeautyTodayTalk();

    /**
     * beautifulTellUserPageData and beautifulTellUserPageInfo hit neighbouring beautiful_tell_user
     * paths with separate request and result types. A user page that needs both sets of data has
     * to issue both calls.
     */
    @POST("http://api.consumer.example/v5.0.0/beautiful_tell_user/find_more_user_info")
    Observable<BaseResponse<BeautifulTellFindMoreUserInfoDtoOut>> beautifulTellUserPageData(@Body BeautifulTellFindMoreUserInfoDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.0.0/beautiful_tell_user/find_user_info")
    Observable<BaseResponse<BeautifulTellFindUserInfoDtoOut>> beautifulTellUserPageInfo(@Body BeautifulTellFindUserInfoDtoIn dtoIn);

    /**
     * Unfollowing posts BeautifulTellUnFollowDtoIn to updateAttendtion, while following goes to
     * attention_user through followUser with a different body and result. The two directions are
     * not symmetric in their types.
     */
    @POST("http://api.consumer.example/v5.0.0/beautiful_tell_user/updateAttendtion")
    Observable<BaseResponse<BaseDtoOut>> followCancel(@Body BeautifulTellUnFollowDtoIn dtoIn);

    /**
     * Unlike followCancel, which returns BaseDtoOut, following parses a dedicated
     * BeautifulTellAttentionUserDtoOut, so the caller receives data describing the new follow.
     */
    @POST("http://api.consumer.example/v5.0.0/beautiful_tell_user/attention_user")
    Observable<BaseResponse<BeautifulTellAttentionUserDtoOut>> followUser(@Body BeautifulTellAttentionUserDtoIn dtoIn);

    /**
     * Each beautiful_tell_myself list call from here through rewardList has its own request type
     * and its own item type; none shares a DTO with another. A change to one of them stays local
     * to that endpoint.
     */
    @POST("http://api.consumer.example/v5.0.0/beautiful_tell_myself/find_user_attention_page")
    Observable<BaseResponse<PageDtoOut<BeautifulTellFindUserAttentionListDtoOut>>> followUserList(@Body BeautifulTellFindUserAttentionListDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.0.0/beautiful_tell_myself/find_parise_list")
    Observable<BaseResponse<PageDtoOut<BeautifulTellParisePageDtoOut>>> fabulousList(@Body BeautifulTellParisePageDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.0.0/beautiful_tell_myself/find_fans_page")
    Observable<BaseResponse<PageDtoOut<BeautifulTellFansPageDtoOut>>> fansList(@Body BeautifulTellFansPageDtoIn dtoIn);

    /**
     * The only beautiful_tell_myself call here that returns a single object instead of a
     * PageDtoOut. It pairs BeautifulTellNewMessageDtoIn with BeautifulTellNewMessageDtoOut.
     */
    @POST("http://api.consumer.example/v5.0.0/beautiful_tell_myself/find_new_message")
    Observable<BaseResponse<BeautifulTellNewMessageDtoOut>> newMessageNum(@Body BeautifulTellNewMessageDtoIn dtoIn);

    /**
     * Sends BeautifulTellMyArticlePageDtoIn but parses items as BeautifulTellArticlePageDtoOut.
     * The request and item type names differ, which matters when searching for the types used by
     * this list.
     */
    @POST("http://api.consumer.example/v5.0.0/beautiful_tell_myself/find_article_list")
    Observable<BaseResponse<PageDtoOut<BeautifulTellArticlePageDtoOut>>> postList(@Body BeautifulTellMyArticlePageDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.0.0/beautiful_tell_myself/find_comment_list")
    Observable<BaseResponse<PageDtoOut<BeautifulTellPersonCommentPageDtoOut>>> reviewList(@Body BeautifulTellPersonCommentPageDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.0.0/beautiful_tell_myself/find_reward_me_page")
    Observable<BaseResponse<PageDtoOut<BeautifulTellRewardPageDtoOut>>> rewardList(@Body BeautifulTellRewardPageDtoIn dtoIn);

    /**
     * Sends PhoneCaptchaDtoIn to a Customer path, while verifyPhone and verifyPassword send the
     * same type to login paths. All three depend on the same set of request fields.
     */
    @POST("https://api.consumer.example/v1/Customer/bindphone")
    Observable<BaseResponse<BaseDtoOut>> boundPhone(@Body PhoneCaptchaDtoIn dtoIn);

    /**
     * verifyPhone and verifyPassword send an identical body type and both return BaseDtoOut. Only
     * the phoneCatcha versus phoneCatchaReset path decides which check the server runs.
     */
    @POST("https://api.consumer.example/v1/login/phoneCatcha")
    Observable<BaseResponse<BaseDtoOut>> verifyPhone(@Body PhoneCaptchaDtoIn dtoIn);

    @POST("https://api.consumer.example/v1/login/phoneCatchaReset")
    Observable<BaseResponse<BaseDtoOut>> verifyPassword(@Body PhoneCaptchaDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/Customer/sexUpdate")
    Observable<BaseResponse<BaseDtoOut>> updateSex(@Body SexeduitDtoIn dtoIn);

    /**
     * ChangePasswordDtoIn is separate from ResetPwdDtoIn and FirstPasswordDtoIn, so adding a field
     * for one password flow does not change the requests of the other two.
     */
    @POST("https://api.consumer.example/v1/Customer/changePwd")
    Observable<BaseResponse<BaseDtoOut>> changepwd(@Body ChangePasswordDtoIn dtoIn);

    /**
     * This path spells the segment as lower-case customer, while register and others use Customer.
     * Retrofit sends the text exactly as written, so the two must not be merged into one spelling
     * without confirming how the server treats case.
     */
    @POST("http://api.consumer.example/v1/customer/updateBirthday")
    Observable<BaseResponse<BaseDtoOut>> updateBirthday(@Body UpdateBirthdayDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/customer/updateArea")
    Observable<BaseResponse<BaseDtoOut>> updateArea(@Body UpdateAreaDtoIn dtoIn);

    /**
     * Sends UserDtoIn and parses the Token model shared with phoneToken and phoneNewToken, not the
     * TokenDtoOut used by the other credential login.
     */
    @POST("https://api.consumer.example/v1/login/customerToken")
    Observable<BaseResponse<Token>> userToken(@Body UserDtoIn dtoIn);

    /**
     * The method name userPercentage differs from the customerNews endpoint and the
     * CustomerNewsDtoOut type it parses. Searches for this request should use the path or the
     * type.
     */
    @POST("http://api.consumer.example/v1/customer/customerNews")
    Observable<BaseResponse<CustomerNewsDtoOut>> userPercentage();

    @POST("http://api.consumer.example/v1/customer/customerMessage")
    Observable<BaseResponse<CustomerMessageDtoOut>> customerMessage();

    /**
     * Posts ActivityBaseListDtoIn to findByActivityBaseList and reads a page of
     * HomeActivityBaseDtoOut. Its results are therefore paged, unlike the single-object home calls
     * such as getHomeInfo.
     */
    @POST("http://api.consumer.example/v1/activityBase/findByActivityBaseList")
    Observable<BaseResponse<PageDtoOut<HomeActivityBaseDtoOut>>> home_gifiList(@Body ActivityBaseListDtoIn dtoIn);


    /**
     * isconsult and submit_consult each use their own request and result types under
     * consultationEndPoint. The flag check and the submission share no DTO.
     */
    @POST("http://api.consumer.example/v1/consultationEndPoint/consultationFlag")
    Observable<BaseResponse<ConsultationFlagDtoOut>> isconsult(@Body ConsultationFlagDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/consultationEndPoint/submitConsultation")
    Observable<BaseResponse<ConsultationDtoOut>> submit_consult(@Body ConsultationDtoIn dtoIn);

    /**
     * Shares its path with submitFeedBack, and both send FeedbackDtoIn. This method parses the
     * response as FeedbackDtoOut and the other as BaseDtoOut, so the same response is read into
     * whichever type the chosen method declares.
     */
    @POST("http://api.consumer.example/v1/feedbackEndPoint/submitFeedbackNews")
    Observable<BaseResponse<FeedbackDtoOut>> feedback(@Body FeedbackDtoIn dtoIn);

    /**
     * Root-relative form of the feedback path. The host comes from the base URL, so this reaches
     * the same endpoint as feedback only when the base URL points at the same host.
     */
    @POST("/v1/feedbackEndPoint/submitFeedbackNews")
    Observable<BaseResponse<BaseDtoOut>> submitFeedBack(@Body FeedbackDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/Customer/share")
    Observable<BaseResponse<CompanyShareDtoOut>> companyshare(@Body CompanyShareDtoIn dtoIn);

    /**
     * ShopListHereDtoIn is the body of shop_list, shopCoupon, getMFCONSUMERNEARBYSHOP and
     * getHomeNearShop. Each parses a different result type, so one field change in that DTO alters
     * four requests.
     */
    @POST("http://api.consumer.example/v1/Customer/shopNewThreeList")
    Observable<BaseResponse<PageDtoOut<ShopListHereDtoOut>>> shop_list(@Body ShopListHereDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/Customer/shopview")
    Observable<BaseResponse<ShopViewFjDtoOut>> shopdetails(@Body ShopViewFjDtoIn dtoIn);

    /**
     * ActivityShopViewFjDtoIn is also sent by custom3_storedetails to the root-relative
     * ShopviewTwo path, which parses ShopViewTwoDtoOut instead of ActivityShopViewFjDtoOut.
     */
    @POST("http://api.consumer.example//v1/Customer/activityShopview")
    Observable<BaseResponse<ActivityShopViewFjDtoOut>> active2ShopList(@Body ActivityShopViewFjDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/customer/customerInterestSave")
    Observable<BaseResponse<BaseDtoOut>> customerInterestSave(@Body InterestSaveDtoIn dtoIn);

    /**
     * Returns a paged CuntomerTreatmentPageDtoOut list. processlist, reviewsave, reviewPerson and
     * reviewLook under the same treatment prefix each take their own request type.
     */
    @POST("http://api.consumer.example/v1/treatment/cuntomerlist")
    Observable<BaseResponse<PageDtoOut<CuntomerTreatmentPageDtoOut>>> cuntomerlist(@Body CuntomerTreatmentPageDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/treatment/processlist")
    Observable<BaseResponse<ProcessTreatmentDtoOut>> processlist(@Body ProcessTreatmentDtoIn dtoIn);

    /**
     * The method name treatmentevaluatesave maps to the reviewsave path and sends ReviewsaveDtoIn.
     * Reading the stored review goes through reviewlook with ReviewLookDtoIn.
     */
    @POST("http://api.consumer.example/v1/treatment/reviewsave")
    Observable<BaseResponse<BaseDtoOut>> treatmentevaluatesave(@Body ReviewsaveDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/treatment/reviewPerson")
    Observable<BaseResponse<ReviewPersonDtoOut>> treatmentevaluateinfo(@Body ReviewPersonDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/treatment/reviewLook")
    Observable<BaseResponse<ReviewLookDtoOut>> reviewlook(@Body ReviewLookDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/consultationEndPoint/cancelArrangeCompany")
    Observable<BaseResponse<BaseDtoOut>> cancelArrangeCompany(@Body CancelArrangeCompanyDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/consultationEndPoint/cancelConsultation")
    Observable<BaseResponse<BaseDtoOut>> cancelConsultation(@Body CancelConsultationDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/Customer/employeeList")
    Observable<BaseResponse<PageDtoOut<EmployeeListDtoOut>>> active2EmployeeList(@Body EmployeeListDtoIn dtoIn);

    /**
     * The method name evaluatelist posts EmployeeViewDtoIn to the employyView path and parses a
     * page of EmployeeViewDtoOut. The path spelling is sent exactly as written.
     */
    @POST("http://api.consumer.example/v1/Customer/employyView")
    Observable<BaseResponse<PageDtoOut<EmployeeViewDtoOut>>> evaluatelist(@Body EmployeeViewDtoIn dtoIn);

    /**
     * PersonViewDtoIn comes from the top-level pmall package rather than pmall.dto, unlike the
     * other request types here, while its result PersonViewDtoOut is from pmall.dto.
     */
    @POST("http://api.consumer.example/v1/employee/customerPersonView")
    Observable<BaseResponse<PersonViewDtoOut>> employeedetails(@Body PersonViewDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/Customer/viewCount")
    Observable<BaseResponse<EmployeeViewCountDtoOut>> evaluation_Count(@Body EmployeeViewCountDtoIn dtoIn);

    /**
     * Sends DeviceTypeDtoIn and parses DeviceTypeDtoOut. Despite the method name updateVersion,
     * nothing here is updated locally; the call only posts and reads.
     */
    @POST("http://api.consumer.example/v1/updateVersion/update")
    Observable<BaseResponse<DeviceTypeDtoOut>> updateVersion(@Body DeviceTypeDtoIn dtoIn);

    /**
     * create_code sends QRCodeSDtoIn to buildTicket, while getTicket sends a different
     * QrCodeDtoIn. The two qrcode calls are not interchangeable despite the similar type names.
     */
    @POST("http://api.consumer.example/v1/qrcode/buildTicket")
    Observable<BaseResponse<QRCodeSDtoOut>> create_code(@Body QRCodeSDtoIn dtoIn);

    /**
     * Reuses ShopListHereDtoIn but parses a ListDtoOut<CouponListDtoOut>, so the same shop query
     * body yields coupons here and shops in shop_list.
     */
    @POST("http://api.consumer.example/v5.4.0/Customer/couponList")
    Observable<BaseResponse<ListDtoOut<CouponListDtoOut>>> shopCoupon(@Body ShopListHereDtoIn dtoIn);
    /**
     * Sends ShopListHereDtoIn and parses HereShopListDtoOut, while shopListNew sends ShopListDtoIn
     * to a Customer/shopList path under a different prefix and parses ShopListHereDtoOut. The
     * similar paths carry different types.
     */
    @POST("http://api.consumer.example//v5.11.0/Customer/shopList")
    Observable<BaseResponse<ListDtoOut<HereShopListDtoOut>>> getMFCONSUMERNEARBYSHOP(@Body ShopListHereDtoIn dtoIn);
    @POST("http://api.consumer.example//v5.11.0/Customer/recommend")
    Observable<BaseResponse<BaseDtoOut>> getMFCONSUMERRECOMMEND(@Body RecommendDtoIn dtoIn);

    /**
     * ShopListDtoIn is also the body of user_shop. The item types differ, ShopListHereDtoOut here
     * and ShopPageDtoOut there, and this call returns a list while user_shop returns a page.
     */
    @POST("http://api.consumer.example/v5.4.0/Customer/shopList")
    Observable<BaseResponse<ListDtoOut<ShopListHereDtoOut>>> shopListNew(@Body ShopListDtoIn dtoIn);
    /**
     * Posts ShopListHereDtoIn to fistActivityList and parses one FistActivityListAllDtoOut. The
     * name getHomeNearShop reflects neither the path nor the result type.
     */
    @POST("http://api.consumer.example/v5.4.0/Customer/fistActivityList")
    Observable<BaseResponse<FistActivityListAllDtoOut>> getHomeNearShop(@Body ShopListHereDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.4.0/same_city_tell")
    Observable<BaseResponse<SameCityTellDtoOut>> getHomeCitySay(@Body SameCityTellDtoIn dtoIn);

    /**
     * getHomeClassShow and getHomeInfo are both parameter-less GETs. Any response caching between
     * the client and the server applies to them by URL alone, with no body to tell requests apart.
     */
    @GET("http://api.consumer.example/v5.1.0/articleSystem/articleSystemHomeList")
    Observable<BaseResponse<ArticleSystemHomeListDtoOut>> getHomeClassShow();

    @GET("http://api.consumer.example/v5.4.0/home_layout")
    Observable<BaseResponse<HomeLayoutDtoOut>> getHomeInfo();

    /**
     * Posts an empty body and parses HomeMessageDtoOut. findbyreddot posts to a separate
     * message_log path and parses MessageLogRedDtoOut, so the two red-dot style calls differ in
     * both path and type.
     */
    @POST("http://api.consumer.example/v5.4.0/home_message")
    Observable<BaseResponse<HomeMessageDtoOut>> getMessageRedPoint();

    /**
     * Returns a page of MessageLogDtoOut for MessageLogDtoIn. The unread marker comes from
     * findbyreddot, so a message screen may need both requests.
     */
    @POST("http://api.consumer.example/v1/message_log/list")
    Observable<BaseResponse<PageDtoOut<MessageLogDtoOut>>> message_list(@Body MessageLogDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/message_log/findByRedDot")
    Observable<BaseResponse<MessageLogRedDtoOut>> findbyreddot();

    /**
     * Sends CustomerInfoDtoIn to qrcode/customerCode and parses QrCodeCustomerDtoOut, separate
     * from the buildTicket and getTicket qrcode calls.
     */
    @POST("http://api.consumer.example/v1/qrcode/customerCode")
    Observable<BaseResponse<QrCodeCustomerDtoOut>> my_card(@Body CustomerInfoDtoIn dtoIn);

    /**
     * Parses ExchangeVoucherDtoOut from a qrcode path, so one exchange-voucher type is reached
     * through a qrcode route, while the exchange_voucher paths return paged types.
     */
    @POST("http://api.consumer.example/v1/qrcode/getTicket")
    Observable<BaseResponse<ExchangeVoucherDtoOut>> getTicket(@Body QrCodeDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/exchange_voucher/use_shop")
    Observable<BaseResponse<PageDtoOut<ShopPageDtoOut>>> user_shop(@Body ShopListDtoIn dtoIn);

    /**
     * exchange_voucher/list is read by couponlist with ExchangeVoucherDtoIn, and the
     * exchange_voucher2/list route is read by active2CouponWallet with CouponWalletPageDtoIn. The
     * two lists are separate endpoints with separate types.
     */
    @POST("http://api.consumer.example/v1/exchange_voucher/list")
    Observable<BaseResponse<PageDtoOut<ExchangeVoucherPageDtoOut>>> couponlist(@Body ExchangeVoucherDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/Customer/personLevel")
    Observable<BaseResponse<PersonLevelDtoOut>> homeLevel();

    /**
     * Posts an empty body and reads a full ListDtoOut of RefuseAgentListDtoOut. The chosen reason
     * is then sent through reservationRefuseReason with its own DTO.
     */
    @POST("http://api.consumer.example/v1/appointmentsReception/refuseList")
    Observable<BaseResponse<ListDtoOut<RefuseAgentListDtoOut>>> reservationRefuseList();

    @POST("http://api.consumer.example/v1/appointmentsReception/refuseReason")
    Observable<BaseResponse<BaseDtoOut>> reservationRefuseReason(@Body AppointmentsReceptionsRefuseReasonDtoIn dtoIn);

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path. For example,
     * with a base path of /api/ it resolves to /api/v1/Customer/employeeAuthorList. Retrofit's
     * builder refuses a base URL whose path does not end in a slash, which keeps this appending
     * predictable.
     */
    @POST("v1/Customer/employeeAuthorList")
    Observable<BaseResponse<ListDtoOut<ArticleSystemAuthorDtoOut>>> custom3EmployeeList(@Body EmployeeListNewDtoIn dtoIn);

    @POST("v1/article_system_author/follow")
    Observable<BaseResponse<BaseDtoOut>> custom3Follow(@Body AuthorFollowDtoIn authorFollowDtoIn);

    /**
     * Parses the same ArticleSystemAuthorDtoOut item type as custom3EmployeeList, but wrapped in
     * PageDtoOut here and in ListDtoOut there, so the two responses are unpacked differently.
     */
    @POST("http://api.consumer.example/v1/article_system_author/consultList")
    Observable<BaseResponse<PageDtoOut<ArticleSystemAuthorDtoOut>>> followAdviserList(@Body AuthorFollowListDtoIn authorFollowDtoIn);

    /**
     * Root-relative, unlike its neighbours in the article_system_author group, which use
     * slash-less relative paths. Against a base URL with a path, the two forms land under
     * different prefixes.
     */
    @POST("/v1/article_system_author/consultAdd")
    Observable<BaseResponse<BaseDtoOut>> custom3ConsultCount(@Body ConsultAddDtoIn dtoIn);

    @POST("v1/article_system_author/MainList")
    Observable<BaseResponse<MainArticleSystemAuthorDtoOut>>custom3BeautyDetails(@Body MainArticleSystemAuthorDtoIn dtoIn);

    /**
     * Items are parsed into Custom3ConsultantColumnMultiItem from the app's api.model package, so
     * the converter fills that app-side model directly from this page.
     */
    @POST("v1/article_system_author/MainchenggongList")
    Observable<BaseResponse<PageDtoOut<Custom3ConsultantColumnMultiItem>>> custom3Adviser(@Body MainArticleSystemAuthorListDtoIn dtoIn);

    /**
     * Reads a list of Activity2ServiceShowCompanyListDtoOut even though the request is
     * MainAuthorShowCompanyListDtoIn. serviceItem returns the similarly named
     * ServiceShowCompanyListDtoOut as a page.
     */
    @POST("v1/article_system_author/MainShowCompanyList")
    Observable<BaseResponse<ListDtoOut<Activity2ServiceShowCompanyListDtoOut>>> custom3BeGoodAtProject(@Body MainAuthorShowCompanyListDtoIn dtoIn);

    @POST("/v1/service_show_company/serviceShowView")
    Observable<BaseResponse<ServiceShowNewViewDtoOut>> custom3PrommeDetails(@Body ServiceShowNewViewDtoIn dtoIn);

    /**
     * Sends the generic BaseDtoIn. Any search context the server needs must fit the fields of that
     * base type.
     */
    @POST("v1/articleSystem/findSearchKeyList")
    Observable<BaseResponse<ListDtoOut<SearchKeyDtoOut>>> custom3HotSearch(@Body BaseDtoIn dtoIn);

    /**
     * Liking a comment and liking an article use different request types,
     * ArticleSystemCommentAgreeDtoIn here and ArticleSystemAgreeDtoIn next, and both return only
     * BaseDtoOut.
     */
    @POST("/v1/articleSystem/articleSystemCommentAgree")
    Observable<BaseResponse<BaseDtoOut>> custom3_article_detiles_comment_praies(@Body ArticleSystemCommentAgreeDtoIn dtoIn);

    @POST("/v1/articleSystem/articleSystemAgree")
    Observable<BaseResponse<BaseDtoOut>> custom3_article_detiles_praies(@Body ArticleSystemAgreeDtoIn dtoIn);

    @POST("/v1/articleSystem/findArticleSystemById")
    Observable<BaseResponse<ArticleSystemDtoOut>> custom3_articledetiles(@Body ArticleSystemDtoIn dtoIn);

    /**
     * ArticleSystemCommentDtoOut is the item type of this page and also the single result of
     * custom3_gocommment, so a newly added comment has the same shape as the listed ones.
     */
    @POST("/v1/articleSystem/findArticleSystemCommentList")
    Observable<BaseResponse<PageDtoOut<ArticleSystemCommentDtoOut>>> custom3_articledetiles_commentlist(@Body ArticleSystemCommentListDtoIn dtoIn);

    /**
     * Replies come back as ArticleSystemCommentChildrenDtoOut, a different type from the parent
     * ArticleSystemCommentDtoOut, so the two levels are rendered from different models.
     */
    @POST("/v1/articleSystem/findArticleSystemCommentChildren")
    Observable<BaseResponse<PageDtoOut<ArticleSystemCommentChildrenDtoOut>>> custom3_articledetiles_commentlistchildren(@Body ArticleSystemCommentChildrenDtoIn dtoIn);

    /**
     * Returns the created comment as ArticleSystemCommentDtoOut instead of BaseDtoOut. A caller
     * can insert it into an already loaded comment page without fetching again.
     */
    @POST("/v1/articleSystem/addArticleSystemComment")
    Observable<BaseResponse<ArticleSystemCommentDtoOut>> custom3_gocommment(@Body ArticleSystemCommentAddDtoIn dtoIn);

    @POST("/v1/articleSystem/findArticleSystemLabelList")
    Observable<BaseResponse<ArticleSystemLabelListDtoOut>> custom3_homelive_list(@Body ArticleSystemLabelListDtoIn dtoIn);

    /**
     * Items are parsed into MultiltemEntityModel from the app's bean package, so that app-side
     * model has to match the server's item fields for the converter to fill it.
     */
    @POST("/v1/articleSystem/findArticleSystemPage")
    Observable<BaseResponse<PageDtoOut<MultiltemEntityModel>>> custom3_homemultilist(@Body ArticleSystemPageDtoIn dtoIn);

    @POST("")
    Observable<BaseResponse<BaseDtoOut>> custom3_homesearch(@Body BaseDtoIn dtoIn);

    /**
     * Sends the same ActivityShopViewFjDtoIn as active2ShopList, but to a root-relative path
     * resolved against the base URL's host, and parses ShopViewTwoDtoOut.
     */
    @POST("/v1/Customer/ShopviewTwo")
    Observable<BaseResponse<ShopViewTwoDtoOut>> custom3_storedetails(@Body ActivityShopViewFjDtoIn dtoIn);

    @POST("/v1/customer_empower/handle")
    Observable<BaseResponse<BaseDtoOut>> custom3empowerhandler(@Body CustomerEmpowerHandleDtoIn dtoIn);

    /**
     * The request type is CustomerEmpowerPageDtoIn and the items are CustomerEmpowerPageDtoOut.
     * Acting on one entry goes through custom3empowerhandler with CustomerEmpowerHandleDtoIn.
     */
    @POST("/v1/customer_empower/list")
    Observable<BaseResponse<PageDtoOut<CustomerEmpowerPageDtoOut>>> custom3warrantlsit(@Body CustomerEmpowerPageDtoIn dtoIn);

    /**
     * Slash-less relative path. CreditProductCompanyDtoOut is also the item type of
     * dohCompanyList, which sends SecKill2CreditProductCompanyDtoIn to a snap_up_activity route.
     */
    @POST("v1/creditProduct/companyList")
    Observable<BaseResponse<ListDtoOut<CreditProductCompanyDtoOut>>> custom4CompanyList(@Body CreditProductCompanyListDtoIn dtoIn);

    @POST("/v1/PageLayout/creditView")
    Observable<BaseResponse<CreditViewDtoOut>> getCustom4BoonResidulIntegral();

    /**
     * getCustom4BoonTaskList and getCustom4BoonSignIn post empty bodies to absolute URLs, while
     * their PageLayout neighbours use root-relative paths. Which host serves each call therefore
     * depends on the form of its annotation.
     */
    @POST("http://api.consumer.example/v1/PageLayout/creditTaskUser")
    Observable<BaseResponse<CreditTaskUserAllDtoOut>> getCustom4BoonTaskList();

    @POST("http://api.consumer.example/v1/PageLayout/signIn")
    Observable<BaseResponse<BaseDtoOut>> getCustom4BoonSignIn();

    /**
     * CreditJournalDtoIn carries the query. The result is one CreditJournalDtoOut object rather
     * than a page, so everything for the requested period arrives in a single response.
     */
    @POST("/v1/PageLayout/creditJournal")
    Observable<BaseResponse<CreditJournalDtoOut>> getCustom4BoonGetYearMonthPoints(@Body CreditJournalDtoIn dtoIn);

    /**
     * The page and list variants under newCreditProduct use different item types:
     * ClientCreditProductPageDtoOut here and ClientCrowdCreditProductListDtoOut in
     * custom4everybodychange.
     */
    @POST("/v4.2.0/newCreditProduct/clientCreditProductPage")
    Observable<BaseResponse<PageDtoOut<ClientCreditProductPageDtoOut>>> custom4everybodychangepage(@Body ClientCreditProductPageDtoIn dtoIn);

    @POST("/v4.2.0/newCreditProduct/clientCrowdCreditProductList")
    Observable<BaseResponse<ListDtoOut<ClientCrowdCreditProductListDtoOut>>> custom4everybodychange(@Body ClientCrowdCreditProductListDtoIn dtoIn);

    /**
     * Slash-less relative path beside two root-relative siblings. With a base path of /api/ this
     * becomes /api/v4.2.0/newCreditProduct/clientCrowdCreditProductPage, while the siblings become
     * /v4.2.0/... on the same host.
     */
    @POST("v4.2.0/newCreditProduct/clientCrowdCreditProductPage")
    Observable<BaseResponse<PageDtoOut<ClientCrowdCreditProductPageDtoOut>>> getCustom4HotGet(@Body ClientCrowdCreditProductPageDtoIn dtoIn);

    /**
     * A parameter-less GET that parses the same ClientCrowdCreditProductListDtoOut items as
     * custom4everybodychange. Both lists can share one item renderer.
     */
    @GET("http://api.consumer.example/v5.9.3/hot_credit_product/credit_product_list")
    Observable<BaseResponse<ListDtoOut<ClientCrowdCreditProductListDtoOut>>> hotChange();

    /**
     * getCustom4CommentList and productComment both return product comments, but through different
     * paths and types: PageDtoOut<CreditProductCommentDtoOut> here and a single
     * ClientCreditProductCommentListDtoOut there.
     */
    @POST("/v1/creditProduct/findCreditProductCommentPage")
    Observable<BaseResponse<PageDtoOut<CreditProductCommentDtoOut>>> getCustom4CommentList(@Body CreditProductCommentDtoIn dtoIn);

    @POST("/v1/creditProduct/creditProductCommentLabelList")
    Observable<BaseResponse<CreditProductCommentLabelListDtoOut>> getCustom4BoonGetAccessTag(@Body CreditProductCommentLabelDtoIn dtoIn);

    /**
     * Returns BaseDtoOut, while liBaoValidate targets credit_order/validate under v5.8.0 with
     * CreditOrderValidateTypeDtoIn and parses CreditOrderValidateTypeDtoOut. The two validations
     * differ in both request and result types.
     */
    @POST("/v1/credit_order/validate")
    Observable<BaseResponse<BaseDtoOut>> getCustom4BoonCanBuy(@Body CreditOrderValidateDtoIn dtoIn);

    /**
     * CreditOrderSaveDtoOut is also what getCustom4GoPay returns. Saving and paying therefore hand
     * the caller the same result shape.
     */
    @POST("/v1/credit_order/save")
    Observable<BaseResponse<CreditOrderSaveDtoOut>> getCustom4BoonCreateOrder(@Body CreditOrderSaveDtoIn dtoIn);

    /**
     * Amount and purchasable quantity each have their own request and result types under
     * credit_order. No DTO here links them, so a caller needing both issues two requests.
     */
    @POST("/v1/credit_order/amount")
    Observable<BaseResponse<CreditOrderAmountDtoOut>> getCustom4BoonOrderAmount(@Body CreditOrderAmountDtoIn dtoIn);

    @POST("/v1/credit_order/quantity_purchased")
    Observable<BaseResponse<CreditOrderQuantityDtoOut>> getCustom4BoonOrderCanBuyNumber(@Body CreditOrderQuantityDtoIn dtoIn);

    @POST("/v1/credit_order/view")
    Observable<BaseResponse<CreditOrderViewDtoOut>> getCustom4BoonOrderDetails(@Body CreditOrderViewDtoIn dtoIn);

    /**
     * The listing path is credit_order/list and the detail path is credit_order/view. The list
     * items are CreditOrderPageDtoOut, while one order's detail comes back as
     * CreditOrderViewDtoOut.
     */
    @POST("/v1/credit_order/list")
    Observable<BaseResponse<PageDtoOut<CreditOrderPageDtoOut>>> getCustom4BoonOrderList(@Body CreditOrderPageDtoIn dtoIn);

    /**
     * Slash-less relative path. libaoTuiKuan sends the same CreditOrderReturnMoneyDtoIn to a
     * root-relative credit_order/return_money path under v5.8.0, so one DTO change alters both
     * refund requests.
     */
    @POST("v1/credit_order/return_money")
    Observable<BaseResponse<BaseDtoOut>> getCustom4BoonReturnOrderCreate(@Body CreditOrderReturnMoneyDtoIn dtoIn);

    /**
     * Returns CreditOrderReturnMoneyApplyDtoOut for CreditOrderReturnMoneyApplyDtoIn, a separate
     * pair from the return_money call just above.
     */
    @POST("/v1/credit_order/return_money_apply")
    Observable<BaseResponse<CreditOrderReturnMoneyApplyDtoOut>> getcustom4BoonReturnOrder(@Body CreditOrderReturnMoneyApplyDtoIn dtoIn);

    @POST("v1/credit_order/cancell_refund")
    Observable<BaseResponse<BaseDtoOut>> getCustom4CancelOrder(@Body CreditOrderCancellRefundDtoIn dtoIn);

    /**
     * Shares CreditOrderCancellUpDtoIn and the credit_order_up/cancell route with mailOrderCancel.
     * This one resolves against the base URL's host, while mailOrderCancel uses a fixed absolute
     * URL.
     */
    @POST("/v5.7.1/credit_order_up/cancell")
    Observable<BaseResponse<BaseDtoOut>> getCustom4CancelOrderWithoutPay(@Body CreditOrderCancellUpDtoIn dtoIn);

    @POST("/v1/credit_order/delete")
    Observable<BaseResponse<BaseDtoOut>> getCustom4DeleteOrder(@Body CreditOrderDeleteDtoIn dtoIn);

    @POST("/v1/credit_order/generate_qr_code")
    Observable<BaseResponse<CreditOrderGenerateQRCodeDtoOut>> getCustom4ErWeiCode(@Body CreditOrderGenerateQRCodeDtoIn dtoIn);

    /**
     * Payment sends CreditOrderPaymentDtoIn and reuses CreditOrderSaveDtoOut from the save call,
     * so code reading a saved order's result can also read the payment result.
     */
    @POST("/v1/credit_order/payment")
    Observable<BaseResponse<CreditOrderSaveDtoOut>> getCustom4GoPay(@Body CreditOrderPaymentDtoIn dtoIn);

    /**
     * Posts an empty body. mailOrderOut is the counterpart on credit_order_express and parses
     * CreditOrderExpressUnifiedParameterDtoOut, a different type.
     */
    @POST("/v1/credit_order/unified_parameter")
    Observable<BaseResponse<CreditOrderUnifiedParameterDtoOut>> getCustom4OrderField();

    /**
     * home3ViewSign posts no body to signInMassage and parses CreditTaskUserMessageAllDtoOut, a
     * different type from the CreditTaskUserAllDtoOut returned by getCustom4BoonTaskList.
     */
    @POST("http://api.consumer.example/v1/PageLayout/signInMassage")
    Observable<BaseResponse<CreditTaskUserMessageAllDtoOut>> home3ViewSign();

    /**
     * Shares CreditNewTaskDtoOut with getCustom4ZiDingYiSms and advertisementInformation.
     * getCustom4ShareCount next posts to a sibling path and returns only BaseDtoOut.
     */
    @POST("/v1/PageLayout/xinshouMsm")
    Observable<BaseResponse<CreditNewTaskDtoOut>> getCustom4ShareNewMan();

    @POST("/v1/PageLayout/xinshou")
    Observable<BaseResponse<BaseDtoOut>> getCustom4ShareCount();

    /**
     * advertisementInformation and advertisementShareCredit both send CustomSharePagesDtoIn. The
     * first reads CreditNewTaskDtoOut and the second reads BaseDtoOut.
     */
    @POST("http://api.consumer.example//v4.2.0/PageLayout/zidingyiMsm")
    Observable<BaseResponse<CreditNewTaskDtoOut>> advertisementInformation(@Body CustomSharePagesDtoIn dtoIn);
    @POST("http://api.consumer.example//v4.2.0/PageLayout/customId")
    Observable<BaseResponse<BaseDtoOut>> advertisementShareCredit(@Body CustomSharePagesDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/myWorkbenchEndPoint/findByMyWorkbenchNews")
    Observable<BaseResponse<MyWorkbenchNewsDtoOut>> myworkbenchnews(@Body MyWorkbenchNewsDtoIn dtoIn);

    /**
     * Reads the cancel reason of a reservation. The reason options come from cannelOrderReason and
     * a chosen reason is posted through submitCannelOrder, each with its own DTO.
     */
    @POST("http://api.consumer.example//v1/reservation_consumer/view_cancel_reason")
    Observable<BaseResponse<ReservationConsumerViewCancelReasonDtoOut>> lookCannelSeason(@Body ReservationConsumerViewCancelReasonDtoIn dtoIn);

    @POST("http://api.consumer.example//v1/reservation_consumer/submit_cancel_reason")
    Observable<BaseResponse<BaseDtoOut>> submitCannelOrder(@Body ReservationConsumerSubmitCancelReasonDtoIn dtoIn);

    @POST("/v1/feedbackEndPoint/feedBackTypeList")
    Observable<BaseResponse<ListDtoOut<FeedBackTypeListDtoOut>>> getFeedbackType(@Body FeedBackTypeListDtoIn dtoIn);

    /**
     * Consulting records come back as a page of ConsumerConsultingRecordsDtoOut. isconsult and
     * submit_consult use separate, non-paged types under the same consultationEndPoint prefix.
     */
    @POST("http://api.consumer.example/v1/consultationEndPoint/consumer_consulting_records")
    Observable<BaseResponse<PageDtoOut<ConsumerConsultingRecordsDtoOut>>> consultlist(@Body ConsumerConsultingRecordsDtoIn dtoIn);

    /**
     * submit_answers posts SkinTestQuestionsAnswerDtoIn and reads SubmitAnswersDtoOut. The stored
     * record is read separately through check_skintest, which posts no body.
     */
    @POST("http://api.consumer.example/v1/skin_test_questions_answer/submitAnswers")
    Observable<BaseResponse<SubmitAnswersDtoOut>> submit_answers(@Body SkinTestQuestionsAnswerDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/consultationEndPoint/findSkinTestByPersonNews")
    Observable<BaseResponse<SkinTestRecordDtoOut>> check_skintest();

    /**
     * Posts an empty body and reads a whole ListDtoOut of reasons. The other reservation_consumer
     * calls that follow send their own request DTOs.
     */
    @POST("http://api.consumer.example//v1/reservation_consumer/cancel_reason")
    Observable<BaseResponse<ListDtoOut<ReservationConsumerCancelReasonDtoOut>>> cannelOrderReason();
    /**
     * chooseCourse and chooseshop both return pages, of ReservationConsumerListDtoOut and
     * ReservationSelectShopDtoOut. submitOrder then posts SubmitReservationConfirmationDtoIn and
     * returns only BaseDtoOut.
     */
    @POST("http://api.consumer.example/v1/reservation_consumer/consumer_list")
    Observable<BaseResponse<PageDtoOut<ReservationConsumerListDtoOut>>> chooseCourse(@Body ReservationConsumerListDtoIn dtoIn);
    @POST("http://api.consumer.example/v1/reservation_consumer/select_shop")
    Observable<BaseResponse<PageDtoOut<ReservationSelectShopDtoOut>>> chooseshop(@Body ReservationSelectShopDtoIn dtoIn);

    @POST("http://api.consumer.example//v1/reservation_consumer/submit_reservation_confirmation")
    Observable<BaseResponse<BaseDtoOut>> submitOrder(@Body SubmitReservationConfirmationDtoIn dtoIn);

    @POST("http://api.consumer.example//v1/reservation_consumer/my_reservation")
    Observable<BaseResponse<PageDtoOut<ReservationConsumerMyReservationDtoOut>>> reservationList(@Body ReservationConsumerMyReservationDtoIn dtoIn);

    /**
     * Despite its name, this parses one CouponExchangeDtoOut rather than a list of shops. Any
     * shops inside the result are reached through that object's fields.
     */
    @POST("http://api.consumer.example/v1/my_activity2_coupon/coupon_exchange_page")
    Observable<BaseResponse<CouponExchangeDtoOut>> active2_nearbyshop(@Body CouponExchangePageDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/my_activity2_coupon/generation_sn")
    Observable<BaseResponse<GenerationSnDtoOut>> active2GenerationSn(@Body GenerationSnDtoIn dtoIn);

    /**
     * Activity pages are typed Activity2ConsumerPageDtoOut. One activity's detail comes from
     * active2Details with Activity2ConsumerViewDtoIn.
     */
    @POST("http://api.consumer.example/v1/activity2_consumer/activity2_consumer_page")
    Observable<BaseResponse<PageDtoOut<Activity2ConsumerPageDtoOut>>> active2_list(@Body Activity2ConsumerPageDtoIn dtoIn);

    /**
     * Posts an empty body to exchange_voucher2/rule. The use-record and wallet calls under the
     * same prefix each send their own request DTO.
     */
    @POST("http://api.consumer.example/v1/exchange_voucher2/rule")
    Observable<BaseResponse<CouponUseRuleDtoOut>> active2CouponRule();

    @POST("http://api.consumer.example/v1/exchange_voucher2/use_record")
    Observable<BaseResponse<CouponUseRecordDtoOut>> active2CouponUseRecord(@Body CouponUseRecordDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/exchange_voucher2/list")
    Observable<BaseResponse<PageDtoOut<CouponWalletPageDtoOut>>> active2CouponWallet(@Body CouponWalletPageDtoIn dtoIn);

    @POST("http://api.consumer.example//v1/sys_setting/error_prompt")
    Observable<BaseResponse<ErrorPromptDtoOut>> errorPrompt();

    @POST("http://api.consumer.example/v1/product/save_comment")
    Observable<BaseResponse<BaseDtoOut>> giftevaluatecomment(@Body ProductReviewSaveDtoIn dtoIn);

    /**
     * giftshare and invitationshare use separate DTO pairs under gift_task, while
     * sharecountarticle and sharecount return only BaseDtoOut, and sharecount sends no body at
     * all.
     */
    @POST("http://api.consumer.example/v1/gift_task/client_share")
    Observable<BaseResponse<GiftShareDtoOut>> giftshare(@Body GiftShareDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/gift_task/invitation_share")
    Observable<BaseResponse<InvitationShareDtoOut>> invitationshare(@Body InvitationShareDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/gift_task/share_article")
    Observable<BaseResponse<BaseDtoOut>> sharecountarticle(@Body ArticleShareDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/gift_task/share_count")
    Observable<BaseResponse<BaseDtoOut>> sharecount();

    /**
     * Tasks come back as a page of GiftTaskPageDtoOut. Claiming one goes through gifttask_receive
     * with GiftTaskDtoIn, and the claim history through gift_collection_records with
     * GiftTaskReceiveDtoIn.
     */
    @POST("http://api.consumer.example/v1/gift_task/list")
    Observable<BaseResponse<PageDtoOut<GiftTaskPageDtoOut>>> gifttask_list(@Body GiftTaskPageDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/gift_task/explain")
    Observable<BaseResponse<GiftTaskExplainDtoOut>> gifttaskexplain(@Body GiftTaskExplainDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/gift_task/receive")
    Observable<BaseResponse<BaseDtoOut>> gifttask_receive(@Body GiftTaskDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/gift_task/receive_list")
    Observable<BaseResponse<PageDtoOut<GiftTaskReceiveDtoOut>>> gift_collection_records(@Body GiftTaskReceiveDtoIn dtoIn);

    /**
     * First of two _defaultShareStatistics overloads: it posts an empty body to an absolute
     * Customer/shouye URL. Java picks the overload at compile time from the arguments, so passing
     * a ShareRecordDtoIn reaches a completely different server path.
     */
    @POST("http://api.consumer.example//v5.14.2/Customer/shouye")
    Observable<BaseResponse<BaseDtoOut>> _defaultShareStatistics();

    /**
     * This overload sends ShareRecordDtoIn to a slash-less relative path, resolved under the base
     * URL's path, unlike the absolute URL of the no-argument overload.
     */
    @POST("v5.13.0/shareUtils/share_record")
    Observable<BaseResponse<BaseDtoOut>> _defaultShareStatistics(@Body ShareRecordDtoIn dtoIn);

    @POST("/v1/shareUtils/findShareUtils")
    Observable<BaseResponse<ShareUtilsDtoOut>> shareUtils(@Body ShareUtilsDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/activity2_consumer/activityConsumerView")
    Observable<BaseResponse<Activity2ConsumerViewDtoOut>> active2Details(@Body Activity2ConsumerViewDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/activity2_consumer/receive_coupons")
    Observable<BaseResponse<ReceiveCouponsListDtoOut>> active2GetNow(@Body ReceiveCouponsDtoIn dtoIn);

    /**
     * active2Share and active2ShareCount send the same Activity2ConsumerShareDtoIn. The first
     * reads Activity2ConsumerShareDtoOut and the second only BaseDtoOut.
     */
    @POST("http://api.consumer.example/v1/activity2_consumer/activityConsumerShare")
    Observable<BaseResponse<Activity2ConsumerShareDtoOut>> active2Share(@Body Activity2ConsumerShareDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/activity2_consumer/activityConsumerShareCount")
    Observable<BaseResponse<BaseDtoOut>> active2ShareCount(@Body Activity2ConsumerShareDtoIn dtoIn);

    @GET("http://api.consumer.example/v1/PageLayout/phonekf")
    Observable<BaseResponse<PhonekfDtoOut>> phoneKF();

    /**
     * PageDtoIn is also the body of deftOfHandAllList and doMyWinnerList. Changing that shared
     * paging type alters the requests of all three.
     */
    @POST("http://api.consumer.example/v1/beauty_forum/list")
    Observable<BaseResponse<PageDtoOut<ArticleDtoOut>>> beautylist(@Body PageDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/beauty_forum/url")
    Observable<BaseResponse<BeautyForumUrlDtoOut>> beautyshare(@Body BeautyForumUrlDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/activity2_consumer/popup_img_list")
    Observable<BaseResponse<PopupImgListDtoOut>> active2Ad(@Body PopupImgListDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/activity2_consumer/recommended_activity2")
    Observable<BaseResponse<RecommendedActivity2DtoOut>> active2Recommend(@Body RecommendedActivity2DtoIn dtoIn);

    /**
     * The four consumer_video_activity calls each pair their own request type with their own
     * result. Only getVideoGoPrise returns BaseDtoOut.
     */
    @POST("http://api.consumer.example//v4.3.0/consumer_video_activity/rankings")
    Observable<BaseResponse<PageDtoOut<ConsumerVideoActivityPageDtoOut>>> getVideoPirseAll(@Body ConsumerVideoActivityPageDtoIn dtoIn);

    @POST("http://api.consumer.example//v4.3.0/consumer_video_activity/banner")
    Observable<BaseResponse<ConsumerVideoActivityBannerDtoOut>> getVideoPirseGetImage(@Body ConsumerVideoActivityBannerDtoIn dtoIn);

    @POST("http://api.consumer.example//v4.3.0/consumer_video_activity/view")
    Observable<BaseResponse<ConsumerVideoActivityViewDtoOut>> getPriseDetails(@Body ConsumerVideoActivityViewDtoIn dtoIn);

    @POST("http://api.consumer.example//v4.3.0/consumer_video_activity/praise")
    Observable<BaseResponse<BaseDtoOut>> getVideoGoPrise(@Body ConsumerVideoActivityPraiseDtoIn dtoIn);

    /**
     * active718Special posts Activity718ListDtoIn and reads Activity718ListDtoOut.
     * active718Coupons next goes to a credit_order/coupons path with a credit-order DTO pair,
     * although its name shares the active718 prefix.
     */
    @POST("http://api.consumer.example/v5.2.0/activity718/list")
    Observable<BaseResponse<Activity718ListDtoOut>> active718Special(@Body Activity718ListDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.2.0/credit_order/coupons")
    Observable<BaseResponse<CreditOrderCouponsDtoOut>> active718Coupons(@Body CreditOrderCouponsDtoIn dtoIn);
    @POST("http://api.consumer.example/v5.1.0/guidancePage/list")
    Observable<BaseResponse<StartPageDtoOut>> getStartPager(@Body StartPageDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.1.0/advertisement/advertisement_space")
    Observable<BaseResponse<AdvertisementSpaceDtoOut>> getAdvNew(@Body AdvertisementDtoIn dtoIn);

    @GET("http://api.consumer.example//v5.7.1/credit_mall_button")
    Observable<BaseResponse<ListDtoOut<CreditMallButtonDtoOut>>> getMainButton();

    @POST("http://api.consumer.example//v5.7.1/credit_mall_layout")
    Observable<BaseResponse<CreditMallLayoutDtoOut>> getShouYeTurn(@Body CreditMallLayoutDtoIn dtoIn);

    @POST("http://api.consumer.example//v5.7.1/credit_mall_advertisement_space")
    Observable<BaseResponse<CreditMallAdvertisenmentSpaceDtoOut>> getMallMiaosha_advertisement(@Body CreditMallAdvertisenmentSpaceDtoIn dtoIn);

    /**
     * Posts an empty body and parses LatestOrderListDtoOut, a single wrapper object rather than a
     * ListDtoOut.
     */
    @POST("http://api.consumer.example//v5.7.1/latest_order/list")
    Observable<BaseResponse<LatestOrderListDtoOut>> getCustom5_7MallNewList();


    @POST("http://api.consumer.example//v5.7.1/credit_mall_search")
    Observable<BaseResponse<CreditMallSearchDtoOut>> getCustom5_7MallSearch(@Body CreditMallSearchDtoIn dtoIn);


    /**
     * The type search returns a list of CreditMallSearchItemDtoOut, while the free search just
     * above returns a single CreditMallSearchDtoOut. The two searches are read differently.
     */
    @POST("http://api.consumer.example//v5.7.1/credit_mall_type_search")
    Observable<BaseResponse<ListDtoOut<CreditMallSearchItemDtoOut>>> getCustom5_7FenleiSearch(@Body CreditMallTypeSearchDtoIn dtoIn);

    @GET("http://api.consumer.example//v5.7.1/credit_mall_type")
    Observable<BaseResponse<ListDtoOut<CreditMallTypeDtoOut>>> getCustom5_7FenleiFenlei();

    @POST("http://api.consumer.example//v5.7.1/credit_mall_person_detail")
    Observable<BaseResponse<CreditMallPersonDetailDtoOut>> getCustom5_7ShouyeCreditPerson(@Body CreditMallPersonDetailDtoIn dtoIn);

    /**
     * getCustom5_7MiaoFangYouXuan and getCustom5_7GoodServer post empty bodies and read single
     * objects. The paged product list in between, getCustom5_7SeeMore, needs MfyxAllProductDtoIn.
     */
    @POST("http://api.consumer.example//v5.7.1/mf_select/yx_list")
    Observable<BaseResponse<MfyxDtoOut>> getCustom5_7MiaoFangYouXuan();
    @POST("http://api.consumer.example//v5.7.1/mf_select/yx_all_product")
    Observable<BaseResponse<PageDtoOut<MfzxProductDtoOut>>> getCustom5_7SeeMore(@Body MfyxAllProductDtoIn dtoIn);

    @POST("http://api.consumer.example//v5.7.1/mf_select/zx_list")
    Observable<BaseResponse<MfzxListDtoOut>> getCustom5_7GoodServer();

    /**
     * Posts PersonShoppingNumDtoIn to person_shopping_num and reads PersonShoppingNumDtoOut,
     * without touching any credit_cart path.
     */
    @POST("http://api.consumer.example/v5.7.1/person_shopping_num")
    Observable<BaseResponse<PersonShoppingNumDtoOut>> getShopCartNumber(@Body PersonShoppingNumDtoIn dtoIn);

    /**
     * The credit_cart calls from here through selShopMallCartShop each use their own DTO.
     * getShopMallCartList and lementShopCart send no body, so the server has to identify the cart
     * from request data outside the body.
     */
    @POST("http://api.consumer.example/v5.7.1/credit_cart/save")
    Observable<BaseResponse<CreditCartSaveDtoOut>> saveShopMallCart(@Body CreditCartSaveDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.7.1/credit_cart/list")
    Observable<BaseResponse<CreditCartDtoOut>> getShopMallCartList();

    @POST("http://api.consumer.example/v5.7.1/credit_cart/selected")
    Observable<BaseResponse<BaseDtoOut>> setShopMallCartAllSel(@Body CreditCartSelectedDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.7.1/credit_cart/delete")
    Observable<BaseResponse<BaseDtoOut>> setShopMallCartAllDel(@Body CreditCartDeleteDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.7.1/credit_cart/update")
    Observable<BaseResponse<BaseDtoOut>> setShopMallCartNumber(@Body CreditCartUpdateDtoIn dtoIn);

    /**
     * CreditCartAddDtoOut is also the result of buyBigGift, so adding to the cart and adding a
     * gift pack return the same shape.
     */
    @POST("http://api.consumer.example/v5.7.1/credit_cart/add")
    Observable<BaseResponse<CreditCartAddDtoOut>> addShopMallCart(@Body CreditCartAddDtoIn dtoIn);

    /**
     * Posts an empty body and returns BaseDtoOut, so nothing selects items in this request.
     * orderSettlementNew under v5.25.0 instead sends CreditOrderSettlementNowDtoIn.
     */
    @POST("http://api.consumer.example/v5.7.1/credit_cart/settlement")
    Observable<BaseResponse<BaseDtoOut>> lementShopCart();

    /**
     * ListDtoOut<CreditCartSwitchCompanyDtoOut> is also returned by dohShopSel and selBigGIftShop.
     * Changing that item type affects all three store-selection lists.
     */
    @POST("http://api.consumer.example/v5.7.1/credit_cart/switch_company")
    Observable<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>> getShopMallShopList(@Body CreditCartSwitchCompanyDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.7.1/credit_cart/switch_company_confirm")
    Observable<BaseResponse<BaseDtoOut>> selShopMallCartShop(@Body CreditCartSwitchCompanyConfirmDtoIn dtoIn);
    /**
     * Posts an empty body. CustomerOrderConfirmDtoOut is shared with orderConfirmNew and
     * confirmBigGift, which both send a request DTO.
     */
    @POST("http://api.consumer.example/v5.7.1/credit_order_up/confirm")
    Observable<BaseResponse<CustomerOrderConfirmDtoOut>> orderShopMallConfirm();
    /**
     * Reads a list of CustomerOrderUseRedPacketCompanyDtoOut with no request body, so the server
     * selects the items from context outside the body.
     */
    @POST("http://api.consumer.example/v5.7.1/credit_order_up/red_packet_product_list")
    Observable<BaseResponse<ListDtoOut<CustomerOrderUseRedPacketCompanyDtoOut>>> orderShopMallRedGoodsList();
    /**
     * CreditOrderUpSaveDtoOut is the result of orderShopMallSave, orderSaveNew,
     * getShopMallDaiZhiFuPay, deftOfHandPayment and saveBigGift. Changing it changes how all five
     * responses are read.
     */
    @POST("http://api.consumer.example/v5.7.1/credit_order_up/save")
    Observable<BaseResponse<CreditOrderUpSaveDtoOut>> orderShopMallSave(@Body CreditOrderUpSaveDtoIn dtoIn);

    /**
     * The three v5.25.0 calls all send request bodies, buy_now_confirm, save2 and settlement_now,
     * while the older confirm and settlement calls post empty ones.
     */
    @POST("http://api.consumer.example/v5.25.0/credit_order/buy_now_confirm")
    Observable<BaseResponse<CustomerOrderConfirmDtoOut>> orderConfirmNew(@Body CreditOrderBuyNowConfirmDtoIn dtoIn);
    @POST("http://api.consumer.example/v5.25.0/credit_order_up/save2")
    Observable<BaseResponse<CreditOrderUpSaveDtoOut>> orderSaveNew(@Body CreditOrderUpSave2DtoIn dtoIn);
    @POST("http://api.consumer.example/v5.25.0/credit_cart/settlement_now")
    Observable<BaseResponse<BaseDtoOut>> orderSettlementNew(@Body CreditOrderSettlementNowDtoIn dtoIn);

    @POST("http://api.consumer.example//v5.7.1/credit_order_up/cancell")
    Observable<BaseResponse<BaseDtoOut>> mailOrderCancel(@Body CreditOrderCancellUpDtoIn dtoIn);
    /**
     * getShopMallDaiZhiFuPay and deftOfHandPayment declare the same URL, request type and result
     * type. Retrofit treats them as two methods, each parsed and cached separately, but they send
     * identical requests.
     */
    @POST("https://api.consumer.example/v5.12.0/credit_order_up/payment_up")
    Observable<BaseResponse<CreditOrderUpSaveDtoOut>> getShopMallDaiZhiFuPay(@Body CreditOrderUpPaymentDtoIn dtoIn);
    @POST("https://api.consumer.example/v5.12.0/credit_order_up/payment_up")
    Observable<BaseResponse<CreditOrderUpSaveDtoOut>> deftOfHandPayment(@Body CreditOrderUpPaymentDtoIn dtoIn);

    /**
     * Sends the generic PageDtoIn and reads a page of CustomerSeckillAllPageDtoOut.
     * deftOfHandDryingList next needs its own CustomerSeckillDryingPageDtoIn.
     */
    @POST("http://api.consumer.example/v5.12.0/customer_seckill/all_list")
    Observable<BaseResponse<PageDtoOut<CustomerSeckillAllPageDtoOut>>> deftOfHandAllList(@Body PageDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.12.0/customer_seckill/drying_list")
    Observable<BaseResponse<PageDtoOut<CustomerSeckillDryingPageDtoOut>>> deftOfHandDryingList(@Body CustomerSeckillDryingPageDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.12.0/redpacket/sharePoint")
    Observable<BaseResponse<BaseDtoOut>> deftOfHandShareCount(@Body SharePointDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.12.0/customer_seckill/share_success")
    Observable<BaseResponse<BaseDtoOut>> deftOfHandShareSuccess(@Body CustomerSeckillShareSuccessDtoIn dtoIn);

    /**
     * A parameter-less GET reading SecKill2ShareAddCreditDtoOut. dohShareImage uses the same GET
     * form and prefix for SecKill2ShareImagesDtoOut.
     */
    @GET("http://api.consumer.example//v5.12.13/snap_up_activity/share_add_credit")
    Observable<BaseResponse<SecKill2ShareAddCreditDtoOut>> dohAddCredit();

    @POST("http://api.consumer.example/v5.12.0/snap_up_activity/credit_product_company_list")
    Observable<BaseResponse<ListDtoOut<CreditProductCompanyDtoOut>>> dohCompanyList(@Body SecKill2CreditProductCompanyDtoIn dtoIn);

    /**
     * dohGoBuy, dohOrderConfirm and dohOrderSave each use their own customer_seckill DTO pair and
     * share no types with the credit_order_up calls.
     */
    @POST("http://api.consumer.example/v5.12.0/customer_seckill/buy_now")
    Observable<BaseResponse<CustomerSeckillBuyNowDtoOut>> dohGoBuy(@Body CustomerSeckillBuyNowDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.12.0/snap_up_activity/credit_product")
    Observable<BaseResponse<SecKill2CreditProductViewDtoOut>> dohGoodsInformation(@Body SecKill2CreditProductViewDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.12.0/customer_seckill/confirm")
    Observable<BaseResponse<CustomerSeckillConfirmDtoOut>> dohOrderConfirm(@Body CustomerSeckillConfirmDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.12.0/customer_seckill/save")
    Observable<BaseResponse<CustomerSeckillSaveDtoOut>> dohOrderSave(@Body CustomerSeckillSaveDtoIn dtoIn);

    @GET("http://api.consumer.example//v5.12.13/snap_up_activity/share_image")
    Observable<BaseResponse<SecKill2ShareImagesDtoOut>> dohShareImage();

    @POST("http://api.consumer.example/v5.12.0/customer_seckill/switch_company")
    Observable<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>> dohShopSel(@Body CustomerSeckillSwitchCompanyDtoIn dtoIn);

    /**
     * getDEFTOFHANDSCROLLMESSAGE and getDEFTOFHANDSESSONLIST are parameter-less GETs returning
     * full lists. Nothing in them pages the results.
     */
    @GET("http://api.consumer.example//v5.12.0/snap_up_activity/scroll_message")
    Observable<BaseResponse<ListDtoOut<SnapUpActivityScrollMessageDtoOut>>> getDEFTOFHANDSCROLLMESSAGE();

    @GET("http://api.consumer.example//v5.12.0/snap_up_activity/activity_session_list")
    Observable<BaseResponse<ListDtoOut<SnapUpActivitySessionDtoOut>>> getDEFTOFHANDSESSONLIST();

    @POST("http://api.consumer.example//v5.12.0/snap_up_activity/clock")
    Observable<BaseResponse<SecKill2ClockDtoOut>> getgetDeftOfHandClock(@Body SecKill2ClockDtoIn dtoIn);

    /**
     * Items are parsed into Seckill2CreditProductMorePictureDtoOut from the app's bean package
     * rather than a pmall DTO.
     */
    @POST("http://api.consumer.example//v5.12.0/snap_up_activity/credit_product_page")
    Observable<BaseResponse<PageDtoOut<Seckill2CreditProductMorePictureDtoOut>>> getgetDeftOfHandCreditProduct(@Body SecKill2CreditProductDtoIn dtoIn);

    /**
     * getDataStatisticsAdvert, getOpenAppHuiLiu and the v5.15.1 Customer counters mostly return
     * only BaseDtoOut. Only getDeftOfHandData, among the v5.15.1 Customer calls, parses a specific
     * type, NewPersonCreditDtoOut.
     */
    @POST("http://api.consumer.example//v5.14.2/Customer/entranceNum")
    Observable<BaseResponse<BaseDtoOut>> getDataStatisticsAdvert(@Body EntranceNumDtoIn dtoIn);

    @POST("http://api.consumer.example//v5.14.2/Customer/huiliu")
    Observable<BaseResponse<BaseDtoOut>> getOpenAppHuiLiu();

    @POST("http://api.consumer.example//v5.15.1/Customer/buttonNum")
    Observable<BaseResponse<BaseDtoOut>> getDeftOfHandAdvertiseSum(@Body ButtonNumDtoIn dtoIn);

    /**
     * NewPersonCreditDtoOut is also the result of getNewPersonCredit on a spell_fast path, so both
     * calls feed the same model from different routes.
     */
    @POST("http://api.consumer.example//v5.15.1/Customer/entranceButton")
    Observable<BaseResponse<NewPersonCreditDtoOut>> getDeftOfHandData();

    @POST("http://api.consumer.example//v5.15.1/Customer/zuanJifen")
    Observable<BaseResponse<BaseDtoOut>> getDeftOfHandEnterGetIcon();

    /**
     * The spell_fast calls getDeftOfHandFenXiang, getDeftOfHandGuiZe and getDeftOfHandHomeDialog
     * post empty bodies and each read their own result type.
     */
    @POST("http://api.consumer.example//v5.15.1/spell_fast/firstView")
    Observable<BaseResponse<FirstViewDtoOut>> getDeftOfHandFenXiang();

    @POST("http://api.consumer.example//v5.15.1/spell_fast/guizhe")
    Observable<BaseResponse<GuizheDtoOut>> getDeftOfHandGuiZe();

    @POST("http://api.consumer.example/v5.15.1/spell_fast/share_credit")
    Observable<BaseResponse<SpellFastShareCreditDtoOut>> getDeftOfHandHomeDialog();

    @POST("http://api.consumer.example//v5.15.1/Customer/lookMore")
    Observable<BaseResponse<BaseDtoOut>> getDeftOfHandLookMore();

    @POST("http://api.consumer.example//v5.15.1/Customer/shareEarn")
    Observable<BaseResponse<BaseDtoOut>> getDeftOfHandShareAdvertise(@Body ShareEarnDtoIn dtoIn);

    @POST("http://api.consumer.example//v5.15.1/Customer/sharedianJi")
    Observable<BaseResponse<BaseDtoOut>> getDeftOfHandShareGif(@Body SharedianJiDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.15.1/spell_fast/new_person_credit")
    Observable<BaseResponse<NewPersonCreditDtoOut>> getNewPersonCredit();

    /**
     * Sends CreditExpressOrderPaymentQueryDtoIn and reads CreditExpressOrderPaymentQueryDtoOut,
     * separate from the credit_order_up payment calls that return CreditOrderUpSaveDtoOut.
     */
    @POST("http://api.consumer.example//v5.7.1/credit_express_order/payment_query")
    Observable<BaseResponse<CreditExpressOrderPaymentQueryDtoOut>> getShopMallDaiZhiFu(@Body CreditExpressOrderPaymentQueryDtoIn dtoIn);

    /**
     * HomeWalletDtoIn is the body of both balance and exchangeScale, so one change to it alters
     * both wallet requests while their results stay separate types.
     */
    @POST("http://api.consumer.example/v5.7.1/home_wallet/homeWallet")
    Observable<BaseResponse<HomeWalletDtoOut>> balance(@Body HomeWalletDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.7.1/home_wallet/detail")
    Observable<BaseResponse<PageDtoOut<HomeWalletDetailDtoOut>>> balanceDetailList(@Body HomeWalletDetailDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.7.1/home_wallet/subscription")
    Observable<BaseResponse<HomeWalletSubscriptionDtoOut>> exchangeScale(@Body HomeWalletDtoIn dtoIn);

    /**
     * exchange posts HomeWalletExchangeDtoIn and reads HomeWalletExchangeDtoOut, a separate pair
     * from the HomeWalletDtoIn used by balance and exchangeScale.
     */
    @POST("http://api.consumer.example/v5.7.1/home_wallet/exchange")
    Observable<BaseResponse<HomeWalletExchangeDtoOut>> exchange(@Body HomeWalletExchangeDtoIn dtoIn);

    @POST("https://api.consumer.example/v5.7.1/home_wallet/sendFriend")
    Observable<BaseResponse<SendFriendDtoOut>> balanceReduce(@Body SendFriendDtoIn dtoIn);

    /**
     * Posts an empty body to shareRedPacket under home_wallet and parses HomeWalletMessageDtoOut.
     * It is unrelated in types to redPackageShare on the redpacket path.
     */
    @POST("http://api.consumer.example/v5.7.1/home_wallet/shareRedPacket")
    Observable<BaseResponse<HomeWalletMessageDtoOut>> sendFriendShare();

    @POST("http://api.consumer.example//v5.7.1/company_manager/appoint_manager")
    Observable<BaseResponse<AppointManagerListDtoOut>> getCustom5_7DianZhangZhiYue(@Body AppointManagerDtoIn dtoIn);

    /**
     * The credit_order_express and credit_express_order prefixes are two different routes. View,
     * delete, confirm_receipt, payment and list use the first, and save, validate, amount and
     * quantity_purchased the second.
     */
    @POST("http://api.consumer.example//v4.2.0/credit_order_express/view")
    Observable<BaseResponse<CreditOrderExpressViewDtoOut>> getMailOrderInfo(@Body CreditOrderExpressViewDtoIn dtoIn);

    @POST("http://api.consumer.example//v4.2.0/credit_order_express/unified_parameter")
    Observable<BaseResponse<CreditOrderExpressUnifiedParameterDtoOut>> mailOrderOut();

    /**
     * CreditExpressOrderSaveDtoOut is also the result of mailOrderPayment, so saving and paying an
     * express order return the same model.
     */
    @POST("http://api.consumer.example//v4.2.0/credit_express_order/save")
    Observable<BaseResponse<CreditExpressOrderSaveDtoOut>> productCreateOrder(@Body CreditExpressOrderSaveDtoIn dtoIn);

    @POST("http://api.consumer.example//v4.2.0/credit_express_order/validate")
    Observable<BaseResponse<BaseDtoOut>> productCanGet(@Body CreditExpressOrderValidateDtoIn dtoIn);
    /**
     * The request type is spelled CreditExperssOrderAmountDtoIn while the result is
     * CreditExpressOrderAmountDtoOut. Searches for this pair need both spellings.
     */
    @POST("http://api.consumer.example//v4.2.0/credit_express_order/amount")
    Observable<BaseResponse<CreditExpressOrderAmountDtoOut>> productAmount(@Body CreditExperssOrderAmountDtoIn dtoIn);
    @POST("http://api.consumer.example//v4.2.0/credit_express_order/quantity_purchased")
    Observable<BaseResponse<CreditExpressOrderQuantityDtoOut>> productCanBuyeNumber(@Body CreditExpressOrderQuantityDtoIn dtoIn);
    @POST("http://api.consumer.example//v4.2.0/credit_order_express/delete")
    Observable<BaseResponse<BaseDtoOut>> mailOrderDelete(@Body CreditOrderExpressDeleteDtoIn dtoIn);

    @POST("http://api.consumer.example//v4.2.0/credit_order_express/confirm_receipt")
    Observable<BaseResponse<BaseDtoOut>> mailOrderRec(@Body CreditOrderExpressConfirmedDtoIn dtoIn);
    @POST("http://api.consumer.example//v4.2.0/credit_order_express/payment")
    Observable<BaseResponse<CreditExpressOrderSaveDtoOut>> mailOrderPayment(@Body CreditOrderExpressPaymentDtoIn dtoIn);
    @POST("http://api.consumer.example//v4.2.0/credit_order_express/list")
    Observable<BaseResponse<PageDtoOut<CreditOrderExpressPageDtoOut>>> getMailOrderList(@Body CreditOrderExpressPageDtoIn dtoIn);
    @POST("http://api.consumer.example//v4.2.0/newCreditProduct/creditProductLabelList")
    Observable<BaseResponse<CreditProductLabelListDtoOut>> getMailTag(@Body CreditProductLabelListDtoIn dtoIn);
    /**
     * Product detail is read into ClientCreditProductDtoOut. Its comments come from productComment
     * on a v1 path, and new comments go through submitComment with SaveCreditProductCommentDtoIn.
     */
    @POST("http://api.consumer.example//v4.2.0/newCreditProduct/client")
    Observable<BaseResponse<ClientCreditProductDtoOut>> productDetails(@Body ClientCreditProductDtoIn dtoIn);

    @POST("http://api.consumer.example//v1/newCreditProduct/commentList")
    Observable<BaseResponse<ClientCreditProductCommentListDtoOut>> productComment(@Body ClientCreditProductCommentListDtoIn dtoIn);

    @POST("http://api.consumer.example//v4.2.0/newCreditProduct/saveCreditProductComment")
    Observable<BaseResponse<SaveCreditProductCommentDtoOut>> submitComment(@Body SaveCreditProductCommentDtoIn dtoIn);
    /**
     * The delivered_address calls each take their own DTO. Only productGeneralAddress and
     * deliveredAddressList return data; the rest return BaseDtoOut.
     */
    @POST("http://api.consumer.example//v1/delivered_address/customerCreate")
    Observable<BaseResponse<BaseDtoOut>> deliveredAddressCreate(@Body DeliveredAddressCustomerCreateDtoIn dtoIn);

    @POST("http://api.consumer.example//v1/delivered_address/CustomerIsDefault")
    Observable<BaseResponse<BaseDtoOut>> deliveredAddressDefault(@Body DeliveredAddressCustomerCustomerIsDefaultDtoIn dtoIn);
    @POST("http://api.consumer.example//v1/delivered_address/CustomerDelete")
    Observable<BaseResponse<BaseDtoOut>> deliveredAddressDelete(@Body DeliveredAddressCustomerDeleteDtoIn dtoIn);

    /**
     * CustomerIsDefaultSetDtoIn reads the CustomerIsDefaultSetDtoOut, separate from
     * deliveredAddressDefault, which sends DeliveredAddressCustomerCustomerIsDefaultDtoIn and
     * returns only BaseDtoOut.
     */
    @POST("http://api.consumer.example//v1/delivered_address/CustomerIsDefaultSet")
    Observable<BaseResponse<CustomerIsDefaultSetDtoOut>> productGeneralAddress(@Body CustomerIsDefaultSetDtoIn dtoIn);
    @POST("http://api.consumer.example//v1/delivered_address/customerList")
    Observable<BaseResponse<ListDtoOut<DeliveredAddressCustomerListDtoOut>>> deliveredAddressList(@Body DeliveredAddressCustomerListDtoIn dtoIn);

    @POST("http://api.consumer.example//v1/delivered_address/customerModify")
    Observable<BaseResponse<BaseDtoOut>> deliveredAddressModify(@Body DeliveredAddressCustomerModifyDtoIn dtoIn);
    /**
     * The creditProductSecKill calls from here through productWakeUp each use their own DTO pair.
     * Only seckillListPage returns a PageDtoOut; seckillListNoPage returns one list object.
     */
    @POST("http://api.consumer.example//v1/creditProductSecKill/background")
    Observable<BaseResponse<BackgroundCreditProductSecKillDtoOut>> seckillBackground(@Body BackgroundCreditProductSecKillDtoIn dtoIn);

    @POST("http://api.consumer.example/v4.2.2/creditProductSecKill/home")
    Observable<BaseResponse<HomeCreditProductSecKillDtoOut>> seckillHome(@Body HomeCreditProductSecKillDtoIn dtoIn);

    @POST("http://api.consumer.example//v1/creditProductSecKill/list")
    Observable<BaseResponse<ListCreditProductSecKillDtoOut>> seckillListNoPage(@Body ListCreditProductSecKillDtoIn dtoIn);

    @POST("http://api.consumer.example//v1/creditProductSecKill/page")
    Observable<BaseResponse<PageDtoOut<CreditProductSecKillDtoOut>>> seckillListPage(@Body PageCreditProductSecKillDtoIn dtoIn);
    @POST("http://api.consumer.example//v1/creditProductSecKill/clock")
    Observable<BaseResponse<ClockCreditProductSecKillDtoOut>> productWakeUp(@Body ClockCreditProductSecKillDtoIn dtoIn);

    /**
     * Sends CheckRedPacketDtoIn, while redEnvelopeCheck posts no body but reads the matching
     * CheckRedPacketDtoOut. The request and check types come from two different calls.
     */
    @POST("http://api.consumer.example/v5.9.1/redpacket/bonus")
    Observable<BaseResponse<RedPacketBonusDtoOut>> redEnvelopeGet(@Body CheckRedPacketDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.9.1/redpacket/shareRedPacketNew")
    Observable<BaseResponse<ShareRedPacketDtoOut>> redEnvelopeShare(@Body ShareRedPacketDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.9.2/redpacket/checkRde")
    Observable<BaseResponse<CheckRedPacketDtoOut>> redEnvelopeCheck();

    @POST("http://api.consumer.example/v5.9.1/redpacket/redMessage")
    Observable<BaseResponse<RedMessageDtoOut>> redEnvelopeDetails();

    @POST("http://api.consumer.example/v5.9.1/redpacket/checkRedPacketFinish")
    Observable<BaseResponse<RedPacketCheckFinishDtoOut>> redEnvelopeIsFinish();

    @POST("http://api.consumer.example/v5.7.0/redpacket/randomRed")
    Observable<BaseResponse<RandomRedDtoOut>> redPackageBest();

    /**
     * DismantleMessageDtoIn is the body of both redPackageDetails and redPackageShare, which read
     * DismantleMessageDtoOut and DismantleShareDtoOut.
     */
    @POST("http://api.consumer.example/v5.7.0/redpacket/DismantleMessage")
    Observable<BaseResponse<DismantleMessageDtoOut>> redPackageDetails(@Body DismantleMessageDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.7.0/redpacket/Infochenk")
    Observable<BaseResponse<RedPacketOpenDtoOut>> redPackagePut(@Body RedPacketOpenDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.7.0/redpacket/shareRedPacket")
    Observable<BaseResponse<DismantleShareDtoOut>> redPackageShare(@Body DismantleMessageDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.7.0/redpacket/findRedPacket")
    Observable<BaseResponse<FindRedPacketDtoOut>> redPackageState();

    /**
     * redPacketBalance and groupGetRedpacket post empty bodies. redPacketButton and
     * redPacketPushList send their own request types.
     */
    @POST("http://api.consumer.example/v5.10.0/redpacket/balance")
    Observable<BaseResponse<RedBalanceDtoOut>> redPacketBalance();

    @POST("http://api.consumer.example/v5.10.0/red_packet/button")
    Observable<BaseResponse<RedPacketButtonDtoOut>> redPacketButton(@Body RedPacketButtonDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.10.0/redpacket/lookProduct")
    Observable<BaseResponse<LookProductDtoOut>> redPacketPushList(@Body LookProductDtoIn dtoIn);

    @POST("http://api.consumer.example/v5.10.0/redpacket/redPacketMax")
    Observable<BaseResponse<RedMaxDtoOut>> groupGetRedpacket();

    /**
     * Search results reuse BeautyHomeListBean, the item type of getBeautifulTellPage and
     * getBeautifulTellLabelPage.
     */
    @POST("http://api.consumer.example//v5.6.0/beautifulTell/search")
    Observable<BaseResponse<PageDtoOut<BeautyHomeListBean>>> getDouDaRenSearch(@Body BeautifulTellArticleSearchDtoIn dtoIn);

    @POST("http://api.consumer.example//v1/qrcode/setProbabilityCreateMessage")
    Observable<BaseResponse<SetProbabilityCreateMessageDtoOut>> getTurnGoodRqcode(@Body SetProbabilityCreateMessageDtoIn dtoIn);

    @POST("http://api.consumer.example//v1/PageLayout/goProbabilityPage")
    Observable<BaseResponse<PageDtoOut<GoProbabilityPageDtoOut>>> getTurntableWinRecord(@Body GoProbabilityPageDtoIn dtoIn);


    /**
     * The gift_packs_buy calls follow the cart and order result types: add reads
     * CreditCartAddDtoOut, confirm reads CustomerOrderConfirmDtoOut, save reads
     * CreditOrderUpSaveDtoOut and switch_company reads the store list.
     */
    @POST("http://api.consumer.example/v5.8.0/gift_packs_buy/add")
    Observable<BaseResponse<CreditCartAddDtoOut>> buyBigGift(@Body GiftPacksBuyAddDtoIn dtoIn);
    @POST("http://api.consumer.example/v5.8.0/gift_packs_buy/confirm")
    Observable<BaseResponse<CustomerOrderConfirmDtoOut>> confirmBigGift(@Body GiftPacksBuyConfirmDtoIn dtoIn);
    @POST("http://api.consumer.example/v5.8.0/gift_packs_buy/save")
    Observable<BaseResponse<CreditOrderUpSaveDtoOut>> saveBigGift(@Body GiftPacksBuySaveDtoIn dtoIn);
    @POST("http://api.consumer.example/v5.8.0/gift_packs_buy/switch_company")
    Observable<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>> selBigGIftShop(@Body GiftPacksBuySwitchCompanyDtoIn dtoIn);

    /**
     * Root-relative v5.8.0 validate call with typed input and output, unlike getCustom4BoonCanBuy,
     * which returns BaseDtoOut.
     */
    @POST("/v5.8.0/credit_order/validate")
    Observable<BaseResponse<CreditOrderValidateTypeDtoOut>> liBaoValidate(@Body CreditOrderValidateTypeDtoIn dtoIn);

    @POST("/v5.8.0/credit_order/return_money")
    Observable<BaseResponse<BaseDtoOut>> libaoTuiKuan(@Body CreditOrderReturnMoneyDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/consultationEndPoint/receptionEvaluation")
    Observable<BaseResponse<BaseDtoOut>> receptionEvaluation(@Body ReceptionEvaluationDtoIn dtoIn);
    /**
     * Root-relative path returning a page of AppointmentsReceptionsDtoOut. The refuse calls on the
     * same appointmentsReception prefix use absolute URLs.
     */
    @POST("/v1/appointmentsReception/findByPersonId")
    Observable<BaseResponse<PageDtoOut<AppointmentsReceptionsDtoOut>>> custom3OrderList(@Body AppointmentsReceptionsDtoIn dtoIn);

    @POST("http://api.consumer.example/v1/reservation_consumer/on_line_flag")
    Observable<BaseResponse<ReservationOnLineFlagDtoOut>> judgeIfOnline();

    /**
     * Writes a praise with BeautifulTellPraiseDtoIn and returns BaseDtoOut, so the updated count
     * has to be read from a later fetch.
     */
    @POST("http://api.consumer.example//v1/beautifulTell/praise")
    Observable<BaseResponse<BaseDtoOut>> getBeautifulTellGoZan(@Body BeautifulTellPraiseDtoIn dtoIn);
    @POST("http://api.consumer.example//v1/beautifulTell/labelPage")
    Observable<BaseResponse<PageDtoOut<BeautyHomeListBean>>> getBeautifulTellLabelPage(@Body BeautifulTellLabelPageDtoIn dtoIn);

    /**
     * mealAndOnceList reads one ServiceShowCompanyViewDtoOut, while serviceItem on the sibling
     * list path returns a page of ServiceShowCompanyListDtoOut.
     */
    @POST("http://api.consumer.example//v1/service_show_company/view")
    Observable<BaseResponse<ServiceShowCompanyViewDtoOut>> mealAndOnceList(@Body ServiceShowCompanyViewDtoIn dtoIn);

    @POST("http://api.consumer.example//v1/service_show_company/list")
    Observable<BaseResponse<PageDtoOut<ServiceShowCompanyListDtoOut>>> serviceItem(@Body ServiceShowCompanyListDtoIn dtoIn);

    /**
     * getFOLLOWCOMPANYLIST and getFOLLOWOPERATION act on companies under a company prefix,
     * separate from the beautiful_tell_user follow calls for users.
     */
    @POST("http://api.consumer.example//v3.14.0/company/followList")
    Observable<BaseResponse<PageDtoOut<FollowListDtoOut>>> getFOLLOWCOMPANYLIST(@Body FollowListDtoIn dtoIn);

    @POST("http://api.consumer.example//v3.14.0/company/followOperation")
    Observable<BaseResponse<FollowOperationDtoOut>> getFOLLOWOPERATION(@Body FollowOperationDtoIn dtoIn);

    /**
     * Slash-less relative path, appended under the base URL's path, with DealerViewsConsultDtoIn
     * as the body and BaseDtoOut as the result.
     */
    @POST("v3.1.3/views/consult")
    Observable<BaseResponse<BaseDtoOut>> monitorFlow(@Body DealerViewsConsultDtoIn dtoIn);

    /**
     * Sends the shared PageDtoIn but parses one WinningRecordAllDtoOut rather than a PageDtoOut,
     * so the items sit inside that object's fields.
     */
    @POST("/v5.13.0/winning_record/list")
    Observable<BaseResponse<WinningRecordAllDtoOut>> doMyWinnerList(@Body PageDtoIn dtoIn);

    /**
     * Reads a page of RedPacketCreditProductDtoOut from a home_wallet path. The path text is sent
     * exactly as written.
     */
    @POST("http://api.consumer.example/v5.10.0/home_wallet/red_packet_credit_prdouct_list")
    Observable<BaseResponse<PageDtoOut<RedPacketCreditProductDtoOut>>> balanceDeductionList(@Body RedPacketCreditProductDtoIn dtoIn);

    /**
     * getCustom4BoonAccessOne and getCustom4BoonDetails use root-relative creditProduct paths, so
     * they follow the base URL's host, unlike productDetails on an absolute URL.
     */
    @POST("/v1/creditProduct/creditProductCommentSave")
    Observable<BaseResponse<CreditProductCommentSaveDtoOut>> getCustom4BoonAccessOne(@Body CreditProductCommentSaveDtoIn dtoIn);

    @POST("/v1/creditProduct/findCreditProduct")
    Observable<BaseResponse<CreditProductDtoOut>> getCustom4BoonDetails(@Body CreditProductDtoIn dtoIn);

    /**
     * Posts an empty body and reads CheckAreaCityDtoOut, unrelated in type to cityList and
     * areaList on the same company prefix.
     */
    @POST("http://api.consumer.example/v1/company/checkCity")
    Observable<BaseResponse<CheckAreaCityDtoOut>> checkCity();

    /**
     * Posts an empty body and reads a full ListDtoOut of MyCreditProductDtoOut with no paging
     * argument.
     */
    @POST("http://api.consumer.example/v5.11.0/my/credit_product_list")
    Observable<BaseResponse<ListDtoOut<MyCreditProductDtoOut>>> creditProductList();

    /**
     * Root-relative like the other creditProduct comment calls. It sends
     * CreditProductCommentAgreeDtoIn and returns only BaseDtoOut.
     */
    @POST("/v1/creditProduct/creditProductCommentAgree")
    Observable<BaseResponse<BaseDtoOut>> commentParise(@Body CreditProductCommentAgreeDtoIn dtoIn);
}
