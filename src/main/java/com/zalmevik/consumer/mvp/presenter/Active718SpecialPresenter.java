/*
 * Exposes active718Special, which takes an Activity718ListDtoIn and returns void, so no result
 * comes back through the return value.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.Activity718ListDtoIn;

/**
 *      718活动专题
 */

public interface Active718SpecialPresenter extends BasePresenter{
    void active718Special(Activity718ListDtoIn activity718ListDtoIn) throws AppException;
}
