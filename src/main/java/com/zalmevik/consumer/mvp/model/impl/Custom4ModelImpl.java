/*
 * Turns calls on the Custom4Model interface into requests on the inherited _zalmevikService for a
 * points-based shop: products and catalogue pages, two families of orders (CreditOrder types and
 * CreditOrderExpress or CreditExpressOrder types) with quantity checks, validation, amounts,
 * creation, payment, cancelling, refunds and deletion, plus comments, sign-in, share counters, a
 * prize-wheel record, feedback, adverts and video activities. Each method takes the caller's
 * request DTO, or nothing, and passes it to one service method that yields an Observable of
 * BaseResponse wrapping the reply DTO. It then composes schedulersTransformer and after it
 * transformer, and returns the chain without subscribing. No method reads another's result and no
 * call order is enforced here; any sequencing, such as checking a quantity before saving an order,
 * is up to the caller.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.Custom4Model;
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
 * Implements Custom4Model by forwarding each call to _zalmevikService, which is inherited rather than
 * declared here. Every result is then run through the same two transformers. The class declares no
 * fields, so calls share no state of their own.
 */
public class Custom4ModelImpl extends BaseModelImpl implements Custom4Model {
    /**
     * Created with an Android Context that goes straight to BaseModelImpl; any use of it, and the
     * source of _zalmevikService, lie in the base class.
     */
    public Custom4ModelImpl(Context context) {
        // Java requires the super call to come first, so the base class is set up before any of
        // the methods below can reach _zalmevikService.
        super(context);
    }

    /**
     * 任意购
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<ListDtoOut<ClientCrowdCreditProductListDtoOut>>> getCustom4EveryBodyChange(ClientCrowdCreditProductListDtoIn in) {
        // The reply is a ListDtoOut, a plain list rather than a PageDtoOut page. The schedulers
        // transformer is applied before transformer, so anything transformer does runs on the
        // stream the schedulers step produced; swapping the two compose calls changes that order
        // for every subscriber.
        return _zalmevikService.custom4everybodychange(in)
                .compose(this.<ListDtoOut<ClientCrowdCreditProductListDtoOut>>schedulersTransformer())
                .compose(this.<ClientCrowdCreditProductListDtoIn,ListDtoOut<ClientCrowdCreditProductListDtoOut>>transformer());

    }

    /**
     * 任意购记录
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<ClientCreditProductPageDtoOut>>> getCustom4EveryBodyChangePage(ClientCreditProductPageDtoIn in) {
        // Returns PageDtoOut, unlike the ListDtoOut of the method above, and takes
        // ClientCreditProductPageDtoIn rather than a ClientCrowd type, so these two calls are not
        // interchangeable even though their names differ only by a suffix.
        return _zalmevikService.custom4everybodychangepage(in)
                .compose(this.<PageDtoOut<ClientCreditProductPageDtoOut>>schedulersTransformer())
                .compose(this.<ClientCreditProductPageDtoIn,PageDtoOut<ClientCreditProductPageDtoOut>>transformer());
    }

    /**
     * 积分购详情
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditProductDtoOut>> getCustom4BoonDetails(CreditProductDtoIn in) {
        // The response type is written in three places (return type, schedulersTransformer
        // argument and the second transformer argument); changing the DTO means editing all three
        // together or the chain will no longer match the declared return type.
        return _zalmevikService.getCustom4BoonDetails(in)
                .compose(this.<CreditProductDtoOut>schedulersTransformer())
                .compose(this.<CreditProductDtoIn,CreditProductDtoOut>transformer());
    }

    /**
     * 积分购主页面
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditPageLayoutDtoOut>> getCustom4BoonHomePage() {
        // With no request object, EmptyEntity fills the first type slot of transformer, where
        // other methods put their request DTO type.
        return _zalmevikService.getCustom4BoonHomePage()
                .compose(this.<CreditPageLayoutDtoOut>schedulersTransformer())
                .compose(this.<EmptyEntity,CreditPageLayoutDtoOut>transformer());
    }

    /**
     * 获取积分 余额
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditViewDtoOut>> getCustom4BoonCreditView() {
        // The service method is getCustom4BoonResidulIntegral, not a name matching this method, so
        // search for that spelling when following the call into the service.
        return _zalmevikService.getCustom4BoonResidulIntegral()
                .compose(this.<CreditViewDtoOut>schedulersTransformer())
                .compose(this.<EmptyEntity,CreditViewDtoOut>transformer());
    }

    /**
     * 积分任务
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditTaskUserAllDtoOut>> getCustom4BoonTaskList() {
        // Takes no input and returns the task list as one CreditTaskUserAllDtoOut; nothing is
        // cached, so each subscription path goes back through the service.
        return _zalmevikService.getCustom4BoonTaskList()
                .compose(this.<CreditTaskUserAllDtoOut>schedulersTransformer())
                .compose(this.<EmptyEntity,CreditTaskUserAllDtoOut>transformer());
    }

    /**
     * 积分记录
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditJournalDtoOut>> getCustom4Journal(CreditJournalDtoIn in) {
        // Forwards to getCustom4BoonGetYearMonthPoints; the CreditJournalDtoIn passed in is handed
        // on untouched, so whatever period it selects is decided entirely by the caller.
        return _zalmevikService.getCustom4BoonGetYearMonthPoints(in)
                .compose(this.<CreditJournalDtoOut>schedulersTransformer())
                .compose(this.<CreditJournalDtoIn,CreditJournalDtoOut>transformer());
    }

    /**
     * 积分购产品可购买数量
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditOrderQuantityDtoOut>> getCustom4BoonCanBuyNumber(CreditOrderQuantityDtoIn in) {
        // The service name adds Order (getCustom4BoonOrderCanBuyNumber); the result only reports a
        // quantity and does not reserve anything here.
        return _zalmevikService.getCustom4BoonOrderCanBuyNumber(in)
                .compose(this.<CreditOrderQuantityDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderQuantityDtoIn,CreditOrderQuantityDtoOut>transformer());
    }

    /**
     * 产品是否可购买
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> getCustom4BoonCanBuy(CreditOrderValidateDtoIn in) {
        // The reply body is the generic BaseDtoOut, so the caller gets no data specific to this
        // check beyond what BaseDtoOut and BaseResponse carry.
        return _zalmevikService.getCustom4BoonCanBuy(in)
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderValidateDtoIn,BaseDtoOut>transformer());
    }

    /**
     * 获取列表
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<CreditOrderPageDtoOut>>> getCustom4BoonOrderList(CreditOrderPageDtoIn in) {
        // Paged result: the page requested is whatever CreditOrderPageDtoIn holds, and this method
        // adds no paging logic of its own.
        return _zalmevikService.getCustom4BoonOrderList(in)
                .compose(this.<PageDtoOut<CreditOrderPageDtoOut>>schedulersTransformer())
                .compose(this.<CreditOrderPageDtoIn,PageDtoOut<CreditOrderPageDtoOut>>transformer());
    }

    /**
     * 订单详情
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditOrderViewDtoOut>> getCustom4BoonOrderDetails(CreditOrderViewDtoIn in) {
        // Single-order lookup; the request DTO is passed through as given, so an order that does
        // not exist is reported only through the service's response.
        return _zalmevikService.getCustom4BoonOrderDetails(in)
                .compose(this.<CreditOrderViewDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderViewDtoIn,CreditOrderViewDtoOut>transformer());
    }

    /**
     * 获取参数对应的积分
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditOrderAmountDtoOut>> getCustom4BoonOrderAmount(CreditOrderAmountDtoIn in) {
        // Fetches the amount for the parameters in CreditOrderAmountDtoIn; no arithmetic is done
        // here, so totals shown to the user come from the service reply.
        return _zalmevikService.getCustom4BoonOrderAmount(in)
                .compose(this.<CreditOrderAmountDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderAmountDtoIn,CreditOrderAmountDtoOut>transformer());
    }

    /**
     * 保存订单
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditOrderSaveDtoOut>> getCustom4BoonCreateOrder(CreditOrderSaveDtoIn in) {
        // Returns CreditOrderSaveDtoOut, the same reply type that getCustom4GoPay produces, so
        // code handling either can share one handler for that DTO.
        return _zalmevikService.getCustom4BoonCreateOrder(in)
                .compose(this.<CreditOrderSaveDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderSaveDtoIn,CreditOrderSaveDtoOut>transformer());
    }

    /**
     * 退款用户拿参数
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditOrderReturnMoneyApplyDtoOut>> getCustom4BoonReturnOrder(CreditOrderReturnMoneyApplyDtoIn in) {
        // The service method starts with a lowercase c (getcustom4BoonReturnOrder); an exact-name
        // search must use that casing.
        return _zalmevikService.getcustom4BoonReturnOrder(in)
                .compose(this.<CreditOrderReturnMoneyApplyDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderReturnMoneyApplyDtoIn,CreditOrderReturnMoneyApplyDtoOut>transformer());
    }

    /**
     * 退款
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> getCustom4BoonReturnOrderCreate(CreditOrderReturnMoneyDtoIn in) {
        // Takes CreditOrderReturnMoneyDtoIn, a different type from the
        // CreditOrderReturnMoneyApplyDtoIn of the method above, so data from that reply must be
        // copied into this request by the caller.
        return _zalmevikService.getCustom4BoonReturnOrderCreate(in)
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderReturnMoneyDtoIn,BaseDtoOut>transformer());
    }

    /**
     * 提交评论
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditProductCommentSaveDtoOut>> getCustom4BoonAccessOne(CreditProductCommentSaveDtoIn in) {
        // Submits one comment through getCustom4BoonAccessOne and returns its
        // CreditProductCommentSaveDtoOut; nothing here prevents sending the same comment twice.
        return _zalmevikService.getCustom4BoonAccessOne(in)
                .compose(this.<CreditProductCommentSaveDtoOut>schedulersTransformer())
                .compose(this.<CreditProductCommentSaveDtoIn,CreditProductCommentSaveDtoOut>transformer());
    }

    /**
     * 获取标签参数
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditProductCommentLabelListDtoOut>> getCustom4BoonAccessTag(CreditProductCommentLabelDtoIn in) {
        // Forwards to getCustom4BoonGetAccessTag; the space before the parenthesis has no effect
        // on the call.
        return _zalmevikService.getCustom4BoonGetAccessTag (in)
                .compose(this.<CreditProductCommentLabelListDtoOut>schedulersTransformer())
                .compose(this.<CreditProductCommentLabelDtoIn,CreditProductCommentLabelListDtoOut>transformer());
    }

    /**
     * 签到
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> getCustom4BoonSignIn() {
        // Sign-in takes no input and answers with BaseDtoOut, so whether the sign-in counted must
        // be read from the response wrapper.
        return _zalmevikService.getCustom4BoonSignIn ()
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<CreditJournalDtoIn,BaseDtoOut>transformer());
    }

    /**
     * 我的订单
     * @return
     */
    @Override
    public Observable<BaseResponse<MyOrderDtoOut>> getCustom4BoonMyOrder() {
        // Returns MyOrderDtoOut for the order family built on CreditOrder types; the express
        // family has its own call just below.
        return _zalmevikService.getCustom4BoonMyOrder ()
                .compose(this.<MyOrderDtoOut>schedulersTransformer())
                .compose(this.<EmptyEntity,MyOrderDtoOut>transformer());
    }

    /**
     * Has no Javadoc; it takes no request and returns MyOrderExpressDtoOut, the counterpart of
     * getCustom4BoonMyOrder for express orders.
     */
    @Override
    public Observable<BaseResponse<MyOrderExpressDtoOut>> getCustom4BoonMyMailOrder() {
        // Forwards to getCustom4BoonMyMailOrder and composes the same two transformers in the same
        // order as every other method.
        return _zalmevikService.getCustom4BoonMyMailOrder ()
                .compose(this.<MyOrderExpressDtoOut>schedulersTransformer())
                .compose(this.<CreditJournalDtoIn,MyOrderExpressDtoOut>transformer());
    }

    /**
     * 下订单拿二维码
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditOrderGenerateQRCodeDtoOut>> getCustom4ErWeiCode(CreditOrderGenerateQRCodeDtoIn in) {
        // Asks the service for a code for the order in CreditOrderGenerateQRCodeDtoIn; the reply
        // DTO is returned as is and no image is produced here.
        return _zalmevikService.getCustom4ErWeiCode(in)
                .compose(this.<CreditOrderGenerateQRCodeDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderGenerateQRCodeDtoIn,CreditOrderGenerateQRCodeDtoOut>transformer());
    }

    /**
     * 订单完成拿参数
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditOrderSaveDtoOut>> getCustom4GoPay(CreditOrderPaymentDtoIn in) {
        // Payment uses CreditOrderPaymentDtoIn but answers with CreditOrderSaveDtoOut, the same
        // type as order creation.
        return _zalmevikService.getCustom4GoPay(in)
                .compose(this.<CreditOrderSaveDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderPaymentDtoIn,CreditOrderSaveDtoOut>transformer());
    }

    /**
     * 取消订单
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> getCustom4CancelOrder(CreditOrderCancellRefundDtoIn in) {
        // This cancel takes CreditOrderCancellRefundDtoIn; the one below takes
        // CreditOrderCancellUpDtoIn, so the caller picks the path by which request it builds.
        return _zalmevikService.getCustom4CancelOrder(in)
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderCancellRefundDtoIn,BaseDtoOut>transformer());
    }

    /**
     * 无需支付取消订单
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> getCustom4CancelOrderWithoutPay(CreditOrderCancellUpDtoIn in) {
        // Uses CreditOrderCancellUpDtoIn, the same input type as mailOrderCancel, yet each calls
        // its own service method.
        return _zalmevikService.getCustom4CancelOrderWithoutPay(in)
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderCancellUpDtoIn,BaseDtoOut>transformer());
    }

    /**
     * 积分购删除订单
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> getCustom4DeleteOrder(CreditOrderDeleteDtoIn in) {
        // Deletion result is only BaseDtoOut; no local list is updated here, so callers must
        // refresh any order list themselves.
        return _zalmevikService.getCustom4DeleteOrder(in)
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderDeleteDtoIn,BaseDtoOut>transformer());
    }

    /**
     * 积分购评论列表
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<CreditProductCommentDtoOut>>> getCustom4CommentList(CreditProductCommentDtoIn in) {
        // Returns a PageDtoOut of CreditProductCommentDtoOut, unlike productComment, which returns
        // ClientCreditProductCommentListDtoOut with no page wrapper.
        return _zalmevikService.getCustom4CommentList(in)
                .compose(this.<PageDtoOut<CreditProductCommentDtoOut>>schedulersTransformer())
                .compose(this.<CreditProductCommentDtoIn,PageDtoOut<CreditProductCommentDtoOut>>transformer());
    }

    /**
     * 积分购下单拿数量
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditOrderUnifiedParameterDtoOut>> getCustom4OrderField() {
        // No input; the CreditOrderUnifiedParameterDtoOut reply is fetched fresh on each use,
        // since this class keeps no copy.
        return _zalmevikService.getCustom4OrderField()
                .compose(this.<CreditOrderUnifiedParameterDtoOut>schedulersTransformer())
                .compose(this.<EmptyEntity,CreditOrderUnifiedParameterDtoOut>transformer());
    }

    /**
     * 评论有用
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> setCustom4CommentParise(CreditProductCommentAgreeDtoIn in) {
        // Forwards to commentParise, spelled that way in the service, with the
        // CreditProductCommentAgreeDtoIn unchanged.
        return _zalmevikService.commentParise(in)
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<CreditProductCommentAgreeDtoIn,BaseDtoOut>transformer());
    }


    /**
     * 分享到QQ/微信直播讲解
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditNewTaskDtoOut>> getCustom4getXinShouTeach(){
        // Calls getCustom4ShareNewMan and returns CreditNewTaskDtoOut, the same reply type as
        // getCustom4ZiDingYi.
        return _zalmevikService.getCustom4ShareNewMan ()
                .compose(this.<CreditNewTaskDtoOut>schedulersTransformer())
                .compose(this.<EmptyEntity,CreditNewTaskDtoOut>transformer());
    }

    /**
     * 分享次数累加
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> getCustom4getXinShouCount(){
        // Forwards to getCustom4ShareCount; each subscription may add to the count, as nothing
        // here guards against repeats.
        return _zalmevikService.getCustom4ShareCount ()
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<EmptyEntity,BaseDtoOut>transformer());
    }


    /**
     * 大转盘中奖记录
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<GoProbabilityPageDtoOut>>> getTableWinningRecord(GoProbabilityPageDtoIn in){
        // The service method is getTurntableWinRecord; the result is paged according to
        // GoProbabilityPageDtoIn.
        return _zalmevikService.getTurntableWinRecord(in)
                .compose(this.<PageDtoOut<GoProbabilityPageDtoOut>>schedulersTransformer())
                .compose(this.<GoProbabilityPageDtoIn,PageDtoOut<GoProbabilityPageDtoOut>>transformer());
    }

    /**
     * 生成上传信息(返回一个二维码)
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<SetProbabilityCreateMessageDtoOut>> getTurnGoodsQrcode(SetProbabilityCreateMessageDtoIn in){
        // Forwards to getTurnGoodRqcode, spelled that way in the service; the reply is
        // SetProbabilityCreateMessageDtoOut.
        return _zalmevikService.getTurnGoodRqcode(in)
                .compose(this.<SetProbabilityCreateMessageDtoOut>schedulersTransformer())
                .compose(this.<SetProbabilityCreateMessageDtoIn,SetProbabilityCreateMessageDtoOut>transformer());
    }


    /**
     * 首页分享累加
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> getCustom4HomeShareCount(){
        // Forwards to getCustom4BoonHomeShare with no input and returns only BaseDtoOut.
        return _zalmevikService.getCustom4BoonHomeShare ()
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<EmptyEntity,BaseDtoOut>transformer());
    }

    /**
     * 意见反馈
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<ListDtoOut<FeedBackTypeListDtoOut>>> getFeedbackType(FeedBackTypeListDtoIn in){
        // Despite the feedback label, this fetches the list of feedback types as a ListDtoOut, not
        // a page; submitFeedBack sends the feedback itself.
        return _zalmevikService.getFeedbackType(in)
                .compose(this.<ListDtoOut<FeedBackTypeListDtoOut>>schedulersTransformer())
                .compose(this.<FeedBackTypeListDtoIn,ListDtoOut<FeedBackTypeListDtoOut>>transformer());
    }

    /**
     * 提交反馈
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> submitFeedBack(FeedbackDtoIn in){
        // Sends FeedbackDtoIn as given; any required fields are checked only by the service, not
        // here.
        return _zalmevikService.submitFeedBack(in)
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<FeedbackDtoIn,BaseDtoOut>transformer());
    }


    /**
     * 自定义分享累加
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditNewTaskDtoOut>> getCustom4ZiDingYi(){
        // Calls getCustom4ZiDingYiSms, whose name differs from this method's, and returns
        // CreditNewTaskDtoOut.
        return _zalmevikService.getCustom4ZiDingYiSms ()
                .compose(this.<CreditNewTaskDtoOut>schedulersTransformer())
                .compose(this.<EmptyEntity,CreditNewTaskDtoOut>transformer());
    }


    /**
     * 热门
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<ClientCrowdCreditProductPageDtoOut>>> getCustom4HotGet(ClientCrowdCreditProductPageDtoIn in){
        // Paged list of ClientCrowdCreditProductPageDtoOut; page size and index come only from the
        // request.
        return _zalmevikService.getCustom4HotGet(in)
                .compose(this.<PageDtoOut<ClientCrowdCreditProductPageDtoOut>>schedulersTransformer())
                .compose(this.<ClientCrowdCreditProductPageDtoIn,PageDtoOut<ClientCrowdCreditProductPageDtoOut>>transformer());
    }


    /**
     * 广告列表
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<AdvertisementSpaceDtoOut>> getAdList(AdvertisementDtoIn in){
        // The service method is getAdvNew; the reply is a single AdvertisementSpaceDtoOut rather
        // than a list wrapper.
        return _zalmevikService.getAdvNew(in)
                .compose(this.<AdvertisementSpaceDtoOut>schedulersTransformer())
                .compose(this.<AdvertisementDtoIn,AdvertisementSpaceDtoOut>transformer());
    }

    /**
     * 快递订单列表
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<CreditOrderExpressPageDtoOut>>> getMailOrderList(CreditOrderExpressPageDtoIn in){
        // Paged express orders, the counterpart of getCustom4BoonOrderList for the
        // CreditOrderExpress types.
        return _zalmevikService.getMailOrderList(in)
                .compose(this.<PageDtoOut<CreditOrderExpressPageDtoOut>>schedulersTransformer())
                .compose(this.<CreditOrderExpressPageDtoIn,PageDtoOut<CreditOrderExpressPageDtoOut>>transformer());
    }

    /**
     * 快递订单详情
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditOrderExpressViewDtoOut>> getMailOrderInfo(CreditOrderExpressViewDtoIn in){
        // Single express-order lookup keyed by CreditOrderExpressViewDtoIn, passed through
        // unchanged.
        return _zalmevikService.getMailOrderInfo(in)
                .compose(this.<CreditOrderExpressViewDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderExpressViewDtoIn,CreditOrderExpressViewDtoOut>transformer());
    }

    /**
     * 快递订单取消
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> mailOrderCancel(CreditOrderCancellUpDtoIn in){
        // Shares its request type with getCustom4CancelOrderWithoutPay but calls mailOrderCancel,
        // so the two cannot be swapped.
        return _zalmevikService.mailOrderCancel(in)
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderCancellUpDtoIn,BaseDtoOut>transformer());
    }

    /**
     * 快递订单删除
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> mailOrderDelete(CreditOrderExpressDeleteDtoIn in){
        // Deletes through mailOrderDelete with CreditOrderExpressDeleteDtoIn, a separate type from
        // CreditOrderDeleteDtoIn.
        return _zalmevikService.mailOrderDelete(in)
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderExpressDeleteDtoIn,BaseDtoOut>transformer());
    }

    /**
     * 快递订单支付
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditExpressOrderSaveDtoOut>> mailPayment(CreditOrderExpressPaymentDtoIn in){
        // The service method is mailOrderPayment; the reply CreditExpressOrderSaveDtoOut matches
        // productCreateOrder's.
        return _zalmevikService.mailOrderPayment(in)
                .compose(this.<CreditExpressOrderSaveDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderExpressPaymentDtoIn,CreditExpressOrderSaveDtoOut>transformer());
    }

    /**
     * 快递确认收货
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> mailOrderRec(CreditOrderExpressConfirmedDtoIn in){
        // Confirms receipt with CreditOrderExpressConfirmedDtoIn and answers only with BaseDtoOut.
        return _zalmevikService.mailOrderRec(in)
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<CreditOrderExpressConfirmedDtoIn,BaseDtoOut>transformer());

    }

    /**
     * 快递小标签
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditProductLabelListDtoOut>> getOrderTag(CreditProductLabelListDtoIn in) {
        // Forwards to getMailTag, whose name differs from getOrderTag, returning
        // CreditProductLabelListDtoOut.
        return _zalmevikService.getMailTag(in)
                .compose(this.<CreditProductLabelListDtoOut>schedulersTransformer())
                .compose(this.<CreditProductLabelListDtoIn,CreditProductLabelListDtoOut>transformer());
    }

    /**
     * 提交快递评论
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<SaveCreditProductCommentDtoOut>> submitComment(SaveCreditProductCommentDtoIn in) {
        // Uses SaveCreditProductCommentDtoIn and its own reply type, separate from the
        // CreditProductCommentSave types of getCustom4BoonAccessOne.
        return _zalmevikService.submitComment(in)
                .compose(this.<SaveCreditProductCommentDtoOut>schedulersTransformer())
                .compose(this.<SaveCreditProductCommentDtoIn,SaveCreditProductCommentDtoOut>transformer());
    }

    /**
     * 快递基础数据
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditOrderExpressUnifiedParameterDtoOut>> mailOrderOut(){
        // No input; returns CreditOrderExpressUnifiedParameterDtoOut, the express counterpart of
        // getCustom4OrderField.
        return _zalmevikService.mailOrderOut()
                .compose(this.<CreditOrderExpressUnifiedParameterDtoOut>schedulersTransformer())
                .compose(this.<EmptyEntity,CreditOrderExpressUnifiedParameterDtoOut>transformer());

    }

    /**
     * 产品可购买数量
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditExpressOrderQuantityDtoOut>> productCanBuyNumber(CreditExpressOrderQuantityDtoIn in){
        // The service method is spelled productCanBuyeNumber; use that name when tracing the call.
        return _zalmevikService.productCanBuyeNumber(in)
                .compose(this.<CreditExpressOrderQuantityDtoOut>schedulersTransformer())
                .compose(this.<CreditExpressOrderQuantityDtoIn,CreditExpressOrderQuantityDtoOut>transformer());
    }

    /**
     * 获取验证
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> productCanGet(CreditExpressOrderValidateDtoIn in){
        // Validation answers only with BaseDtoOut, like getCustom4BoonCanBuy for the other order
        // family.
        return _zalmevikService.productCanGet(in)
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<CreditExpressOrderValidateDtoIn,BaseDtoOut>transformer());
    }

    /**
     * 获取参数值
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditExpressOrderAmountDtoOut>> productAmount(CreditExperssOrderAmountDtoIn in){
        // The request type is spelled CreditExperssOrderAmountDtoIn while the reply is
        // CreditExpressOrderAmountDtoOut; imports and type arguments must use both spellings as
        // written.
        return _zalmevikService.productAmount(in)
                .compose(this.<CreditExpressOrderAmountDtoOut>schedulersTransformer())
                .compose(this.<CreditExperssOrderAmountDtoIn,CreditExpressOrderAmountDtoOut>transformer());
    }

    /**
     * 保存创建订单
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CreditExpressOrderSaveDtoOut>> productCreateOrder(CreditExpressOrderSaveDtoIn in){
        // Creates an express order; its reply type is the same as mailPayment's, and no check of
        // quantity or validity is made here first.
        return _zalmevikService.productCreateOrder(in)
                .compose(this.<CreditExpressOrderSaveDtoOut>schedulersTransformer())
                .compose(this.<CreditExpressOrderSaveDtoIn,CreditExpressOrderSaveDtoOut>transformer());
    }

    /**
     * 设为通用地址
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<CustomerIsDefaultSetDtoOut>> productGeneralAddress(CustomerIsDefaultSetDtoIn in){
        // Forwards CustomerIsDefaultSetDtoIn to productGeneralAddress and returns
        // CustomerIsDefaultSetDtoOut.
        return _zalmevikService.productGeneralAddress(in)
                .compose(this.<CustomerIsDefaultSetDtoOut>schedulersTransformer())
                .compose(this.<CustomerIsDefaultSetDtoIn,CustomerIsDefaultSetDtoOut>transformer());
    }

    /**
     * 特卖拿倒计时
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<ClockCreditProductSecKillDtoOut>> productWakeUp(ClockCreditProductSecKillDtoIn in){
        // Returns ClockCreditProductSecKillDtoOut; no timer runs here, so any countdown is
        // computed by the caller from that reply.
        return _zalmevikService.productWakeUp(in)
                .compose(this.<ClockCreditProductSecKillDtoOut>schedulersTransformer())
                .compose(this.<ClockCreditProductSecKillDtoIn,ClockCreditProductSecKillDtoOut>transformer());
    }


    /**
     * 产品详情
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<ClientCreditProductDtoOut>> productDetails(ClientCreditProductDtoIn in){
        // Product lookup keyed by ClientCreditProductDtoIn, separate from getCustom4BoonDetails
        // and its CreditProductDtoIn.
        return _zalmevikService.productDetails(in)
                .compose(this.<ClientCreditProductDtoOut>schedulersTransformer())
                .compose(this.<ClientCreditProductDtoIn,ClientCreditProductDtoOut>transformer());
    }


    /**
     * 评论列表
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<ClientCreditProductCommentListDtoOut>> productComment(ClientCreditProductCommentListDtoIn in){
        // Returns ClientCreditProductCommentListDtoOut directly, with no PageDtoOut or ListDtoOut
        // wrapper.
        return _zalmevikService.productComment(in)
                .compose(this.<ClientCreditProductCommentListDtoOut>schedulersTransformer())
                .compose(this.<ClientCreditProductCommentListDtoIn,ClientCreditProductCommentListDtoOut>transformer());
    }

    /**
     * 视频活动横幅图片
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<ConsumerVideoActivityBannerDtoOut>> getVideoPriseImage(ConsumerVideoActivityBannerDtoIn in){
        // The service method is getVideoPirseGetImage, spelled that way; the reply is
        // ConsumerVideoActivityBannerDtoOut.
        return _zalmevikService.getVideoPirseGetImage(in)
                .compose(this.<ConsumerVideoActivityBannerDtoOut>schedulersTransformer())
                .compose(this.<ConsumerVideoActivityBannerDtoIn,ConsumerVideoActivityBannerDtoOut>transformer());
    }


    /**
     * 全部视频
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<ConsumerVideoActivityPageDtoOut>>> getVideoPriseAll(ConsumerVideoActivityPageDtoIn in){
        // Forwards to getVideoPirseAll and returns a PageDtoOut, so the caller supplies the page
        // in ConsumerVideoActivityPageDtoIn.
        return _zalmevikService.getVideoPirseAll(in)
                .compose(this.<PageDtoOut<ConsumerVideoActivityPageDtoOut>>schedulersTransformer())
                .compose(this.<ConsumerVideoActivityPageDtoIn,PageDtoOut<ConsumerVideoActivityPageDtoOut>>transformer());

    }


    /**
     * 视频点赞
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> getVideoGoPrise(ConsumerVideoActivityPraiseDtoIn in){
        // Sends one like through getVideoGoPrise; the reply is only BaseDtoOut and nothing here
        // stops repeated likes.
        return _zalmevikService.getVideoGoPrise(in)
                .compose(this.<BaseDtoOut>schedulersTransformer())
                .compose(this.<ConsumerVideoActivityPraiseDtoIn,BaseDtoOut>transformer());
    }

    /**
     * 视频详情
     * @param in
     * @return
     */
    @Override
    public Observable<BaseResponse<ConsumerVideoActivityViewDtoOut>> getVideoPriseDetails(ConsumerVideoActivityViewDtoIn in){
        // Forwards to getPriseDetails, a shorter name than this method's, with
        // ConsumerVideoActivityViewDtoIn passed through.
        return _zalmevikService.getPriseDetails(in)
                .compose(this.<ConsumerVideoActivityViewDtoOut>schedulersTransformer())
                .compose(this.<ConsumerVideoActivityViewDtoIn,ConsumerVideoActivityViewDtoOut>transformer());
    }


}
