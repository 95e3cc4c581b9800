/*
 * Loads a GuizheDtoOut for DeftOfHand with no request object, forwarding to _zalmevikService and
 * composing schedulersTransformer() and then transformer().
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.DeftOfHandGuiZeModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.GuizheDtoOut;

import rx.Observable;

public class DeftOfHandGuiZeModeImpl extends BaseModelImpl implements DeftOfHandGuiZeModel {
    public DeftOfHandGuiZeModeImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<GuizheDtoOut>> getDeftOfHandGuiZe() {
        // The interface is DeftOfHandGuiZeModel while the class name ends in ModeImpl, so search
        // by either name when tracing.
        return _zalmevikService.getDeftOfHandGuiZe()
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
