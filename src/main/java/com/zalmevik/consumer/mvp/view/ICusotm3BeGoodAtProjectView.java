/*
 * Extends BaseView with one callback receiving a List of Activity2ServiceShowCompanyListDtoOut
 * entries.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.Activity2ServiceShowCompanyListDtoOut;

import java.util.List;

public interface ICusotm3BeGoodAtProjectView   extends BaseView{
    void custom3BeGoodAtProject(List<Activity2ServiceShowCompanyListDtoOut> companyDtoOut);
}
