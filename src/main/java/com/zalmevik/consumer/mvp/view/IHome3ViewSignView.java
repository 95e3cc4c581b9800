/*
 * Single callback that hands a CreditTaskUserMessageAllDtoOut result to the view.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditTaskUserMessageAllDtoOut;

public interface IHome3ViewSignView extends BaseView {
    void home3ViewSign(CreditTaskUserMessageAllDtoOut out);
}
