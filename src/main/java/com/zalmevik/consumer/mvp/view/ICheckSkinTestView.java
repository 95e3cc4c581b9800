/*
 * Extends BaseView with one callback taking a SkinTestRecordDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

public interface ICheckSkinTestView  extends BaseView {
    void Check_SkinTest(SkinTestRecordDtoOut dtoOut);
}
