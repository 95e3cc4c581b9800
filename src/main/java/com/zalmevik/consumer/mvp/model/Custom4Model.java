/*
 * Describes the model-layer contract for a points mall and the features around it: product
 * browsing, ordinary exchange orders and express exchange orders, product comments and comment
 * tags, sign-in and task rewards, lottery videos, ad banners and feedback. Each method returns an
 * RxJava Observable wrapping a BaseResponse, and callers subscribe to receive the payload; calls
 * that only report an outcome use BaseDtoOut. The two order kinds run through parallel method sets
 * with their own DTO families: check whether exchange is allowed, query exchangeable quantity,
 * compute the amount, submit, pay, then view, cancel or delete, with confirm-receipt for express
 * orders only. Nothing here holds state or enforces that sequence.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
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
import com.talvodor.pmall.dto.ConsumerVideoActivityBannerDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityBannerDtoOut;
import com.talvodor.pmall.dto.ConsumerVideoActivityPageDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityPageDtoOut;
import com.talvodor.pmall.dto.ConsumerVideoActivityPraiseDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityViewDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityViewDtoOut;
import com.talvodor.pmall.dto.CreditExperssOrderAmountDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderAmountDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderQuantityDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderQuantityDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderValidateDtoIn;
import com.talvodor.pmall.dto.CreditJournalDtoIn;
import com.talvodor.pmall.dto.CreditJournalDtoOut;
import com.talvodor.pmall.dto.CreditNewTaskDtoOut;
import com.talvodor.pmall.dto.CreditOrderAmountDtoIn;
import com.talvodor.pmall.dto.CreditOrderAmountDtoOut;
import com.talvodor.pmall.dto.CreditOrderCancellRefundDtoIn;
import com.talvodor.pmall.dto.CreditOrderCancellUpDtoIn;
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
import com.talvodor.pmall.dto.CreditOrderUnifiedParameterDtoOut;
import com.talvodor.pmall.dto.CreditOrderValidateDtoIn;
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
import com.talvodor.pmall.dto.CreditProductDtoIn;
import com.talvodor.pmall.dto.CreditProductDtoOut;
import com.talvodor.pmall.dto.CreditProductLabelListDtoIn;
import com.talvodor.pmall.dto.CreditProductLabelListDtoOut;
import com.talvodor.pmall.dto.CreditTaskUserAllDtoOut;
import com.talvodor.pmall.dto.CreditViewDtoOut;
import com.talvodor.pmall.dto.CustomerIsDefaultSetDtoIn;
import com.talvodor.pmall.dto.CustomerIsDefaultSetDtoOut;
import com.talvodor.pmall.dto.FeedBackTypeListDtoIn;
import com.talvodor.pmall.dto.FeedBackTypeListDtoOut;
import com.talvodor.pmall.dto.FeedbackDtoIn;
import com.talvodor.pmall.dto.GoProbabilityPageDtoIn;
import com.talvodor.pmall.dto.GoProbabilityPageDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.MyOrderDtoOut;
import com.talvodor.pmall.dto.MyOrderExpressDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SaveCreditProductCommentDtoIn;
import com.talvodor.pmall.dto.SaveCreditProductCommentDtoOut;
import com.talvodor.pmall.dto.SetProbabilityCreateMessageDtoIn;
import com.talvodor.pmall.dto.SetProbabilityCreateMessageDtoOut;

import rx.Observable;

/**
 * Twelve methods take no argument, among them the sign-in, task list, home page and both
 * order-field calls. getCustom4CancelOrderWithoutPay and mailOrderCancel both take
 * CreditOrderCancellUpDtoIn, so a change to that class affects both order kinds. getCustom4GoPay
 * returns CreditOrderSaveDtoOut like getCustom4BoonCreateOrder, and mailPayment returns
 * CreditExpressOrderSaveDtoOut like productCreateOrder, so each order kind answers submit and pay
 * with the same shape. Comments are spread over separate DTO families: getCustom4CommentList is
 * paged, productComment is not, and saving goes through either getCustom4BoonAccessOne or
 * submitComment, each with its own input type.
 */
public interface Custom4Model {

    /**
     * 广告轮播
     *
     * @return
     */
    public Observable<BaseResponse<AdvertisementSpaceDtoOut>> getAdList(AdvertisementDtoIn dtoIn);

    /**
     * 积分超市保存评价
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<CreditProductCommentSaveDtoOut>> getCustom4BoonAccessOne(CreditProductCommentSaveDtoIn dtoIn);


    /**
     * 积分超市获取评价标签
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<CreditProductCommentLabelListDtoOut>> getCustom4BoonAccessTag(CreditProductCommentLabelDtoIn dtoIn);


    /**
     * 积分超市兑换之前判断是否可以兑换
     *
     * @param creditOrderValidateDtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> getCustom4BoonCanBuy(CreditOrderValidateDtoIn creditOrderValidateDtoIn);

    /**
     * 积分超市可兑换数量
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<CreditOrderQuantityDtoOut>> getCustom4BoonCanBuyNumber(CreditOrderQuantityDtoIn dtoIn);

    /**
     * 积分超市订单提交
     *
     * @param creditOrderSaveDtoIn
     * @return
     */
    public Observable<BaseResponse<CreditOrderSaveDtoOut>> getCustom4BoonCreateOrder(CreditOrderSaveDtoIn creditOrderSaveDtoIn);

    /**
     * 积分超市获取积分
     *
     * @return
     */
    public Observable<BaseResponse<CreditViewDtoOut>> getCustom4BoonCreditView();

    /**
     * 积分超市查看商品详情
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<CreditProductDtoOut>> getCustom4BoonDetails(CreditProductDtoIn dtoIn);

    /**
     * 积分超市主页面
     *
     * @return
     */
    public Observable<BaseResponse<CreditPageLayoutDtoOut>> getCustom4BoonHomePage();

    /**
     * 积分超市我的快递订单
     *
     * @return
     */
    public Observable<BaseResponse<MyOrderExpressDtoOut>> getCustom4BoonMyMailOrder();

    /**
     * 积分超市我的订单
     *
     * @return
     */
    public Observable<BaseResponse<MyOrderDtoOut>> getCustom4BoonMyOrder();


    /**
     * 积分超市订单结算
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<CreditOrderAmountDtoOut>> getCustom4BoonOrderAmount(CreditOrderAmountDtoIn dtoIn);

    /**
     * 积分超市订单详情
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<CreditOrderViewDtoOut>> getCustom4BoonOrderDetails(CreditOrderViewDtoIn dtoIn);

    /**
     * 积分超市查看自己的订单列表（状态）
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<PageDtoOut<CreditOrderPageDtoOut>>> getCustom4BoonOrderList(CreditOrderPageDtoIn dtoIn);

    /**
     * 积分超市退款/售中退货申请
     *
     * @return
     */
    public Observable<BaseResponse<CreditOrderReturnMoneyApplyDtoOut>> getCustom4BoonReturnOrder(CreditOrderReturnMoneyApplyDtoIn creditOrderReturnMoneyApplyDtoIn);

    /**
     * 积分超市退款/售中退货
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> getCustom4BoonReturnOrderCreate(CreditOrderReturnMoneyDtoIn dtoIn);

    /**
     * 签到
     *
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> getCustom4BoonSignIn();

    /**
     * 积分超市任务列表
     *
     * @return
     */
    public Observable<BaseResponse<CreditTaskUserAllDtoOut>> getCustom4BoonTaskList();

    /**
     * 积分超市取消订单
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> getCustom4CancelOrder(CreditOrderCancellRefundDtoIn dtoIn);

    /**
     * 积分超市未付款取消订单
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> getCustom4CancelOrderWithoutPay(CreditOrderCancellUpDtoIn dtoIn);

    /**
     * 评论列表获取接口
     *
     * @return
     */
    public Observable<BaseResponse<PageDtoOut<CreditProductCommentDtoOut>>> getCustom4CommentList(CreditProductCommentDtoIn dtoIn);

    /**
     * 主动删除订单
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> getCustom4DeleteOrder(CreditOrderDeleteDtoIn dtoIn);

    /**
     * 积分超市生成二维码
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<CreditOrderGenerateQRCodeDtoOut>> getCustom4ErWeiCode(CreditOrderGenerateQRCodeDtoIn dtoIn);

    /**
     * 抱团换实物列表
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<ListDtoOut<ClientCrowdCreditProductListDtoOut>>> getCustom4EveryBodyChange(ClientCrowdCreditProductListDtoIn dtoIn);

    /**
     * 抱团换实物分页
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<PageDtoOut<ClientCreditProductPageDtoOut>>> getCustom4EveryBodyChangePage(ClientCreditProductPageDtoIn dtoIn);

    /**
     * 积分超市去支付
     *
     * @return
     */
    public Observable<BaseResponse<CreditOrderSaveDtoOut>> getCustom4GoPay(CreditOrderPaymentDtoIn creditOrderPaymentDtoIn);

    /**
     * 首页分享次数
     */
    public Observable<BaseResponse<BaseDtoOut>> getCustom4HomeShareCount();

    /**
     * 热门抢抱团
     */
    public Observable<BaseResponse<PageDtoOut<ClientCrowdCreditProductPageDtoOut>>> getCustom4HotGet(ClientCrowdCreditProductPageDtoIn dtoIn);

    /**
     * 立即获得积分流水接口
     */
    public Observable<BaseResponse<CreditJournalDtoOut>> getCustom4Journal(CreditJournalDtoIn dtoIn);

    /**
     * 积分超市订单参数字段
     *
     * @return
     */
    public Observable<BaseResponse<CreditOrderUnifiedParameterDtoOut>> getCustom4OrderField();

    /**
     * 新手任务自定义任务
     */
    public Observable<BaseResponse<CreditNewTaskDtoOut>> getCustom4ZiDingYi();

    /**
     * 新手任务领取积分
     */
    public Observable<BaseResponse<BaseDtoOut>> getCustom4getXinShouCount();

    /**
     * 新手任务教学
     */
    public Observable<BaseResponse<CreditNewTaskDtoOut>> getCustom4getXinShouTeach();

    /**
     * 反馈类型列表
     */
    public Observable<BaseResponse<ListDtoOut<FeedBackTypeListDtoOut>>> getFeedbackType(FeedBackTypeListDtoIn dtoIn);

    /**
     * 积分超市快递详情
     *
     * @param creditOrderExpressViewDtoIn
     * @return
     */
    public Observable<BaseResponse<CreditOrderExpressViewDtoOut>> getMailOrderInfo(CreditOrderExpressViewDtoIn creditOrderExpressViewDtoIn);

    /**
     * 积分超市快递订单列表
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<PageDtoOut<CreditOrderExpressPageDtoOut>>> getMailOrderList(CreditOrderExpressPageDtoIn dtoIn);

    /**
     * 积分超市根据标签id获取商品列表
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<CreditProductLabelListDtoOut>> getOrderTag(CreditProductLabelListDtoIn dtoIn);

    /**
     * 积分超市查看中奖记录。
     *
     * @return
     */
    public Observable<BaseResponse<PageDtoOut<GoProbabilityPageDtoOut>>> getTableWinningRecord(GoProbabilityPageDtoIn dtoIn);

    /**
     * 积分超市积分翻牌生成二维码
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<SetProbabilityCreateMessageDtoOut>> getTurnGoodsQrcode(SetProbabilityCreateMessageDtoIn dtoIn);

    /**
     * 视频点赞
     */
    public Observable<BaseResponse<BaseDtoOut>> getVideoGoPrise(ConsumerVideoActivityPraiseDtoIn dtoIn);

    /**
     * 抽奖视频列表
     */
    public Observable<BaseResponse<PageDtoOut<ConsumerVideoActivityPageDtoOut>>> getVideoPriseAll(ConsumerVideoActivityPageDtoIn dtoIn);

    /**
     * 抽奖视频详情
     */
    public Observable<BaseResponse<ConsumerVideoActivityViewDtoOut>> getVideoPriseDetails(ConsumerVideoActivityViewDtoIn dtoIn);

    /**
     * 抽奖视频图片
     */
    public Observable<BaseResponse<ConsumerVideoActivityBannerDtoOut>> getVideoPriseImage(ConsumerVideoActivityBannerDtoIn dtoIn);

    /**
     * 积分超市快递取消订单
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> mailOrderCancel(CreditOrderCancellUpDtoIn dtoIn);

    /**
     * 积分超市快递删除订单
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> mailOrderDelete(CreditOrderExpressDeleteDtoIn dtoIn);

    /**
     * 积分超市快递订单参数字段
     *
     * @return
     */
    public Observable<BaseResponse<CreditOrderExpressUnifiedParameterDtoOut>> mailOrderOut();

    /**
     * 积分超市确认收货
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> mailOrderRec(CreditOrderExpressConfirmedDtoIn dtoIn);

    /**
     * 积分超市快递订单付款
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<CreditExpressOrderSaveDtoOut>> mailPayment(CreditOrderExpressPaymentDtoIn dtoIn);


    /**
     * 积分超市根据商品规格查询最终支付《或换货》积分
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<CreditExpressOrderAmountDtoOut>> productAmount(CreditExperssOrderAmountDtoIn dtoIn);

    /**
     * 快递订单可兑换数量
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<CreditExpressOrderQuantityDtoOut>> productCanBuyNumber(CreditExpressOrderQuantityDtoIn dtoIn);

    /**
     * 快递订单兑换之前判断是否可以兑换
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> productCanGet(CreditExpressOrderValidateDtoIn dtoIn);

    /**
     * 积分超市评论列表
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<ClientCreditProductCommentListDtoOut>> productComment(ClientCreditProductCommentListDtoIn dtoIn);


    /**
     * 积分超市快递订单提交
     *
     * @param creditExpressOrderSaveDtoIn
     * @return
     */
    public Observable<BaseResponse<CreditExpressOrderSaveDtoOut>> productCreateOrder(CreditExpressOrderSaveDtoIn creditExpressOrderSaveDtoIn);

    /**
     * 积分超市商品详情
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<ClientCreditProductDtoOut>> productDetails(ClientCreditProductDtoIn dtoIn);

    /**
     * 获取客户默认收货地址
     *
     * @return
     */
    public Observable<BaseResponse<CustomerIsDefaultSetDtoOut>> productGeneralAddress(CustomerIsDefaultSetDtoIn dtoIn);

    //积分超市秒杀提醒
    public Observable<BaseResponse<ClockCreditProductSecKillDtoOut>> productWakeUp(ClockCreditProductSecKillDtoIn dtoIn);

    /**
     * 设置评论点赞操作
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> setCustom4CommentParise(CreditProductCommentAgreeDtoIn dtoIn);

    /**
     * 保存评论
     */
    public Observable<BaseResponse<SaveCreditProductCommentDtoOut>> submitComment(SaveCreditProductCommentDtoIn dtoIn);


    /**
     * 保存反馈
     */
    public Observable<BaseResponse<BaseDtoOut>> submitFeedBack(FeedbackDtoIn feedbackDtoIn);


}
