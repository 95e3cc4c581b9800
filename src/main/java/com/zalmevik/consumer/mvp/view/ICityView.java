/*
 * Extends BaseView with two callbacks: cityList takes an AreaCityListDtoOut, and checkCityVersion
 * takes a CheckAreaCityDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.AreaCityListDtoOut;
import com.talvodor.pmall.dto.CheckAreaCityDtoOut;

public interface ICityView extends BaseView {

    void cityList(AreaCityListDtoOut out);

    void checkCityVersion(CheckAreaCityDtoOut chek);

}
