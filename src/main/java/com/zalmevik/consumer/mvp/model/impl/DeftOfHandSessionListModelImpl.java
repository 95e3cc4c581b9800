/*
 * Loads the DeftOfHand session list as a ListDtoOut of SnapUpActivitySessionDtoOut with no request
 * object, composing schedulersTransformer() and then transformer() onto the service call.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.DeftOfHandSessionListModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.SnapUpActivitySessionDtoOut;

import rx.Observable;

public class DeftOfHandSessionListModelImpl extends BaseModelImpl implements DeftOfHandSessionListModel {
    public DeftOfHandSessionListModelImpl(Context context) {
        super(context);
    }


    @Override
    public Observable<BaseResponse<ListDtoOut<SnapUpActivitySessionDtoOut>>> getDeftOfHandSessionListModel() {
        // The service method is spelled exactly getDEFTOFHANDSESSONLIST in upper case; search for
        // it as written.
        return _zalmevikService.getDEFTOFHANDSESSONLIST()
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
