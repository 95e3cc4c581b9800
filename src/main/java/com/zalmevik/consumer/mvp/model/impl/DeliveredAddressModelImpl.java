/*
 * Wraps the delivery-address endpoints of the inherited _zalmevikService for the MVP layer: list,
 * set default, delete, modify and create. Every method forwards its request DTO unchanged, then
 * composes schedulersTransformer() and transformer(), both inherited from BaseModelImpl, in that
 * order, and returns the Observable without subscribing to it. No state is kept between calls, so
 * the order of calls is left to the caller.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.DeliveresAddressModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.DeliveredAddressCustomerCreateDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerCustomerIsDefaultDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerDeleteDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoOut;
import com.talvodor.pmall.dto.DeliveredAddressCustomerModifyDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;

import rx.Observable;

/**
 * 收货地址
 */

public class DeliveredAddressModelImpl extends BaseModelImpl implements DeliveresAddressModel {


    /**
     * The Context is handed straight to BaseModelImpl; this class keeps no field of its own.
     */
    public DeliveredAddressModelImpl(Context context) {
        super(context);
    }

    /**
     * The list arrives as a ListDtoOut inside BaseResponse, unlike the other four calls, which
     * answer with a bare BaseDtoOut.
     */
    @Override
    public Observable<BaseResponse<ListDtoOut<DeliveredAddressCustomerListDtoOut>>> _deliveredAddreddList(DeliveredAddressCustomerListDtoIn deliveredAddressCustomerListDtoIn) {
        return _zalmevikService.deliveredAddressList(deliveredAddressCustomerListDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Set default, delete, modify and create all return BaseDtoOut rather than an address type, so
     * no address DTO comes back from them.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _deliveredAddressDefault(DeliveredAddressCustomerCustomerIsDefaultDtoIn deliveredAddressCustomerCustomerIsDefaultDtoIn) {
        return _zalmevikService.deliveredAddressDefault(deliveredAddressCustomerCustomerIsDefaultDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _deliveredAddressDelete(DeliveredAddressCustomerDeleteDtoIn deliveredAddressCustomerDeleteDtoIn) {
        return _zalmevikService.deliveredAddressDelete(deliveredAddressCustomerDeleteDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _deliveredAddressModify(DeliveredAddressCustomerModifyDtoIn deliveredAddressCustomerModifyDtoIn) {
        return _zalmevikService.deliveredAddressModify(deliveredAddressCustomerModifyDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _deliveredAddressCreate(DeliveredAddressCustomerCreateDtoIn deliveredAddressCustomerCreateDtoIn) {
        return _zalmevikService.deliveredAddressCreate(deliveredAddressCustomerCreateDtoIn).compose(schedulersTransformer()).compose(transformer());
    }
}
