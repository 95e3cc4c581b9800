/*
 * Declares five void requests: two take advertisement and activity-page DTOs, one takes a
 * DeviceTypeDtoIn, and two take no arguments. All may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;

public interface HomeMain1Presenter extends BasePresenter {
   void getAdList(AdvertisementDtoIn advertisementDtoIn) throws AppException;

   void getActive2List(Activity2ConsumerPageDtoIn activity2ConsumerPageDtoIn) throws AppException;

   void check_SkinTest() throws AppException;

   void updateVersion(DeviceTypeDtoIn deviceTypeDtoIn) throws  AppException;
   /**
    * Has the same signature as HomeMain2Presenter's judgeIfOnline, so a class implementing both
    * interfaces provides one method for the two.
    */
   void judgeIfOnline() throws AppException;
}
