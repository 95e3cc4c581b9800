/*
 * Exposes the mall cart, checkout and gift-pack purchase requests of the inherited
 * _zalmevikService as RxJava Observables that implement ShopMallModel. Each method forwards its
 * input DTO unchanged to one service call and returns that call's Observable after the two
 * composes, keeping the response wrapped in BaseResponse. The gift-pack methods reuse the cart
 * flow's output types (CreditCartAddDtoOut, the company list, CustomerOrderConfirmDtoOut and
 * CreditOrderUpSaveDtoOut), so one result handler can serve both flows. The class holds no state
 * of its own, and any order between cart, confirm and save calls is left to callers and the
 * service.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.ShopMallModel;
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
 * Thin wrapper over the _zalmevikService cart and order calls. Every method applies
 * schedulersTransformer first and transformer second. The first is typed on the whole BaseResponse
 * and the second on the DTO inside it, so a new method must keep both type arguments in that
 * pattern.
 */
public class ShopMallModelImpl extends BaseModelImpl implements ShopMallModel{
    /**
     * Only forwards the context to BaseModelImpl, which supplies _zalmevikService and both
     * transformers used below.
     */
    public ShopMallModelImpl(Context context) {
        super(context);
    }

    /**
     * Fetches the cart contents with no input; the result arrives as a CreditCartDtoOut inside the
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<CreditCartDtoOut>> getShopMallCartList() {
        return _zalmevikService.getShopMallCartList()
                .compose(this.<BaseResponse<CreditCartDtoOut>>schedulersTransformer())
                .compose(this.<CreditCartDtoOut>transformer())
                ;
    }

    /**
     * The method name differs from the service call it wraps, setShopMallCartNumber; the update
     * DTO is passed on untouched and only a BaseDtoOut comes back.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> setNumber(CreditCartUpdateDtoIn creditCartUpdateDtoIn) {
        return _zalmevikService.setShopMallCartNumber(creditCartUpdateDtoIn)
                .compose(this.<BaseResponse<BaseDtoOut>>schedulersTransformer())
                .compose(this.<BaseDtoOut>transformer())
                ;
    }

    /**
     * Wraps setShopMallCartAllSel; the selection state travels in CreditCartSelectedDtoIn and the
     * reply is a plain BaseDtoOut.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> setAllSel(CreditCartSelectedDtoIn creditCartSelectedDtoIn) {
        return _zalmevikService.setShopMallCartAllSel(creditCartSelectedDtoIn)
                .compose(this.<BaseResponse<BaseDtoOut>>schedulersTransformer())
                .compose(this.<BaseDtoOut>transformer())
                ;
    }

    /**
     * Wraps setShopMallCartAllDel with a CreditCartDeleteDtoIn; which items go is decided by that
     * DTO, not here.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> setAllDel(CreditCartDeleteDtoIn creditCartDeleteDtoIn) {
        return _zalmevikService.setShopMallCartAllDel(creditCartDeleteDtoIn)
                .compose(this.<BaseResponse<BaseDtoOut>>schedulersTransformer())
                .compose(this.<BaseDtoOut>transformer())
                ;
    }

    /**
     * Adds to the cart through addShopMallCart and returns CreditCartAddDtoOut, the same output
     * type that bugBigGift produces.
     */
    @Override
    public Observable<BaseResponse<CreditCartAddDtoOut>> addCart(CreditCartAddDtoIn creditCartAddDtoIn) {
        return _zalmevikService.addShopMallCart(creditCartAddDtoIn)
                .compose(this.<BaseResponse<CreditCartAddDtoOut>>schedulersTransformer())
                .compose(this.<CreditCartAddDtoOut>transformer())
                ;
    }

    /**
     * Returns the shops a cart can switch to as a ListDtoOut of CreditCartSwitchCompanyDtoOut;
     * selBigGiftShop yields the same list type.
     */
    @Override
    public Observable<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>> getShopList(CreditCartSwitchCompanyDtoIn in) {
        return _zalmevikService.getShopMallShopList(in)
                .compose(this.<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>>schedulersTransformer())
                .compose(this.<ListDtoOut<CreditCartSwitchCompanyDtoOut>>transformer())
                ;
    }

    /**
     * Wraps saveShopMallCart and hands back the CreditCartSaveDtoOut it produces.
     */
    @Override
    public Observable<BaseResponse<CreditCartSaveDtoOut>> saveCart(CreditCartSaveDtoIn in) {
        return _zalmevikService.saveShopMallCart(in)
                .compose(this.<BaseResponse<CreditCartSaveDtoOut>>schedulersTransformer())
                .compose(this.<CreditCartSaveDtoOut>transformer())
                ;
    }

    /**
     * Sends the shop choice from a switch-company list to selShopMallCartShop; only a BaseDtoOut
     * comes back.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> selShop(CreditCartSwitchCompanyConfirmDtoIn in) {
        return _zalmevikService.selShopMallCartShop(in)
                .compose(this.<BaseResponse<BaseDtoOut>>schedulersTransformer())
                .compose(this.<BaseDtoOut>transformer())
                ;
    }

    /**
     * Takes no input, so what gets confirmed rests on the service side; the
     * CustomerOrderConfirmDtoOut type is shared with confirmBigGift.
     */
    @Override
    public Observable<BaseResponse<CustomerOrderConfirmDtoOut>> confirmOrder() {
        return _zalmevikService.orderShopMallConfirm()
                .compose(this.<BaseResponse<CustomerOrderConfirmDtoOut>>schedulersTransformer())
                .compose(this.<CustomerOrderConfirmDtoOut>transformer())
                ;
    }

    /**
     * Loads, with no input, the red-packet company list from orderShopMallRedGoodsList; the method
     * name is spelled differently from the service call.
     */
    @Override
    public Observable<BaseResponse<ListDtoOut<CustomerOrderUseRedPacketCompanyDtoOut>>> getShopMallRedGoosList() {
        return _zalmevikService.orderShopMallRedGoodsList()
                .compose(this.<BaseResponse<ListDtoOut<CustomerOrderUseRedPacketCompanyDtoOut>>>schedulersTransformer())
                .compose(this.<ListDtoOut<CustomerOrderUseRedPacketCompanyDtoOut>>transformer())
                ;
    }

    /**
     * Saves the order through orderShopMallSave; CreditOrderUpSaveDtoOut is also what saveBigGift
     * returns.
     */
    @Override
    public Observable<BaseResponse<CreditOrderUpSaveDtoOut>> saveOrder(CreditOrderUpSaveDtoIn in) {
        return _zalmevikService.orderShopMallSave(in)
                .compose(this.<BaseResponse<CreditOrderUpSaveDtoOut>>schedulersTransformer())
                .compose(this.<CreditOrderUpSaveDtoOut>transformer())
                ;
    }

    /**
     * Reads the cart count for the person described by PersonShoppingNumDtoIn through
     * getShopCartNumber.
     */
    @Override
    public Observable<BaseResponse<PersonShoppingNumDtoOut>> getCartNumber(PersonShoppingNumDtoIn in) {
        return _zalmevikService.getShopCartNumber(in)
                .compose(this.<BaseResponse<PersonShoppingNumDtoOut>>schedulersTransformer())
                .compose(this.<PersonShoppingNumDtoOut>transformer())
                ;
    }

    /**
     * Forwards to lementShopCart with no input and passes through its BaseDtoOut.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> lement() {
        return _zalmevikService.lementShopCart()
                .compose(this.<BaseResponse<BaseDtoOut>>schedulersTransformer())
                .compose(this.<BaseDtoOut>transformer())
                ;
    }

    /**
     * Despite its name this calls buyBigGift; the result type is the cart's CreditCartAddDtoOut.
     */
    @Override
    public Observable<BaseResponse<CreditCartAddDtoOut>> bugBigGift(GiftPacksBuyAddDtoIn in) {
        return _zalmevikService.buyBigGift(in)
                .compose(this.<BaseResponse<CreditCartAddDtoOut>>schedulersTransformer())
                .compose(this.<CreditCartAddDtoOut>transformer())
                ;
    }

    @Override
    public Observable<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>> selBigGiftShop(GiftPacksBuySwitchCompanyDtoIn in) {
        return _zalmevikService.selBigGIftShop(in)
                .compose(this.<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>>schedulersTransformer())
                .compose(this.<ListDtoOut<CreditCartSwitchCompanyDtoOut>>transformer())
                ;
    }

    /**
     * Confirms a gift-pack purchase via confirmBigGift, unlike confirmOrder which takes no input.
     */
    @Override
    public Observable<BaseResponse<CustomerOrderConfirmDtoOut>> confirmBigGift(GiftPacksBuyConfirmDtoIn in) {
        return _zalmevikService.confirmBigGift(in)
                .compose(this.<BaseResponse<CustomerOrderConfirmDtoOut>>schedulersTransformer())
                .compose(this.<CustomerOrderConfirmDtoOut>transformer())
                ;
    }

    /**
     * Saves the gift-pack order; same output type as saveOrder, different input DTO.
     */
    @Override
    public Observable<BaseResponse<CreditOrderUpSaveDtoOut>> saveBigGift(GiftPacksBuySaveDtoIn in) {
        return _zalmevikService.saveBigGift(in)
                .compose(this.<BaseResponse<CreditOrderUpSaveDtoOut>>schedulersTransformer())
                .compose(this.<CreditOrderUpSaveDtoOut>transformer())
                ;
    }
}
