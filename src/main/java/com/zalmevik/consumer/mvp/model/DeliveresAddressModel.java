/*
 * Declares list, create, modify, delete and set-default calls for customer delivery addresses.
 */
package com.zalmevik.consumer.mvp.model;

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
 * Only _deliveredAddreddList returns data, a ListDtoOut of addresses built from a
 * DeliveredAddressCustomerListDtoIn. The four changing calls return just a BaseDtoOut, so a screen
 * that shows the list has to reload it through _deliveredAddreddList after any of them.
 */
public interface DeliveresAddressModel {


    //查询领取地址
    Observable<BaseResponse<ListDtoOut<DeliveredAddressCustomerListDtoOut>>> _deliveredAddreddList(DeliveredAddressCustomerListDtoIn deliveredAddressCustomerListDtoIn);

    //删除地址
    Observable<BaseResponse<BaseDtoOut>> _deliveredAddressDelete(DeliveredAddressCustomerDeleteDtoIn deliveredAddressCustomerDeleteDtoIn);

    //设置默认地址
    Observable<BaseResponse<BaseDtoOut>> _deliveredAddressDefault(DeliveredAddressCustomerCustomerIsDefaultDtoIn deliveredAddressCustomerCustomerIsDefaultDtoIn);

    //新建地址
    Observable<BaseResponse<BaseDtoOut>> _deliveredAddressCreate(DeliveredAddressCustomerCreateDtoIn deliveredAddressCustomerCreateDtoIn);

    //修改地址
    Observable<BaseResponse<BaseDtoOut>> _deliveredAddressModify(DeliveredAddressCustomerModifyDtoIn deliveredAddressCustomerModifyDtoIn);
}
