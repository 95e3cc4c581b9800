/*
 * One callback hands a DismantleShareDtoOut to the implementer.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.DismantleShareDtoOut;

public interface IRedPackageShareView extends BaseView {
    void redPackageShare(DismantleShareDtoOut mDismantleShareDtoOut);
}
