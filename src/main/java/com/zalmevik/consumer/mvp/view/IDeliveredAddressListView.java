/*
 * Receives the address list as a plain List, plus BaseDtoOut replies for deleting an address and
 * setting the default.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoOut;

import java.util.List;

public interface IDeliveredAddressListView extends BaseView {
    void deliveredAddressList(List<DeliveredAddressCustomerListDtoOut> out);
    void deliveredAddressDelete(BaseDtoOut out);
    void deliveresAddressDefault(BaseDtoOut out);
}
