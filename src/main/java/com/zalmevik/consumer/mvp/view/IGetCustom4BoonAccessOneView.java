/*
 * Single callback that hands a CreditProductCommentSaveDtoOut result to the implementing view.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditProductCommentSaveDtoOut;

public interface IGetCustom4BoonAccessOneView extends BaseView {
    void getCustom4BoonAccecssOneView(CreditProductCommentSaveDtoOut out);
}
