/*
 * Declares the cart, order and big-gift calls, each returning an RxJava Observable of a
 * BaseResponse. Cart reads cover the contents, the item count, the red-packet stores and the
 * stores a cart can switch to. Cart edits cover quantity, selection, deletion, store choice,
 * adding and saving. Orders are confirmed and saved, and the big-gift flow has its own buy,
 * store-list, confirm and save calls. getShopMallCartList, getShopMallRedGoosList, confirmOrder
 * and lement take no input.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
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
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.CustomerOrderConfirmDtoOut;
import com.talvodor.pmall.dto.CustomerOrderUseRedPacketCompanyDtoOut;
import com.talvodor.pmall.dto.GiftPacksBuyAddDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuyConfirmDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuySaveDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuySwitchCompanyDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PersonShoppingNumDtoIn;
import com.talvodor.pmall.dto.PersonShoppingNumDtoOut;

import rx.Observable;

/**
 * The big-gift calls reuse the cart result types: selBigGiftShop and getShopList both return
 * ListDtoOut<CreditCartSwitchCompanyDtoOut>, confirmBigGift and confirmOrder both return
 * CustomerOrderConfirmDtoOut, saveBigGift and saveOrder both return CreditOrderUpSaveDtoOut, and
 * bugBigGift and addCart both return CreditCartAddDtoOut. The edit calls setNumber, selShop,
 * setAllSel and setAllDel return only a BaseDtoOut, not the cart; the cart contents come from
 * getShopMallCartList. Nothing in the interface enforces an order between confirm and save calls.
 */
public interface ShopMallModel {

    /**
     * 购物车明细查询列表信息
     *
     * @return
     */
    Observable<BaseResponse<CreditCartDtoOut>> getShopMallCartList();

    /**
     * 购物车切换门店信息列表
     *
     * @return
     */
    Observable<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>> getShopList(CreditCartSwitchCompanyDtoIn dtoIn);

    /**
     * 获取购物车用于结算的红包门店的数量
     *
     * @return
     */
    Observable<BaseResponse<ListDtoOut<CustomerOrderUseRedPacketCompanyDtoOut>>> getShopMallRedGoosList();

    /**
     * 商品数量加减
     *
     * @param dtoIn
     * @return
     */
    Observable<BaseResponse<BaseDtoOut>> setNumber(CreditCartUpdateDtoIn dtoIn);

    /**
     * 选择门店
     *
     * @param dtoIn
     * @return
     */
    Observable<BaseResponse<BaseDtoOut>> selShop(CreditCartSwitchCompanyConfirmDtoIn dtoIn);

    /**
     * 勾选单项
     *
     * @param dtoIn
     * @return
     */
    Observable<BaseResponse<BaseDtoOut>> setAllSel(CreditCartSelectedDtoIn dtoIn);

    /**
     * 删除单项
     *
     * @param dtoIn
     * @return
     */
    Observable<BaseResponse<BaseDtoOut>> setAllDel(CreditCartDeleteDtoIn dtoIn);

    /**
     * 保存购物车
     *
     * @param dtoIn
     * @return
     */
    Observable<BaseResponse<CreditCartSaveDtoOut>> saveCart(CreditCartSaveDtoIn dtoIn);

    /**
     * 获取确认订单中的信息
     *
     * @param dtoIn
     * @return
     */
    Observable<BaseResponse<CustomerOrderConfirmDtoOut>> confirmBigGift(GiftPacksBuyConfirmDtoIn dtoIn);

    /**
     * 获取确认订单中的信息
     *
     * @return
     */
    Observable<BaseResponse<CustomerOrderConfirmDtoOut>> confirmOrder();

    /**
     * 保存订单信息
     *
     * @param dtoIn
     * @return
     */
    Observable<BaseResponse<CreditOrderUpSaveDtoOut>> saveOrder(CreditOrderUpSaveDtoIn dtoIn);


    /**
     * 保存订单信息
     *
     * @param dtoIn
     * @return
     */
    Observable<BaseResponse<CreditOrderUpSaveDtoOut>> saveBigGift(GiftPacksBuySaveDtoIn dtoIn);


    /**
     * 购买大礼包
     *
     * @param dtoIn
     * @return
     */
    Observable<BaseResponse<CreditCartAddDtoOut>> bugBigGift(GiftPacksBuyAddDtoIn dtoIn);


    /**
     * 大礼包商品门店
     *
     * @param dtoIn
     * @return
     */
    Observable<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>> selBigGiftShop(GiftPacksBuySwitchCompanyDtoIn dtoIn);


    /**
     * 商品加入购物车封装
     *
     * @param dtoIn
     * @return
     */
    Observable<BaseResponse<CreditCartAddDtoOut>> addCart(CreditCartAddDtoIn dtoIn);

    /**
     * 查询购物车商品数量
     *
     * @return
     */
    Observable<BaseResponse<PersonShoppingNumDtoOut>> getCartNumber(PersonShoppingNumDtoIn dtoIn);

    /**
     * 下线商品
     *
     * @return
     */
    Observable<BaseResponse<BaseDtoOut>> lement();
}
