/*
 * Single callback that hands a CreditOrderGenerateQRCodeDtoOut result to the implementing view.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderGenerateQRCodeDtoOut;

public interface IGetCustom4ErWeiCodeView extends BaseView {
    void getCustom4ErWeiCodeView(CreditOrderGenerateQRCodeDtoOut out);
}
