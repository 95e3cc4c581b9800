/*
 * One callback hands a SkinTestRecordDtoOut to the implementer.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

public interface ISkinTestDialogView extends BaseView {

    void Check_SkinTest(SkinTestRecordDtoOut mSkinTestRecordDtoOut);
}
