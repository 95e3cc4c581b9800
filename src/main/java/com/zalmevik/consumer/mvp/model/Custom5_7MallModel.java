/*
 * Declares the network calls behind the points-mall screens as an interface. Every method returns
 * an RxJava Observable of BaseResponse, so results reach the caller through a subscription rather
 * than as plain return values. Results come in three shapes: a single DTO, a ListDtoOut of items
 * (buttons, categories, category search hits), or a PageDtoOut for the see-more product listing
 * driven by MfyxAllProductDtoIn. Methods with no parameter, such as getCustom5_7ChooseGoodServer,
 * getCustom5_7Mfyx and getCustom5_7NewList, carry no caller-supplied input.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AppointManagerDtoIn;
import com.talvodor.pmall.dto.AppointManagerListDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryDtoOut;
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
import com.talvodor.pmall.dto.CreditOrderUpPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.LatestOrderListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.MfyxAllProductDtoIn;
import com.talvodor.pmall.dto.MfyxDtoOut;
import com.talvodor.pmall.dto.MfzxListDtoOut;
import com.talvodor.pmall.dto.MfzxProductDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

/**
 * The interface fixes no call order between getShopMallDaiZhiFu and getShopMallDaiZhiFuPay. Each
 * takes its own input DTO. The second maps a CreditOrderUpPaymentDtoIn to a
 * CreditOrderUpSaveDtoOut, the same pair of types as DeftOfHandModel._deftOfHandPayment, so
 * changing either DTO affects both interfaces.
 */
public interface Custom5_7MallModel {

    /**
     * 获取积分商城按钮
     */
    Observable<BaseResponse<ListDtoOut<CreditMallButtonDtoOut>>> getCustom5_7MallButton();

    /**
     * 积分商城首页 ------秒杀——广告位
     */
    Observable<BaseResponse<CreditMallAdvertisenmentSpaceDtoOut>> getCustom5_7MiaoSha_Advertisement(CreditMallAdvertisenmentSpaceDtoIn creditMallAdvertisenmentSpaceDtoIn);

    /**
     * 积分商城搜索
     *
     * @return
     */
    Observable<BaseResponse<CreditMallSearchDtoOut>> getCustom5_7MallSearch(CreditMallSearchDtoIn dtoIn);

    /**
     * 积分商城人物信息
     *
     * @return
     */
    Observable<BaseResponse<CreditMallPersonDetailDtoOut>> getCustom5_7CreditPerson(CreditMallPersonDetailDtoIn dtoIn);

    /**
     * 查看更多精品广告
     *
     * @param dtoIn
     * @return
     */
    Observable<BaseResponse<PageDtoOut<MfzxProductDtoOut>>> getCustom5_7SeeMore(MfyxAllProductDtoIn dtoIn);

    /**
     * MFYX
     */
    Observable<BaseResponse<MfzxListDtoOut>> getCustom5_7ChooseGoodServer();

    /**
     * 积分商城首页:轮播图等，以及主页图标
     */
    Observable<BaseResponse<MfyxDtoOut>> getCustom5_7Mfyx();

    //订单超时查询接口
    Observable<BaseResponse<CreditExpressOrderPaymentQueryDtoOut>> getShopMallDaiZhiFu(CreditExpressOrderPaymentQueryDtoIn creditExpressOrderPaymentQueryDtoIn);

    //修改订单超时接口
    Observable<BaseResponse<CreditOrderUpSaveDtoOut>> getShopMallDaiZhiFuPay(CreditOrderUpPaymentDtoIn creditOrderUpPaymentDtoIn);

    //派送间隔时间,最新商品名称
    Observable<BaseResponse<LatestOrderListDtoOut>> getCustom5_7NewList();

    //分类信息
    Observable<BaseResponse<ListDtoOut<CreditMallTypeDtoOut>>> getCustom5_7FenLeiFenLei();

    //分类下的商品搜索
    Observable<BaseResponse<ListDtoOut<CreditMallSearchItemDtoOut>>> getCustom5_7FenLeiSearch(CreditMallTypeSearchDtoIn creditMallTypeSearchDtoIn);

    //积分商城首页轮播极其图标
    Observable<BaseResponse<CreditMallLayoutDtoOut>> getCustom5_7ShouYeTurn(CreditMallLayoutDtoIn dtoIn);

    /**
     * 店长直营列表
     *
     * @return
     */
    Observable<BaseResponse<AppointManagerListDtoOut>> getCustom5_7DianZhangZhiYue(AppointManagerDtoIn appointManagerDtoIn);
}
