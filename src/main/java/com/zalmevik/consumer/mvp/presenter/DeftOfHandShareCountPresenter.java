/*
 * Declares four void requests: one takes no argument and three each take their own input DTO.
 * Every method returns nothing, so no result comes back through the call itself. Each may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ShareEarnDtoIn;
import com.talvodor.pmall.dto.SharePointDtoIn;
import com.talvodor.pmall.dto.SharedianJiDtoIn;

public interface DeftOfHandShareCountPresenter extends BasePresenter {


    void deftOfHandShareAddPoint() throws  AppException;

    void deftOfHandShareCount(SharePointDtoIn sharePointDtoIn) throws  AppException;

    void getDeftOfHandWich(ShareEarnDtoIn shareEarnDtoIn) throws  AppException;
    void getDeftOfHandClickNumber(SharedianJiDtoIn sharedianJiDtoIn) throws  AppException;


}
