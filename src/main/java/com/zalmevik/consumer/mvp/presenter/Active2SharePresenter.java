/*
 * Pairs active2Share with active2ShareCount, which take the same Activity2ConsumerShareDtoIn type,
 * so one request type can feed both calls.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.Activity2ConsumerShareDtoIn;

public interface Active2SharePresenter extends BasePresenter{
    void active2Share(Activity2ConsumerShareDtoIn activity2ConsumerShareDtoIn) throws AppException;
    /**
     * Declares no throws clause, unlike active2Share.
     */
    void active2ShareCount(Activity2ConsumerShareDtoIn activity2ConsumerShareDtoIn);
}
